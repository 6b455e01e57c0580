/*
 * Rebuilds the legend on every bind. It first clears the legend views left from an earlier item,
 * keeping only the Flow helper. It then creates one LineChartLegendItem per line in lineDatas.
 * Each item is registered with both the ConstraintLayout and its Flow, and the Flow lays them out
 * in order.
 */
package anchor.view.analytics.viewholders

import anchor.view.analytics.AnalyticsItem
import anchor.view.analytics.views.LineChartLegendItem
import anchor.view.utils.BindViewHolder
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.iterator
import fm.anchor.android.databinding.LineChartLegendBinding

internal class LineChartLegendViewHolder(
    private val binding: LineChartLegendBinding
) : BindViewHolder<AnalyticsItem>(binding.root) {
    override fun bind(position: Int, item: AnalyticsItem) {
        item as AnalyticsItem.LineChartLegend
        // remove views but keep flow
        val children = binding.root.iterator()
        // Removing children through the iterator avoids changing the child list while it is being
        // walked.
        while (children.hasNext()) {
            val child = children.next()
            if (child != binding.flow) {
                // The view is dropped from the Flow's references before it is detached, so the
                // Flow never points at a missing id.
                binding.flow.removeView(child)
                children.remove()
            }
        }

        val context = binding.root.context
        item.lineDatas.forEach {
            val legend = LineChartLegendItem(context).apply {
                layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                id = View.generateViewId()
            }
            legend.setLineData(it)
            // The legend is added to the root first, because a Flow can only reference views in
            // its own ConstraintLayout.
            binding.root.addView(legend)

            // This call is necessary since it needs a view with an id so constraint flow can reference it
            binding.flow.addView(legend)
        }
    }
}
