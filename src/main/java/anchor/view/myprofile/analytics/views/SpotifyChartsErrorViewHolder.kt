/*
 * Binds the error cell of the charts section. Its only behaviour is a support link: tapping the
 * contact text opens a fixed help page through SocialHelper, using the parent's context.
 */
package anchor.view.myprofile.analytics.views

import anchor.inflateView
import anchor.util.lifecycle.LifecycleAwareObservable
import anchor.util.SocialHelper
import anchor.view.myprofile.analytics.AnalyticsAdapter
import anchor.view.utils.BaseListViewAdapter
import android.view.ViewGroup
import android.widget.TextView
import fm.anchor.android.R
import kotlinx.android.synthetic.main.analytics_spotify_charts_error_view.view.analyticsSpotifyChartContactSupportTextView

class SpotifyChartsErrorViewHolder(val parent: ViewGroup,
                                   events: LifecycleAwareObservable<AnalyticsAdapter.Event>)
    : BaseListViewAdapter.BindViewHolder<AnalyticsAdapter.Item.SpotifyChartsError>(parent.inflateView(R.layout.analytics_spotify_charts_error_view)) {

    /**
     * Looked up through the synthetic accessor for the analytics_spotify_charts_error_view layout
     * instead of findViewById.
     */
    private val contactSupportView: TextView = itemView.analyticsSpotifyChartContactSupportTextView

    /**
     * No field of the item is read. bind only sets the click listener again, replacing the
     * previous one.
     */
    override fun bind(item: AnalyticsAdapter.Item.SpotifyChartsError) {
        contactSupportView.setOnClickListener {
            SocialHelper.openUrl(parent.context, "https://help.example")
        }
    }

}
