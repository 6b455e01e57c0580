/*
 * Binds a group header's title and optional subtitle, and can replace the root's start and end
 * padding with a dimension resource named by the item.
 */
package anchor.view.analytics.viewholders

import anchor.view.analytics.AnalyticsItem
import anchor.view.utils.BindViewHolder
import androidx.core.view.isVisible
import fm.anchor.android.databinding.GroupingHeaderCellBinding
import extensions.setPaddingEnd
import extensions.setPaddingStart

/**
 * A group header.
 */
class GroupingHeaderViewHolder(
    private val binding: GroupingHeaderCellBinding,
) : BindViewHolder<AnalyticsItem>(binding.root) {

    override fun bind(position: Int, item: AnalyticsItem) {
        item as AnalyticsItem.GroupingHeader
        binding.title.text = item.title

        // A null subtitle hides the view, and assigning it still clears earlier text.
        binding.subtitle.isVisible = item.subtitle != null
        binding.subtitle.text = item.subtitle

        // Only start and end padding change; without an override the root keeps its current
        // padding.
        if (item.horizontalPaddingOverride != null) {
            val padding =
                binding.root.resources.getDimensionPixelSize(item.horizontalPaddingOverride)

            binding.root.setPaddingStart(padding)
            binding.root.setPaddingEnd(padding)
        }
    }
}
