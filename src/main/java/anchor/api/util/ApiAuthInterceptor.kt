package anchor.api.util

import a.ClientInfo
import anchor.api.AuthenticationToken
import anchor.api.model.authentication.GraphQlErrorResponse
import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import anchor.repositories.UserRepo
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import anchor.service.prefs.UserPreferences
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.Response
import okio.Buffer
import org.json.JSONObject
import common.CrashlyticsHolder
import java.util.TimeZone

/**
 * Adds client headers, then per auth version adds V3 signature or V4 bearer headers, re-encodes
 * bodies as JSON and, for V4, refreshes the token and retries once on an auth failure.
 */
class ApiAuthInterceptor(
    private val appContext: Context,
    private val userRepo: dagger.Lazy<UserRepo> //<user repo used to refresh the access token
) : Interceptor {

    /**
     * Serializes token refresh so concurrent failures trigger one refresh; later waiters find the
     * fresh, unexpired token and return it.
     */
    private val accessTokenMutex = Mutex()

    // Json content-type for rewritten request bodies.
    val JSON = "application/json; charset=utf-8".toMediaTypeOrNull()

    //<define shared utility function to handle refreshing the access token, as well as acquiring it from user defaults
    private suspend fun getV4AccessToken(): String? = accessTokenMutex.withLock {//<if more than one request fails due to invalid access token, prevent them from all refreshing it (the first one gets it for the others, which are waiting on the lock)
        // Compared with false so a missing token (null) falls through to refresh, as does an
        // expired one.
        if(UserPreferences.authToken()?.isAuthTokenExpired == false) //<existing token not expired, just return it
            return@withLock UserPreferences.authToken()?.token

        //<existing token missing or expired, request new one w/ refresh token
        val refreshToken =
            UserPreferences.prefs!!.getString("refreshToken", null)?.let { tokenStr ->
                try {
                    // A malformed stored refresh token is recorded and treated as absent, so the
                    // caller reports an auth error.
                    Gson().fromJson(tokenStr, AuthenticationToken::class.java)
                } catch (e: JsonSyntaxException) {
                    CrashlyticsHolder.crashlytics?.recordException(e)
                    null
                }
            } //<get existing refresh token

        // Null when there is no refresh token or the refresh response is not a Success.
        return@withLock refreshToken?.let {
            val resp = userRepo.get()
                .refreshAccessToken(it.token).let { resp ->
                    (resp as? NetworkResponse.Success)?.data?.accessToken
                } //<get new access token with old refresh token
            // Stored where the check above reads it, so the requests waiting on the lock use it.
            resp?.let { t -> UserPreferences.prefs!!.edit().putString("accessToken", Gson().toJson(t)).apply() }
            resp?.token
        }
    }

    //<callback invoked when authentication fails
    var onAuthError: () -> Unit = {}

    //<reusable function to proceed request with new access token (if refresh and retry succeeds)
    private fun proceedWithUpdatedToken(
        act: Interceptor.Chain,
        rbuilder: Request.Builder,
        t: String
    ): Response {
        // header() replaces the old value, so exactly one Authorization header is sent.
        rbuilder.header("Authorization", "Bearer $t")//<sub-out updated access token for old one that had expired
        val resp = act.proceed(rbuilder.build())
        // The retry is made only once; a second 401 is returned to the caller as is.
        if (resp.code == 401) onAuthError()//<if it fails again even with new token, auth error
        return resp
    }

    //<define reusable function to refresh access token and retry a failed request or fail and report an auth error if not possible
    internal suspend fun refreshAccessTokenAndRetry(act: Interceptor.Chain, rbuilder: Request.Builder): Response? {
        // With no new token, onAuthError fires and null keeps the caller's original response.
        return getV4AccessToken()?.let {
            proceedWithUpdatedToken(act, rbuilder, it)
        } ?: run {
            onAuthError()
            null
        }
    }

    // Override the intercept(...) method to intercept  the request.
    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()//<get request itself
        val builder = request.newBuilder()//<get builder from request

        //<add global headers

        // Add API Version header
        builder.addHeader("Anchor-API-Version", "3.13.0")

        // Add client info and locale headers
        builder.header("Anchor-Client-Country", ClientInfo.country())
        builder.header("Anchor-Client-Type", "android")
        builder.header("Anchor-Client-Version", "5.14.0")
        // An ID such as "America/New_York".
        builder.header("Anchor-Client-Timezone", TimeZone.getDefault().id)
        builder.header("Accept-Language", ClientInfo.language(appContext))

        val authVersion = request.getAuthenticationVersion()
        // Only V3 and V4 reach the body re-encoding and retry handling below; other versions
        // return early.
        when (authVersion) {

            AuthVersion.V3 -> {     //<use previous nkr auth style authentication
                // With no stored key the request is still re-encoded and sent, just without auth
                // headers.
                UserPreferences.nkrAuthKey()?.let { nkrAuthKey ->
                    val nkrAuth = NkrAuth.from(
                        authToken = nkrAuthKey,
                        userId = UserPreferences.nkrAuthParam().toString()
                    )

                    builder.header("Anchor-Authentication-Version", "3.0.0")
                    builder.header("nkrAuthDeviceId", nkrAuth.nkrAuthDeviceId)
                    builder.header("nkrAuthUserId", nkrAuth.nkrAuthUserId)
                    builder.header("nkrAuthTimestamp", nkrAuth.nkrAuthTimestamp)
                    builder.header("nkrAuthSignature", nkrAuth.nkrAuthSignature)
                }
            }
            AuthVersion.V4 -> {//<use new bearer token auth
                UserPreferences.authToken()?.token?.let {
                    builder.header("Anchor-Authentication-Version", "4.0.0")
                    builder.header("Authorization", "Bearer $it")
                }
            }
            else -> {
                //<no auth headers for this request, proceed as is
                return chain.proceed(builder.build())
            }
        }
        //<auth is applicable to this request, convert to json if request body is in wrong format
        if (request.method == "GET") {
            // Retrieve the same httpUrl.
            val httpUrl = request.url

            // Build new request.
            builder.url(httpUrl.newBuilder().build())
        } else {
            // Rebuild the request body, re-encoding non-multipart bodies as json.
            val body = request.body.let { body ->
                if (body is MultipartBody) {
                    // Multipart bodies keep their type and parts unchanged; they are not converted
                    // to JSON.
                    val newBodyBuilder = MultipartBody.Builder()
                    newBodyBuilder.setType(body.type)
                    for (part in body.parts) {
                        newBodyBuilder.addPart(part)
                    }
                    newBodyBuilder.build()
                } else {
                    val buffer = Buffer()
                    // Non-GET requests here must carry a body whose text is a JSON object; a null
                    // body or other text throws from intercept.
                    body!!.writeTo(buffer)

                    // Parse body as json.
                    val jsonObject =
                        JSONObject(String(buffer.readByteArray(), Charsets.UTF_8))

                    // Convert to request body.
                    jsonObject.toString().toRequestBody(JSON)
                }
            }

            // Set the body for the request method.
            when (request.method) {
                "PUT" -> builder.method("PUT", body)
                "POST" -> builder.method("POST", body)
                "PATCH" -> builder.method("PATCH", body)
                "DELETE" -> builder.method("DELETE", body)
            }
        }

        // Continue with preparing the request.
        var resp = chain.proceed(builder.build())
        //<now we optionally want to handle 401 errors if this really is a authenticated endpoint for the new backend
        if (authVersion == AuthVersion.V4) {
            runBlocking {//<this is definitely blocking the thread but suspend functions can't be called synchronously, ideally everything becomes async

                // The GraphQL endpoint reports auth failures as HTTP 400 with a 401 status inside
                // its errors list.
                if (resp.code == 400) { //<GraphQL endpoint
                    val bodyString = resp.body?.string()
                    resp = resp.newBuilder().body(bodyString?.toResponseBody(resp.body?.contentType())).build()
                    try {
                        val errResp =
                            Gson().fromJson(bodyString, GraphQlErrorResponse::class.java)
                        if (errResp.errors.any() { it.extensions.statusCode == 401 }) { //<if any sub-error has status code 401
                            refreshAccessTokenAndRetry(chain, builder)?.let {
                                resp = it
                            }
                        }
                    } catch (e: Exception) {
                        // Unparseable bodies are recorded and the original 400 response is
                        // returned.
                        CrashlyticsHolder.crashlytics?.recordException(e)
                    }
                } else if (resp.code == 401) {
                    // Read (and so closed) before the retry, as the branch above reads it: the client
                    // makes no new request while a response is open.
                    resp = resp.newBuilder().body(resp.body?.bytes()?.toResponseBody(resp.body?.contentType())).build()
                    refreshAccessTokenAndRetry(chain, builder)?.let {
                        resp = it //<only change result if refresh succeeded
                    }
                }
            }
        } else if (authVersion == AuthVersion.V3) {
            // V3 has no refresh path, so a 403 only signals the auth failure and is returned.
            if (resp.code == 403) {
                onAuthError()
            }
        }

        //return either the original response or the retried one if the token refresh succeeded
        return resp
    }
}
