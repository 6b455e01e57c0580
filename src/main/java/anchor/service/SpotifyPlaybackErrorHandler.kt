/*
 * Handles a full-track playback error for the bound audio, but only while it is the current audio
 * and an episode is loaded. Its saved position is removed and its position is reset to 0, so a
 * later play starts from the beginning. All listeners are then told of the error.
 */
package anchor.service

import anchor.api.model.Audio

class SpotifyPlaybackErrorHandler(val audio: Audio) : Function1<Audio,Unit> {
    override fun invoke(failedAudio: Audio) {
        if (AudioStationPlayer.getCurrentAudio() == audio && AudioStationPlayer.getCurrentEpisode() != null) {
            AudioStationPlayer.getAudioPositions().remove(AudioStationPlayer.getCurrentAudio()?.audioId)
            AudioStationPlayer.getCurrentAudio()?.currentPosition = 0
            for (listener in AudioStationPlayer.getListeners()) {
                listener.onSpotifyFullTrackPlaybackError()
            }
        }
    }
}
