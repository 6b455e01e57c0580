/*
 * Binds a group subheader the same way as the group header: a title, an optional subtitle and an
 * optional start and end padding override from a dimension resource.
 */
package anchor.view.analytics.viewholders

import anchor.view.analytics.AnalyticsItem
import anchor.view.utils.BindViewHolder
import androidx.core.view.isVisible
import fm.anchor.android.databinding.GroupingSubHeaderCellBinding
import extensions.setPaddingEnd
import extensions.setPaddingStart

/**
 * A group subheader.
 */
class GroupingSubHeaderViewHolder(
    private val binding: GroupingSubHeaderCellBinding,
) : BindViewHolder<AnalyticsItem>(binding.root) {

    override fun bind(position: Int, item: AnalyticsItem) {
        item as AnalyticsItem.GroupingSubHeader
        binding.title.text = item.title

        // Visibility follows nullness only, so an empty but non-null subtitle stays visible.
        binding.subtitle.isVisible = item.subtitle != null
        binding.subtitle.text = item.subtitle

        // The dimension id resolves to pixels through the root's resources; top and bottom padding
        // stay unchanged.
        if (item.horizontalPaddingOverride != null) {
            val padding =
                binding.root.resources.getDimensionPixelSize(item.horizontalPaddingOverride)

            binding.root.setPaddingStart(padding)
            binding.root.setPaddingEnd(padding)
        }
    }
}
