/*
 * Emits exactly one RestoreEvent to the collector, taking the page store's pending state. With
 * clearSaved set, the pending state is discarded and a null event is emitted; otherwise a saved
 * value is emitted and then cleared, so it is restored only once.
 */
package app.core

class StateFlowEmitLambda(
    @JvmField val request: RestoreRequest,
    @JvmField val holder: Holder,
) : suspend (EventCollector) -> Unit {

    override suspend fun invoke(collector: EventCollector) {
        val clearSaved = request.clearSaved
        val host = holder.value as PageHost
        if (clearSaved) {
            val state = host.getStore().pendingState
            // The compare-and-set loop retries until it swaps the pending state to null, even if
            // another thread changes it in between.
            do {
                val current = state.value
            } while (!state.compareAndSet(current, null))
            collector.emit(RestoreEvent(null))
        } else {
            val saved = host.getStore().pendingState.value
            if (saved != null) {
                val state = host.getStore().pendingState
                do {
                    val current = state.value
                } while (!state.compareAndSet(current, null))
                collector.emit(RestoreEvent(saved))
            } else {
                collector.emit(RestoreEvent(null))
            }
        }
    }
}
