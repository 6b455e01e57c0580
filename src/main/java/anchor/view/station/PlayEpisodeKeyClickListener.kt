package anchor.view.station

import anchor.service.AudioStationPlayer

import android.os.Handler
import android.view.View

/**
 * Plays the specified episode key.
 */
class PlayEpisodeKeyClickListener(val fragment: EpisodePlaybackFragment, val episodeKey: String, val audioId: Int?) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.showLoadingState()

        // Loading shows immediately, and playback by key starts 1000 ms later on the calling
        // thread's looper. Autoplay is off, as playStation's default.
        Handler().postDelayed({
            AudioStationPlayer.playEpisodeByKey(episodeKey, audioId, false)
        }, 1000)
    }
}
