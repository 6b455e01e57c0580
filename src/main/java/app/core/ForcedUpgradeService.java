/*
 * Service that runs its work in its own coroutine scope, derived from the caller's scope. At
 * construction it builds its helpers from the injected dependencies, and it launches a
 * DelayedFetch job only when the debug settings' flags report enabled. shutdown cancels that
 * scope, which cancels every job started in it.
 */
package app.core;

import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

public final class ForcedUpgradeService
implements ApiHolder5 {
    public final Context context;
    public final DebugSettings settings;
    public final ServiceApiWrapper dispatcher;
    public final CoroutineScope scope;
    public final TaggedWrapper apiClient;
    public final Dispatcher upgradeRepository;

    public ForcedUpgradeService(Context context, UpgradeChecker upgradeChecker, DebugSettings debugSettings, ServiceApiWrapper serviceApiWrapper, Source2 source2, CoroutineScope coroutineScope) {
        this.context = context;
        this.settings = debugSettings;
        this.dispatcher = serviceApiWrapper;
        // The SupervisorJob's parent is the caller's Job, so cancelling the caller cancels this
        // scope. A failing child does not cancel its siblings, and cancelling this scope leaves
        // the caller running. The CoroutineName labels these coroutines.
        this.scope = CoroutineScopeKt.CoroutineScope(coroutineScope.getCoroutineContext().plus(SupervisorKt.SupervisorJob((Job) coroutineScope.getCoroutineContext().get(Job.Key))).plus(new CoroutineName("ForcedUpgradeService")));
        this.apiClient = new TaggedWrapper(19, new DialogPrefs(source2));
        this.upgradeRepository = new Dispatcher(upgradeChecker);
        // This cast requires debugSettings.flags to be an AuthState; any other type throws
        // ClassCastException during construction.
        if (((AuthState) debugSettings.flags).isEnabled()) {
            ComposeBridge.launchJob(this.scope, null, 0, new DelayedFetch(this, null), 3);
        }
    }

    @Override
    public final Object getApi() {
        // The service itself serves as the API object.
        return this;
    }

    @Override
    public final void shutdown() {
        CoroutineScopeKt.cancel(this.scope, "ForcedUpgradeService shutdown", null);
    }
}
