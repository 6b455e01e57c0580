package anchor.service

/**
 * Runnable that restarts playback on the shared player each time it runs.
 */
object ResumePlaybackTask : Runnable {
    override fun run() {
        AudioStationPlayer.startPlayback()
    }
}
