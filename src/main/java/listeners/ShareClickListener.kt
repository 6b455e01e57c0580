package listeners

import anchor.view.station.segments.EndOfStationViewHolder
import android.content.Intent
import android.view.View

/**
 * A share button's tap (written from its callers). On the end-of-station page it shares the
 * finished episode's link (its title when it has none) through the system chooser.
 */
class ShareClickListener private constructor(private val action: (View) -> Unit) : View.OnClickListener {

    constructor(holder: EndOfStationViewHolder) : this({ view ->
        val episode = holder.currentEpisode
        if (episode != null) {
            val shareIntent = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, episode.shareUrl ?: episode.displayTitle)
            view.context.startActivity(Intent.createChooser(shareIntent, null))
        }
    })

    override fun onClick(view: View) = action(view)
}
