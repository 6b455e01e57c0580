/*
 * Holds a user and a source audio id, with optional trim start and end.
 */
package anchor.api

data class EchoAudioRequest(
        var userId: String,
        var originalStationAudioId: Int,
        var trimInstructionsStart: Float? = null,
        var trimInstructionsEnd: Float? = null
)
