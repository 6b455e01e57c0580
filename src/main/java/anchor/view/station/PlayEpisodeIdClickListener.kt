/*
 * Click handler that shows the fragment's loading state at once and starts the station for the
 * episode id a second later.
 */
package anchor.view.station

import anchor.service.AudioStationPlayer

import android.os.Handler
import android.view.View

/**
 * Plays the specified episode id.
 */
class PlayEpisodeIdClickListener(val fragment: EpisodePlaybackFragment, val episodeId: Int, val audioId: Int?) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.showLoadingState()

        // Handler() binds to the calling thread's looper, so playback starts on that thread after
        // 1000 ms.
        Handler().postDelayed({
            AudioStationPlayer.playStation(episodeId, audioId)
        }, 1000)
    }
}
