/*
 * Contract for a suspending lookup of the linked Spotify account as a SpotifyAccountState.
 */
package anchor.view.myprofile.money.common

interface GetSpotifyAccountStateUseCase {
    suspend operator fun invoke(): SpotifyAccountState
}
