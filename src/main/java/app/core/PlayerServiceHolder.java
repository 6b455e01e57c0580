/*
 * Holds four dependencies and two streams that are created lazily. Each ServiceProvider2 receives
 * this holder and runs only on first access to its Lazy: tag 1 for stateStream and tag 0 for
 * eventStream. getApi returns the holder itself, and shutdown does nothing.
 */
package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
public final class PlayerServiceHolder implements ApiHolder5 {
    public final ApiProvider2 repository;
    public final Components playerRepo;
    public final ServiceApiWrapper config;
    public final Source2 logger;
    public final Lazy stateStream;
    public final Lazy eventStream;
    public PathSegments pathSegments;

    public PlayerServiceHolder(ApiProvider2 repository, Components playerRepo, ServiceApiWrapper config, Source2 logger) {
        this.repository = repository;
        this.playerRepo = playerRepo;
        this.config = config;
        this.logger = logger;
        ServiceProvider2 sp = new ServiceProvider2(this, 1);
        this.stateStream = LazyKt.lazy(sp);
        ServiceProvider2 sp2 = new ServiceProvider2(this, 0);
        this.eventStream = LazyKt.lazy(sp2);
    }

    @Override
    public final Object getApi() {
        return this;
    }

    @Override
    public final void shutdown() {
    }
}
