/*
 * Shows subscription analytics through the shared AnalyticsFragment base and logs a viewed event
 * whenever the fragment is shown once its view model reports data ready.
 */
package anchor.view.home.analytics

import anchor.view.analytics.AnalyticsViewModel
import anchor.view.analytics.SubscriptionAnalyticsViewModel
import androidx.fragment.app.viewModels

class SubscriptionAnalyticsFragment : AnalyticsFragment() {
    private val _viewModel: SubscriptionAnalyticsViewModel by viewModels { viewModelFactory }

    override fun onShow() {
        // If data is not ready yet, that showing goes untracked.
        if (_viewModel.isDataReady()) {
            _viewModel.analytics.trackEvent(
                "subs_analytics_viewed",
                mapOf("component" to "analytics")
            )
        }
    }

    override val viewModel: AnalyticsViewModel get() = _viewModel
}
