/*
 * Holds the API provider, scheduler, session wrapper and request runner for one connection, and
 * builds two dependent values lazily on first access. It serves as its own API object and does
 * nothing on shutdown.
 */
package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
import io.reactivex.rxjava3.core.Scheduler;

public final class ApiConnector implements ApiHolder5 {
    public final ApiProvider2 apiProvider;
    public final Lazy apiObservable;
    public final ServiceApiWrapper sessionManager;
    public final RequestRunner errorHandler;
    public final Lazy shutdownSignal;
    public final Scheduler scheduler;

    public ApiConnector(ApiProvider2 apiProvider, Scheduler scheduler, ServiceApiWrapper sessionManager, RequestRunner errorHandler, Components components) {
        this.apiProvider = apiProvider;
        this.scheduler = scheduler;
        this.sessionManager = sessionManager;
        this.errorHandler = errorHandler;
        // Both Lazy wrappers capture this and are created last, once the other fields are
        // set.
        this.apiObservable = LazyKt.lazy(new ApiSupplier(18, this, components));
        this.shutdownSignal = LazyKt.lazy(new StateInit(9, this));
    }

    @Override
    public Object getApi() {
        // Returns the connector itself, so callers reach the fields above through it.
        return this;
    }

    @Override
    public void shutdown() {
    }
}
