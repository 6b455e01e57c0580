package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Starts the delayed collection, then reports for the pending check whether [checker]
 * is enabled and clears the pending check.
 */
class DelayedFlagCollector(
    private val checker: EpisodeRepository,
    private val pollState: StoreState,
    private val delayMillis: Long,
    private val collector: FlagStateHandler,
) {
    suspend fun CoroutineScope.collectFlag() {
        // Runs concurrently in the receiver scope. This function does not wait for it.
        launch { collectAfterDelay(pollState, delayMillis, collector) }

        val isEnabled = checker.isEnabled()
        pollState.pendingCheck?.let { pending ->
            collector.handle(
                if (isEnabled) FlagEnabled(pending) else FlagDisabled(pending)
            )
        }
        // Cleared even when nothing was pending, so each pending check is reported at most once
        // here.
        pollState.pendingCheck = null
    }
}
