/*
 * Holds a scheduler, an API wrapper and a lazily created value built from ApiProvider2. It serves
 * itself as its API, and shutdown does nothing.
 */
package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
import io.reactivex.rxjava3.core.Scheduler;

public final class SchedulingService implements ApiHolder5 {
    public final Scheduler scheduler;
    public final ServiceApiWrapper apiWrapper;
    public final Lazy lazyValue;

    public SchedulingService(Scheduler scheduler, ApiProvider2 apiProvider2, ServiceApiWrapper serviceApiWrapper) {
        this.scheduler = scheduler;
        this.apiWrapper = serviceApiWrapper;
        // Lazy creation means the provider is consulted only on first access; ProviderWrapper is
        // built with mode 4.
        this.lazyValue = LazyKt.lazy(new ProviderWrapper(apiProvider2, 4));
    }

    @Override
    public final Object getApi() {
        // The service is its own API object.
        return this;
    }

    @Override
    public final void shutdown() {
    }
}
