/*
 * Shows RSS settings as a list backed by the activity-scoped `DistributionInfoViewModel`.
 * `onViewCreated` binds the layout, injects dependencies, wires the adapter, and rebuilds the
 * whole list from each `RssSettingsViewState` the view model emits. It also launches a
 * short-delayed coroutine on the fragment's own `MainScope`. That coroutine posts an
 * `RssUnavailable` view event when all published episodes contain music and RSS is unavailable.
 * `onDestroy` cancels that coroutine and tells the view model the fragment is gone.
 */
package anchor.view.distribution

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import anchor.view.BaseFragment
import anchor.view.distribution.DistributionInfoViewModel.RssSettingsViewState
import android.os.Bundle
import android.view.View
import fm.anchor.android.databinding.FragmentRssSettingsBinding
import ui.applySpacing
import extensions.configure
import e.observeValue
import e.requireValue
import fm.anchor.android.R
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import anchor.util.analytics.Analytics
import extensions.dpToPx

class RssSettingsFragment : BaseFragment(R.layout.fragment_rss_settings), CoroutineScope {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analytics: Analytics

    private val coroutineScope = MainScope()
    private var job: Job? = null

    /**
     * The lazy delegate reads `viewModelFactory` on first access, and the instance is shared with
     * other fragments in the same activity.
     */
    private val viewModel: DistributionInfoViewModel by activityViewModels { viewModelFactory }
    internal lateinit var adapter: DistributionInfoAdapter
    lateinit var binding: FragmentRssSettingsBinding

    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    override fun onDestroy() {
        // Cancels the delayed music check so its block cannot post an event after the fragment is
        // destroyed.
        job?.cancel()
        viewModel.onFragmentDestroyed()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentRssSettingsBinding.bind(view)
        // Injection has to come before the first read of `viewModel` (the adapter on the next
        // line), because the delegate needs the injected factory.
        component().inject(this)

        adapter = DistributionInfoAdapter(viewModel)
        binding.rssSettingsRecyclerView.adapter = adapter
        binding.rssSettingsRecyclerView.configure()
        binding.rssSettingsRecyclerView.applySpacing(dpToPx(16).toInt())
        binding.rssSettingsToolbar.setNavigationOnClickListener { parentFragmentManager.popBackStack() }

        // Each emitted state replaces the full adapter content through
        // `DistributionInfoAdapterBuilder`, so partial updates are not tracked here.
        observeValue(viewModel.rssSettingsLiveData, this, ::onViewStateChange)

        job = launch {
            delay(100)
            with(viewModel) {
                // Comparing with `== true` drops episodes whose `isPublished` is false or null.
                val listOfPublishedEpisodes = episodeSelector.getEpisodes().filter { it.isPublished == true }
                // `all` on an empty list returns true, so with no published episodes the sheet is
                // shown whenever RSS is unavailable.
                val allEpisodesDetectedAsMusic = listOfPublishedEpisodes.all {
                    it.containsMusic()
                }
                // Show the RSS unavailable sheet when every published episode contains music
                // and RSS is not available.
                if (allEpisodesDetectedAsMusic && !rssSettingsLiveData.requireValue().isRssAvailable) {
                    viewModel.viewEvents.value = DistributionInfoViewModel.ViewEvent.RssUnavailable
                }
            }
        }

        // Logged each time the view is created, with the page status taken from the view model at
        // that moment.
        analytics.trackScreen(
            "rss_settings",
            mapOf("page_status" to viewModel.getRssSettingsStatus())
        )
    }

    private fun onViewStateChange(state: RssSettingsViewState) {
        adapter.update(
            DistributionInfoAdapterBuilder.build(
                platforms = state.platforms,
                isRssAvailable = state.isRssAvailable,
                enableRssButtonState = state.enableRssButtonState,
                rssAddEmailButtonState = state.rssAddEmailButtonState,
                rssUpdateEmailButtonState = state.rssUpdateEmailButtonState,
                rssEmailRemoveButtonState = state.rssEmailRemoveButtonState,
                rssEmail = state.rssEmail,
                rssFeedUrl = state.rssFeedUrl
            )
        )
    }

    companion object
}
