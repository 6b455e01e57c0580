/*
 * Pairs a user id with a nullable caption that has no default, so callers must pass it.
 */
package anchor.api.model.episodes

data class UpdateAudioRequest(
    var userId: Int,
    var caption: String?
)
