/*
 * Holds one listener reply with its author info. No property has a default, so each must be
 * supplied, and only isFeatured can change after construction.
 */
package anchor.api.model.questionnaire

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import q.CounterFormatter

/**
 * repliedAtTimeForDisplay is recomputed from the clock on every read rather than stored.
 */
@JsonClass(generateAdapter = true)
data class QuestionResponse(
    @Json(name = "id")
    val id: String,
    @Json(name = "spotifyUserId")
    val spotifyUserId: String,
    @Json(name = "text")
    val text: String,
    @Json(name = "isFeatured")
    var isFeatured: Boolean,
    @Json(name = "repliedAtEpochTime")
    val repliedAtEpochTime: Int,
    @Json(name = "userInfo")
    val userInfo: QuestionResponseUser
) {
    // Formats the minutes elapsed since repliedAtEpochTime (seconds)
    val repliedAtTimeForDisplay: String
        get() =
        CounterFormatter.formatMinutes(((System.currentTimeMillis() - (repliedAtEpochTime * 1000L)) / 1000 / 60).toInt())
}
