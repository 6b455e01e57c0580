/*
 * The navigation button is enabled exactly while the confirmation checkbox is checked.
 */
package anchor.view.migration

suspend fun SpotifyMigrationViewModel.toggleConfirmationCheckBoxState(isChecked: Boolean) {
    _viewState.value = _viewState.value.copy(
        navigationButtonIsEnabled = isChecked,
        confirmationCheckboxIsChecked = isChecked,
    )
}
