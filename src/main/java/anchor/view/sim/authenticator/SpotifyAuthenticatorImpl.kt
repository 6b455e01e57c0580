package anchor.view.sim.authenticator

import anchor.view.sim.SpotifyAuthResult
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.preference.PreferenceManager

/**
 * Signs in through the accounts service's web authorization page: the intent opens the page, and
 * the redirect back carries either a one-time code or an error. The page's base URL is a setting
 * (preference [ACCOUNTS_ENDPOINT_KEY]), so no run is tied to a fixed host.
 */
class SpotifyAuthenticatorImpl : SpotifyAuthenticator {

    override fun getAuthenticationIntent(activity: Activity, useWebAuth: Boolean, redirectUri: String): Intent {
        val base = PreferenceManager.getDefaultSharedPreferences(activity)
            .getString(ACCOUNTS_ENDPOINT_KEY, null) ?: DEFAULT_ACCOUNTS_ENDPOINT
        val uri = Uri.parse(base).buildUpon()
            .appendPath("authorize")
            .appendQueryParameter("response_type", "code")
            .appendQueryParameter("redirect_uri", redirectUri)
            .appendQueryParameter("show_dialog", useWebAuth.toString())
            .build()
        return Intent(Intent.ACTION_VIEW, uri)
    }

    override fun getAuthenticationResponse(authResult: SpotifyAuthResult): SocialLoginResult<String> {
        if (authResult.resultCode == Activity.RESULT_CANCELED) return SocialLoginResult.Canceled
        val data = authResult.intent?.data ?: return SocialLoginResult.Error
        val code = data.getQueryParameter("code")
        return when {
            !code.isNullOrEmpty() -> SocialLoginResult.Success(code)
            data.getQueryParameter("error") == "access_denied" -> SocialLoginResult.Canceled
            else -> SocialLoginResult.Error
        }
    }

    companion object {
        const val ACCOUNTS_ENDPOINT_KEY = "baseAccountsEndpoint"
        const val DEFAULT_ACCOUNTS_ENDPOINT = "https://accounts.example/"
    }
}
