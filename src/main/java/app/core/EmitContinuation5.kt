/*
 * Forwards one value to the collector and suspends until the collector has taken it.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun emitResult(collector: FlowCollector<Any?>, flowValue: Any?) {
    collector.emit(flowValue)
}
