/*
 * Sends a HEAD request with a platform header to a fixed health endpoint, running on the injected
 * IO dispatcher so the blocking execute call stays off the caller's thread. It returns true only
 * for a successful (2xx) response, and any thrown error, such as a connection failure or timeout,
 * yields false instead of propagating.
 */
package com.spotify.connectivity.reachabilityimpl.offline.internet

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

internal class SpotifyBackendHealthStatusChecker(
    private val ioDispatcher: CoroutineDispatcher,
    @HealthStatusCheckerHttpClient
    private val okHttpClient: OkHttpClient,
) : HealthStatusChecker {

    override suspend fun checkStatus(): Boolean =
        withContext(ioDispatcher) {
            val request =
                Request.Builder()
                    .method("HEAD", null)
                    .url("https://api.example/reachability/check")
                    .addHeader("platform", "android")
                    .build()

            val call = okHttpClient.newCall(request)
            try {
                call.execute().isSuccessful
            } catch (theException: Throwable) {
                false
            }
        }
}
