/*
 * Asks for a transcription for one user, with version defaulting to 1.0.0.
 */
package anchor.api

data class TranscriptionRequest(
    var userId: Int,
    var version: String = "1.0.0",
    var doNotify: Boolean? = null,
    var isMultiSpeaker: Boolean? = null
)
