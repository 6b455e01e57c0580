/*
 * Handles an episode list response. On success it updates the audio map, clears buffering, and
 * plays the first episode at the requested audio index. With no episodes it instead makes a
 * fallback episode current, tells listeners it will play, and advances to the next audio.
 */
package anchor.service

import anchor.api.model.episodes.EpisodesList
import anchor.api.model.Episode
import retrofit2.Response

class EpisodeFetchCallback(val audioIndex: Int?, val autoPlay: Boolean, val fallbackEpisode: Episode?, val episodeId: Int) : (Response<EpisodesList?>?) -> Unit {
    override fun invoke(response: Response<EpisodesList?>?) {
        // A null or unsuccessful response is ignored, so isBuffering keeps whatever value it had.
        if (response != null && response.isSuccessful) {
            val list = response.body()
            list?.updateAudioMap(true)
            AudioStationPlayer.isBuffering = false
            list?.episodes?.firstOrNull()?.let { ep ->
                AudioStationPlayer.playEpisode(ep, audioIndex, autoPlay = autoPlay)
            } ?: run {
                // An empty list still makes an episode carrying episodeId current, so listeners
                // get a non-null episode. stationIndex becomes -1 if the id is absent from
                // episodes.
                AudioStationPlayer.currentEpisode = (fallbackEpisode ?: Episode()).apply { this.episodeId = this@EpisodeFetchCallback.episodeId }
                AudioStationPlayer.stationIndex = AudioStationPlayer.episodes.indexOfFirst { it.episodeId == AudioStationPlayer.currentEpisode?.episodeId }
                AudioStationPlayer.listeners.forEach { it.onStationWillPlay(AudioStationPlayer.currentEpisode!!, AudioStationPlayer.stationIndex) }
                // Advances only after listeners have seen the fallback episode as current.
                AudioStationPlayer.playNextAudio()
            }
        }
    }
}
