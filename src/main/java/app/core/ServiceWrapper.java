/*
 * Holds a settings provider and a scheduler and returns itself as its API. The service is built by
 * an ActionRunner over the context only on the first access to the lazy value, and the same
 * instance is reused afterwards.
 */
package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
public final class ServiceWrapper implements ApiHolder5 {
    public final ServiceApiWrapper scheduler;
    public final Lazy service;
    public final ApiProvider2 settings;
    public ServiceWrapper(RequestRunner context, ApiProvider2 apiProvider, ServiceApiWrapper wrapper) {
        super();
        this.settings = apiProvider;
        this.scheduler = wrapper;
        ActionRunner actionRunner = new ActionRunner(0, context, this);
        this.service = LazyKt.lazy(actionRunner);
    }

    @Override
    public final Object getApi() {
        return this;
    }

    @Override
    public final void shutdown() {
    }
}
