/*
 * Holds the blocked users list, named blocked_users for both Moshi and Gson, and empty by default.
 */
package anchor.api.model.questionnaire

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetBlockedUsersResponse(
    @Json(name = "blocked_users")
    @SerializedName(value = "blocked_users")
    val blockedUsers: List<BlockedUser> = emptyList(),
)
