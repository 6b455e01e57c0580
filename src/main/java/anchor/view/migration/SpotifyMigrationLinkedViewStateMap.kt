/*
 * Builds a LinkedViewState from the full ViewState. It carries the current Spotify image, email
 * and user name, a parallel set of newSpotify* values, and the account-confirmation flag.
 */
package anchor.view.migration

import androidx.arch.core.util.Function
import anchor.view.migration.SpotifyMigrationViewModel.LinkedViewState
import anchor.view.migration.SpotifyMigrationViewModel.ViewState

class SpotifyMigrationLinkedViewStateMap<I, O> : Function<I, O> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(`in`: I): O = (`in` as ViewState).run {
        LinkedViewState(
            spotifyImageUrl = spotifyImageUrl,
            spotifyEmailAddress = spotifyEmailAddress,
            spotifyUserName = spotifyUserName,
            showSpotifyAccountConfirmation = showSpotifyAccountConfirmation,
            newSpotifyUserName = newSpotifyUserName,
            newSpotifyEmailAddress = newSpotifyEmailAddress,
            newSpotifyImageUrl = newSpotifyImageUrl,
        )
    } as O
}
