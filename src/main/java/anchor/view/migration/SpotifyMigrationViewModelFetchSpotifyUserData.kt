/*
 * Fetches the Spotify account state and, only when it is a success, copies its display name, email
 * and image URL into the view state; any other result leaves the state untouched.
 */
package anchor.view.migration

import anchor.view.myprofile.money.common.SpotifyAccountState
import kotlinx.coroutines.flow.update

private suspend fun SpotifyMigrationViewModel.fetchSpotifyUserData() {
  val result = spotifyAccountStateUseCase()
  if (result is SpotifyAccountState.Success) {
    viewState.update {
      it.copy(
        spotifyUserName = result.displayName,
        spotifyEmailAddress = result.email,
        spotifyImageUrl = result.imageUrl
      )
    }
  }
}
