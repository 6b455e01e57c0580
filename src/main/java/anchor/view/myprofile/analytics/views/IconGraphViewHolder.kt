/*
 * Binds an icon graph row with a round icon, a country name and a percentage, all taken from the
 * item.
 */
package anchor.view.myprofile.analytics.views

import anchor.inflateView
import anchor.view.myprofile.analytics.AnalyticsAdapter
import anchor.view.utils.BaseListViewAdapter
import anchor.widget.AnchorImageView
import anchor.widget.utils.ImageStyle

import android.view.ViewGroup
import android.widget.TextView

import fm.anchor.android.R

internal class IconGraphViewHolder(parent: ViewGroup) : BaseListViewAdapter.BindViewHolder<AnalyticsAdapter.Item.IconGraphData>(parent.inflateView(R.layout.analytics_icon_graph_cell)) {

    private val assetIcon: AnchorImageView = itemView.findViewById(R.id.assetIcon)
    private val labelText: TextView = itemView.findViewById(R.id.label)
    private val percentageText: TextView = itemView.findViewById(R.id.percentage)

    override fun bind(item: AnalyticsAdapter.Item.IconGraphData) {
        // The image is loaded from item.label with the circle image style, while the label text
        // view shows countryName and not label.
        assetIcon.loadImage(item.label, imageStyle = ImageStyle.CIRCLE)
        labelText.setText(item.countryName)
        percentageText.setText(item.percent)
    }
}
