/*
 * Carries only the user id needed to retry an audio transformation.
 */
package anchor.api

data class RetryAudioTransformationRequest(val userId: Int)
