/*
 * Shows the podcast's distribution platforms, plus an optional RSS settings row, from state held
 * in a view model shared with the host activity. onViewCreated binds the layout, injects
 * dependencies, prepares the list and toolbar, then subscribes to platform state and logs one
 * screen view. Each emitted state updates the loading/retry view and rebuilds the adapter's full
 * item list.
 */
package anchor.view.distribution

import extensions.dpToPx
import anchor.api.util.LoadingState
import anchor.view.BaseFragment
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import ui.applySpacing
import anchor.extensions.observeNonNull
import extensions.configure
import fm.anchor.android.databinding.FragmentPodcastAvailabilityBinding
import fm.anchor.android.R
import javax.inject.Inject
import anchor.util.analytics.Analytics

class PodcastAvailabilityFragment : BaseFragment(R.layout.fragment_podcast_availability) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analytics: Analytics

    /**
     * Scoped to the activity, so this fragment gets the same view model instance as anything else
     * in that activity that asks for it by the same scope.
     */
    private val viewModel: DistributionInfoViewModel by activityViewModels { viewModelFactory }
    private lateinit var binding: FragmentPodcastAvailabilityBinding
    private lateinit var adapter: DistributionInfoAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentPodcastAvailabilityBinding.bind(view)

        appComponent.inject(this)

        adapter = DistributionInfoAdapter(viewModel)
        binding.podcastAvailabilityRecyclerView.adapter = adapter
        binding.podcastAvailabilityRecyclerView.configure()
        binding.podcastAvailabilityRecyclerView.applySpacing(dpToPx(16).toInt())
        binding.podcastAvailabilityToolbar.setNavigationOnClickListener { parentFragmentManager.popBackStack() }

        viewModel.platformsLiveData.observeNonNull(this, this::onViewStateChange)

        // Logged once per view creation, with the current RSS settings status attached as
        // page_status.
        analytics.track(
            SCREEN_PODCAST_AVAILABILITY,
            mapOf("page_status" to viewModel.getRssSettingsStatus())
        )
    }

    /**
     * LOADING shows the spinner, SUCCESS hides the view, and ERROR shows retry, where a click pops
     * this screen off the back stack; other states leave the view unchanged.
     */
    private fun onViewStateChange(viewState: DistributionInfoViewModel.PodcastAvailabilityViewState) {
        when (viewState.loadingState) {
            LoadingState.LOADING -> {
                binding.podcastAvailabilityNetworkRetryView.isVisible = true
                binding.podcastAvailabilityNetworkRetryView.showLoading()
            }
            LoadingState.SUCCESS -> {
                binding.podcastAvailabilityNetworkRetryView.isGone = true
            }
            LoadingState.ERROR -> {
                binding.podcastAvailabilityNetworkRetryView.isVisible = true
                binding.podcastAvailabilityNetworkRetryView.showRetry()
                binding.podcastAvailabilityNetworkRetryView.setOnRetryClickListener {
                    parentFragmentManager.popBackStack()
                }
            }
            else -> {
                /* nothing */
            }
        }

        val newAdapterItems = mutableListOf<DistributionInfoAdapter.Item>()

        // Every platform is wrapped with its second argument fixed at true; with three platforms
        // and RSS settings visible, the list ends as three platform rows, a divider and the RSS
        // row.
        val itemList = viewState.platforms.map {
            DistributionInfoAdapter.Item.Platform(it, true)
        }
        newAdapterItems.addAll(itemList)

        if (viewState.isRssSettingsVisible) {
            newAdapterItems.add(DistributionInfoAdapter.Item.SectionDivider)
            newAdapterItems.add(DistributionInfoAdapter.Item.RssSetting)
        }

        // The whole list is replaced and fully rebound on every state, not diffed.
        adapter.items.clear()
        adapter.items.addAll(newAdapterItems)
        adapter.notifyDataSetChanged()
    }

    companion object {
        private const val SCREEN_PODCAST_AVAILABILITY = "podcast_availability"
    }

}
