/*
 * Maps a Google sign-in task to a SocialLoginResult. A successful task with an ID token gives
 * Success with that token, the name and the email. A task without an ID token gives Error. An
 * ApiException with status SIGN_IN_CANCELLED, which the contract also produces for a missing
 * intent, gives Canceled; any other ApiException gives Error.
 */
package anchor.view.sim.authenticator

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task

class GoogleAuthenticatorImpl : GoogleAuthenticator {

    override fun authenticateGoogleRequest(googleSignInTask: Task<GoogleSignInAccount>): SocialLoginResult<GoogleAuth> {

        return try {

            // getResult rethrows the task's ApiException, which the catch below handles.
            val googleSignInAccount =
                    googleSignInTask.getResult(ApiException::class.java)

            // The ID token fills the accessToken field; the default options in GoogleClientWrapper
            // ask for it through requestIdToken.
            googleSignInAccount.idToken?.let { accessToken ->
                SocialLoginResult.Success(
                    GoogleAuth(
                        accessToken,
                        googleSignInAccount.displayName,
                        googleSignInAccount.email
                    )
                )
            } ?: SocialLoginResult.Error

        } catch (exception: ApiException) {
            if (exception.status.statusCode == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                SocialLoginResult.Canceled
            } else {
                SocialLoginResult.Error
            }
        }
    }
}
