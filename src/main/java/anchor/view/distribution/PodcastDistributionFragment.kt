/*
 * Shows the publish screen of the distribution flow and renders the shared view model's state on
 * its publish button. onViewCreated wires the close and publish clicks to the view model, starts
 * observing state, and then picks one of two layouts from the boolean "music_and_talk" argument.
 * onStateChanged reads the same argument again, so the label it restores after loading matches the
 * layout chosen.
 */
package anchor.view.distribution

import anchor.view.BaseFragment
import di.injector
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import anchor.util.analytics.Analytics
import anchor.extensions.viewBinding
import session.Session
import anchor.di.ViewModelFactory
import anchor.extensions.observeNonNull
import fm.anchor.android.R
import fm.anchor.android.databinding.FragmentPodcastDistributionBinding
import javax.inject.Inject

class PodcastDistributionFragment: BaseFragment(R.layout.fragment_podcast_distribution) {

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    @Inject
    internal lateinit var session: Session

    /**
     * Shared with PodcastDistributionCompleteFragment through the activity; the factory exists
     * only after injection in onCreate.
     */
    private val viewModel: PodcastDistributionViewModel by activityViewModels { viewModelFactory }

    private val binding by viewBinding(FragmentPodcastDistributionBinding::bind)

    @Inject
    lateinit var analytics: Analytics

    /**
     * Logs through the Analytics type itself rather than the injected instance, then exits as the
     * toolbar button does.
     */
    override fun onBackPressed(): Boolean {
        Analytics.logEvent("publish_to_spotify_modal_close_button_tapped")
        viewModel.onExitTapped()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injector.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.podcastDistributionToolbar.setNavigationOnClickListener {
            analytics.logEvent("publish_to_spotify_modal_close_button_tapped")
            viewModel.onExitTapped()
        }
        binding.podcastDistributionPublishButton.setOnClickListener {
            viewModel.publishToSpotify()
        }

        // Passes each non-null state to onStateChanged, with this fragment as the observing owner.
        observeNonNull(viewModel.state, this, ::onStateChanged)

        // A missing argument bundle or key counts as false and takes the else branch.
        if (arguments?.getBoolean("music_and_talk") == true) {
            with(binding) {
                podcastDistributionTitleTextView.setText(R.string.distribute_to_spotify)
                podcastDistributionSubtitleTextView.setText(R.string.distribute_to_spotify_information_body)
                // This variant hides the cover-art preview and shows the other preview, loading
                // the current station's image into it.
                podcastDistributionPreview.visibility = View.GONE
                showDistributionPreview.apply {
                    visibility = View.VISIBLE
                    loadPodcastImage(session.currentStation())
                }
                podcastDistributionPublishButton.text = getString(R.string.distribute_to_spotify)
                analytics.logScreen("publish_to_spotify_mt_modal")
            }
        } else {
            val station = session.currentStation()
            // station may be null, in which case a null image url is passed on.
            binding.podcastDistributionPreview.setCoverArt(station?.imageUrl)
            analytics.logScreen("publish_to_spotify_modal")
        }
    }

    private fun onStateChanged(state: PodcastDistributionState) {
        with(binding.podcastDistributionPublishButton) {
            // progress is checked first, so a state with both flags set shows only the indicator
            // and keeps the current label.
            if (state.progress) {
                setShowProgressIndicator(true)
            } else if (state.isError) {
                setShowProgressIndicator(false)
                text = getString(R.string.retry)
            } else {
                setShowProgressIndicator(false)
                text = if (arguments?.getBoolean("music_and_talk") == true) {
                    getString(R.string.distribute_to_spotify)
                } else {
                    getString(R.string.distribution_publish_spotify)
                }
            }
        }
    }

    companion object
}
