/*
 * Reports transcription progress and words, and errorMessage always gives the caller text to show.
 */
package anchor.api

class TranscriptionStatusResponse {
    var status: String? = null
    var estimatedSecondsLeft: Int? = null
    var data: List<TranscriptionWord>? = null
    var displayMessage: String? = null

    val errorMessage: String get() {
        val message = displayMessage
        // isBlank also matches whitespace-only text, so a display message of only spaces yields
        // the default apology.
        return if (message == null || message.isBlank()) {
            "Sorry, we were unable to transcribe your video"
        } else {
            message
        }
    }
}
