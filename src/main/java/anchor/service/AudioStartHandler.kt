/*
 * Runs when an audio starts playing. For audio not yet marked played, with a known user and
 * episode id, it logs the play to the API asynchronously. It then resets the countdown and gives
 * every listener the episode, audio, station index, audio index and start offset. The controller
 * is notified last.
 */
package anchor.service

import anchor.api.LogEpisodeV3PlayRequest
import anchor.api.LogStationPlayRequest
import anchor.api.model.Audio
import anchor.api.util.ApiManager
import anchor.api.util.executeAsync
import anchor.service.prefs.UserPreferences

class AudioStartHandler(
    val audio: Audio,
    val limitLoadStart: Int?
) : Function1<Audio, Unit> {
    override fun invoke(startedAudio: Audio) {
        // isPlayed is nullable, so null counts as not played and the play is logged.
        if (audio.isPlayed != true) {
            if (UserPreferences.getUserId() != null && AudioStationPlayer.getCurrentEpisode()?.episodeId != null) {
                // An episode id of 0 is not logged
                if (AudioStationPlayer.getCurrentEpisode()?.episodeId != 0) {
                    executeAsync(
                        ApiManager.getApi().logEpisodeV3Play(AudioStationPlayer.getCurrentEpisode()?.episodeId!!, LogEpisodeV3PlayRequest(UserPreferences.getUserId()!!, audio.audioId!!.toString()))
                    )
                }
            } else if (UserPreferences.getUserId() != null && AudioStationPlayer.getCurrentEpisode()?.episodeId != null) {
                executeAsync(
                    ApiManager.getApi().logStationPlay(AudioStationPlayer.getCurrentEpisode()?.episodeId!!, LogStationPlayRequest(UserPreferences.getUserId()!!, audio.audioId!!.toString()))
                )
            }
        }

        // The countdown is reset on every start, whether or not the play was logged.
        AudioStationPlayer.resetCountdown()
        for (listener in AudioStationPlayer.getListeners()) {
            // A missing start limit is reported to listeners as offset 0.
            listener.onAudioStartedPlaying(
                AudioStationPlayer.getCurrentEpisode()!!,
                AudioStationPlayer.getCurrentAudio()!!,
                AudioStationPlayer.getStationIndex(),
                AudioStationPlayer.getCurrentAudioIndex(),
                limitLoadStart ?: 0
            )
        }
        AudioController.onAudioStarted()
    }
}
