/*
 * Binds the impressions summary row. An impressions value of zero shows the empty group and sends
 * taps to onEmptyClick. Any other value shows the formatted count with a plural label and sends
 * taps to onNonEmptyClick. Each bind sets both visibilities and the click listener again, so a
 * recycled row carries no state over from its previous item.
 */
package anchor.view.analytics.viewholders

import anchor.view.analytics.AnalyticsItem
import anchor.view.utils.BindViewHolder
import android.view.View
import fm.anchor.android.databinding.ImpressionsSummaryBinding
import fm.anchor.android.R
import q.CounterFormatter

internal class ImpressionsSummaryViewHolder(
    private val binding: ImpressionsSummaryBinding,
    private val onEmptyClick: () -> Unit,
    private val onNonEmptyClick: () -> Unit,
) : BindViewHolder<AnalyticsItem>(binding.root) {

    override fun bind(position: Int, item: AnalyticsItem) {
        // The cast throws ClassCastException if the adapter hands this holder any other
        // AnalyticsItem subtype.
        item as AnalyticsItem.ImpressionsSummary
        if (item.impressionsValue == UNSET) {
            binding.emptyGroup.visibility = View.VISIBLE
            binding.nonEmptyGroup.visibility = View.GONE

            binding.root.setOnClickListener { onEmptyClick() }
        } else {

            binding.emptyGroup.visibility = View.GONE
            binding.nonEmptyGroup.visibility = View.VISIBLE

            // The trailing space keeps the number apart from the label beside it.
            binding.countText.text =
                "${CounterFormatter.format(item.impressionsValue, 100000)} "

            // The plural form is chosen from the raw value, so 1 picks the singular form in
            // English and 2 picks the plural form.
            binding.impressionsLabel.text = binding.root.resources
                .getQuantityString(R.plurals.analytics_spotify_impressions, item.impressionsValue)

            binding.root.setOnClickListener { onNonEmptyClick() }
        }
    }

    companion object {
        private const val UNSET = 0
    }
}
