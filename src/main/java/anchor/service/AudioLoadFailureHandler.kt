/*
 * Marks the bound audio as failed to load. The failure is reported to every listener only when the
 * handler's episode is still the player's current episode. The argument passed to invoke is
 * ignored.
 */
package anchor.service

import anchor.api.model.Audio
import anchor.api.model.Episode

class AudioLoadFailureHandler(
    val audio: Audio,
    val episode: Episode
) : Function1<Audio,Unit> {
    override fun invoke(failedAudio: Audio) {
        audio.loadingFailed = true
        if (episode == AudioStationPlayer.currentEpisode &&
            AudioStationPlayer.currentEpisode != null
        ) {

            for (listener in AudioStationPlayer.listeners) {
                listener.onAudioLoadingFailed(
                    AudioStationPlayer.currentEpisode!!,
                    audio
                )
            }
        }
    }
}
