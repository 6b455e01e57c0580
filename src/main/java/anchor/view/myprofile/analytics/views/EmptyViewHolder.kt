/*
 * Binds the analytics empty-state row by setting its description text from the item; the text view
 * is looked up once per holder and reused on every bind.
 */
package anchor.view.myprofile.analytics.views

import anchor.inflateView
import anchor.view.myprofile.analytics.AnalyticsAdapter
import anchor.view.utils.BaseListViewAdapter

import android.view.ViewGroup
import android.widget.TextView

import fm.anchor.android.R

internal class EmptyViewHolder(
        parent: ViewGroup)
    : BaseListViewAdapter.BindViewHolder<AnalyticsAdapter.Item.Empty>(parent.inflateView(R.layout.analytics_empty_view_cell)) {

    private val descriptionText: TextView = itemView.findViewById(R.id.empty_text_description)

    override fun bind(item: AnalyticsAdapter.Item.Empty) {
        descriptionText.setText(item.description)
    }
}
