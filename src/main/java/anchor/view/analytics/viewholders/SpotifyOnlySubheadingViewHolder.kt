/*
 * Shows a static message row that takes nothing from its item.
 */
package anchor.view.analytics.viewholders

import anchor.view.analytics.AnalyticsItem
import anchor.view.utils.BindViewHolder
import fm.anchor.android.databinding.SpotifyOnlyMessageBinding
import extensions.getDimension
import fm.anchor.android.R

class SpotifyOnlySubheadingViewHolder(binding: SpotifyOnlyMessageBinding) : BindViewHolder<AnalyticsItem>(binding.root) {
    init {
        with(binding) {
            // Padding is set once at creation because it never depends on the item. Both sides get
            // the horizontal content padding, truncated to whole pixels by toInt, and top and
            // bottom get 0.
            root.setPadding(
                root.getDimension(R.dimen.analytics_content_horizontal_padding).toInt(),
                0,
                root.getDimension(R.dimen.analytics_content_horizontal_padding).toInt(),
                0)
        }
    }

    /**
     * Nothing to bind; all of the row's content comes from its layout.
     */
    override fun bind(adapterPosition: Int, item: AnalyticsItem) {
    }
}
