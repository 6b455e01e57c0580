/*
 * Binds the analytics error row, whose retry button publishes RetryAnalyticsRequests to the shared
 * events observable.
 */
package anchor.view.myprofile.analytics.views

import anchor.inflateView
import anchor.util.lifecycle.LifecycleAwareObservable
import anchor.view.myprofile.analytics.AnalyticsAdapter
import anchor.view.utils.BaseListViewAdapter

import android.view.View
import android.view.ViewGroup

import fm.anchor.android.R

class ErrorViewHolder(
        parent: ViewGroup,
        val events: LifecycleAwareObservable<AnalyticsAdapter.Event>)
    : BaseListViewAdapter.BindViewHolder<AnalyticsAdapter.Item.Error>(parent.inflateView(R.layout.analytics_error_view)) {

    private val retryButton: View = itemView.findViewById(R.id.retry)

    /**
     * Nothing in the item is used here; each bind just reattaches the same retry listener.
     */
    override fun bind(item: AnalyticsAdapter.Item.Error) {
        retryButton.setOnClickListener {
            events.value = AnalyticsAdapter.Event.RetryAnalyticsRequests
        }
    }
}
