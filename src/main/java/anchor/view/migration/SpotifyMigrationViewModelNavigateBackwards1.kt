/*
 * Requests back navigation while explicitly keeping the close request cleared.
 */
package anchor.view.migration

import kotlinx.coroutines.flow.update

internal fun SpotifyMigrationViewModel.navigateBackwards1() {
  viewState.update {
    it.copy(
      isNavigateBackRequested = true,
      isCloseRequested = false
    )
  }
}
