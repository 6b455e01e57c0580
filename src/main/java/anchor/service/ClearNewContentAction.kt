/*
 * Clears the new-content flag on the player's current episode and does nothing when no episode is
 * set.
 */
package anchor.service

object ClearNewContentAction : Function0<Unit> {
    override fun invoke() {
        if (AudioStationPlayer.currentEpisode != null) {
            AudioStationPlayer.currentEpisode!!.hasNewContent = false
        }
    }
}
