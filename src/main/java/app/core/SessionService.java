/*
 * Keeps the signed-in session state and publishes it through three Rx subjects: the current user,
 * the current token and the login state. On construction it either marks the session logged out
 * or, when the stored identity is logged in, tries to restore login from a stored token in the
 * background. logout clears local prefs, the token session, the subjects and push registration,
 * while refreshSession registers the app version with the backend and combines account and token
 * loads into one result. Subscriptions go into one CompositeDisposable that shutdown disposes.
 */
package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
import com.spotify.legacyauthentication.authentication.AuthenticationException;
import com.spotify.s4p.showmanagementrepository.model.RegisterUserVersionAndDeviceRequest;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.List;

public final class SessionService implements ApiHolder5 {
    public final TagInterface authenticator;
    public final ShowSelectionState preferences;
    public final Source2 eventBus;
    public final ContentMarker versionProvider;
    public final LaunchScope coroutineScope;
    /**
     * Not set by the constructor and may be null; logout clears it only when it has been set.
     */
    public FallbackPrefsStore fallbackPrefs;
    public final FeatureFlags featureFlags;
    public final BrazeSDKManager sessionConfig;
    public final Lazy deviceInfo;
    public final CompositeDisposable disposables;
    public final Lazy tokenSupplier;
    /**
     * Starts as NoUser and is reset to NoUser on logout.
     */
    public final BehaviorSubject userSubject;
    /**
     * Starts as an empty string and is reset to it on logout, so new subscribers always receive a
     * value.
     */
    public final BehaviorSubject tokenSubject;
    /**
     * Created without a default, so subscribers see nothing until a state is pushed.
     */
    public final BehaviorSubject loginState;

    public SessionService(TagInterface tagInterface, ShowSelectionState showSelectionState,
                          TypedHolder typedHolder, IdentityServiceHolder identityServiceHolder,
                          sessionHolder sessionConfig, Source2 source,
                          ContentMarker contentMarker, RequestRunner requestRunner, LaunchScope coroutineScope) {
        this.authenticator = tagInterface;
        this.preferences = showSelectionState;
        this.eventBus = source;
        this.versionProvider = contentMarker;
        this.coroutineScope = coroutineScope;
        // Built on first access, which in this code is the first refreshSession call.
        this.tokenSupplier = LazyKt.lazy(new CacheFactory(requestRunner, 9));
        this.disposables = new CompositeDisposable();
        this.loginState = BehaviorSubject.create();
        BehaviorSubject<String> createDefault = BehaviorSubject.createDefault("");
        this.tokenSubject = createDefault;
        this.userSubject = BehaviorSubject.createDefault(NoUser.INSTANCE);
        this.deviceInfo = LazyKt.lazy(new DeviceInfoFactory(identityServiceHolder, 0));
        this.featureFlags = (FeatureFlags) sessionConfig.featureFlags.getValue();
        this.sessionConfig = sessionConfig.pushManager;
        // Without a logged-in identity the state becomes LOGGED_OUT at once and no restore is
        // attempted.
        if (!typedHolder.loadIdentity().isLoggedIn()) {
            this.loginState.onNext(LoginState.LOGGED_OUT);
            return;
        }
        // Assumes the authenticator is an AuthenticatorImpl backed by a Login5TokenProvider; any
        // other implementation makes these casts throw ClassCastException.
        AuthenticatorImpl authenticatorImpl = (AuthenticatorImpl) tagInterface;
        Login5TokenProvider login5TokenProvider = (Login5TokenProvider) authenticatorImpl.tokenProvider;
        Completable loginFromStoredToken = login5TokenProvider.loginFromStoredToken();
        // A null Completable from the provider is turned into an INVALID_CREDENTIALS failure, so
        // the error callback still runs instead of subscribing to null.
        Completable errorCompletable = loginFromStoredToken == null ?
                Completable.error(new AuthenticationException(AuthErrorType.INVALID_CREDENTIALS)) :
                loginFromStoredToken;
        // Kept in disposables so shutdown cancels a restore still in flight; the SessionAction and
        // AuthSessionConsumer callbacks react to subscribe, finish, success and error.
        this.disposables.add(errorCompletable
                .doOnSubscribe(new AuthSessionConsumer(this, 1))
                .doFinally(new SessionAction(this, 0))
                .subscribe(new SessionAction(this, 1), new AuthSessionConsumer(this, 2)));
    }

    /**
     * Logs only whether a refresh token exists, writing "<redacted>" in place of any non-null
     * value.
     */
    public static void logRefreshToken(String refreshToken) {
        CrashlyticsLogTree defaultEntry = LogTreeRegistry.defaultEntry;
        defaultEntry.setTag("SessionService");
        defaultEntry.logEvent("Refresh Token", refreshToken == null ? "null" : "<redacted>");
    }

    public final void logout() {
        // Fallback prefs are cleared and persisted only when present, then LogoutJob is launched
        // on the coroutine scope before the token session is cleared.
        FallbackPrefsStore fallbackPrefsStore = this.fallbackPrefs;
        if (fallbackPrefsStore != null) {
            ClearableEditor editor = (ClearableEditor) fallbackPrefsStore.edit();
            editor.resetEntries();
            editor.persist();
        }
        ComposeBridge.launchJob(this.coroutineScope, null, 0, new LogoutJob(this, null), 3);
        AuthenticatorImpl authenticatorImpl = (AuthenticatorImpl) this.authenticator;
        Login5TokenProvider provider = (Login5TokenProvider) authenticatorImpl.tokenProvider;
        provider.session.clearSession();
        // Each subject returns to its initial value, so subscribers see the same state as a fresh
        // logged-out start.
        this.tokenSubject.onNext("");
        NoUser user = NoUser.INSTANCE;
        this.userSubject.onNext(user);
        LoginState state = LoginState.LOGGED_OUT;
        this.loginState.onNext(state);
        // Assumes the push manager is a BrazePushManager; it unregisters the Braze push token,
        // deletes the Firebase token and marks the cached token as unregistered.
        BrazeSDKManager brazeSDKManager = this.sessionConfig;
        BrazePushManager pushManager = (BrazePushManager) brazeSDKManager;
        pushManager.braze.setRegisteredPushToken(null);
        pushManager.firebaseMessaging.deleteToken();
        TokenCache tokenCache = pushManager.tokenCache;
        Boolean falseVal = Boolean.FALSE;
        tokenCache.tokenRegistered = falseVal;
    }

    /**
     * forceRefresh goes to TaggedWrapper2, which combines the account and token results; the
     * version registration is a separate subscription whose result is not part of the returned
     * Single.
     */
    public final Single refreshSession(boolean forceRefresh) {
        ShowManagementRepository tokenRepository = (ShowManagementRepository) this.tokenSupplier.getValue();
        VersionProviderImpl versionProviderImpl = (VersionProviderImpl) this.versionProvider;
        versionProviderImpl.getClass();
        int pattern = AppInfoProviderImpl.VERSION_PATTERN;
        // Keep only digits and dots of the version name, then split it into its parts
        List parts = Constants3.split(CharFilter.anyOf("0123456789.").negate().removeFrom("7.78.0.1141"),
                new char[]{'.'});
        // Example: "7.78.0.1141" splits into four parts and becomes "7.78.0"; fewer than three
        // parts falls back to "0.0.0" and logs a warning.
        String version = parts.size() < 3 ?
                "0.0.0" :
                parts.get(0) + "." + parts.get(1) + "." + parts.get(2);
        if (parts.size() < 3) {
            CrashlyticsLogTree defaultEntry = LogTreeRegistry.defaultEntry;
            defaultEntry.setTag("SessionService");
            defaultEntry.warn("Invalid Version Name, sending default");
        }
        RegisterUserVersionAndDeviceRequest request = new RegisterUserVersionAndDeviceRequest(version, "ANDROID");
        tokenRepository.getClass();
        // Its Disposable joins disposables so shutdown can cancel a registration still running.
        Disposable subscribe = Single.create(new MixedHandler2(12, tokenRepository, request)).subscribe();
        this.disposables.add(subscribe);
        return Single.zip(LifecycleState.createSingle(new AccountLoadTask(this, null)),
                LifecycleState.createSingle(new TokenLoadTask(this, null)),
                new TaggedWrapper2(forceRefresh, this));
    }

    @Override
    public final Object getApi() {
        return this;
    }

    @Override
    public final void shutdown() {
        // A disposed CompositeDisposable also disposes anything added to it later, so
        // subscriptions made after shutdown are cancelled right away.
        this.disposables.dispose();
        CrashlyticsLogTree defaultEntry = LogTreeRegistry.defaultEntry;
        defaultEntry.log("SessionService.shutdown()");
    }
}
