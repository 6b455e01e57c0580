/*
 * Runs the remote config fetching lifecycle on its own supervised coroutine scope. The constructor
 * launches a job that collects from the user profile source and loads config synchronously when
 * the cache is empty. It then fires the startup event and launches an authenticated fetch job,
 * telling it whether that synchronous path ran. shutdown cancels both jobs and then the scope.
 */
package app.core;

import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;

import app.core.z9d;

public final class RemoteConfigService implements ApiHolder5 {
    public final Loader client;
    public final TypedHolder storage;
    public final Dismissible startup;
    public final ApiProvider2 tracker;
    public final kotlinx.coroutines.flow.MutableStateFlow state;
    public final CoroutineScope scope;
    public final kotlinx.coroutines.Job fetchJob;
    public final kotlinx.coroutines.Job authJob;

    public RemoteConfigService(Loader loader, TypedHolder cacheStore, Dismissible bootstrapLoader, ContentSource userProfileSource, ApiProvider2 triggerStore, CoroutineScope externalScope) {
        this.client = loader;
        this.storage = cacheStore;
        this.startup = bootstrapLoader;
        this.tracker = triggerStore;
        this.state = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(DefaultConfigState.INSTANCE);
        // A SupervisorJob parented to the external scope's Job keeps one failed job from
        // cancelling the other, while cancelling the external scope still cancels this one.
        CoroutineScope launchScope = CoroutineScopeKt.CoroutineScope(externalScope.getCoroutineContext().plus(SupervisorKt.SupervisorJob((Job) externalScope.getCoroutineContext().get(Job.Key))).plus(new CoroutineName("RemoteConfigFetcher")));
        this.scope = launchScope;
        IndexedInitializer initializer = new IndexedInitializer(4, this);
        SafePublicationLazyImpl2 bootstrap = new SafePublicationLazyImpl2(initializer);
        this.fetchJob = ComposeBridge.launchJob(launchScope, null, 0, new ClipsFlowCollector(this, userProfileSource, null), 3);
        // With an empty cache the config is loaded synchronously before activation.
        boolean cacheWasEmpty = ((ConfigBootstrap) bootstrap.getValue()).storage.getCachedConfig().getEntries().isEmpty();
        if (cacheWasEmpty) {
            ((ConfigBootstrap) bootstrap.getValue()).client.load(1).blockingGet();
        }
        this.startup.onEvent();
        CrashlyticsLogTree logger = LogTreeRegistry.defaultEntry;
        logger.setTag("RemoteConfigFetcher");
        logger.lineComment("BOOTSTRAP ACTIVATION - completed");
        // Only the empty-cache path hands DefaultConfigState.INSTANCE to the state again after
        // activation.
        if (cacheWasEmpty) {
            this.state.k(null, DefaultConfigState.INSTANCE);
        }
        this.authJob = ComposeBridge.launchJob(launchScope, null, 0, new ConfigAuthFetchTask(userProfileSource, cacheWasEmpty, this, null), 3);
    }

    @Override // app.core.ApiHolder5
    public final Object getApi() {
        return this;
    }

    @Override // app.core.ApiHolder5
    public final void shutdown() {
        kotlinx.coroutines.Job fetch = this.fetchJob;
        if (fetch != null) {
            fetch.cancel(null);
        }
        kotlinx.coroutines.Job auth = this.authJob;
        if (auth != null) {
            auth.cancel(null);
        }
        // Cancelling the scope also cancels any other work launched in it, and coroutines started
        // in it afterwards are cancelled at once.
        CoroutineScopeKt.cancel(this.scope, "RemoteConfigurationAuthenticatedFetcherService shutdown", null);
    }
}
