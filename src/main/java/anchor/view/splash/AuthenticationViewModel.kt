/*
 * Turns an incoming Intent carrying the Apple sign-in result into states published on
 * appleSignInState. handleIntent accepts only the path auth/apple/mobileweb/result.
 * handleAuthResult then reads state, accessToken and isNewUser from the query and pairs the token
 * with the verifier saved by launchAppleSignIn. On success it emits Loading, then loginWithApple
 * makes the network call in a coroutine and emits Success or Error.
 */
package anchor.view.splash

import anchor.api.AuthenticationResponse
import anchor.api.util.NetworkResponse
import anchor.repositories.UserRepo
import anchor.service.prefs.AuthPreferences
import anchor.util.lifecycle.LifecycleAwareObservable
import anchor.view.AnchorViewModel

import android.content.Intent
import android.net.Uri

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AuthenticationViewModel(
    private val userRepo: UserRepo,
    private val appPrefs: AuthPreferences
) : AnchorViewModel() {
    sealed class AppleSignInState {
        object Loading : AppleSignInState()
        class Success(val response: AuthenticationResponse, val isNewUser: Boolean) : AppleSignInState()
        object MissingUserIdentityInfo : AppleSignInState()
        object Error : AppleSignInState()
    }

    val appleSignInState = LifecycleAwareObservable<AppleSignInState>()

    /**
     * Only an exact four-segment path matches, so /auth/apple/mobileweb/result/extra is rejected;
     * scheme and host are not checked.
     */
    private fun isAuthResultUri(uri: Uri): Boolean {
        val segs = uri.pathSegments
        return (segs.size == 4 &&
                segs[0] == "auth" &&
                segs[1] == "apple" &&
                segs[2] == "mobileweb" &&
                segs[3] == "result")
    }

    // Return true if this view model handled the intent
    fun handleIntent(intent: Intent): Boolean {
        // Returning false lets the caller handle Intents that have no data or a different path.
        val data = intent.data
        return if (data != null && isAuthResultUri(data)) {
            handleAuthResult(data)
            true
        } else {
            false
        }
    }

    private fun handleAuthResult(uri: Uri) {
        val result = uri.getQueryParameter("state")
        val accessToken = uri.getQueryParameter("accessToken")
        // Only a case-insensitive "true" parses as true; a missing parameter gives null, which is
        // treated as false below.
        val isNewUser = uri.getQueryParameter("isNewUser")?.toBoolean()

        val codeVerifier = appPrefs.appleSignInCodeVerifier

        when (result) {
            "success" -> {
                // The login call needs both values, so a missing token or stored verifier is
                // reported as Error.
                if (accessToken == null || codeVerifier == null) {
                    appleSignInState.value = AppleSignInState.Error
                } else {
                    appleSignInState.value = AppleSignInState.Loading
                    loginWithApple(accessToken, codeVerifier, isNewUser ?: false)
                }
            }
            "missingUserIdentityInfo" -> {
                appleSignInState.value = AppleSignInState.MissingUserIdentityInfo
            }
            else -> {
                appleSignInState.value = AppleSignInState.Error
            }
        }
    }

    /**
     * The coroutine is launched on this view model's scope. Every non-Success NetworkResponse
     * becomes Error, and isNewUser comes from the redirect URL, not from the login response.
     */
    private fun loginWithApple(accessToken: String, codeVerifier: String, isNewUser: Boolean): Job = launch {
        val result = userRepo.loginApple(accessToken, codeVerifier)
        when (result) {
            is NetworkResponse.Success ->
                appleSignInState.value = AppleSignInState.Success(result.data, isNewUser)
            else ->
                appleSignInState.value = AppleSignInState.Error
        }
    }
}
