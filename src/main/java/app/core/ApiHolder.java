/*
 * Holds the configuration and two lazily built clients. Neither client factory runs in the
 * constructor; each runs only on first access to its Lazy. getApi hands back this holder itself,
 * and shutdown releases nothing.
 */
package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
public final class ApiHolder implements ApiHolder5 {
    public final ServiceApiWrapper config;
    public final Lazy refreshClient;
    public final Lazy playbackClient;

    public ApiHolder(RequestRunner context, ServiceApiWrapper config) {
        this.config = config;
        Lazy lazyRefresh = LazyKt.lazy(new DeferredFactory(4, this));
        this.refreshClient = lazyRefresh;
        this.playbackClient = LazyKt.lazy(new CacheFactory(context, 11));
    }

    @Override
    public final Object getApi() {
        return this;
    }

    @Override
    public final void shutdown() {
    }
}
