/*
 * Fills an empty-state cell with the item's description and can override its horizontal padding
 * from a dimension resource.
 */
package anchor.view.analytics.viewholders

import anchor.view.analytics.AnalyticsItem
import anchor.view.utils.BindViewHolder
import android.view.View
import android.widget.TextView
import fm.anchor.android.R

class EmptyViewHolder(
    private val view: View
) : BindViewHolder<AnalyticsItem>(view) {

    val descriptionText: TextView = view.findViewById(R.id.empty_text_description)

    override fun bind(position: Int, item: AnalyticsItem) {
        item as AnalyticsItem.Empty

        descriptionText.text = item.description

        // When set, the resource's pixel size replaces both side paddings and zeroes top and
        // bottom; when null, existing padding is not touched.
        if (item.horizontalPaddingOverride != null) {
            val padding = view.resources.getDimensionPixelSize(item.horizontalPaddingOverride)
            view.setPadding(padding, 0, padding, 0)
        }
    }
}
