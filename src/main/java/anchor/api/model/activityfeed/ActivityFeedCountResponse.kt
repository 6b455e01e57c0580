package anchor.api.model.activityfeed

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The number of unread feed items (written from ActivityFeedApi.getActivityFeedCount). */
@JsonClass(generateAdapter = true)
data class ActivityFeedCountResponse(
    @Json(name = "count") val count: Int = 0,
)
