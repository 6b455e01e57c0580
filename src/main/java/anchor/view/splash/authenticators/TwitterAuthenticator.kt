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
        // Construction throws NullPointerException if authClient.c is null.
        Objects.requireNonNull(authClient.c)
    }

    private fun getTwitterCallback() = object : Callback<TwitterSession>() {

        override fun failure(e: TwitterException) {
            if (e is TwitterAuthException) {
                // Only auth failures clear the active session. Any failure reports nulls to
                // callback.
                Twitter.getSessionManager().clearActiveSession()
            }

            callback(null, null)
        }

        override fun success(result: Result<TwitterSession>) {
            // Must come before getTwitterUserInfo, which builds its client from the active
            // session.
            Twitter.getSessionManager().setActiveSession(result.data)

            getTwitterUserInfo { user ->
                SharedPreferencesUtils.prefs!!.edit().putLong("TWITTER_USER_ID", result.data.userId).commit()
                // Writing null removes the TWITTER_USER_Name key.
                SharedPreferencesUtils.prefs!!.edit().putString("TWITTER_USER_Name", null).commit()
                SharedPreferencesUtils.prefs!!.edit().putBoolean("IS_TWITTER_CONNECTED", true).commit()

                if (SharedPreferencesUtils.prefs!!.getString("USER_ID", null) != null) {
                    val api = ApiManager.getApi()
                    executeAsync(api.setExternalUserId("twitter", SetExternalUserIdRequest(SharedPreferencesUtils.prefs!!.getString("USER_ID", null)!!, user.idStr))) {}
                }
                // This runs only after credentials verify successfully. The TwitterUser passed
                // here always has null fields.
                callback(result.data, TwitterUser(null, null, null))
            }
        }
    }

    private fun getTwitterUserInfo(onUser: (User) -> Unit) {
        val session = Twitter.getSessionManager().activeSession
        val emailService = TwitterClient(session).getEmailService()

        // On a null or unsuccessful response, onUser is not called, so success never reaches
        // callback.
        executeAsync(emailService.verifyCredentials(true, true)) { response ->
            if (response != null && response.isSuccessful) {
                onUser(response.body()!!)
            }
        }
    }

    fun startLogin() {
        authClient.authorize(activity, getTwitterCallback())
    }

    /**
     * The constructor arguments are ignored, and idStr and name are always null.
     */
    class TwitterUser(idStr: String?, name: String?, email: String?) {
        val idStr = null
        val name = null

    }
}
