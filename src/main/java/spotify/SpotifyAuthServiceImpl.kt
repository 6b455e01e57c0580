package spotify

import anchor.AnchorApp
import anchor.api.SpotifyAuthenticationResponse
import android.net.Uri
import android.preference.PreferenceManager
import anchor.view.sim.authenticator.SpotifyAuthenticatorImpl
import com.google.gson.Gson
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Exchanges the sign-in code at the accounts service's token endpoint. Its base URL is the same
 * setting the web sign-in page uses (SpotifyAuthenticatorImpl's preference), so no run is tied to a
 * fixed host. A failed connection is a NetworkError; an answer without tokens a ServerError.
 */
class SpotifyAuthServiceImpl : SpotifyAuthService {

    private val client = OkHttpClient()

    override suspend fun exchangeCode(code: String, redirectUri: String): SpotifyAuthService.AuthResult =
        withContext(Dispatchers.IO) {
            val base = AnchorApp.appContext?.let {
                PreferenceManager.getDefaultSharedPreferences(it)
                    .getString(SpotifyAuthenticatorImpl.ACCOUNTS_ENDPOINT_KEY, null)
            } ?: SpotifyAuthenticatorImpl.DEFAULT_ACCOUNTS_ENDPOINT
            val url = Uri.parse(base).buildUpon().appendPath("api").appendPath("token").build().toString()
            val form = FormBody.Builder()
                .add("grant_type", "authorization_code")
                .add("code", code)
                .add("redirect_uri", redirectUri)
                .build()
            try {
                client.newCall(Request.Builder().url(url).post(form).build()).execute().use { response ->
                    val text = response.body?.string()
                    if (!response.isSuccessful || text == null) return@withContext SpotifyAuthService.AuthResult.ServerError
                    val tokens: SpotifyAuthenticationResponse? = Gson().fromJson(text, SpotifyAuthenticationResponse::class.java)
                    val accessToken: String? = tokens?.accessToken
                    if (tokens == null || accessToken == null) SpotifyAuthService.AuthResult.ServerError
                    else SpotifyAuthService.AuthResult.Success(tokens)
                }
            } catch (e: IOException) {
                SpotifyAuthService.AuthResult.NetworkError
            }
        }
}
