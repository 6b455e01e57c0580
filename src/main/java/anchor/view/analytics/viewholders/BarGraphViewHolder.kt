package anchor.view.analytics.viewholders

import anchor.view.analytics.AnalyticsItem
import anchor.view.utils.BindViewHolder
import android.content.res.ColorStateList
import fm.anchor.android.databinding.BarGraphCellBinding

/**
 * Generic view holder for simple bar graph data where the data is represented by a single value
 * and comparable to other values.
 */
class BarGraphViewHolder(
    private val binding: BarGraphCellBinding,
) : BindViewHolder<AnalyticsItem>(binding.root) {

    override fun bind(position: Int, item: AnalyticsItem) {
        // Any other item type fails here with a ClassCastException.
        item as AnalyticsItem.BarGraphData

        binding.progressBarTitle.text = item.progressBarTitle
        binding.displayText.text = item.displayText

        // Max is set before progress so progress is clamped against this row's max, not the
        // previous row's.
        with(binding.progressBar) {
            max = item.topValue
            progress = item.progressBarValue
            progressTintList = ColorStateList.valueOf(item.color)
        }
    }
}
