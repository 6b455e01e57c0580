/*
 * Whether the account confirmation page is needed, and for which Spotify account.
 */
package anchor.api

data class SpotifyAccountEqualityResponse(
    val doesNeedSpotifyAccountConfirmationPage: Boolean, val spotifyAccount: SpotifyAccount
)
