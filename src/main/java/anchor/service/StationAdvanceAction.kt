/*
 * Callable action that advances AudioStationPlayer to its next audio when invoked.
 */
package anchor.service

object StationAdvanceAction : () -> Unit {
    override fun invoke() {
        AudioStationPlayer.playNextAudio()
    }
}
