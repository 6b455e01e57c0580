/*
 * Migration request body; code may be null, but both tokens are required.
 */
package anchor.api

data class MigrationRequestBody(
    val code: String?,
    val refreshToken: String,
    val accessToken: String
)
