/*
 * Shows an Impressions feedback cell whose primary and secondary buttons call the two callbacks
 * passed in at construction.
 */
package anchor.view.analytics.viewholders

import anchor.view.analytics.AnalyticsItem
import anchor.view.utils.BindViewHolder
import fm.anchor.android.databinding.ImpressionsFeedbackCellBinding

/**
 * View Holder that displays Impressions feedback.
 */
class ImpressionsFeedbackViewHolder(
    private val binding: ImpressionsFeedbackCellBinding,
    private val onPrimaryAction: () -> Unit,
    private val onSecondaryAction: () -> Unit
) : BindViewHolder<AnalyticsItem>(binding.root) {

    override fun bind(position: Int, item: AnalyticsItem) {
        // The cast only checks the item type; no item data is read, and both button listeners are
        // reattached on each bind.
        item as AnalyticsItem.ImpressionsFeedback

        binding.primaryButton.setOnClickListener { onPrimaryAction() }
        binding.secondaryButton.setOnClickListener { onSecondaryAction() }
    }

    companion object
}
