/*
 * Creates a service on each get call according to type. provider and serviceName are mutable
 * fields that the constructor leaves unset, so they must be assigned before get.
 */
package app.core;

public final class ServiceProvider3 implements Provider3 {
    public Object provider;
    public DispatchingHandler serviceName;
    public final int type;

    public ServiceProvider3(int type) {
        this.type = type;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                return ContextualService.createService((Class) this.provider, this.serviceName);
            case 1:
                return ContextualService.createService((Class) this.provider, this.serviceName);
            case 2:
                return ContextualService.createService((Class) this.provider, this.serviceName);
            default:
                {
                    // Types 0 to 2 require provider to be a Class. Any other type requires a
                    // CommentsEffectHandler whose payload is a ServiceOptions, and it returns a
                    // new ScopedService on every call.
                    ServiceOptions options = (ServiceOptions) ((CommentsEffectHandler) this.provider).payload;
                    DispatchingHandler serviceName = this.serviceName;
                    return new ScopedService(serviceName, options);
                }
        }
    }
}
