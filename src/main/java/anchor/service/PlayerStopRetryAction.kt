package anchor.service

/**
 * Action that takes no arguments and stops playback on the shared player when invoked.
 */
object PlayerStopRetryAction : Function0<Unit> {
    override fun invoke() {
        AudioStationPlayer.stopPlayback()
    }
}
