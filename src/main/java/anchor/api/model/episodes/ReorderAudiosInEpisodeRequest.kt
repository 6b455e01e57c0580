/*
 * Request body pairing a user id with audio ids held in one string.
 */
package anchor.api.model.episodes

data class ReorderAudiosInEpisodeRequest(
    var userId: Int,
    var audioIdsInOrder: String
)
