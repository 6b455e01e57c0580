/*
 * Maps a wire string to a review state. A null input matches the NULL entry directly, and unknown
 * strings also fall back to NULL.
 */
package anchor.api.model

enum class SpotifyReviewState(val value: String?) {
    NULL(null),
    PENDING("pending"),
    ACCEPTED("accepted"),
    REJECTED("rejected");

    companion object {
        fun fromString(value: String?): SpotifyReviewState {
            return values().firstOrNull { it.value == value } ?: NULL
        }
    }

}
