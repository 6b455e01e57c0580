/*
 * Shows the last step of the move to a Spotify account, filled from a view model scoped to the
 * activity and so shared with the other migration fragments. Injection in onCreate sets the
 * factory before the view model is first read. Each resume asks the view model to fetch the
 * Spotify user data again and logs an analytics event with the payouts flag it holds at that
 * moment. The view observes completedState and, on each new state, sets the subtitle, payouts
 * section, avatar, email and name, and sets the button handlers again.
 */
package anchor.view.migration.fragments

import anchor.view.BaseFragment
import anchor.view.migration.SpotifyMigrationViewModel
import anchor.widget.utils.ImageStyle
import anchor.widget.utils.ImageType
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import fm.anchor.android.R
import fm.anchor.android.databinding.FragmentMigrationCompletedBinding
import anchor.util.analytics.Analytics
import anchor.extensions.viewBinding
import anchor.MainActivity
import livedata.LiveDataObservers
import anchor.di.ViewModelFactory
import javax.inject.Inject

class SpotifyMigrationCompletedFragment : BaseFragment(R.layout.fragment_migration_completed) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val binding: FragmentMigrationCompletedBinding by viewBinding(FragmentMigrationCompletedBinding::bind)
    /**
     * The factory is read only on first access to the view model, which must come after injection
     * in onCreate.
     */
    val viewModel: SpotifyMigrationViewModel by activityViewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything touches viewModel, or reading the lateinit factory throws
        // UninitializedPropertyAccessException.
        appComponent.inject(this)
    }

    override fun onResume() {
        super.onResume()
        viewModel.fetchSpotifyUserData()
        // Read right after the fetch is started, so this is whatever completedState already holds;
        // with no value yet it falls back to false and is logged as "false".
        val payoutsEnabled =
            viewModel.completedState.value?.payoutsLinked
                ?: false
        Analytics.sharedTracker.trackEvent("mobile_sim_migration_completed",
            mapOf("payouts_enabled" to payoutsEnabled.toString()))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The subtitle and the payouts section depend on the payouts state of the migrated account
        LiveDataObservers.observe(viewModel.completedState, this) { viewState ->
            if (viewState.payoutsLinked) {
                // Three outcomes: linked with confirmation shows the section and the "payouts
                // changed" subtitle, linked without confirmation hides it and uses the payouts
                // subtitle, and not linked hides it and uses the plain subtitle.
                if (viewState.showSpotifyAccountConfirmation) {
                    binding.setupPayoutsSection.visibility = View.VISIBLE
                    binding.migrationCompletedSubtitle.text =
                        getString(R.string.migration_flow_completed_subtitle_payouts_changed)
                } else {
                    binding.setupPayoutsSection.visibility = View.GONE
                    binding.migrationCompletedSubtitle.text =
                        getString(R.string.migration_flow_completed_subtitle_payouts)
                }
            } else {
                binding.setupPayoutsSection.visibility = View.GONE
                binding.migrationCompletedSubtitle.text = getString(R.string.migration_flow_completed_subtitle)
            }
            binding.userImageView.loadImage(viewState.spotifyImageUrl,
                ImageType.USER,
                ImageStyle.CIRCLE
            )
            binding.spotifyEmail.text = viewState.spotifyEmailAddress
            binding.fullName.text = viewState.spotifyUserName
            // Set again on each new state, replacing the previous listener, so only one handler is
            // ever attached.
            binding.inviteTeamButton.setOnClickListener {
                viewModel.onInviteTeamTapped(requireContext())
            }
            // Payouts are set up from the podcast tab of the main screen.
            binding.setupPayoutsButton.setOnClickListener {
                MainActivity.start(requireContext(), MainActivity.Tab.PROFILE)
            }
        }
    }
}
