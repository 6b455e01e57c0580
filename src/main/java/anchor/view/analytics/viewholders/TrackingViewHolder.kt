/*
 * Reports its section to onSectionClick each time the row is bound, rather than on a tap.
 */
package anchor.view.analytics.viewholders

import anchor.view.analytics.AnalyticsItem
import anchor.view.analytics.Section
import anchor.view.utils.BindViewHolder
import fm.anchor.android.databinding.TrackingBinding

class TrackingViewHolder(
    binding: TrackingBinding,
    private val onSectionClick: (section: Section) -> Unit
) : BindViewHolder<AnalyticsItem>(binding.root) {
    override fun bind(adapterPosition: Int, item: AnalyticsItem) {
        item as AnalyticsItem.TrackingView
        // Because this runs in bind, the callback can fire again whenever the adapter rebinds this
        // position, for example when the row scrolls back into view after being recycled.
        onSectionClick(item.section)
    }
}
