/*
 * Binds a divider row whose height depends on the item: the extra-height dimension when visible,
 * else the normal divider height.
 */
package anchor.view.myprofile.analytics.views

import anchor.inflateView
import anchor.view.myprofile.analytics.AnalyticsAdapter
import anchor.view.utils.BaseListViewAdapter

import android.view.ViewGroup

import fm.anchor.android.R

internal class DividerViewHolder(
    parent: ViewGroup
) : BaseListViewAdapter.BindViewHolder<AnalyticsAdapter.Item.Divider>(parent.inflateView(R.layout.analytics_divider_cell)) {

    /**
     * Read once at construction and reused; reassigning it to itemView in bind makes the view
     * apply the changed height.
     */
    private val layoutParams = itemView.layoutParams

    override fun bind(item: AnalyticsAdapter.Item.Divider) {
        val height = if (item.visible) R.dimen.analytics_divider_extra_height else R.dimen.analytics_divider_height
        layoutParams.height = itemView.resources.getDimensionPixelSize(height)
        itemView.layoutParams = layoutParams
    }
}
