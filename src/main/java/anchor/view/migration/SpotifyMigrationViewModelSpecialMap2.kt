/*
 * Maps the full ViewState to a CompletedViewState with the Spotify account's name, email and image
 * plus the confirmation and payouts-linked flags.
 */
package anchor.view.migration

import androidx.arch.core.util.Function
import anchor.view.migration.SpotifyMigrationViewModel.CompletedViewState
import anchor.view.migration.SpotifyMigrationViewModel.ViewState

class SpotifyMigrationViewModelSpecialMap2<I, O> : Function<I, O> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(`in`: I): O = (`in` as ViewState).run {
        // This reads the current spotify* fields, not the newSpotify* ones that LinkedViewState
        // also carries.
        CompletedViewState(
            spotifyUserName = spotifyUserName,
            spotifyEmailAddress = spotifyEmailAddress,
            spotifyImageUrl = spotifyImageUrl,
            showSpotifyAccountConfirmation = showSpotifyAccountConfirmation,
            isPayoutsLinked = isPayoutsLinked
        )
    } as O
}
