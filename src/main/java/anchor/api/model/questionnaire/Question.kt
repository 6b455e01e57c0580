/*
 * Holds one question read from or written to JSON by Moshi. Every property is mutable and has a
 * default, so a partial payload still builds an instance. getCreationTimeForDisplay turns the
 * stored epoch seconds into a minute count for CounterFormatter.
 */
package anchor.api.model.questionnaire

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import q.CounterFormatter

/**
 * Multiplying by 1000L keeps the millisecond arithmetic in Long. For a question created 150
 * seconds ago, that gives 150000 ms, then 150 / 60 = 2 minutes, truncated.
 */
@JsonClass(generateAdapter = true)
data class Question(
    @Json(name = "questionId")
    var questionId: Int = 0,
    @Json(name = "episodeId")
    var episodeId: Int = 0,
    @Json(name = "text")
    var text: String? = null,
    @Json(name = "replyCount")
    var replyCount: Int = 0,
    @Json(name = "stationId")
    var stationId: Int? = null,
    @Json(name = "isDeleted")
    var isDeleted: Boolean = false,
    @Json(name = "isDefault")
    var isDefault: Boolean = false,
    @Json(name = "created")
    var created: String? = null,
    @Json(name = "modified")
    var modified: String? = null,
    @Json(name = "hasNewReplies")
    var hasNewReplies: Boolean = false,
    @Json(name = "creationEpochTime")
    var creationEpochTime: Int = 0
) {
    // Formats the minutes elapsed since creationEpochTime (seconds)
    fun getCreationTimeForDisplay() =
        CounterFormatter.formatMinutes(((System.currentTimeMillis() - (creationEpochTime * 1000L)) / 1000 / 60).toInt())
}
