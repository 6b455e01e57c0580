/*
 * Holds a Clock2 delegate and a lazily created value built by ProviderLambda over this instance,
 * while getApi returns the provider itself.
 */
package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
public final class ApiProvider implements ApiHolder5 {
    public final Clock2 delegate;
    public final Lazy lazyApi;

    public ApiProvider(Clock2 delegate) {
        this.delegate = delegate;
        ProviderLambda lambda = new ProviderLambda(0, this);
        this.lazyApi = LazyKt.lazy(lambda);
    }

    @Override
    public final Object getApi() {
        return this;
    }

    @Override
    public final void shutdown() {
    }
}
