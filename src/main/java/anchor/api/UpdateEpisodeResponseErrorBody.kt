/*
 * Wraps an optional rejection reason string and maps it to a fixed set of enum cases by matching
 * each case's reason string.
 */
package anchor.api

class UpdateEpisodeResponseErrorBody(private val rejectionReason: String? = null) {
    enum class RejectionReason(val reason: String?) {
        NONE(null),
        ADDING_MUSIC_TO_PUBLISHED_EPISODE("adding_music_to_published_episode"),
        PUBLISHED_MUSIC_AND_TALK_EPISODE("published_mt_episode"),
        ADDING_MUSIC_TO_Q_AND_A_EPISODE("episodeQandAEnabled"),
        IMAGE_SIZE_LIMIT_VIOLATED("image_size_limit_violated");

        companion object {
            fun fromString(rejectionReason: String?): RejectionReason {
                // Matching is exact and case-sensitive, and unknown text falls back to NONE. For
                // example, "image_size_limit_violated" gives IMAGE_SIZE_LIMIT_VIOLATED and "other"
                // gives NONE. Null also gives NONE.
                return values().find { it.reason == rejectionReason } ?: NONE
            }
        }
    }
    fun getRejectionReasonEnum(): RejectionReason {
        return RejectionReason.fromString(rejectionReason)
    }
}
