/*
 * Handles a StreamEvent by its ordinal. Ordinal 0 collects the flow into the sink, 1 does nothing,
 * and 2 opens the sink or hands it the initial value. Any other ordinal throws.
 */
package app.core

import kotlinx.coroutines.flow.Flow

import kotlin.NoWhenBranchMatchedException

class StateCollector(
    private val flow: Flow<*>,
    private val collector: EventSink,
    private val initialValue: Any?
) : SuspendLambda {

    override suspend fun invokeSuspend(event: StreamEvent): Any? {
        when (event.ordinal) {
            0 -> {
                // Suspends until the flow completes.
                flow.collect(collector)
            }
            1 -> {
                // no-op
            }
            2 -> {
                // Compared by identity: only the sentinel object itself makes the sink open
                // instead of receiving a value.
                if (initialValue === ComposableLambdas.noValueSentinel) {
                    collector.open()
                } else {
                    collector.accepts(initialValue)
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
        return Unit
    }
}
