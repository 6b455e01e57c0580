/*
 * Activity feed page whose feed_items default to an empty list when absent, while token is always
 * required.
 */
package anchor.api.model.activityfeed

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivityFeedResponse(
    @SerializedName("feed_items")
    @Json(name = "feed_items")
    val feedItems: List<ActivityFeedItem> = emptyList(),

    @Json(name = "token")
    val token: String,
)
