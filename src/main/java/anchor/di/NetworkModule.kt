/*
 * Builds the graph's network objects. A Moshi is turned by other providers into converter
 * factories. One OkHttpClient carries fixed 30-second timeouts and two interceptors, and the mums
 * Retrofit service sits on that client. The mums service reads its base URL from the default
 * shared preferences when it is built, so a changed setting only reaches a service built
 * afterwards.
 */
package anchor.di

import anchor.api.model.analytics.AnalyticsInclude
import anchor.api.mums.MUMS_API_PROD_ENDPOINT
import anchor.api.mums.MumsApiService
import anchor.api.network.ProgressNetworkInterceptor
import anchor.api.util.AnchorMoshiConverterFactory
import anchor.api.util.ApiAuthInterceptor
import anchor.api.util.Base64ConverterFactory
import android.content.Context
import android.preference.PreferenceManager
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The network layer of the legacy graph: one HTTP client (authentication headers and download
 * progress), the converters the API manager adds to its Retrofit, and the mums service. The mums
 * service's base URL is a setting (preference [MUMS_ENDPOINT_KEY]), like the API's own endpoint.
 */
class NetworkModule {

    fun provideMoshi(): Moshi = Moshi.Builder().add(AnalyticsInclude.adapter).build()

    fun provideBase64ConverterFactory(moshi: Moshi): Base64ConverterFactory = Base64ConverterFactory.create(moshi)

    fun provideMoshiConverterFactory(moshi: Moshi): AnchorMoshiConverterFactory = AnchorMoshiConverterFactory.create(moshi)

    fun provideGsonConverterFactory(): GsonConverterFactory = GsonConverterFactory.create()

    fun provideProgressNetworkInterceptor(): ProgressNetworkInterceptor = ProgressNetworkInterceptor()

    /**
     * OkHttp runs the auth interceptor once per call, as an application interceptor. The progress
     * interceptor is a network interceptor, so it sees each network exchange, redirects included,
     * with the response body as it comes off the wire.
     */
    fun provideHttpClient(
        authInterceptor: ApiAuthInterceptor,
        progressInterceptor: ProgressNetworkInterceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .addInterceptor(authInterceptor)
        .addNetworkInterceptor(progressInterceptor)
        .build()

    fun provideMumsApiService(
        @ApplicationContext context: Context,
        httpClient: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory
    ): MumsApiService {
        // A missing or never-set preference gives null, which falls back to the production
        // endpoint.
        val endpoint = PreferenceManager.getDefaultSharedPreferences(context)
            .getString(MUMS_ENDPOINT_KEY, null) ?: MUMS_API_PROD_ENDPOINT
        // Retrofit rejects a base URL without a trailing slash, so one is added when absent:
        // "host/api" becomes "host/api/", while "host/api/" is kept as is.
        return Retrofit.Builder()
            .baseUrl(if (endpoint.endsWith("/")) endpoint else "$endpoint/")
            .client(httpClient)
            .addConverterFactory(gsonConverterFactory)
            .build()
            .create(MumsApiService::class.java)
    }

    companion object {
        const val MUMS_ENDPOINT_KEY = "baseMumsEndpoint"
        private const val TIMEOUT_SECONDS = 30L
    }
}
