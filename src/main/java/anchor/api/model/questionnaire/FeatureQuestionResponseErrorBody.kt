/*
 * Error payload that may carry the server's cap on featured responses.
 */
package anchor.api.model.questionnaire

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureQuestionResponseErrorBody(
    @Json(name = "maxNumberOfFeaturedResponses")
    val maxNumberOfFeaturedResponses: Int?,
)
