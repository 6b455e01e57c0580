/*
 * Carries the transcribed words and a request id, both null until set.
 */
package anchor.api

class TranscriptionResponse {
    var data: List<TranscriptionWord>? = null
    var requestUuid: String? = null
}
