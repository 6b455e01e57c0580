/*
 * Fills one pie-chart cell from its item by handing the chart its values and the colour strings,
 * each parsed to a colour int.
 */
package anchor.view.myprofile.analytics.views

import anchor.extensions.parseColorOrDefault
import anchor.inflateView
import anchor.view.charts.PieChartView
import anchor.view.myprofile.analytics.AnalyticsAdapter
import anchor.view.utils.BaseListViewAdapter
import android.view.ViewGroup
import fm.anchor.android.R

class PieGraphViewHolder(parent: ViewGroup) :
    BaseListViewAdapter.BindViewHolder<AnalyticsAdapter.Item.PieGraphData>(
        parent.inflateView(R.layout.analytics_pie_graph_view)
    ) {
    private val pieChart = itemView.findViewById<PieChartView>(R.id.pie_graph)
    override fun bind(item: AnalyticsAdapter.Item.PieGraphData) {
        // A null values list is replaced by an empty one, so the chart is still assigned and never
        // keeps a recycled holder's old values.
        pieChart.plays = item.values ?: emptyList()
        // The colour list keeps the order of item.colors, one int per string.
        pieChart.colors = item.colors.map { parseColorOrDefault(it) }
    }
}
