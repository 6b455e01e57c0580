/*
 * Switches the shown migration page and its back and forward button states in one state update.
 * Every call also clears isConfirmationRequired, so a pending confirmation is dropped on any page
 * change.
 */
package anchor.view.migration

import anchor.view.migration.SpotifyMigrationViewModel.MigrationPageState
import kotlinx.coroutines.flow.update

internal fun SpotifyMigrationViewModel.navigateToFragment(
  migrationPageState: MigrationPageState,
  isBackEnabled: Boolean,
  isForwardEnabled: Boolean
) {
  viewState.update {
    it.copy(
      migrationPageState = migrationPageState,
      isBackEnabled = isBackEnabled,
      isForwardEnabled = isForwardEnabled,
      isConfirmationRequired = false
    )
  }
}
