/*
 * Response body wrapping one UserDeletionRequest value, which is never null.
 */
package anchor.api

data class DeleteAccountResponseBody(
    val userDeletionRequest: UserDeletionRequest
)
