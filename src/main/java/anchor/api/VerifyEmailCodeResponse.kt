/*
 * Response body reporting whether an emailed code validated, and why not.
 */
package anchor.api

data class VerifyEmailCodeResponse(
    val isValidated: Boolean,
    val validationFailureType: String,
)
