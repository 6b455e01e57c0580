/*
 * Waits out a snackbar's display time, longer where accessibility settings ask for it, then
 * resumes its continuation with Dismissed. run maps the state's category to a base duration and
 * lets the accessibility manager adjust it. It then delays and resumes the continuation only while
 * it is still active.
 */
package app.core

import android.os.Build
import kotlinx.coroutines.delay
import kotlin.NoWhenBranchMatchedException

internal class AccessibilityTimeoutHandler(
    private val state: TimeoutHolder?,
    private val accessibilityManagerHolder: AccessibilityManagerHolder?,
) {
    suspend fun run() {
        val state = state ?: return
        val wasUpdated = state.state
        val hasAction = wasUpdated.action != null
        // Category 0 gives 4 s, 1 gives 10 s and 2 gives Long.MAX_VALUE, which never times out in
        // practice; any other index throws.
        val duration = when (Strings2.timeoutCategory(wasUpdated.category)) {
            0 -> 4000L
            1 -> 10000L
            2 -> Long.MAX_VALUE
            else -> throw NoWhenBranchMatchedException()
        }

        val accessibilityReadyDuration = accessibilityManagerHolder?.let {
            val manager = accessibilityManagerHolder.accessibilityManager
            // Only durations below Int.MAX_VALUE are adjusted, which keeps the toInt call below
            // from overflowing; the indefinite case passes through unchanged.
            if (duration < Int.MAX_VALUE) {
                // Content flags: icons and text, plus controls when there is an action.
                val contentFlags = if (hasAction) 7 else 3

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val recommended = manager.getRecommendedTimeoutMillis(duration.toInt(), contentFlags)
                    // An Int.MAX_VALUE answer is widened to Long.MAX_VALUE so an indefinite
                    // timeout stays indefinite.
                    if (recommended != Int.MAX_VALUE) recommended.toLong() else Long.MAX_VALUE
                } else if (!hasAction || !manager.isTouchExplorationEnabled) {
                    duration
                } else {
                    // Before Q, a snackbar with an action never times out while touch exploration
                    // is on.
                    Long.MAX_VALUE
                }
            } else {
                duration
            }
        } ?: duration

        delay(accessibilityReadyDuration)

        // Skips resuming once the continuation is no longer active, for example after another path
        // has completed it.
        if (state.continuation.isActive) {
            state.continuation.resume(SnackbarResult.Dismissed)
        }
    }
}
