/*
 * Feeds a pie chart view with the plays and the resolved colors of a PieGraphData item on each
 * bind.
 */
package anchor.view.analytics.viewholders

import anchor.view.analytics.AnalyticsItem
import anchor.view.charts.PieChartView
import anchor.view.utils.BindViewHolder
import android.content.Context
import android.view.View
import colors.resolveColor
import fm.anchor.android.R

class PieGraphViewHolder(itemView: View) : BindViewHolder<AnalyticsItem>(itemView) {
    private val pieChart : PieChartView = itemView.findViewById(R.id.pie_graph)
    private val context: Context = itemView.context

    override fun bind(adapterPosition: Int, item: AnalyticsItem) {
        item as AnalyticsItem.PieGraphData
        // Null plays become an empty list, so the chart gets no slices rather than a null value.
        pieChart.plays = item.plays ?: emptyList()
        // Each color entry is resolved against the item view's context, keeping the list's order.
        pieChart.colors = item.colors.map { context.resolveColor(it) }
    }
}
