/*
 * Request body for featuring a reply: the user id, a Spotify user id, and the reply text.
 */
package anchor.api.model.questionnaire

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FeatureQuestionResponseRequestBody(
    @Json(name = "userId")
    val userId: Int,
    @Json(name = "spotifyUserId")
    val spotifyUserId: String,
    @Json(name = "text")
    val text: String,
)
