/*
 * Refreshes the controller's countdown only if the stored value still equals the playing episode
 * id and a countdown is running.
 */
package anchor.service

class PlayedPositionTask(val position: Long) : Runnable {
    override fun run() {
        if (position == AudioStationPlayer.getPlayingEpisodeId() && AudioStationPlayer.isCountingDown()) {
            AudioController.updateCountdown()
        }
    }
}
