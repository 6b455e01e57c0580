/*
 * Owns the resources of an identity service: a coroutine scope with its own supervisor job, three
 * persisted stores created from one persistence source with separate serializers, and a manager
 * built on demand. The manager is created on the first getLazyApi call from the queue, holder,
 * tracer and api service passed in here. shutdown cancels the service scope first and then the
 * scope of each store.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.Lazy;
import kotlin.LazyKt;
public final class IdentityServiceHolder implements ApiHolder5 {
    public final Lazy lazyApi;
    public final ScopeHolder scope;
    public final StoreHandle userStore;
    public final StoreHandle sessionStore;
    public final StoreHandle tokenStore;

    public IdentityServiceHolder(
            RequestRunner queueManager,
            Source2 defaultPersistence,
            JsonCodec jsonCodec,
            ContextProvider applicationScope,
            TypedHolder typedHolder,
            StartupTracer startupTracer,
            ApiServiceHolder apiServiceHolder
    ) {
        // SupervisorJob lets a failing child coroutine fail without cancelling its siblings or the
        // scope, and the name labels this scope's coroutines.
        this.scope = CoroutineScopeKt.CoroutineScope(
            applicationScope.getCoroutineContext()
                .plus(SupervisorKt.SupervisorJob(null))
                .plus(new CoroutineName("IdentityService"))
        );

        UserSerializer userMoshiSerializer = new UserSerializer(jsonCodec);
        TokenSerializer tokenMoshiSerializer = new TokenSerializer(jsonCodec);
        ShowPermissionsSerializer showPermissionsMoshiSerializer = new ShowPermissionsSerializer(jsonCodec);

        // By serializer, userStore uses the user serializer, sessionStore the token serializer and
        // tokenStore the show-permissions serializer.
        this.userStore = defaultPersistence.provide(userMoshiSerializer);
        this.sessionStore = defaultPersistence.provide(tokenMoshiSerializer);
        this.tokenStore = defaultPersistence.provide(showPermissionsMoshiSerializer);

        // LazyKt.lazy uses synchronized initialization by default, so concurrent first calls build
        // the manager only once.
        this.lazyApi = LazyKt.lazy(new DeferredActionLambda(this, queueManager, typedHolder, startupTracer, apiServiceHolder, 4));
    }

    public final IdentityManager getLazyApi() {
        return (IdentityManager) lazyApi.getValue();
    }

    @Override
    public final Object getApi() {
        // Returns the holder itself, not the lazily built manager.
        return this;
    }

    @Override
    public final void shutdown() {
        CoroutineScopeKt.cancel(this.scope, "IdentityService shutdown", null);
        // Each store must be a DataStoreRepository, or this cast throws ClassCastException.
        CoroutineScopeKt.cancel(((DataStoreRepository) this.userStore).scope, (java.util.concurrent.CancellationException) null);
        CoroutineScopeKt.cancel(((DataStoreRepository) this.sessionStore).scope, (java.util.concurrent.CancellationException) null);
        CoroutineScopeKt.cancel(((DataStoreRepository) this.tokenStore).scope, (java.util.concurrent.CancellationException) null);
    }
}
