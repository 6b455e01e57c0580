/*
 * Shows one row of a pie chart legend, a colored dot, a label name and a percentage, all taken
 * from a PieGraphLegend item.
 */
package anchor.view.analytics.viewholders

import anchor.view.analytics.AnalyticsItem
import anchor.view.utils.BindViewHolder
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import colors.resolveColor
import fm.anchor.android.databinding.PieGraphLegendBinding

class PieGraphLegendViewHolder(private val binding: PieGraphLegendBinding): BindViewHolder<AnalyticsItem>(binding.root) {
    override fun bind(adapterPosition: Int, item: AnalyticsItem) {
        // The cast throws if the adapter hands this holder any other item type; after it the item
        // is smart-cast to read its fields.
        item as AnalyticsItem.PieGraphLegend
        binding.apply {
            // SRC blend mode makes the filter's color replace the dot background's own color, so
            // the dot shows the item's resolved color.
            colorDot.background.colorFilter =
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    binding.root.context.resolveColor(item.color),
                    BlendModeCompat.SRC
                )
            labelName.text = item.labelName
            percentage.text = item.percentage
        }
    }
}
