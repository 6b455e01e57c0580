/*
 * A single RxJava Consumer class whose kind field picks one of three session callbacks on a
 * SessionService. Kind 1 runs when a subscription starts: it subscribes a kind-0 consumer to the
 * authenticator's event stream, keeps that subscription in the service's disposables and refreshes
 * the session store. Kind 0 logs a forced logout and logs the user out. Any other kind handles a
 * token-refresh error by logging it and then emitting LOGGED_IN.
 */
package app.core;

import com.spotify.legacyauthentication.authentication.AuthenticationException;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class AuthSessionConsumer implements Consumer {
    public final int kind;
    public final SessionService service;

    public AuthSessionConsumer(SessionService sessionService, int i) {
        this.kind = i;
        this.service = sessionService;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                EmptyHolder6 event = (EmptyHolder6) obj;
                SessionService sessionService = this.service;
                SessionService.logRefreshToken("User forced logout due to invalid credentials");
                sessionService.logout();
                return;
            case 1:
                Disposable disposable = (Disposable) obj;
                SessionService sessionService2 = this.service;
                sessionService2.preferences.debug("authentication");
                // The inner subscription goes into disposables so it is cleared together with the
                // service's other subscriptions.
                Disposable subscribe = ((Authenticator) sessionService2.authenticator).observable.subscribe(new AuthSessionConsumer(sessionService2, 0));
                sessionService2.disposables.add(subscribe);
                (sessionService2.sessionStore = sessionService2.eventBus.current()).edit().apply();
                return;
            default:
                Throwable th = (Throwable) obj;
                SessionService sessionService3 = this.service;
                if (th instanceof AuthenticationException) {
                    SessionService.logRefreshToken("Token refresh failed with AuthenticationException " + ((AuthenticationException) th).reason);
                } else {
                    SessionService.logRefreshToken("Token refresh failed with exception " + th);
                }
                // Even after a failed refresh, the login state is pushed as LOGGED_IN, so a
                // refresh error on its own does not log the user out.
                sessionService3.loginState.onNext(LoginState.LOGGED_IN);
                return;
        }
    }
}
