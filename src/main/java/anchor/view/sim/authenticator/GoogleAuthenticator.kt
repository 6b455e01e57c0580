/*
 * Declares the conversion of a finished Google sign-in task into a SocialLoginResult carrying
 * GoogleAuth.
 */
package anchor.view.sim.authenticator

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task

interface GoogleAuthenticator {
    fun authenticateGoogleRequest(googleSignInTask: Task<GoogleSignInAccount>): SocialLoginResult<GoogleAuth>

}
