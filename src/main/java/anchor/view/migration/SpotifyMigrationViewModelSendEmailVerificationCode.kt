/*
 * Requests an email verification code and tracks the request in verificationButtonState, which
 * goes from SENDING to SENT on success or back to DEFAULT otherwise.
 */
package anchor.view.migration

import anchor.api.util.NetworkResponse
import anchor.view.migration.SpotifyMigrationViewModel.VerificationButtonState

suspend fun SpotifyMigrationViewModel.sendEmailVerificationCodeState() {
    // This is set before the suspending call so observers see SENDING while the request is
    // pending.
    _viewState.value = _viewState.value.copy(verificationButtonState = VerificationButtonState.SENDING)
    when (migrationRepository.callApi(migrationRepository.api.sendEmailVerification(migrationRepository.userSession.getToken()))) {
        is NetworkResponse.Success -> {
            _viewState.value = _viewState.value.copy(
                verificationButtonState = VerificationButtonState.SENT,
            )
        }
        else -> {
            // Any non-success response restores DEFAULT instead of recording a failure state.
            _viewState.value = _viewState.value.copy(verificationButtonState = VerificationButtonState.DEFAULT)
        }
    }
}
