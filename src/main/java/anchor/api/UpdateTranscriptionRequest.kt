/*
 * Pairs an integer user id with an ordered list of transcription words.
 */
package anchor.api

data class UpdateTranscriptionRequest(
    var userId: Int,
    var data: List<TranscriptionWord>
)
