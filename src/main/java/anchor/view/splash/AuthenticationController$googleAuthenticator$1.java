/*
 * Forwards a Google sign-in result to the bound AuthenticationController. A non-null first string
 * leads to a sign-in with a Google request body, built from the user's formatted birthday, the
 * user's email and that string. A null one only shows a toast about the failed Google sign-in.
 */
package anchor.view.splash;

import anchor.api.AuthRequestBody;
import anchor.util.DateFormatConstants;

import android.widget.Toast;

import authenticators.GoogleAuthenticator;

import fm.anchor.android.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import jvm.FunctionReference;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class AuthenticationController$googleAuthenticator$1 extends FunctionReference implements Function2 {
    public AuthenticationController$googleAuthenticator$1(Object authenticationController) {
        super(2, authenticationController, AuthenticationController.class, "handleGoogleSignInResult", "handleGoogleSignInResult(Ljava/lang/String;Lanchor/util/authenticators/GoogleAuthenticator$GoogleUser;)V", 0);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        String p0 = (String) o;
        GoogleAuthenticator.GoogleUser p1 = (GoogleAuthenticator.GoogleUser) o1;
        // The user object must be non-null; a null one throws here before the controller is
        // touched, even when the string is present.
        Intrinsics.checkNotNullParameter(p1, "p1");
        AuthenticationController authenticationController = (AuthenticationController) this.receiver;
        Objects.requireNonNull(authenticationController);
        if (p0 != null) {
            authenticationController.signIn(AuthRequestBody.Companion.forGoogle(DateFormatConstants.dateFormat.format(p1.birthday), p1.email, p0));
        } else {
            // Duration 0 is Toast.LENGTH_SHORT; unlike the other handlers, no sign-in or error
            // event is emitted.
            Toast.makeText(authenticationController.activity, R.string.unable_signin_google, 0).show();
        }
        return Unit.INSTANCE;
    }
}
