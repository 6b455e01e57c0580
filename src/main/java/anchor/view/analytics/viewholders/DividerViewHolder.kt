/*
 * Binds a divider cell that carries no per-item data, so bind changes nothing and accepts any
 * AnalyticsItem.
 */
package anchor.view.analytics.viewholders

import anchor.view.analytics.AnalyticsItem
import anchor.view.utils.BindViewHolder
import fm.anchor.android.databinding.DividerCellBinding

/**
 * Divider view holder.
 */
class DividerViewHolder(
    binding: DividerCellBinding
) : BindViewHolder<AnalyticsItem>(binding.root) {

    override fun bind(position: Int, item: AnalyticsItem) {}
}
