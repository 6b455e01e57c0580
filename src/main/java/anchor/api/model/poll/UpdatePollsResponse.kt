/*
 * Response model holding a single required poll under the key "poll".
 */
package anchor.api.model.poll

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdatePollsResponse(
    @Json(name = "poll") val poll: Poll
)
