/*
 * Deletes the requested clip through the repository payload, cast to ClipStore, and emits the
 * result.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class FetchAndEmit(
    private val repository: BaseWriter,
    private val request: ClipRequest,
) {

    suspend fun fetchAndEmit(collector: FlowCollector<Any?>) {
        val result = (repository.payload as ClipStore).deleteClip(request.clipId);
        collector.emit(result)
    }

}
