/*
 * Resets the holder's playback fields for a move from startIndex to targetIndex. It then stops
 * early, jumps straight to the target, or runs a transition and clears the running flag.
 */
package app.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

private suspend fun StateFlowHolder.applyPlaybackState(
    startIndex: Int,
    targetIndex: Int,
    isBRMessage: Boolean,
    repeatMode: Float,
    targetGroupCoordinator: GroupCoordinator?,
    initialOffset: Float,
    playerState: PlayerState
) {
    setCurrentIndex(startIndex)

    targetIndexHolder.value = targetIndex
    saveCheckpointIfNeeded.value = isBRMessage
    repeatModeHolder.value = repeatMode
    retryHolder.value = null
    currentMetadataHolder.value = targetGroupCoordinator

    setOffset(initialOffset)
    clickedVolumePositionHolder.value = false
    frameTimeHolder.value = Long.MIN_VALUE

    // Without a coordinator, polling stays enabled and the index remains startIndex.
    if (targetGroupCoordinator == null) {
        stopPollingJob.value = false
        return
    }

    // An infinite value jumps straight to the target instead of running the transition.
    if (repeatMode.isInfinite()) {
        setOffset(targetOffset())
        stopPollingJob.value = false
        setCurrentIndex(targetIndex)
        return
    }

    stopPollingJob.value = true

    try {
        // LOOP_DEFAULT runs the transition on the default pool, LOOP_TRACK on the main thread.
        val dispatcher = when (playerState) {
            PlayerState.LOOP_DEFAULT -> Dispatchers.Default
            PlayerState.LOOP_TRACK -> Dispatchers.Main
        }
        val parentJob = coroutineContext.job
        withContext(dispatcher) {
            runTransition(playerState, parentJob, targetIndex, startIndex)
        }
        // Throws if the caller was cancelled during the transition.
        coroutineContext.ensureActive()
    } finally {
        // Not reached by the two early returns above.
        setRunning(false)
    }
}
