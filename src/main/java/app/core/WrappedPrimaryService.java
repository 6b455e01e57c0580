/*
 * Owns a child coroutine scope for the service and returns itself as the API; shutdown cancels
 * that scope with a message.
 */
package app.core;

import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class WrappedPrimaryService implements ApiHolder5 {
    public final ApiProvider2 api;
    public final ServiceApiWrapper config;
    public final CoroutineScope scope;

    public WrappedPrimaryService(ApiProvider2 api, ServiceApiWrapper config, CoroutineScope coroutineScope) {
        this.api = api;
        this.config = config;
        // The SupervisorJob is parented to the caller's Job. Cancelling the caller cancels this
        // scope, a failing child does not cancel its siblings, and shutdown leaves the caller
        // running. The name labels the coroutines started here.
        this.scope = CoroutineScopeKt.CoroutineScope(coroutineScope.getCoroutineContext().plus(SupervisorKt.SupervisorJob(coroutineScope.getCoroutineContext().get(Job.Key))).plus(new CoroutineName("WrappedPrimaryService")));
    }

    @Override // app.core.ApiHolder5
    public final Object getApi() {
        return this;
    }

    @Override // app.core.ApiHolder5
    public final void shutdown() {
        CoroutineScopeKt.cancel(this.scope, "WrappedPrimaryService shutdown", null);
    }
}
