/*
 * Shows the confirmation step, where the user ticks a checkbox and is then sent to Spotify
 * sign-in, using the same activity-scoped view model as the other migration fragments. Checkbox
 * changes go to the view model, which decides through confirmationState when sign-in should start.
 * The fragment then launches the authentication contract and passes its result back to
 * onSpotifyLogin. Injection in onCreate runs before onViewCreated, so the factory and
 * authenticator are set before the launcher and view model use them.
 */
package anchor.view.migration.fragments

import anchor.view.BaseFragment
import anchor.view.migration.SpotifyMigrationViewModel
import anchor.view.sim.SpotifyIdentityAuthenticationContract
import anchor.view.sim.authenticator.SpotifyAuthenticator
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.activityViewModels
import fm.anchor.android.R
import fm.anchor.android.databinding.FragmentMigrationConfirmationBinding
import anchor.util.analytics.Analytics
import anchor.extensions.viewBinding
import livedata.LiveDataObservers
import anchor.di.ViewModelFactory
import javax.inject.Inject

class SpotifyMigrationConfirmationFragment : BaseFragment(R.layout.fragment_migration_confirmation) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var spotifyAuthenticator: SpotifyAuthenticator

    private val binding: FragmentMigrationConfirmationBinding by viewBinding(FragmentMigrationConfirmationBinding::bind)
    private val viewModel: SpotifyMigrationViewModel by activityViewModels { viewModelFactory }
    /**
     * Assigned in onViewCreated before the observer that launches it is registered, so it is set
     * by the time launch is called.
     */
    private lateinit var startSpotifyAuthentication: ActivityResultLauncher<Activity>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
    }

    override fun onResume() {
        super.onResume()
        Analytics.sharedTracker.trackEvent("mobile_sim_migration_confirmation", null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observe CheckBox State
        binding.confirmationCheckbox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.toggleConfirmationCheckBox(isChecked)
        }
        // AndroidX requires result registration before the fragment is started, and onViewCreated
        // runs before onStart.
        startSpotifyAuthentication = registerForActivityResult(
            SpotifyIdentityAuthenticationContract(
                spotifyAuthenticator,
                "anchorfmspotify://migration/callback"
            )
        ) { result -> viewModel.onSpotifyLogin(result, false) }

        // Start the Spotify sign-in once the view model asks for it
        LiveDataObservers.observe(viewModel.confirmationState, viewLifecycleOwner) { viewState ->
            if (viewState.showSpotifyLogin) {
                // Runs on every state with showSpotifyLogin true, including the last value that
                // LiveData delivers again to a newly created view.
                startSpotifyAuthentication.launch(requireActivity())
            }
        }
    }
}
