/*
 * Holds the question-settings reply: a required opt-out flag and an optional question text.
 */
package anchor.api.model.questionnaire

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DefaultQuestionSettingsResponse(
    @Json(name = "optOut")
    val optOut: Boolean,
    @Json(name = "question")
    val question: String?,
)
