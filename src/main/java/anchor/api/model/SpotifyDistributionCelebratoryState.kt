/*
 * Maps a wire string to a celebratory state by exact, case-sensitive match. Null or unknown input
 * gives null.
 */
package anchor.api.model

enum class SpotifyDistributionCelebratoryState(val state: String) {
    PENDING("pending"),
    CELEBRATION("celebration")
    ;

    companion object {
        fun fromString(state: String?): SpotifyDistributionCelebratoryState? {
            return values().firstOrNull { it.state == state }
        }
    }
}
