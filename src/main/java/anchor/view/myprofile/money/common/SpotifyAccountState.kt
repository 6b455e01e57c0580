/*
 * Holds either account profile details, with a nullable and reassignable email, or an error.
 */
package anchor.view.myprofile.money.common

sealed class SpotifyAccountState {
    data class Success(
        val imageUrl: String,
        val displayName: String,
        var email: String?
    ) : SpotifyAccountState()
    object Error : SpotifyAccountState()
}
