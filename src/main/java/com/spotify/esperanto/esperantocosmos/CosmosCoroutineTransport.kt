package com.spotify.esperanto.esperantocosmos

import com.spotify.cosmos.cosmos.Lifetime
import com.spotify.cosmos.cosmos.Request
import com.spotify.cosmos.cosmos.ResolveCallback
import com.spotify.cosmos.cosmos.Response
import com.spotify.esperanto.esperanto.CoroutineTransport
import java.nio.charset.Charset
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A Kotlin Coroutines Transport for Cosmos.
 */
class CosmosCoroutineTransport(private val router: EsperantoCallbackRouter) : CoroutineTransport {

    /**
     * Charset used to decode response bodies for error messages.
     */
    internal val CHARSET_UTF8 = Charset.forName("UTF8")

    private fun createRequest(service: String, method: String, payload: ByteArray?, cosmosMethod: String): Request {
        return Request(cosmosMethod, "sp://esperanto/$service/$method", payload)
    }

    override suspend fun callSingle(service: String, method: String, payload: ByteArray?): ByteArray =
        suspendCancellableCoroutine { cont ->
            val request = createRequest(service, method, payload, "POST")
            // Stays null until resolve returns; the callback and the cancellation handler both
            // release through it.
            var lifetime: Lifetime? = null
            // Only the first callback wins the compareAndSet, so the continuation is resumed at
            // most once even if the router calls back again.
            val completed = AtomicBoolean(false)

            val callback = object : ResolveCallback {
                override fun onResolved(response: Response) {
                    lifetime?.release()
                    // A second onResolved fails here with an IllegalStateException naming the URI,
                    // status and body, instead of resuming again.
                    check(completed.compareAndSet(false, true)) {
                        "Attempted to resume coroutine more than once from onResolved. " +
                            "[${response.uri}] returned with status code ${response.status}: '${response.body?.toString(CHARSET_UTF8) ?: ""}'"
                    }

                    when (response.status) {
                        // A 200 with no body resumes with an empty array, because the result type
                        // is non-null.
                        200 -> cont.resume(response.body ?: byteArrayOf())
                        else -> {
                            // Every other status, such as 404, becomes a RuntimeException.
                            val exception = RuntimeException(
                                "Response for [${response.uri}] returned with status code ${response.status}: " +
                                    "'${response.body?.toString(CHARSET_UTF8) ?: ""}'"
                            )
                            cont.resumeWithException(exception)
                        }
                    }
                }

                override fun onError(throwable: Throwable) {
                    lifetime?.release()
                    // A second completion rethrows the error instead of resuming again.
                    require(completed.compareAndSet(false, true)) { throw throwable }
                    cont.resumeWithException(throwable)
                }
            }

            lifetime = router.resolve(request, callback)

            // Cancelling the waiting coroutine releases the router subscription.
            cont.invokeOnCancellation {
                lifetime?.release()
            }
        }

    override fun callStream(service: String, method: String, payload: ByteArray?): Flow<ByteArray> {
        // callbackFlow is cold, so each collection sends its own SUB request.
        return callbackFlow<ByteArray> {
            val request = createRequest(service, method, payload, "SUB")
            val callback = object : ResolveCallback {
                override fun onResolved(response: Response) {
                    when (response.status) {
                        // The channel buffer is unlimited, so trySend only fails once the flow
                        // has been closed.
                        200 -> trySend(response.body ?: byteArrayOf())
                        else -> {
                            val exception = RuntimeException(
                                "Response for [${response.uri}] returned with status code ${response.status}: " +
                                    "'${response.body?.toString(CHARSET_UTF8) ?: ""}'"
                            )
                            // Closing with the exception ends the flow, and the collector receives
                            // the exception after any buffered bodies.
                            close(exception)
                        }
                    }
                }

                override fun onError(throwable: Throwable) {
                    close(throwable)
                }
            }
            val lifetime = router.resolve(request, callback)

            // Suspends the producer until the flow is closed or the collector cancels, then
            // releases the subscription.
            awaitClose { lifetime.release() }
        }.buffer(Channel.UNLIMITED)
    }

    override fun callSync(service: String, method: String, payload: ByteArray?): ByteArray {
        return ByteArray(0)
    }
}
