/*
 * Activity result contract that launches Google sign-in and turns the returned intent into a Task
 * holding either the account or an ApiException. createIntent builds the sign-in client from the
 * gcid string resource on first use and caches it on the shared GoogleClientWrapper, so later
 * launches reuse it. The task from parseResult is the input
 * GoogleAuthenticator.authenticateGoogleRequest expects.
 */
package anchor.view.sim.authenticator

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.ApiExceptionUtil
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import fm.anchor.android.R
import javax.inject.Inject

/**
 * Contract class for Google authentication
 */
class GoogleAuthenticatorContract @Inject constructor(private val clientWrapper: GoogleClientWrapper) :
        ActivityResultContract<Unit, Task<GoogleSignInAccount>>() {

    override fun createIntent(context: Context, input: Unit): Intent {
        if (clientWrapper.googleSignInClient == null) {
            val gso = clientWrapper.gsoProvider(context.getString(R.string.gcid))
            clientWrapper.googleSignInClient = clientWrapper.googleClientProvider(context, gso)
        }
        return clientWrapper.googleSignInClient!!.signInIntent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Task<GoogleSignInAccount> {

        // A null intent becomes a SIGN_IN_CANCELLED failure, so the authenticator reports it as
        // Canceled rather than Error.
        val result = intent?.let { Auth.GoogleSignInApi.getSignInResultFromIntent(it) }
                ?: return Tasks.forException(ApiExceptionUtil.fromStatus(Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED)))
        val googleAccount = result.signInAccount

        // A success status with no account still yields a failed task carrying that status.
        return if (result.status.isSuccess && googleAccount != null) {
            Tasks.forResult(googleAccount)
        } else {
            Tasks.forException(ApiExceptionUtil.fromStatus(result.status))
        }
    }
}
