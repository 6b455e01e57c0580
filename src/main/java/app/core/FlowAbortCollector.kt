/*
 * Collects the source through an AbortingCollector that forwards to the given collector. An abort
 * raised by that same collector instance is treated as normal completion rather than an error.
 */
package app.core

import kotlinx.coroutines.flow.Flow

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

class FlowAbortCollector(
    private val source: Flow<Any?>,
    private val downstream: Function32
) {

    suspend fun collect(collector: FlowCollector<Any?>) {
        val abortCollector = AbortingCollector(downstream, collector)
        try {
            source.collect(abortCollector)
        } catch (e: AbortFlowException) {
            // Only an abort owned by this collector is absorbed here; an abort owned by any other
            // collector is rethrown.
            if (e.owner !== abortCollector) {
                throw e
            }
            PodcastUiHelpers.ensureActive(coroutineContext)
        }
    }
}
