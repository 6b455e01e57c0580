/*
 * Maps the full ViewState to a VerificationViewState, combining fields set by
 * onVerificationFragmentCreatedState, validateVerificationCodeState,
 * sendEmailVerificationCodeState and toggleConfirmationCheckBoxState.
 */
package anchor.view.migration

import androidx.arch.core.util.Function
import anchor.view.migration.SpotifyMigrationViewModel.VerificationViewState
import anchor.view.migration.SpotifyMigrationViewModel.ViewState

// Mappings for Fragments unique to Migration Flow
class SpotifyMigrationViewModelSpecialMap1<I, O> : Function<I, O> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(`in`: I): O = (`in` as ViewState).run {
        // One field is renamed: ViewState.confirmationCheckboxIsChecked becomes
        // confirmationCheckIsChecked here.
        VerificationViewState(
            userEmail = userEmail,
            showTitle = showTitle,
            showAuthorName = showAuthorName,
            showImageUrl = showImageUrl,
            verificationCode = verificationCode,
            verificationState = verificationState,
            confirmationCheckIsChecked = confirmationCheckboxIsChecked,
            verificationButtonState = verificationButtonState,
        )
    } as O
}
