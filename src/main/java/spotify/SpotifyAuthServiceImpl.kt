/*
 * The whole exchange runs inside withContext(Dispatchers.IO) because OkHttp's execute blocks its
 * thread. It reads the accounts base URL, posts a form-encoded authorization_code grant, then maps
 * the answer to tokens, ServerError or NetworkError. Exceptions other than IOException and
 * JSONException reach the caller.
 */
package spotify

import anchor.api.SpotifyAuthenticationResponse
import anchor.di.ApplicationContext
import android.content.Context
import android.preference.PreferenceManager
import anchor.view.sim.authenticator.SpotifyAuthenticatorImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import javax.inject.Inject

/**
 * Exchanges the sign-in's authorization code for the account's tokens at the accounts service's
 * token endpoint. Its base URL is the same setting the sign-in page comes from
 * ([SpotifyAuthenticatorImpl.ACCOUNTS_ENDPOINT_KEY]). A failed connection is a network error; any
 * other answer than tokens is a server error.
 */
class SpotifyAuthServiceImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : SpotifyAuthService {

    private val client = OkHttpClient()

    override suspend fun exchangeCode(code: String, redirectUri: String): SpotifyAuthService.AuthResult =
        withContext(Dispatchers.IO) {
            // Read on every call, so a changed endpoint setting applies to the next exchange.
            val base = PreferenceManager.getDefaultSharedPreferences(context)
                .getString(SpotifyAuthenticatorImpl.ACCOUNTS_ENDPOINT_KEY, null)
                ?: SpotifyAuthenticatorImpl.DEFAULT_ACCOUNTS_ENDPOINT
            val request = Request.Builder()
                .url(base.trimEnd('/') + "/api/token")
                .post(
                    FormBody.Builder()
                        .add("grant_type", "authorization_code")
                        .add("code", code)
                        .add("redirect_uri", redirectUri)
                        .build()
                )
                .build()
            try {
                // use closes the response on every path out, including the early return below.
                client.newCall(request).execute().use { response ->
                    val body = response.body?.string()
                    // A non-2xx code or a missing body is reported without trying to parse
                    // anything.
                    if (!response.isSuccessful || body == null) {
                        return@withContext SpotifyAuthService.AuthResult.ServerError
                    }
                    // Throws JSONException on a body that is not JSON, or through getString when
                    // either token is absent; optLong gives 0 for a missing expiration.
                    val json = JSONObject(body)
                    SpotifyAuthService.AuthResult.Success(
                        SpotifyAuthenticationResponse(json.getString("access_token"), json.getString("refresh_token"), json.optLong("expiration"))
                    )
                }
            } catch (e: IOException) {
                // Raised by a failed connection or by reading the body.
                SpotifyAuthService.AuthResult.NetworkError
            } catch (e: JSONException) {
                // Non-JSON bodies or missing token fields end up here.
                SpotifyAuthService.AuthResult.ServerError
            }
        }
}
