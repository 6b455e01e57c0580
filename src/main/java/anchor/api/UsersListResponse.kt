/*
 * Holds an optional list of domain User objects from a listing call.
 */
package anchor.api

import anchor.api.model.user.User

data class UsersListResponse(
    var users: List<User>? = null
)
