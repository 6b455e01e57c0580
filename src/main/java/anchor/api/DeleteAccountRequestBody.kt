/*
 * Request body holding a single user id for an account deletion call.
 */
package anchor.api

data class DeleteAccountRequestBody(
    val userId: Int
)
