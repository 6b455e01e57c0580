/*
 * Author name and profile image for a reply; either may be null.
 */
package anchor.api

data class QuestionResponseUser(
    val profileImageUri: String? = null,
    val displayName: String? = null
)
