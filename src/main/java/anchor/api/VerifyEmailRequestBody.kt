/*
 * Request body naming the user whose email is to be verified.
 */
package anchor.api

data class VerifyEmailRequestBody(
    val userId: Int
)
