/*
 * Seeks the player's seeker, with the two arguments placed in an order set by reverse.
 */
package app.core

class DelayedSeekTask(
    private val reverse: Boolean,
    private val player: Player,
    private val positionMs: Long
) {
    suspend fun run() {
        if (!reverse) {
            player.seeker.seek(0L, positionMs)
        } else {
            // When reverse is true, positionMs goes first and 0 second.
            player.seeker.seek(positionMs, 0L)
        }
    }
}
