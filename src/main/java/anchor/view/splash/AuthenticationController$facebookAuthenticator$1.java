/*
 * Forwards three strings from a Facebook sign-in to the bound AuthenticationController. When the
 * first string is non-null, it signs in with a Facebook request body. Otherwise it sets a sign-in
 * error event carrying the localized text for the failed Facebook connection.
 */
package anchor.view.splash;

import anchor.api.AuthRequestBody;
import anchor.util.DateFormatConstants;

import fm.anchor.android.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import jvm.FunctionReference;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class AuthenticationController$facebookAuthenticator$1 extends FunctionReference implements Function3 {
    public AuthenticationController$facebookAuthenticator$1(Object authenticationController) {
        super(3, authenticationController, AuthenticationController.class, "handleFacebookSignInResult", "handleFacebookSignInResult(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        String p0 = (String) o;
        String p1 = (String) o1;
        String p2 = (String) o2;
        AuthenticationController authenticationController = (AuthenticationController) this.receiver;
        Objects.requireNonNull(authenticationController);
        if (p0 != null) {
            // The argument order differs from the parameter order: the second value goes through
            // dateFormat, the third is passed unchanged, and the first, the only one null-checked,
            // is passed last.
            authenticationController.signIn(AuthRequestBody.Companion.forFacebook(DateFormatConstants.dateFormat.format(p1), p2, p0));
        } else {
            String string = authenticationController.activity.getString(R.string.couldnt_connect_facebook);
            Intrinsics.checkNotNullExpressionValue(string, "activity.getString(R.str…couldnt_connect_facebook)");
            // The error goes to signInEvents, not to errorEvents as in the Apple path.
            authenticationController.signInEvents.setValue(new AuthenticationController.SignInEvent.SignInErrorEvent(string));
        }
        return Unit.INSTANCE;
    }
}
