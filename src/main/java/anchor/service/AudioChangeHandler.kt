/*
 * Ignores the given audio and tells the shared player to play its next audio.
 */
package anchor.service

import anchor.api.model.Audio

object AudioChangeHandler : Function1<Audio,Unit> {
    override fun invoke(audio: Audio) {
        AudioStationPlayer.playNextAudio()
    }
}
