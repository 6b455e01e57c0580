/*
 * Request body pairing a user id with audio ids in one string.
 */
package anchor.api

data class LogEpisodeV3PlayRequest(
    var userId: String,
    var audioIds: String
)
