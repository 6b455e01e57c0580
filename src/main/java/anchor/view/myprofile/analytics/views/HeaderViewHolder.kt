/*
 * Binds the analytics section header: sets the title and shows the attribution text only for
 * expanded items.
 */
package anchor.view.myprofile.analytics.views

import anchor.inflateView
import anchor.view.myprofile.analytics.AnalyticsAdapter
import anchor.view.utils.BaseListViewAdapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import fm.anchor.android.R

internal class HeaderViewHolder(
        parent: ViewGroup)
    : BaseListViewAdapter.BindViewHolder<AnalyticsAdapter.Item.Header>(parent.inflateView(R.layout.analytics_header_cell)) {

    private val titleText: TextView = itemView.findViewById(R.id.title)
    private val attributionText: TextView = itemView.findViewById(R.id.spotify_attribution)

    override fun bind(item: AnalyticsAdapter.Item.Header) {
        titleText.setText(item.title)
        // Collapsed items use GONE rather than INVISIBLE, so the attribution's space goes away as
        // well.
        attributionText.visibility = if (item.expanded) View.VISIBLE else View.GONE
    }
}
