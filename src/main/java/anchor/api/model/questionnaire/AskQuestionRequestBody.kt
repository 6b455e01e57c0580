/*
 * Request body that pairs a question's text with a user's numeric id.
 */
package anchor.api.model.questionnaire

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AskQuestionRequestBody(
    @Json(name = "text")
    val text: String,

    @Json(name = "userId")
    val userId: Int
)
