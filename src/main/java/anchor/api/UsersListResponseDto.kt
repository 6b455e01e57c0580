/*
 * Moshi-serialisable transfer shape of a user listing under the JSON key "users".
 */
package anchor.api

import anchor.api.model.user.UserDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UsersListResponseDto(
    @Json(name = "users")
    var users: List<UserDto>? = null
)
