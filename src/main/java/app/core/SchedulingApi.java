/*
 * Holds a scheduler, a config wrapper and a lazily created value. getApi returns the holder itself
 * and shutdown does nothing. A CacheFactory produces the lazy value when wrapper is first read.
 */
package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
import io.reactivex.rxjava3.core.Scheduler;

public final class SchedulingApi implements ApiHolder5 {
    public final Lazy wrapper;
    public final ServiceApiWrapper config;
    public final Scheduler scheduler;

    @Override
    public final Object getApi() {
        return this;
    }

    @Override
    public final void shutdown() {
    }

    public SchedulingApi(final Scheduler scheduler, final RequestRunner requestRunner, final ServiceApiWrapper config) {
        this.scheduler = scheduler;
        this.config = config;
        // Only requestRunner goes into the wrapped CacheFactory; scheduler and config are kept as
        // given.
        this.wrapper = LazyKt.lazy(new CacheFactory(requestRunner, 7));
    }
}
