/*
 * Binds a grouping header row: the title comes from the item, and the top padding grows to the
 * extra dimension when the item is expanded.
 */
package anchor.view.myprofile.analytics.views

import anchor.inflateView
import anchor.setTopPadding
import anchor.view.myprofile.analytics.AnalyticsAdapter
import anchor.view.utils.BaseListViewAdapter

import android.view.ViewGroup
import android.widget.TextView

import fm.anchor.android.R

internal class GroupingHeaderViewHolder(parent: ViewGroup) : BaseListViewAdapter.BindViewHolder<AnalyticsAdapter.Item.GroupingHeader>(parent.inflateView(R.layout.analytics_grouping_header_cell)) {
    override fun bind(item: AnalyticsAdapter.Item.GroupingHeader) {
        val paddingResource = if (item.expanded)
            R.dimen.analytics_grouping_header_extra_padding
        else
            R.dimen.analytics_grouping_header
        // The dimension resource is turned into whole pixels for the current screen density before
        // it is used as padding.
        val topPadding = itemView.resources.getDimensionPixelSize(paddingResource)

        // The title is the cell's title view (the layout the analytics tab's grouping header binds).
        itemView.setTopPadding(topPadding)
        // The title view is looked up on every bind instead of being kept in a field.
        itemView.findViewById<TextView>(R.id.title).setText(item.title)
    }
}
