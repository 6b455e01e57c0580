/*
 * Request body naming a user and, optionally, one prompt id.
 */
package anchor.api

data class UserModalPromptRequest(
    val userId: String,
    val userPromptId: Int? = null
)
