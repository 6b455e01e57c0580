/*
 * Shows a generic error cell whose retry button calls the analytics click listener's retry
 * handler.
 */
package anchor.view.analytics.viewholders

import anchor.view.analytics.AnalyticsClickListener
import anchor.view.analytics.AnalyticsItem
import anchor.view.utils.BindViewHolder
import android.view.View
import fm.anchor.android.R

/**
 * Generic error view.
 */
class ErrorViewHolder(
    view: View,
    private val analyticsClickListener: AnalyticsClickListener,
) : BindViewHolder<AnalyticsItem>(view) {

    private val retryButton: View = view.findViewById(R.id.retry)

    override fun bind(position: Int, item: AnalyticsItem) {
        // The item is neither read nor cast, so any AnalyticsItem can be bound here.
        retryButton.setOnClickListener { analyticsClickListener.onRetryButtonClicked() }
    }
}
