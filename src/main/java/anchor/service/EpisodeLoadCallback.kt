/*
 * After updating the audio map, plays the first episode of a successful list response at the given
 * audio index. Failures and empty lists do nothing, and buffering state is untouched.
 */
package anchor.service

import anchor.api.model.episodes.EpisodesList
import retrofit2.Response

class EpisodeLoadCallback(val audioIndex: Int?, val autoPlay: Boolean) : (Response<EpisodesList?>?) -> Unit {
    override fun invoke(response: Response<EpisodesList?>?) {
        if (response != null && response.isSuccessful) {
            val list = response.body()
            list?.updateAudioMap(true)
            list?.episodes?.firstOrNull()?.let { ep ->
                AudioStationPlayer.playEpisode(ep, audioIndex, autoPlay = autoPlay)
            }
        }
    }
}
