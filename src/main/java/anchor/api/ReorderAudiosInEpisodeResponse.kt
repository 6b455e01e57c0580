/*
 * Holds only a status string for the result of a reorder call.
 */
package anchor.api

data class ReorderAudiosInEpisodeResponse (
    var status: String
)
