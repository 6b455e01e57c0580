/*
 * Binds the show more / show less toggle of a chart. Exactly one of the two layouts is visible,
 * chosen by the item's expanded flag, and each layout passes the item's chart type to the matching
 * listener method.
 */
package anchor.view.analytics.viewholders

import anchor.view.analytics.AnalyticsClickListener
import anchor.view.analytics.AnalyticsItem
import anchor.view.utils.BindViewHolder
import android.view.View
import fm.anchor.android.databinding.ViewMoreBinding

internal class ViewMoreViewHolder(
    private val binding: ViewMoreBinding,
    private val analyticsClickListener: AnalyticsClickListener
) : BindViewHolder<AnalyticsItem>(binding.root) {
    override fun bind(adapterPosition: Int, item: AnalyticsItem) {
        item as AnalyticsItem.ViewMore
        binding.apply {
            // Both listeners are set on every bind, even on the hidden layout, so whichever layout
            // becomes visible already reports the current chart type.
            analyticsShowMoreLayout.setOnClickListener { analyticsClickListener.onShowMoreViewClicked(item.chartType) }
            analyticsShowLessLayout.setOnClickListener { analyticsClickListener.onShowLessViewClicked(item.chartType) }
            // Expanded shows only show less, and collapsed shows only show more; both branches set
            // both views, so a recycled row never keeps the previous state.
            if (item.isExpanded) {
                analyticsShowMoreLayout.visibility = View.GONE
                analyticsShowLessLayout.visibility = View.VISIBLE
            } else {
                analyticsShowMoreLayout.visibility = View.VISIBLE
                analyticsShowLessLayout.visibility = View.GONE
            }
        }
    }
}
