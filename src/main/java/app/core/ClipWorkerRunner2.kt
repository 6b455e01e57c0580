/*
 * Runs a ClipWorkerRunner for the worker as a coroutineScope body, so run suspends until that body
 * and its children finish.
 */
package app.core

import com.spotify.s4p.clipsoptions.impl.worker.ClipWorker

class ClipWorkerRunner2(private val worker: ClipWorker) {
    suspend fun run() {
        @Suppress("UNCHECKED_CAST") kotlinx.coroutines.coroutineScope(ClipWorkerRunner(worker, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }
}
