/*
 * Email, display name and image URL of a Spotify account, all non-null.
 */
package anchor.api

data class SpotifyAccount(
    val email: String, val displayName: String, val imageUrl: String
)
