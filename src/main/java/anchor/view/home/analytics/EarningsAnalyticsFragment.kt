/*
 * Plugs an earnings-specific view model into the shared analytics fragment.
 */
package anchor.view.home.analytics

import androidx.fragment.app.viewModels
import anchor.view.analytics.AnalyticsViewModel
import anchor.view.analytics.EarningsAnalyticsViewModel

class EarningsAnalyticsFragment : AnalyticsFragment() {

    /**
     * Created lazily on first access and scoped to this fragment, using viewModelFactory.
     */
    override val viewModel: AnalyticsViewModel by viewModels<EarningsAnalyticsViewModel> { viewModelFactory }

}
