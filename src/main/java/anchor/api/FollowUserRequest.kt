/*
 * Both the user id and doFollow are mutable strings, not booleans.
 */
package anchor.api

data class FollowUserRequest(
    var userId: String,
    var doFollow: String
)
