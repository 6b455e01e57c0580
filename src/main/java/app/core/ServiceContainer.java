/*
 * Holds the services passed to the constructor and builds its request queue lazily; getApi exposes
 * this same container.
 */
package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
public final class ServiceContainer implements ApiHolder5 {
    public final ServiceLocator config;
    public final ServiceApiWrapper logger;
    public final Sink httpClient;
    public final Analytics tokenStore;
    public final ServiceHandle clock;
    /**
     * Created on first read, so the builder that receives this container runs only after
     * construction has finished.
     */
    public final Lazy requestQueue;

    public ServiceContainer(
            RequestRunner context,
            Sink httpClient,
            ServiceLocator config,
            Analytics tokenStore,
            ServiceHandle clock,
            ServiceApiWrapper logger) {
        this.httpClient = httpClient;
        this.config = config;
        this.tokenStore = tokenStore;
        this.clock = clock;
        this.logger = logger;
        // ActionTask receives both the runner context and this container.
        this.requestQueue = LazyKt.lazy(new ActionTask(14, context, this));
    }

    /**
     * Intentionally empty: nothing held here is released on shutdown.
     */
    @Override
    public final void shutdown() {}

    @Override
    public final Object getApi() {
        return this;
    }
}
