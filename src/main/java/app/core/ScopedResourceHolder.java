/*
 * Gives a block a ResourceScope inside a coroutine. If the current context already carries a
 * ScopeElement, its scope is reused; otherwise a new scope is built from the producer and a shared
 * ScopedResource and installed in the context while the block runs. The resource is created lazily
 * by the first withScope call that finds no scope, and close releases it only if it exists.
 */
package app.core;

import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function2;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class ScopedResourceHolder implements SuspendingCloseable {
    public final ResourceScopeFactory scope;
    public final String key;
    public final kotlin.coroutines.jvm.internal.SuspendLambda producer;
    public final Lazy lazyHolder;

    public ScopedResourceHolder(ResourceScopeFactory scope, String key, Function2 producer) {
        this.scope = scope;
        this.key = key;
        this.producer = (kotlin.coroutines.jvm.internal.SuspendLambda) producer;
        HolderProvider provider = new HolderProvider(18);
        provider.owner = this;
        this.lazyHolder = LazyKt.lazy(provider);
    }

    @Override
    public final Object withScope(boolean flag, Function2 block, InterceptedContinuation continuation) {
        ScopeElement scopeElement = (ScopeElement) continuation.getContext().get(ScopeElement.KEY);
        ResourceScope activeScope;
        if (scopeElement != null) {
            activeScope = scopeElement.scope;
        } else {
            activeScope = null;
        }
        // Reuse the scope already installed in the coroutine context
        if (activeScope != null) {
            return block.invoke(activeScope, continuation);
        }
        ScopedResource resource = (ScopedResource) this.lazyHolder.getValue();
        kotlin.coroutines.jvm.internal.SuspendLambda producer = this.producer;
        ResourceScope newScope = new ResourceScope((Function2) producer, resource);
        // Installing the new scope as a ScopeElement lets nested withScope calls in the same
        // coroutine take the reuse branch instead of stacking another scope.
        return BuildersKt.withContext(new ScopeElement(newScope), new ScopedBlock(block, newScope, null), continuation);
    }

    @Override
    public final void close() throws Exception {
        Lazy lazyHolder = this.lazyHolder;
        // Checking isInitialized first keeps close from creating the resource only to close it.
        if (lazyHolder.isInitialized()) {
            ((ScopedResource) lazyHolder.getValue()).close();
        }
    }
}
