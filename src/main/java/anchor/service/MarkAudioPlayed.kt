/*
 * Marks the station's current audio as played, doing nothing when there is none.
 */
package anchor.service

object MarkAudioPlayed : () -> Unit {
    override fun invoke() {
        AudioStationPlayer.currentAudio?.isPlayed = true
    }
}
