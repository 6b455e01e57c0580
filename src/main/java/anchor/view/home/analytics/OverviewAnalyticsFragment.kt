/*
 * Backs the analytics fragment with an overview view model and finalizes its episode loader each
 * time the fragment pauses.
 */
package anchor.view.home.analytics

import androidx.fragment.app.viewModels
import anchor.api.model.episodes.EpisodesList
import anchor.view.analytics.AnalyticsViewModel
import anchor.view.analytics.OverviewAnalyticsViewModel
import anchor.persistence.CachedResults

class OverviewAnalyticsFragment : AnalyticsFragment() {

    override val viewModel: AnalyticsViewModel by viewModels<OverviewAnalyticsViewModel> { viewModelFactory }

    override fun onPause() {
        super.onPause()
        // The cast holds because the delegate above always creates an OverviewAnalyticsViewModel.
        val episodeLoader: CachedResults<EpisodesList>? = (viewModel as OverviewAnalyticsViewModel).episodesLoader
        // Nothing is called while the loader is null.
        episodeLoader?.finalize()
    }

}
