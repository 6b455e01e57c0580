/*
 * Runs the suspending Boolean body in the given scope and hands the outcome to the channel,
 * catching any exception the body throws.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

internal class CatchingInvocationJob(
    private val channel: BoolSpec,
    private val body: suspend (CoroutineScope) -> Boolean,
) {
    suspend fun run(value: CoroutineScope) {
        runCatching { body(value) }
            .also { result ->
                val e = result.exceptionOrNull()
                if (e == null) {
                    channel.deliver(result.getOrNull())
                } else {
                    // Failures go to the same channel as results, wrapped as a non-debug
                    // HandledFailure.
                    channel.deliver(HandledFailure(e, isDebug = false))
                }
            }
    }
}
