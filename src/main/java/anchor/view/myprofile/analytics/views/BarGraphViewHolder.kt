/*
 * Binds one bar-graph row of the analytics list: a title, a display text and a progress bar whose
 * maximum, fill and tint come from the item, plus extra bottom padding for highlighted items.
 */
package anchor.view.myprofile.analytics.views

import anchor.extensions.parseColorOrDefault
import anchor.inflateView
import anchor.setBottomPadding
import anchor.view.myprofile.analytics.AnalyticsAdapter
import anchor.view.utils.BaseListViewAdapter

import android.content.res.ColorStateList
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import fm.anchor.android.R

internal class BarGraphViewHolder(parent: ViewGroup) : BaseListViewAdapter.BindViewHolder<AnalyticsAdapter.Item.BarGraphData>(parent.inflateView(R.layout.analytics_bar_graph_cell)) {

    private val titleView: TextView = itemView.findViewById(R.id.progressBarTitle)
    private val playsView: TextView = itemView.findViewById(R.id.plays)
    private val progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)

    override fun bind(item: AnalyticsAdapter.Item.BarGraphData) {
        titleView.setText(item.progressBarTitle)
        playsView.setText(item.displayText)

        // The maximum is set before the progress so the progress is measured against the new
        // maximum; max 200 with progress 150 shows a three-quarter bar.
        progressBar.max = item.max
        progressBar.progress = item.progress
        // The tint is the item's tag string turned into a color through parseColorOrDefault.
        progressBar.progressTintList = ColorStateList.valueOf(item.tag.parseColorOrDefault())

        // Both branches set the padding because a recycled holder would otherwise keep a previous
        // row's padding; highlighted rows repeat the top padding at the bottom.
        if (item.isHighlighted) {
            itemView.setBottomPadding(itemView.paddingTop)
        } else {
            itemView.setBottomPadding(0)
        }
    }
}
