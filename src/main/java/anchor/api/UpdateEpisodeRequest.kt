/*
 * Holds an integer user id plus optional episode fields, each null unless the caller supplies it,
 * and a factory for one preset combination.
 */
package anchor.api

import anchor.api.util.NullableValue

class UpdateEpisodeRequest(
    var userId: Int,
    var title: String? = null,
    var description: String? = null,
    var isPublished: Boolean? = null,
    var publishOn: Long? = null,
    var episodeNumber: NullableValue<Int>? = null,
    var seasonNumber: NullableValue<Int>? = null,
    var episodeType: String? = null
) {
    companion object {
        fun configureForRevertToDraft(userId: Int): UpdateEpisodeRequest {
            // Sets only isPublished to false and publishOn to 0L, so every other optional field
            // stays null.
            return UpdateEpisodeRequest(userId, isPublished = false, publishOn = 0L)
        }
    }
}
