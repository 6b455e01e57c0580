package anchor.view.migration

import anchor.view.migration.SpotifyMigrationViewModel.VerificationState

suspend fun SpotifyMigrationViewModel.validateVerificationCodeState(code: String) {
    // Each edit clears any earlier FAILED or SUCCESS result.
    _viewState.value = _viewState.value.copy(
        verificationState = VerificationState.DEFAULT,
        // navigation is only possible once the code has six characters
        navigationButtonIsEnabled = code.length == 6,
        verificationCode = code,
    )
}
