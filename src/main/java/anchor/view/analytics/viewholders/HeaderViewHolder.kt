/*
 * Binds a chart header cell by copying the Header item's title into an EncoreTextView that is
 * taken once from the binding.
 */
package anchor.view.analytics.viewholders

import anchor.view.analytics.AnalyticsItem
import anchor.view.utils.BindViewHolder
import com.spotify.encoremobile.component.textview.EncoreTextView
import fm.anchor.android.databinding.HeaderCellBinding

/**
 * Chart header view holder.
 */
class HeaderViewHolder(
    binding: HeaderCellBinding,
) : BindViewHolder<AnalyticsItem>(binding.root) {

    private val titleView: EncoreTextView = binding.title

    override fun bind(position: Int, item: AnalyticsItem) {
        item as AnalyticsItem.Header
        titleView.text = item.title
    }
}
