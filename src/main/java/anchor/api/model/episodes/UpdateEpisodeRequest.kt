/*
 * Every field except userId defaults to null, so callers set only what they change; the companion
 * builds a revert-to-draft request.
 */
package anchor.api.model.episodes

data class UpdateEpisodeRequest(
    var userId: Int,
    var title: String? = null,
    var description: String? = null,
    var isPublished: Boolean? = null,
    var publishOn: Long? = null,
    var episodeNumber: Int? = null,
    var seasonNumber: Int? = null,
    var episodeType: String? = null,
) {
    companion object {
        /**
         * In the result only userId, isPublished and publishOn are non-null.
         */
        fun configureForRevertToDraft(userId: Int): UpdateEpisodeRequest {
            return UpdateEpisodeRequest(userId, isPublished = false, publishOn = 0)
        }
    }
}
