/*
 * Identifies the user and station for a transcription video request.
 */
package anchor.api

data class TranscriptionVideoRequest(
    var userId: Int,
    var stationId: Int
)
