/*
 * Request body to block a user; doBlock defaults to the string "true".
 */
package anchor.api

data class BlockUserRequest(
    var blockedUserId: String,
    var userId: String,
    var doBlock: String = "true"
)
