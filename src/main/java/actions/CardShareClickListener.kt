package actions

import anchor.view.home.discover.DiscoverAdapter
import anchor.view.home.discover.views.ContentCallToActionCardViewHolder
import android.view.View

/** The discover call-to-action card's button: hands the card's click to the adapter's events (written from its caller). */
class CardShareClickListener(private val holder: ContentCallToActionCardViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.events.send(DiscoverAdapter.Event.CallToActionClicked)
    }
}
