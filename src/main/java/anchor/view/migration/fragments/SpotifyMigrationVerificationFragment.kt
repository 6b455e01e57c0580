/*
 * Shows the email verification step of the migration flow and drives it entirely from the shared
 * view model's verification state. Each state emission either advances to the confirmation page on
 * success or redraws the podcast details, the error state and the send/resend controls. User
 * actions (resend, text edits, the keyboard action) call back into the view model, whose next
 * emission updates this screen again. Dependency injection in onCreate must run before the view
 * model is first read in onViewCreated.
 */
package anchor.view.migration.fragments

import anchor.view.BaseFragment
import anchor.view.migration.SpotifyMigrationViewModel
import anchor.view.migration.SpotifyMigrationViewModel.MigrationPageState
import anchor.view.migration.SpotifyMigrationViewModel.VerificationButtonState
import anchor.view.migration.SpotifyMigrationViewModel.VerificationState
import anchor.widget.utils.ImageStyle
import anchor.widget.utils.ImageType
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import anchor.util.analytics.Analytics
import anchor.extensions.viewBinding
import anchor.di.ViewModelFactory
import fm.anchor.android.R
import fm.anchor.android.databinding.FragmentMigrationVerificationBinding
import javax.inject.Inject
import util.UrlLauncher
import livedata.LiveDataObservers.observe as observeLiveData

class SpotifyMigrationVerificationFragment : BaseFragment(R.layout.fragment_migration_verification) {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to the activity, so this fragment shares one view model instance with the other
     * migration pages, and the factory must already be injected when it is first accessed.
     */
    private val viewModel: SpotifyMigrationViewModel by activityViewModels { viewModelFactory }
    private val binding by viewBinding(FragmentMigrationVerificationBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills viewModelFactory. The lazy view model delegate reads it first in onViewCreated, so
        // this has to come before that.
        appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Analytics.trackEvent("mobile_sim_migration_verify_account", null)

        // Every emission re-renders the screen and reassigns all listeners, so repeated states
        // simply overwrite the earlier bindings.
        observeLiveData(viewModel.verificationViewState, this) { verificationViewState ->
            if (verificationViewState.verificationState == VerificationState.SUCCESS) {
                // On success no widgets are updated, and the checkbox state is forwarded so the
                // confirmation page opens with it preserved.
                viewModel.navigateToFragment(MigrationPageState.CONFIRMATION, true, verificationViewState.confirmationCheckboxIsChecked)
            } else {
                binding.podcastImageView.loadImage(
                    verificationViewState.showImageUrl,
                    ImageType.PODCAST,
                    ImageStyle.ROUNDED_RECT
                )
                binding.podcastTitle.text = verificationViewState.showTitle
                binding.podcastSubtitle.text = verificationViewState.showAuthorName
                binding.needHelpSubtitle.setOnClickListener { UrlLauncher.open(requireContext(), HELP_URL) }
                // Only FAILED marks the input invalid; no branch here clears that invalid state.
                if (verificationViewState.verificationState == VerificationState.FAILED) {
                    binding.verificationCodeInput.setStateInvalid(getString(R.string.invalid_verification_code))
                }
                // DEFAULT shows the email subtitle with the resend button hidden, SENDING keeps it
                // hidden, and SENT reveals the code section and switches both texts to their sent
                // versions.
                when (verificationViewState.verificationButtonState) {
                    VerificationButtonState.DEFAULT -> {
                        binding.resendVerificationCodeButton.visibility = View.INVISIBLE
                        binding.migrationVerificationSubtitle.text = getString(
                            R.string.migration_flow_verification_subtitle,
                            verificationViewState.userEmail
                        )
                    }
                    VerificationButtonState.SENDING -> {
                        binding.resendVerificationCodeButton.visibility = View.INVISIBLE
                    }
                    VerificationButtonState.SENT -> {
                        // Code was sent: show the resend button and the code input
                        binding.resendVerificationCodeButton.isVisible = true
                        // Resending uses the same view model call as the first send.
                        binding.resendVerificationCodeButton.setOnClickListener { viewModel.sendEmailVerificationCode() }
                        binding.verificationCodeInput.setEditorActionListener {
                            viewModel.navigateForward()
                        }
                        binding.codeInputSection.isVisible = true
                        // Every edit goes to the view model for validation, and the result comes
                        // back through a later verificationViewState emission.
                        binding.verificationCodeInput.onTextChanged { text -> viewModel.validateVerificationCode(text) }
                        binding.migrationVerificationTitle.text =
                            getString(R.string.migration_flow_verification_sent_title)
                        binding.migrationVerificationSubtitle.text =
                            getString(R.string.migration_flow_verification_sent_subtitle)
                    }
                }
            }
        }
        // Runs after the observer is registered, on every view creation, including when the view
        // is recreated.
        viewModel.onVerificationFragmentCreated()
    }

    companion object {
        /** Where the "need help" link leads: the help centre. */
        private const val HELP_URL = "https://help.example"
    }
}
