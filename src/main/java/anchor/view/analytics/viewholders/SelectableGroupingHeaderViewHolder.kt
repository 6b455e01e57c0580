/*
 * Binds a tappable header row: it sets the title, sends the item's dialog data to onItemClick on a
 * tap, and can override the row's side padding.
 */
package anchor.view.analytics.viewholders

import anchor.view.analytics.AnalyticsItem
import anchor.view.utils.BindViewHolder
import fm.anchor.android.databinding.SelectableGroupingHeaderBinding

internal class SelectableGroupingHeaderViewHolder(
    private val binding: SelectableGroupingHeaderBinding,
    private val onItemClick: (AnalyticsItem.SelectableHeaderDialogData) -> Unit
) : BindViewHolder<AnalyticsItem>(binding.root) {
    override fun bind(adapterPosition: Int, item: AnalyticsItem) {
        item as AnalyticsItem.SelectableHeader
        binding.apply {
            titleView.text = item.title
            // The listener is set again on every bind, so it captures the current item and not one
            // from an earlier position.
            selectableView.setOnClickListener {
                onItemClick(item.selectableHeaderDialogData)
            }
            // A null override leaves the padding untouched; otherwise both sides get the resolved
            // dimension in pixels, and top and bottom are set to 0.
            item.horizontalPaddingOverride?.let {
                selectableView.setPadding(
                    root.resources.getDimensionPixelSize(it),
                    DEFAULT_VALUE,
                    root.resources.getDimensionPixelSize(it),
                    DEFAULT_VALUE
                )
            }
        }
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
