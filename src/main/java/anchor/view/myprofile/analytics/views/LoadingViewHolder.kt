/*
 * Holds the analytics loading row; everything it shows comes from its inflated layout, so bind
 * ignores the item.
 */
package anchor.view.myprofile.analytics.views

import anchor.inflateView
import anchor.view.myprofile.analytics.AnalyticsAdapter
import anchor.view.utils.BaseListViewAdapter

import android.view.ViewGroup

import fm.anchor.android.R

internal class LoadingViewHolder(
    parent: ViewGroup)
    : BaseListViewAdapter.BindViewHolder < AnalyticsAdapter.Item.Loading>(parent.inflateView(R.layout.analytics_loading_view)
) {

    override fun bind(item: AnalyticsAdapter.Item.Loading) {
        // no populating to do on our loading view
    }
}
