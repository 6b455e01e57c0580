package anchor.service

import anchor.api.model.Audio
import anchor.persistence.RealmManager

class AudioFinishedHandler(
    val audio: Audio,
    val onDone: () -> Unit
) : Function1<Audio, Unit> {
    override fun invoke(finishedAudio: Audio) {
        // Dropping the saved position means the finished audio no longer counts as in progress.
        AudioStationPlayer.getAudioPositions().remove(audio.audioId)
        // Listeners are notified only when there is a current audio and a current episode with an
        // id.
        if (AudioStationPlayer.getCurrentAudio() != null && AudioStationPlayer.getCurrentEpisode() != null && AudioStationPlayer.getCurrentEpisode()?.episodeId != null) {
            for (listener in AudioStationPlayer.getListeners()) {
                listener.onAudioFinishedPlaying(
                    AudioStationPlayer.getCurrentEpisode()!!,
                    AudioStationPlayer.getCurrentAudio()!!,
                    AudioStationPlayer.getCurrentPosition(),
                    AudioStationPlayer.getCurrentAudio()!!.actualDuration
                )
            }
        }

        RealmManager.executeTransaction(
            {
                audio.playing = false
                audio.isPlayed = true
                Unit
            }
        )
        // onDone is called after the transaction call returns.
        onDone()
    }
}
