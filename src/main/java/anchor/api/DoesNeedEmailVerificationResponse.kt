/*
 * Response body saying whether email verification is still required.
 */
package anchor.api

data class DoesNeedEmailVerificationResponse(
    val doesNeedEmailVerification: Boolean,
)
