/*
 * Shows the podcast-settings empty state, whose title and message switch between a start and a
 * finish version depending on the setup state held by an activity-scoped view model. Dependencies
 * are injected and the view model fetched in onActivityCreated, then every onResume asks it to
 * refresh, and the observer turns each state into text.
 */
package anchor.view.myprofile.settings.fragments

import anchor.BaseActivity
import anchor.view.BaseFragment
import anchor.view.episodes.SetupPodcastActivity
import anchor.view.myprofile.settings.viewmodels.PodcastSettingsEmptyStateViewModel
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import fm.anchor.android.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_podcast_settings_empty_state.*

class PodcastSettingsEmptyStateFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: PodcastSettingsEmptyStateViewModel

    override var layoutId = R.layout.fragment_podcast_settings_empty_state

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Must run before the factory is read below, or the lateinit access throws.
        appComponent.inject(this)

        val activity = requireActivity()

        // Scoped to the activity, so other callers in the same activity get this same instance.
        viewModel = ViewModelProviders.of(activity, viewModelFactory)
            .get(PodcastSettingsEmptyStateViewModel::class.java)

        // Any state other than START or FINISH leaves the texts as they are.
        viewModel.setupState.observeNonNull { setupState ->
            when (setupState) {
                PodcastSettingsEmptyStateViewModel.SetupState.START -> showStartState()
                PodcastSettingsEmptyStateViewModel.SetupState.FINISH -> showFinishState()
                else -> {
                }
            }
        }
    }

    private fun showStartState() {
        podcastSettingsEmptyStateTitle
            .setText(R.string.podcast_settings_empty_state_start_title)
        podcastSettingsEmptyStateMessage
            .setText(R.string.podcast_settings_empty_state_start_message)
    }

    private fun showFinishState() {
        podcastSettingsEmptyStateTitle
            .setText(R.string.podcast_settings_empty_state_finish_title)
        podcastSettingsEmptyStateMessage
            .setText(R.string.podcast_settings_empty_state_finish_message)
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on each resume updates the texts after returning from the setup screen;
        // onActivityCreated has already set viewModel by now.
        viewModel.refreshSetupState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupYourPodcastButton
            .setOnClickListener {
                // The cast throws unless the host activity is a BaseActivity.
                SetupPodcastActivity.start(requireActivity() as BaseActivity)
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
