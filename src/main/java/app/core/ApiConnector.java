package app.core;

import io.reactivex.rxjava3.core.Scheduler;

public final class ApiConnector implements ApiHolder5 {
    public final ApiProvider2 apiProvider;
    public final LazyValue2 apiObservable;
    public final ServiceApiWrapper sessionManager;
    public final Context2 errorHandler;
    public final LazyValue2 shutdownSignal;
    public final Scheduler scheduler;

    public ApiConnector(ApiProvider2 apiProvider, Scheduler scheduler, ServiceApiWrapper sessionManager, Context2 errorHandler, Components components) {
        this.apiProvider = apiProvider;
        this.scheduler = scheduler;
        this.sessionManager = sessionManager;
        this.errorHandler = errorHandler;
        // Both LazyValue2 wrappers capture this and are created last, once the other fields are
        // set.
        this.apiObservable = new LazyValue2(new ApiSupplier(18, this, components));
        this.shutdownSignal = new LazyValue2(new StateInit(9, this));
    }

    /**
     * Returns the connector itself; shutdown does nothing.
     */
    @Override
    public Object getApi() {
        return this;
    }

    @Override
    public void shutdown() {
    }
}
