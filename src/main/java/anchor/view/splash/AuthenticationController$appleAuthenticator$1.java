/*
 * Adapts an Apple sign-in result into an action on the bound AuthenticationController, branching
 * on the ordinal of the user's status. For the first status it signs in with an Apple request
 * body, but only when both the user id and the identity token are present. It posts a generic
 * error event when either is missing and for the second status. The third status posts a
 * missing-identity-info error, and other ordinals do nothing.
 */
package anchor.view.splash;

import anchor.api.AuthRequestBody;

import authenticators.AppleAuthenticator;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import jvm.FunctionReference;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class AuthenticationController$appleAuthenticator$1 extends FunctionReference implements Function1 {
    public AuthenticationController$appleAuthenticator$1(Object authenticationController) {
        // Arity 1 with the controller as receiver; the name and signature strings only describe
        // the referenced handler.
        super(1, authenticationController, AuthenticationController.class, "handleAppleSignInResult", "handleAppleSignInResult(Lanchor/util/authenticators/AppleAuthenticator$AppleUser;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        AppleAuthenticator.AppleUser p0 = (AppleAuthenticator.AppleUser) o;
        Intrinsics.checkNotNullParameter(p0, "p0");
        AuthenticationController authenticationController = (AuthenticationController) this.receiver;
        Objects.requireNonNull(authenticationController);
        int ordinal = p0.status.ordinal();
        if (ordinal == 0) {
            String userId = p0.userId;
            String identityToken = p0.identityToken;
            // Either value missing counts as a failed sign-in rather than a partial one.
            if (userId == null || identityToken == null) {
                authenticationController.errorEvents.post(AuthenticationController.AppleSignInError.ERROR);
            } else {
                AuthRequestBody forApple = AuthRequestBody.Companion.forApple(userId, identityToken);
                Boolean newUser = p0.newUser;
                // A null newUser flag is passed to signIn as false.
                authenticationController.signIn(forApple, newUser == null ? false : newUser.booleanValue());
            }
        } else if (ordinal == 1) {
            authenticationController.errorEvents.post(AuthenticationController.AppleSignInError.ERROR);
        } else if (ordinal == 2) {
            authenticationController.errorEvents.post(AuthenticationController.AppleSignInError.MISSING_USER_IDENTITY_INFO);
        }
        return Unit.INSTANCE;
    }
}
