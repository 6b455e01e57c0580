/*
 * Plugs an ad-specific view model into the shared analytics fragment.
 */
package anchor.view.home.analytics

import androidx.fragment.app.viewModels
import anchor.view.analytics.AdAnalyticsViewModel
import anchor.view.analytics.AnalyticsViewModel

class AdAnalyticsFragment : AnalyticsFragment() {

    /**
     * Created lazily on first access and scoped to this fragment.
     */
    override val viewModel: AnalyticsViewModel by viewModels<AdAnalyticsViewModel> { viewModelFactory }

}
