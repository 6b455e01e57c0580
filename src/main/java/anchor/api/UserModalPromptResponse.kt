/*
 * Wrapper around a single optional prompt returned by the server.
 */
package anchor.api

data class UserModalPromptResponse(
    var userPrompt: UserModalPrompt? = null
)
