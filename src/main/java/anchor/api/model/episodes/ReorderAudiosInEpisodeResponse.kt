/*
 * Response carrying a single non-null status string from the server.
 */
package anchor.api.model.episodes

data class ReorderAudiosInEpisodeResponse(
    var status: String
)
