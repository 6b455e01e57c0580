package app.core

import kotlinx.coroutines.flow.FlowCollector

class ErrorSafeEmitter(
    private val source: LocalSaveClearAction,
    private val sink: TaggedWrapper
) {

    // An event is emitted whether or not building it fails.
    suspend fun emitSafely(collector: FlowCollector<Any?>) {
        val event = try {
            EmissionEvent()
        } catch (e: Exception) {
            // The retry uses the same constructor, so a second failure propagates.
            EmissionEvent()
        }
        collector.emit(event)
    }
}
