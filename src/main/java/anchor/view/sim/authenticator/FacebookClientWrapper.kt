/*
 * Turns Facebook SDK login and Graph callbacks into suspend functions. startAuthenticationFlow
 * yields an access token: it reuses the current token, or starts a login asking for public_profile
 * and email. That token is the input fetchFacebookAuthData needs. It queries the Graph "me"
 * endpoint for id, name and email, saves the id, the name and a connected flag in user
 * preferences, and returns the token and profile wrapped in a SocialLoginResult.
 */
package anchor.view.sim.authenticator

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import anchor.service.prefs.UserPreferences

class FacebookClientWrapper(
    private val userPrefs: UserPreferences = UserPreferences,
    private val callbackManager: CallbackManager = CallbackManager.Factory.create(),
    private val loginManager: LoginManager = LoginManager.getInstance(),
) {

    suspend fun fetchFacebookAuthData(
        accessToken: AccessToken
    ): SocialLoginResult<FacebookAuth> {
        // Suspends until the Graph callback fires; the callback's object can be null, and that
        // case becomes Error below.
        val jsonObject = suspendCancellableCoroutine<JSONObject?> { continuation ->
            val request =
                GraphRequest.newMeRequest(accessToken) { jsonObject, _ -> continuation.resume(jsonObject) }
            val parameters = Bundle()
            parameters.putString("fields", "id,name,email")
            request.parameters = parameters
            request.executeAsync()
        }
        return if (jsonObject != null) {
            // Email and name may be absent from the response and then become null, but id is read
            // with getString, which throws JSONException if the key is missing.
            val email = if (jsonObject.has("email")) jsonObject.getString("email") else null
            val name = if (jsonObject.has("name")) jsonObject.getString("name") else null
            val fbUserId = jsonObject.getString("id")

            // Each value gets its own editor and a synchronous commit, so these are three separate
            // writes in this order.
            userPrefs.preferences!!.edit().putString("FACEBOOK_USER_ID", fbUserId).commit()
            userPrefs.preferences!!.edit().putString("FACEBOOK_NAME", name).commit()
            userPrefs.preferences!!.edit().putBoolean("IS_FB_CONNECTED", true).commit()
            SocialLoginResult.Success(FacebookAuth(accessToken.token, name, email))
        } else {
            SocialLoginResult.Error
        }
    }

    /**
     * Resumes at once with an existing token. Otherwise it resumes from the login callback with
     * the token on success, null on cancel, or the exception on error. The isActive checks keep an
     * already cancelled coroutine from being resumed.
     */
    suspend fun startAuthenticationFlow(fragment: Fragment): AccessToken? = suspendCancellableCoroutine { continuation ->

        val existingToken = AccessToken.getCurrentAccessToken()
        if (existingToken != null) {
            if (continuation.isActive) {
                continuation.resume(existingToken)
            }
        } else {
            val permissions = listOf("public_profile", "email")
            loginManager.registerCallback(
                callbackManager,
                object : FacebookCallback<LoginResult> {
                    override fun onSuccess(result: LoginResult) {
                        val accessToken = result.accessToken
                        if (continuation.isActive) {
                            continuation.resume(accessToken)
                        }
                    }

                    override fun onCancel() {
                        if (continuation.isActive) {
                            continuation.resume(null)
                        }
                    }

                    override fun onError(error: FacebookException) {
                        if (continuation.isActive) {
                            continuation.resumeWithException(error)
                        }
                    }
                })

            // The login is handed the same callbackManager the callback was registered on, which
            // is how its outcome reaches the callback above.
            loginManager.logInWithReadPermissions(fragment, callbackManager, permissions)

            // If the coroutine is cancelled while login is pending, the callback is detached from
            // the login manager.
            continuation.invokeOnCancellation {
                loginManager.unregisterCallback(callbackManager)
            }
        }
    }
}
