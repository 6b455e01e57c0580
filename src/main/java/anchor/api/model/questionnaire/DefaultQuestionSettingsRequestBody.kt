/*
 * Request body for question settings; the question may be left out, and it then defaults to null.
 */
package anchor.api.model.questionnaire

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DefaultQuestionSettingsRequestBody(
    @Json(name = "userId")
    val userId: Int,

    @Json(name = "optOut")
    val optOut: Boolean,

    @Json(name = "question")
    val question: String? = null
)
