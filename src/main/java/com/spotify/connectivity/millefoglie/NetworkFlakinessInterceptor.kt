/*
 * OkHttp interceptor that lets a swappable FlakinessRule delay, fail or pass each request. It
 * records the send time and runs the rule's suspending hijackRequest on the calling thread via
 * runBlocking. It then forwards the request, builds a synthetic 500 response without any network
 * call, or throws the rule's exception.
 */
package com.spotify.connectivity.millefoglie

import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import app.core.Clock

class NetworkFlakinessInterceptor(
    private val clock: Clock
) : Interceptor {
    /**
     * Read on every intercept, so replacing it affects later requests; null lets every request
     * proceed.
     */
    var flakinessRule: FlakinessRule? = null

    override fun intercept(chain: Interceptor.Chain): Response {
        // Taken before the rule runs, so a rule's delay appears between the fake response's sent
        // and received times.
        val sentRequestAtMillis = clock.currentTimeMillis()
        val hijackResult = runBlocking {
            flakinessRule?.hijackRequest()
        }

        return when (hijackResult) {
            null, HijackResult.Proceed ->
                chain.proceed(chain.request())

            is HijackResult.InternalServerError ->
                Response.Builder()
                    .request(chain.request())
                    .protocol(Protocol.HTTP_2)
                    .message(hijackResult.message)
                    .code(500)
                    .body(hijackResult.body.toResponseBody("text/plain".toMediaType()))
                    .sentRequestAtMillis(sentRequestAtMillis)
                    .receivedResponseAtMillis(clock.currentTimeMillis())
                    // Marks the response as produced by this interceptor
                    .header("millefoglie-failure", true.toString())
                    .build()

            is HijackResult.ThrowException ->
                throw hijackResult.throwable
        }
    }
}
