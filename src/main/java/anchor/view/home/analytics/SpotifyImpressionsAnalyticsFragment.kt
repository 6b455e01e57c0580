package anchor.view.home.analytics

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import anchor.view.analytics.AnalyticsViewModel
import anchor.view.analytics.SpotifyImpressionAnalyticsViewModel
import anchor.util.analytics.Analytics

class SpotifyImpressionsAnalyticsFragment : AnalyticsFragment() {
    private val _viewModel: SpotifyImpressionAnalyticsViewModel by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tracked on every view creation, so returning from the back stack logs the screen again.
        Analytics.trackScreen("impressions_analytics", null)
        // Bound to the view's lifecycle and enabled from the start, so every back press goes
        // to navigateBack until the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateBack()
                }
            }
        )
    }

    override val viewModel: AnalyticsViewModel get() = _viewModel
}
