/*
 * Starts playback of an episode once it is AudioStationPlayer's current episode. It picks the
 * starting audio, queues downloads, tells listeners, and plays with auto-advance on completion. An
 * episode with no audios only notifies listeners and advances.
 */
package anchor.service

import anchor.api.model.Episode
import anchor.logDebug
import anchor.service.downloader.DownloadQueue

class PlayEpisodeAction(val episode: Episode, val audioId: Int?, val autoPlay: Boolean) : () -> Unit {
    override fun invoke() {
        // Stale actions are dropped: nothing runs unless this episode is still current.
        if (episode == AudioStationPlayer.currentEpisode) {
            val index = audioId?.let { id ->
                episode.audios?.indexOfFirst { it.audioId == id } ?: 0
            } ?: 0
            // An unknown audioId gives -1 and, like a null audioId, starts at 0. For example,
            // audios with ids [7, 9] and audioId 9 give index 1.
            AudioStationPlayer.audioIndex = if (index == -1) 0 else index
            logDebug("Playing episode with audios ${AudioStationPlayer.currentEpisode?.audios} initial index ${AudioStationPlayer.audioIndex}")
            if (AudioStationPlayer.currentEpisode?.audios?.isNotEmpty() == true) {
                val audio = AudioStationPlayer.currentEpisode?.audios!![AudioStationPlayer.audioIndex]
                logDebug("PLaying audio ${audio}")
                // Queues this audio together with whatever getNextEpisode returns for this
                // episode.
                DownloadQueue.enqueueEpisode(episode, audio?.audioId, AudioStationPlayer.getNextEpisode(episode))
                AudioStationPlayer.listeners.forEach {
                    it.onStationWillPlay(AudioStationPlayer.currentEpisode!!, AudioStationPlayer.stationIndex)
                }
                AudioStationPlayer.playAudio(AudioStationPlayer.currentEpisode!!.audios!![AudioStationPlayer.audioIndex]!!, loaded = autoPlay, onComplete = { AudioStationPlayer.playNextAudio() })
            } else {
                AudioStationPlayer.listeners.forEach {
                    it.onStationWillPlay(AudioStationPlayer.currentEpisode!!, AudioStationPlayer.stationIndex)
                }
                AudioStationPlayer.playNextAudio()
            }
        }
    }
}
