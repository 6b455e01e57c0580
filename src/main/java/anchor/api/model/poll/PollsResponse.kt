/*
 * Holds the list of polls carried under the JSON key "polls".
 */
package anchor.api.model.poll

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PollsResponse(
    @Json(name = "polls")
    val polls: List<Poll>
)
