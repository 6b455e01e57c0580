/*
 * Signs a user in with Twitter and hands the session and profile to a caller-supplied callback.
 * startLogin authorizes through TwitterAuthClient. On success the session is made active and
 * credentials are verified. The Twitter ID, name and connected flag are then committed to shared
 * preferences, and a stored app USER_ID triggers linking the Twitter ID through the API. Failures,
 * including an unsuccessful verify response, reach the callback as two nulls.
 */
package anchor.view.splash.authenticators

import android.app.Activity

import anchor.api.SetExternalUserIdRequest
import anchor.api.util.ApiManager
import anchor.api.util.executeAsync
import anchor.util.TwitterClient

import app.core.prefs.SharedPreferencesUtils

import com.twitter.sdk.android.Twitter
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterAuthException
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import anchor.api.model.user.User

import java.util.Objects

class TwitterAuthenticator (
        private val activity: Activity,
        private var callback: (TwitterSession?, TwitterUser?) -> Unit
) {

    private val authClient = TwitterAuthClient()

    init {
        // Construction fails with NullPointerException when authClient.c is null.
        Objects.requireNonNull(authClient.c)
    }

    private fun getTwitterCallback() = object : Callback<TwitterSession>() {

        override fun failure(e: TwitterException) {
            if (e is TwitterAuthException) {
                // Only authorization failures clear the active session; other errors leave it in
                // place.
                Twitter.getSessionManager().clearActiveSession()
            }

            callback(null, null)
        }

        override fun success(result: Result<TwitterSession>) {
            // This must come before getTwitterUserInfo, which builds its client from the active
            // session.
            Twitter.getSessionManager().setActiveSession(result.data)

            getTwitterUserInfo { user ->
                SharedPreferencesUtils.prefs!!.edit().putLong("TWITTER_USER_ID", result.data.userId).commit()
                // Stores the fetched name under the TWITTER_USER_Name key.
                SharedPreferencesUtils.prefs!!.edit().putString("TWITTER_USER_Name", user.name).commit()
                SharedPreferencesUtils.prefs!!.edit().putBoolean("IS_TWITTER_CONNECTED", true).commit()

                // Linking is skipped when no app user is stored, and the empty lambda ignores the
                // link call's result.
                if (SharedPreferencesUtils.prefs!!.getString("USER_ID", null) != null) {
                    val api = ApiManager.getApi()
                    executeAsync(api.setExternalUserId("twitter", SetExternalUserIdRequest(SharedPreferencesUtils.prefs!!.getString("USER_ID", null)!!, user.idStr))) {}
                }
                // This runs only after credentials verify successfully. The TwitterUser passed
                // here carries the fetched user data.
                callback(result.data, TwitterUser(user.idStr, user.name, user.email))
            }
        }
    }

    private fun getTwitterUserInfo(onUser: (User) -> Unit) {
        val session = Twitter.getSessionManager().activeSession
        val emailService = TwitterClient(session).getEmailService()

        // On a null or unsuccessful response, onUser is not called and callback reports nulls.
        executeAsync(emailService.verifyCredentials(true, true)) { response ->
            if (response != null && response.isSuccessful) {
                // The !! throws if a successful response has no body.
                onUser(response.body()!!)
            } else {
                callback(null, null)
            }
        }
    }

    fun startLogin() {
        // Each call builds a fresh callback object, and the authorization result arrives through
        // it.
        authClient.authorize(activity, getTwitterCallback())
    }

    /**
     * idStr and name hold the constructor arguments; email is not stored.
     */
    class TwitterUser(idStr: String?, name: String?, email: String?) {
        val idStr = idStr
        val name = name

    }
}
