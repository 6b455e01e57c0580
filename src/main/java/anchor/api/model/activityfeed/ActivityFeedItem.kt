package anchor.api.model.activityfeed

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One entry of the station's activity feed (written from its callers: the feed screen, its view
 * model and its row). eventType is the server's name of the event; a name this build does not
 * know reads as [Type.UNKNOWN]. timeStamp is an ISO-8601 date-time. The names are given to Gson too
 * (the API's converter while Moshi is off), as ActivityFeedResponse gives its own.
 */
@JsonClass(generateAdapter = true)
data class ActivityFeedItem(
    @Json(name = "id") val id: String,
    @SerializedName("event_type") @Json(name = "event_type") val eventType: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "message") val message: String? = null,
    @SerializedName("image_url") @Json(name = "image_url") val imageUrl: String? = null,
    @Json(name = "deeplink") val deeplink: String? = null,
    @SerializedName("is_read") @Json(name = "is_read") val isRead: Boolean = false,
    @SerializedName("timestamp") @Json(name = "timestamp") val timeStamp: String? = null,
) {
    enum class Type(val serverName: String?) {
        COMMENT("comment"),
        REVIEW("review"),
        FOLLOWER("follower"),
        MILESTONE("milestone"),
        EPISODE("episode"),
        UNKNOWN(null);

        companion object {
            fun from(name: String?): Type = values().firstOrNull { it.serverName != null && it.serverName.equals(name, ignoreCase = true) } ?: UNKNOWN
        }
    }

    val eventTypeEnum: Type get() = Type.from(eventType)
}
