/*
 * Carries a required integer user id with an optional title and favorite flag, both strings.
 */
package anchor.api

data class UpdateTrackRequest(
    val userId: Int,
    val title: String? = null,
    val isFavorite: String? = null
)
