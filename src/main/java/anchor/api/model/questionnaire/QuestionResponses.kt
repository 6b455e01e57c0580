/*
 * A data model for one question's responses: an Int question id plus a featured list and a full
 * list, all three required and non-null.
 */
package anchor.api.model.questionnaire

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionResponses(
  @Json(name = "questionId") val questionId: Int,
  @Json(name = "featuredResponses") val featuredResponses: List<QuestionResponse>,
  @Json(name = "allResponses") val allResponses: List<QuestionResponse>
)
