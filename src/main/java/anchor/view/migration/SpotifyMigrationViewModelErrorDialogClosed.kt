/*
 * Hides the failure dialog by clearing its flag in the shared view state.
 */
package anchor.view.migration

import kotlinx.coroutines.flow.update

internal fun SpotifyMigrationViewModel.errorDialogClosed() {
  viewState.update { it.copy(isFailureDialogVisible = false) }
}
