/*
 * Collects the async flow built from the state supplier into a ForwardingCollector holding a fresh
 * FlowSink, the caller's scope and the transform; forward suspends until that collection ends.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

class FlowForwarder(
    private val state: () -> Any?,
    private val transform: suspend (Any?) -> Unit
) {
    suspend fun forward(scope: CoroutineScope) {
        val output = FlowSink()
        CommonUtilsKt.createAsyncScope(state).collect(
            ForwardingCollector(output, scope, transform)
        )
    }
}
