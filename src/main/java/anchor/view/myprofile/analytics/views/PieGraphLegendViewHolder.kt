/*
 * Binds one legend row of the analytics pie graph. The row shows a colour swatch, the slice name
 * and its percentage text, and gets extra space below it when the item is flagged visible.
 */
package anchor.view.myprofile.analytics.views

import anchor.dipToPx
import anchor.extensions.parseColorOrDefault
import anchor.inflateView
import anchor.setBottomPadding
import anchor.view.myprofile.analytics.AnalyticsAdapter
import anchor.view.utils.BaseListViewAdapter
import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import fm.anchor.android.R

class PieGraphLegendViewHolder(parent: ViewGroup) :
    BaseListViewAdapter.BindViewHolder<AnalyticsAdapter.Item.PieGraphLegend>(
        parent.inflateView(R.layout.analytics_pie_graph_legend_cell)
    ) {
    private val colorIcon = itemView.findViewById<View>(R.id.colorIcon)
    private val label = itemView.findViewById<TextView>(R.id.label)
    private val percentage = itemView.findViewById<TextView>(R.id.percentage)

    override fun bind(item: AnalyticsAdapter.Item.PieGraphLegend) {
        // Tints the icon's background with the colour parsed from item.label; SRC mode replaces the
        // drawable's own pixels instead of blending with them.
        colorIcon.background.setColorFilter(parseColorOrDefault(item.label), PorterDuff.Mode.SRC)
        label.text = item.labelName
        percentage.text = item.percentage
        // isVisible only sets bottom padding here and does not hide the row. True adds 32dp,
        // converted to pixels and truncated by toInt, and false sets zero. Both branches set the
        // padding because a recycled holder keeps whatever padding its previous item gave it.
        if (item.isVisible) {
            itemView.setBottomPadding(itemView.dipToPx(32).toInt())
        } else {
            itemView.setBottomPadding(0)
        }
    }
}
