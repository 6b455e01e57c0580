/*
 * Checks an entered email code with the server and records the outcome in verificationState, with
 * isLoading raised during the call. The state moves from VERIFYING to SUCCESS only on a Success
 * response reporting isValidated; every other outcome ends in FAILED.
 */
package anchor.view.migration

import anchor.api.VerifyEmailCodeResponse
import anchor.api.util.NetworkResponse
import anchor.view.migration.SpotifyMigrationViewModel.VerificationState

suspend fun SpotifyMigrationViewModel.verifyEmailCodeState(code: String) {
    // This is set before the suspending call so observers see VERIFYING and loading while the
    // request runs.
    _viewState.value =
        _viewState.value.copy(verificationState = VerificationState.VERIFYING, isLoading = true)
    when (
        val response =
            migrationRepository.callApi(
                migrationRepository.api.verifyEmailCode(
                    migrationRepository.userSession.getToken(),
                    code
                ))
    ) {
        is NetworkResponse.Success -> {
            // This assumes Success data is a VerifyEmailCodeResponse; any other type throws
            // ClassCastException and leaves isLoading true.
            if ((response.data as VerifyEmailCodeResponse).isValidated) {
                _viewState.value =
                    _viewState.value.copy(
                        verificationState = VerificationState.SUCCESS,
                        isLoading = false
                    )
            } else {
                _viewState.value =
                    _viewState.value.copy(
                        verificationState = VerificationState.FAILED,
                        isLoading = false
                    )
            }
        }
        else -> {
            _viewState.value =
                _viewState.value.copy(
                    verificationState = VerificationState.FAILED,
                    isLoading = false
                )
        }
    }
}
