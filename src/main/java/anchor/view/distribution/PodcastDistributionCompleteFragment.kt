/*
 * Runs the completion screen of the distribution flow, sharing the activity-scoped
 * PodcastDistributionViewModel with PodcastDistributionFragment so that leaving either screen
 * calls the same onExitTapped. Dependencies are injected in onCreate before onViewCreated uses
 * them. The info button logs an event, builds a navigation action only to carry its "url"
 * argument, and opens that url through UrlLauncher.
 */
package anchor.view.distribution

import anchor.view.BaseFragment
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import anchor.util.analytics.Analytics
import anchor.extensions.viewBinding
import anchor.di.ViewModelFactory
import fm.anchor.android.R
import fm.anchor.android.databinding.FragmentPodcastDistributionCompleteBinding
import javax.inject.Inject
import util.UrlLauncher

class PodcastDistributionCompleteFragment: BaseFragment(R.layout.fragment_podcast_distribution_complete) {

    @Inject
    lateinit var analytics: Analytics
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to the host activity, so both distribution fragments get one view model instance;
     * viewModelFactory must be injected before first access.
     */
    private val viewModel: PodcastDistributionViewModel by activityViewModels { viewModelFactory }

    private val binding by viewBinding(FragmentPodcastDistributionCompleteBinding::bind)

    /**
     * Back is sent to the view model's exit handling, and returning true marks the press as
     * consumed.
     */
    override fun onBackPressed(): Boolean {
        viewModel.onExitTapped()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, which reads analytics and the view model built by
        // viewModelFactory.
        appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.podcastDistributionToolbar.setNavigationOnClickListener {
            viewModel.onExitTapped()
        }

        binding.podcastDistributionDistributionInfoButton.setOnClickListener {
            analytics.trackEvent("distribution_status_clicked")
            val action = PodcastDistributionCompleteFragmentDirections.actionPodcastDistributionCompleteFragmentToSpotifyWebContentFragment("https://help.example/distribution-faq")
            // The activity hosts no navigation graph, so the action's web page opens as a link.
            UrlLauncher.open(requireContext(), action.arguments.getString("url"))
        }

        // Logged on every view creation, after the listeners are attached.
        analytics.trackScreen("publish_to_spotify_confirmation_modal")
    }

    companion object
}
