/*
 * Response holding one mutable isSpotifyLogin flag.
 */
package anchor.api

data class SpotifyUserResponse(
    var isSpotifyLogin: Boolean
)
