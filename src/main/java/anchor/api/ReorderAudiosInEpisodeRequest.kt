/*
 * Carries a user id and the new audio order, packed into one string.
 */
package anchor.api

data class ReorderAudiosInEpisodeRequest (
    var userId: Int,
    var audioIdsInOrder: String
)
