/*
 * Sends a user's split points for an audio; merging is off unless set.
 */
package anchor.api

data class SplitAudioRequest(var userId: Int, var points: List<SplitPoint>, var mergeFiles: Boolean = false)
