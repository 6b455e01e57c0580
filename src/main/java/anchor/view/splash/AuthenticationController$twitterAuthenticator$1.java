/*
 * Turns a Twitter session and an optional user profile into a sign-in on the bound
 * AuthenticationController. It reads the token and the secret from the session's auth token. If
 * either is missing, which includes a null session or a null auth token, it sets a sign-in error
 * event with the localized text for the failed Twitter connection. Otherwise it builds a Twitter
 * request body from the formatted birthday, the name, the token and the secret.
 */
package anchor.view.splash;

import anchor.api.AuthRequestBody;
import anchor.util.DateFormatConstants;

import anchor.view.splash.authenticators.TwitterAuthenticator;

import com.twitter.sdk.android.core.TwitterAuthToken;

import fm.anchor.android.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import jvm.FunctionReference;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import twitter.Session;
import twitter.TwitterSession;

public final class AuthenticationController$twitterAuthenticator$1 extends FunctionReference implements Function2 {
    public AuthenticationController$twitterAuthenticator$1(Object authenticationController) {
        super(2, authenticationController, AuthenticationController.class, "handleTwitterSignInResult", "handleTwitterSignInResult(Lcom/twitter/sdk/android/core/TwitterSession;Lanchor/util/authenticators/TwitterAuthenticator$TwitterUser;)V", 0);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Session p0 = (TwitterSession) o;
        TwitterAuthenticator.TwitterUser p1 = (TwitterAuthenticator.TwitterUser) o1;
        AuthenticationController authenticationController = (AuthenticationController) this.receiver;
        Objects.requireNonNull(authenticationController);
        String str = null;
        // The auth token is fetched twice, once for the token and once for the secret, and each
        // path guards both a null session and a null auth token.
        TwitterAuthToken authToken = p0 == null ? null : (TwitterAuthToken) p0.getAuthToken();
        String twitterSessionToken = authToken == null ? null : authToken.token;
        TwitterAuthToken authToken2 = p0 != null ? (TwitterAuthToken) p0.getAuthToken() : null;
        String secret = authToken2 == null ? null : authToken2.secret;
        // Both credentials are required; a token without its secret is treated as a failure.
        if (twitterSessionToken == null || secret == null) {
            String string = authenticationController.activity.getString(R.string.couldnt_connect_twitter);
            Intrinsics.checkNotNullExpressionValue(string, "activity.getString(R.str….couldnt_connect_twitter)");
            authenticationController.signInEvents.setValue(new AuthenticationController.SignInEvent.SignInErrorEvent(string));
        } else {
            // A null user does not block sign-in: format then receives null and the name stays
            // null.
            String format = DateFormatConstants.dateFormat.format(p1 == null ? null : p1.birthday);
            if (p1 != null) {
                str = p1.name;
            }
            authenticationController.signIn(AuthRequestBody.Companion.forTwitter(format, str, twitterSessionToken, secret));
        }
        return Unit.INSTANCE;
    }
}
