/*
 * Resumption state for ServiceHost.resume. On resume it saves the result, sets the label's sign
 * bit to mark a resumed call, and calls resume again with null and itself.
 */
package app.core;

public final class ServiceContinuation extends InterceptedContinuation {
    public final ServiceHost owner;
    public ElapsedTime serviceState;
    public int label;
    public Object result;

    public ServiceContinuation(ServiceHost service, InterceptedContinuation completion) {
        super(completion);
        owner = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int label = this.label;
        this.label = label | Integer.MIN_VALUE;
        return ServiceHost.resume(owner, null, this);
    }
}
