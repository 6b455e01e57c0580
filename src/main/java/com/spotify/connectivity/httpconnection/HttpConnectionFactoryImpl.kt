package com.spotify.connectivity.httpconnection

import okhttp3.OkHttpClient as HttpClient
import com.spotify.core.http.HttpConnectionDelegate
import com.spotify.core.http.HttpConnectionFactory

/**
 * Provide a HTTPConnection Factory object that will create HTTPConnection that share the same client object
 *
 * @param httpClient the http client to be used
 */
class HttpConnectionFactoryImpl(
    val httpClient: HttpClient,
    val httpConnectionEventListenerProvider: HttpConnectionEventListenerProvider?
) : HttpConnectionFactory {

    override fun createDelegate(): HttpConnectionDelegate
    {
        // Each call builds a new connection, but all share this httpClient; a null listener
        // provider is passed on unchanged.
        return HttpConnectionImpl(httpClient, httpConnectionEventListenerProvider)
    }
}
