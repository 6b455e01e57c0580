/*
 * Moshi-parsed activity feed holding events and the users they refer to; call mergeData after
 * parsing to fill userMap.
 */
package anchor.api.model

import anchor.api.model.user.User
import anchor.api.model.user.UserDto
import anchor.api.model.user.UserDtoMapper
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import io.realm.annotations.Ignore

@JsonClass(generateAdapter = true)
class ActivityList {

    @Json(name = "events")
    var events: List<Activity>? = null

    @Json(name = "users")
    var users: List<UserDto>? = null

    @Ignore
    @Json(name = "userMap")
    var userMap = mutableMapOf<Int, User?>()

    /**
     * Indexes users by userId and skips entries without one. For a repeated id, the later user
     * overwrites the earlier one.
     */
    fun mergeData() {
        users?.forEach {
            it.userId?.let { id ->
                userMap[id] = UserDtoMapper.fromDto(it)
            }
        }
    }
}
