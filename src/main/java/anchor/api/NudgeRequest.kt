/*
 * Nudge entry whose elapsed-time text is derived from its age in seconds.
 */
package anchor.api

import q.CounterFormatter

class NudgeRequest {
    var message: String? = null
    var requestId: Int? = null
    var secondsSinceCreation: Int? = null
    var userId: Int? = null
    /**
     * Integer division drops the remainder: 125 seconds gives 2 minutes, 59 gives 0, and a null
     * age counts as 0.
     */
    val elapsedTimeText: String
        get() {
            val elapsedTimeMinutes = (secondsSinceCreation ?: 0) / 60
            return CounterFormatter.formatMinutes(elapsedTimeMinutes)
        }
}
