/*
 * Holds the single user id sent when retrying an audio transformation.
 */
package anchor.api.model.episodes

data class RetryAudioTransformationRequest(
    val userId: Int
)
