/*
 * Shows the podcast settings empty state, choosing between "start setup" and "finished" content.
 * On each resume it checks the user's first station name and then the locally stored podcast name,
 * and writes START or FINISH into a view model scoped to the activity. The view observes that
 * value and swaps the title, message and button action to match. Because the check runs in
 * onResume, coming back from setup refreshes the state without recreating the fragment.
 */
package anchor.view.myprofile.settings.podcast

import anchor.MainActivity
import anchor.view.BaseFragment
import anchor.view.episodes.SetupPodcastActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import anchor.persistence.UserStore
import fm.anchor.android.R
import fm.anchor.android.databinding.FragmentPodcastSettingsEmptyStateBinding
import javax.inject.Inject
import anchor.service.prefs.UserPreferences
import anchor.util.analytics.Analytics
import anchor.extensions.viewBinding
import android.content.Intent
import android.os.Bundle
import android.view.View

class PodcastSettingsEmptyStateFragment : BaseFragment(
    R.layout.fragment_podcast_settings_empty_state
) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val binding by viewBinding(FragmentPodcastSettingsEmptyStateBinding::bind)
    /**
     * The view model is scoped to the activity, so other fragments in it share this state; the
     * factory must already be injected when this is first read.
     */
    private val viewModel: PodcastSettingsEmptyStateViewModel by activityViewModels {
        viewModelFactory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen here, before onViewCreated reads viewModel, because the factory
        // is lateinit.
        appComponent.inject(this)
        Analytics.logEvent("profile_tab_podcast_settings", null)
    }

    override fun onResume() {
        super.onResume()
        val user = UserStore.currentUser()
        // This is null when there is no user, stations is null, or the list is empty.
        val station = user.takeIf {
            it != null && it.stations != null
        }?.stations?.firstOrNull()
        // Without a named station, fall back to the locally stored podcast name
        val setupState = if (
            station == null || station.name.isNullOrBlank()
        ) {
            // For example, with no station and a stored name "My Show" the result is FINISH, while
            // a blank or missing stored name gives START.
            if (UserPreferences.podcastName().isNullOrBlank()) {
                PodcastSettingsEmptyStateViewModel.SetupState.START
            } else {
                PodcastSettingsEmptyStateViewModel.SetupState.FINISH
            }
        } else {
            PodcastSettingsEmptyStateViewModel.SetupState.FINISH
        }
        // Setting the value notifies the observers, so the UI updates on every resume.
        viewModel.setupState.value = setupState
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setupState.observeLiveData { setupState ->
            when (setupState) {
                PodcastSettingsEmptyStateViewModel.SetupState.START -> showStartState()
                PodcastSettingsEmptyStateViewModel.SetupState.FINISH -> showFinishState()
            }
        }
        viewModel.setupState.observeLiveData { setupState ->
            when (setupState) {
                PodcastSettingsEmptyStateViewModel.SetupState.START -> showStartState()
                PodcastSettingsEmptyStateViewModel.SetupState.FINISH -> showFinishState()
            }
        }
    }

    private fun showStartState() {
        binding.podcastSettingsEmptyStateTitle.setText(R.string.podcast_settings_empty_state_start_title)
        binding.podcastSettingsEmptyStateMessage.setText(R.string.podcast_settings_empty_state_start_message)
        // This launches plain setup without the cover-art extra.
        binding.setupYourPodcastButton.setOnClickListener {
            val intent = Intent(context, SetupPodcastActivity::class.java)
            this.startActivity(intent)
        }
    }

    private fun showFinishState() {
        binding.podcastSettingsEmptyStateTitle.setText(R.string.podcast_settings_empty_state_finish_title)
        binding.podcastSettingsEmptyStateMessage.setText(R.string.podcast_settings_empty_state_finish_message)
        binding.setupYourPodcastButton.setOnClickListener {
            // Opens the podcast tab of the main screen, whose first page lists the episodes.
            MainActivity.start(requireContext(), MainActivity.Tab.PROFILE)
        }
    }
}
