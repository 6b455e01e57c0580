/*
 * Sets a spacer row's height from the dimension resource carried by a Separator item.
 */
package anchor.view.analytics.viewholders

import anchor.view.analytics.AnalyticsItem
import anchor.view.utils.BindViewHolder
import fm.anchor.android.databinding.SeparatorBinding

class SeparatorViewHolder(binding: SeparatorBinding) :
    BindViewHolder<AnalyticsItem>(binding.root) {

    private val view = binding.root
    private val lp = view.layoutParams

    override fun bind(adapterPosition: Int, item: AnalyticsItem) {
        item as AnalyticsItem.Separator
        lp.height = view.resources.getDimensionPixelSize(item.heightRes)
        // The same layout params object, captured once at construction, is edited and then
        // assigned back, so the view picks up the new height.
        view.layoutParams = lp
    }
}
