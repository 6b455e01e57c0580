package listeners

import anchor.service.AudioStationPlayer
import android.view.View

/** The end-of-station page's "coming up" countdown, tapped (written from its use): plays what comes next now. */
class ComingUpClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        AudioStationPlayer.resumePendingEpisode()
    }
}
