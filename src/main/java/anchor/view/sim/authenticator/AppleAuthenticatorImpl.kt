/*
 * Runs Apple sign-in as a two-step PKCE exchange. The first step saves a random verifier in shared
 * preferences and opens a web URL carrying its hash. The second step reads the redirect URI's
 * state and pairs the returned token with that saved verifier, so the first step must run first.
 */
package anchor.view.sim.authenticator

import android.content.Context
import android.net.Uri
import android.util.Base64
import java.security.MessageDigest
import java.util.UUID
import anchor.service.prefs.UserPreferences
import util.UrlLauncher

class AppleAuthenticatorImpl(private val preferences: UserPreferences) : AppleAuthenticator {
    override fun startAuthenticationFlow(context: Context) {
        // PKCE: the verifier is kept locally, its SHA-256 hash is sent as the challenge
        val codeVerifier = UUID.randomUUID().toString()
        val digest = MessageDigest.getInstance("SHA-256")
        val hash = digest.digest(codeVerifier.toByteArray())
        val encodedString = String(Base64.encode(hash, Base64.NO_WRAP))

        val url = Uri.Builder().scheme("https")
            .authority("podcasts.example")
            .appendPath("auth").appendPath("apple")
            .appendPath("mobileweb")
            .appendQueryParameter("codeChallenge", encodedString)
            .build()
            .toString()

        // The verifier is saved before launching so authenticateAppleRequest can read it back, and
        // !! throws if sharedPreferences is null.
        preferences.sharedPreferences!!.edit().putString("appleSignInCodeVerifier", codeVerifier).apply()

        UrlLauncher.launch(context, url, true)
    }

    override fun authenticateAppleRequest(uri: Uri): SocialLoginResult<AppleAuth> {
        val result = uri.getQueryParameter(STATE)
        // A missing or unrecognised state falls back to ERROR, so for example state=foo yields
        // Error.
        return when (ResultState.values().firstOrNull { it.value == result } ?: ResultState.ERROR) {
            ResultState.MISSING_USER_IDENTITY_INFO,
            ResultState.ERROR -> SocialLoginResult.Error
            ResultState.SUCCESS -> {
                val accessToken = uri.getQueryParameter(ACCESS_TOKEN) ?: ""
                // The flag is false when the parameter is absent or is anything but "true",
                // ignoring case.
                val isNewUser = uri.getQueryParameter(IS_USER_NEW).toBoolean()
                // The verifier is empty if none was saved, for example when
                // startAuthenticationFlow never ran on this install.
                val codeVerifier = preferences.sharedPreferences!!.getString("appleSignInCodeVerifier", null) ?: ""
                SocialLoginResult.Success(AppleAuth(accessToken, codeVerifier, isNewUser))
            }
        }
    }

    enum class ResultState(val value: String) {
        SUCCESS("success"),
        ERROR("error"),
        MISSING_USER_IDENTITY_INFO("missingUserIdentityInfo")
    }

    companion object {
        private const val STATE = "state"
        private const val ACCESS_TOKEN = "accessToken"
        private const val IS_USER_NEW = "isUserNew"
    }
}
