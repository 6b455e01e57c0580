/*
 * Forwards resolve, isReady and isEnabled to a delegate ScopedResolver held in an AtomicReference,
 * answering with defaults while none is set. The constructor registers a TypedDelegate pointing at
 * this instance.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class ScopedResolver {
    public static final TypeDispatcher fallback = new TypeDispatcher(27);
    /**
     * Field initializers run before the constructor body, so this reference already exists when
     * registration hands this out.
     */
    public final AtomicReference delegate = new AtomicReference(null);
    public final ComponentRegistry registry;

    public ScopedResolver(ComponentRegistry registry) {
        this.registry = registry;
        TypedDelegate typedDelegate = new TypedDelegate(3);
        typedDelegate.target = this;
        registry.register(typedDelegate);
    }

    // Uses the fallback while no delegate is set.
    public final TypeDispatcher resolve(String str) {
        ScopedResolver resolver = (ScopedResolver) this.delegate.get();
        return resolver == null ? fallback : resolver.resolve(str);
    }

    public final boolean isReady() {
        ScopedResolver resolver = (ScopedResolver) this.delegate.get();
        // With no delegate, isReady and isEnabled both return false; with one, each call goes on
        // to that delegate's own delegate.
        return resolver != null && resolver.isReady();
    }

    public final boolean isEnabled(String str) {
        ScopedResolver resolver = (ScopedResolver) this.delegate.get();
        return resolver != null && resolver.isEnabled(str);
    }
}
