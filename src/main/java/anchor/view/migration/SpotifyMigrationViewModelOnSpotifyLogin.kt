/*
 * Runs the Spotify account migration after login and maps its outcome onto the view state. Loading
 * is shown first. The migration manager then gets the auth result, the current verification code,
 * the confirmed flag and the session user id. Every branch clears the login-in-progress and
 * loading flags. Success moves to the completed page and refreshes distribution. A confirmation
 * requirement shows the already-linked page, and a generic error opens the failure dialog.
 */
package anchor.view.migration

import anchor.view.migration.SpotifyMigrationViewModel.MigrationPageState
import anchor.view.sim.MigrationManager.MigrationEvent
import anchor.view.sim.SpotifyAuthResult
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update

internal suspend fun SpotifyMigrationViewModel.onSpotifyLogin(authResult: SpotifyAuthResult, confirmed: Boolean) {
  viewState.update {
    it.copy(isLoading = true)
  }
  // The auth result is stored before the migration call, so it stays set whatever the outcome.
  this@onSpotifyLogin.spotifyAuthResult = authResult

  when (
    val result = migrationManager.startSpotifyAccountMigration(
      authResult,
      viewState.value.verificationCode,
      confirmed,
      session.userId(),
      coroutineScope = viewModelScope
    )
  ) {
    is MigrationEvent.Success -> {
      viewState.update {
        it.copy(
          migrationPageState = MigrationPageState.COMPLETED,
          isBackEnabled = false,
          isSpotifyLoginInProgress = false,
          isLoading = false
        )
      }
      // The refresh runs only after the completed page is set, so the page change does not wait on
      // it.
      distributionRepository.refreshDistribution(session.stationId(), session.userId())
    }
    is MigrationEvent.Canceled -> {
      viewState.update {
        it.copy(
          isSpotifyLoginInProgress = false,
          isLoading = false
        )
      }
    }
    is MigrationEvent.Error.ConfirmationRequired -> {
      viewState.update {
        it.copy(
          migrationPageState = MigrationPageState.ALREADY_LINKED_CONFIRMATION,
          alreadyLinkedUserName = result.spotifyUserName,
          alreadyLinkedEmailAddress = result.spotifyEmail,
          alreadyLinkedImageUrl = result.spotifyImageUrl,
          isSpotifyLoginInProgress = false,
          isLoading = false,
          isConfirmationRequired = true
        )
      }
    }
    is MigrationEvent.Error.Generic -> {
      viewState.update {
        it.copy(
          isSpotifyLoginInProgress = false,
          isFailureDialogVisible = true,
          isLoading = false
        )
      }
    }
  }
}
