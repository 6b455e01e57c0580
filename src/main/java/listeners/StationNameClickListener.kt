package listeners

import anchor.service.AudioStationPlayer
import android.view.View

/** The end-of-station page's next-station name, tapped (written from its use): plays that station now. */
class StationNameClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        AudioStationPlayer.resumePendingEpisode()
    }
}
