package anchor.api.model.activityfeed

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The ids of the feed items to mark as read, for one user.
 */
@JsonClass(generateAdapter = true)
data class ActivityFeedMarkAsReadRequestBody(
    @Json(name = "items") val items: List<String>,
    @Json(name = "userId") val userId: Int,
)
