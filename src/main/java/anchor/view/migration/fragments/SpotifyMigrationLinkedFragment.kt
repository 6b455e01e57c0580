/*
 * Shows which account the migration is linked to, using a view model shared with the host activity
 * so every migration screen sees the same linked state. The view model factory is an injected
 * field, so injection in onCreate must run before the view model is first read. onViewCreated
 * observes linkedState and then starts a user-data fetch. Each emitted state picks either the
 * confirmation texts for a newly linked account or the plain linked texts. onResume logs one of
 * two events based on the current state.
 */
package anchor.view.migration.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import anchor.view.BaseFragment
import anchor.view.migration.SpotifyMigrationViewModel
import anchor.widget.utils.ImageStyle
import anchor.widget.utils.ImageType
import anchor.util.analytics.Analytics
import anchor.extensions.viewBinding
import fm.anchor.android.databinding.FragmentMigrationLinkedBinding
import fm.anchor.android.R
import javax.inject.Inject
import anchor.extensions.observeNonNull
import anchor.di.ViewModelFactory

class SpotifyMigrationLinkedFragment : BaseFragment(R.layout.fragment_migration_linked) {
    @Inject lateinit var viewModelFactory: ViewModelFactory
    private val binding by viewBinding(FragmentMigrationLinkedBinding::bind)
    /**
     * The lazy delegate reads viewModelFactory only on first access, which happens after onCreate
     * has injected it.
     */
    private val viewModel: SpotifyMigrationViewModel by activityViewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must stay before any viewModel access, or the lateinit factory throws when the
        // delegate first resolves.
        appComponent.inject(this)
    }

    override fun onResume() {
        super.onResume()
        // linkedState can be null here, and null is tracked as the plain already-linked event,
        // not the confirmation one.
        val state = viewModel.linkedState.value
        if (state?.showSpotifyAccountConfirmation == true) {
            Analytics.track("mobile_sim_migration_already_linked_confirmation", null)
        } else {
            Analytics.track("mobile_sim_migration_already_linked", null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null emissions are skipped, so the views keep their layout defaults until a state
        // arrives.
        viewModel.linkedState.observeNonNull(this) { state ->
            if (state.showSpotifyAccountConfirmation) {
                binding.migrationVerificationTitle.text = getString(R.string.migration_flow_linked_title_alternative)
                binding.migrationVerificationSubtitle.text = getString(R.string.migration_flow_linked_subtitle_alternative)
                binding.userImageView.loadImage(state.newSpotifyImageUrl, ImageType.USER, ImageStyle.CIRCLE)
                binding.spotifyEmail.text = state.newSpotifyEmailAddress
                binding.fullName.text = state.newSpotifyUserName
            } else {
                binding.migrationVerificationTitle.text = getString(R.string.migration_flow_linked_title)
                binding.migrationVerificationSubtitle.text = getString(R.string.migration_flow_linked_subtitle)
                binding.userImageView.loadImage(state.spotifyImageUrl, ImageType.USER, ImageStyle.CIRCLE)
                binding.spotifyEmail.text = state.spotifyEmailAddress
                binding.fullName.text = state.spotifyUserName
            }
        }
        // Runs on every view creation, including when the fragment returns from the back stack, so
        // the data is fetched again each time.
        viewModel.fetchSpotifyUserData()
    }
}
