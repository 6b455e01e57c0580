/*
 * Requests back navigation together with a close, setting both flags true.
 */
package anchor.view.migration

import kotlinx.coroutines.flow.update

internal fun SpotifyMigrationViewModel.navigateBackwards2() {
  viewState.update {
    it.copy(
      isNavigateBackRequested = true,
      isCloseRequested = true
    )
  }
}
