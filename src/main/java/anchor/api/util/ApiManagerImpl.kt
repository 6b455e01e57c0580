/*
 * Creates Retrofit service instances for the app's API and caches one per service class and
 * timeout. On a cache miss, getApi builds a Retrofit against the current apiEndpoint, using either
 * the shared OkHttp client or a copy with its own timeouts. Setting apiEndpoint saves it to
 * preferences and empties the cache, so later calls use the new base URL. Auth errors from the
 * interceptor reach the registered LogoutDelegate.
 */
package anchor.api.util

import anchor.di.ApplicationContext
import android.content.Context
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import anchor.service.prefs.UserPreferences
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Singleton
class ApiManagerImpl @Inject constructor(
        @ApplicationContext val appContext: Context,
        private val base64ConverterFactory: Base64ConverterFactory,
        private val gsonConverterFactory: GsonConverterFactory,
        private val moshiConverterFactory: AnchorMoshiConverterFactory,
        private val httpClient: OkHttpClient,
        authInterceptor: ApiAuthInterceptor
) : ApiInteractor, ApiManagement {
    private var retrofit: Retrofit? = null
    private var apiCache: HashMap<Class<*>, HashMap<Long, Any>> = hashMapOf()
    var delegate: LogoutDelegate? = null

    init {
        // Forwards auth failures to whatever delegate is set when they happen; with no delegate
        // set, nothing happens here.
        authInterceptor.onAuthError = {
            delegate?.onForceLogout()
        }
    }

    private fun <T> buildApi(apiType: Class<T>): T = buildApi(apiType, httpClient)

    private fun <T> buildApi(apiType: Class<T>, client: OkHttpClient): T {
        // A new Retrofit is built on each call and reads apiEndpoint at that moment. Retrofit
        // takes the first factory that supplies a converter, so Base64 is asked before Moshi, and
        // Moshi before Gson.
        val retrofitBuilder = Retrofit.Builder()
                .baseUrl(apiEndpoint)
                .addConverterFactory(base64ConverterFactory)
                .addConverterFactory(moshiConverterFactory)
                .addConverterFactory(gsonConverterFactory)
                .client(client)
        val newRetrofit = retrofitBuilder.build()
        if (retrofit == null) {
            retrofit = newRetrofit
        }
        return newRetrofit.create(apiType)
    }

    override fun cancelAllRequests() {
        httpClient.dispatcher.cancelAll()
    }

    override fun <T> getApi(apiType: Class<T>): T = getApi(apiType, DEFAULT_TIMEOUT)

    /**
     * Example: getApi(X, 60) builds a client with 60-second connect, read and write timeouts and
     * stores the service under X, then 60. Later calls return that same instance until apiEndpoint
     * changes. A timeout of 30 reuses httpClient unchanged.
     */
    override fun <T> getApi(apiType: Class<T>, timeOut: Long): T =
            apiCache.getOrPut(apiType, {
                hashMapOf()
            }).getOrPut(timeOut, {
                buildApi(apiType, if (timeOut == DEFAULT_TIMEOUT) httpClient else httpClient.newBuilder()
                        .connectTimeout(timeOut, TimeUnit.SECONDS)
                        .readTimeout(timeOut, TimeUnit.SECONDS)
                        .writeTimeout(timeOut, TimeUnit.SECONDS)
                        .build())!!
            }) as T

    override var apiEndpoint: String
        get() = sharedPrefs.getString("baseApiEndpoint", null) ?: PROD_API_ENDPOINT
        set(newValue) {
            sharedPrefs.edit()
                    .putString("baseApiEndpoint", newValue)
                    .apply()
            apiCache = hashMapOf()
        }

    /** The app's preferences, where the endpoint setting is kept. */
    private val sharedPrefs get() = UserPreferences.sharedPreferences!!

    override fun setLogoutDelegate(delegate: LogoutDelegate?) {
        this.delegate = delegate
    }

    fun isUsingProdApi() = apiEndpoint == PROD_API_ENDPOINT

    companion object {
        const val PROD_API_ENDPOINT = "https://api.podcasts.example/"
        private const val DEFAULT_TIMEOUT = 30L
    }
}
