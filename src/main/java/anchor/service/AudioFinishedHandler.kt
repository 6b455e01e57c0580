/*
 * Runs when an audio finishes playing. It drops the audio's saved position and reports the current
 * episode, audio, position and duration to the listeners. It then marks the audio played and no
 * longer playing in a Realm transaction, and only after that calls onDone. It always acts on the
 * audio given at construction and ignores the argument passed to invoke.
 */
package anchor.service

import anchor.api.model.Audio
import anchor.persistence.RealmManager

class AudioFinishedHandler(
    val audio: Audio,
    val onDone: () -> Unit
) : Function1<Audio, Unit> {
    override fun invoke(finishedAudio: Audio) {
        AudioStationPlayer.playbackPositions.remove(audio.audioId)
        // Listeners are told only when a current audio and a current episode with an id both
        // exist.
        if (AudioStationPlayer.currentAudio != null && AudioStationPlayer.currentEpisode != null && AudioStationPlayer.currentEpisode?.episodeId != null) {
            for (listener in AudioStationPlayer.listeners) {
                listener.onAudioFinishedPlaying(
                    AudioStationPlayer.currentEpisode!!,
                    AudioStationPlayer.currentAudio!!,
                    AudioStationPlayer.currentPosition,
                    AudioStationPlayer.currentAudio!!.getActualDuration()
                )
            }
        }

        RealmManager.executeTransaction(
            {
                audio.isPlaying = false
                audio.isPlayed = true
                Unit
            }
        )
        onDone()
    }
}
