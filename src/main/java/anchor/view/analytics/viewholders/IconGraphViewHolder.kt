/*
 * Binds one IconGraph row: an icon loaded from the item's URL, a country name and a percent string
 * shown as given.
 */
package anchor.view.analytics.viewholders

import anchor.view.analytics.AnalyticsItem
import anchor.view.utils.BindViewHolder
import anchor.widget.utils.ImageStyle
import fm.anchor.android.databinding.IconGraphCellBinding

/**
 * A BindViewHolder for a data row in an IconGraph.
 */
class IconGraphViewHolder(
    private val binding: IconGraphCellBinding,
) : BindViewHolder<AnalyticsItem>(binding.root) {

    override fun bind(position: Int, item: AnalyticsItem) {
        item as AnalyticsItem.IconGraphData

        // The icon is requested with ImageStyle.CIRCLE; the percent text arrives already formatted
        // and is not computed here.
        binding.assetIcon.loadImage(
            url = item.iconUrl,
            imageStyle = ImageStyle.CIRCLE
        )

        binding.countryName.text = item.countryName
        binding.percent.text = item.percent
    }
}
