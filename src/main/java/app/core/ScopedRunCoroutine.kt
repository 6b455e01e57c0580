/*
 * Runs a ScopedRunAction for the flow and search state holder through Look.runWithController.
 */
package app.core

import kotlinx.coroutines.flow.Flow

suspend fun scopedRunCoroutine(scope: Flow<*>, dispatcher: VideoController, subscriber: SearchStateHolder) {
    Look.runWithController(dispatcher, ScopedRunAction(scope, subscriber, null))
}
