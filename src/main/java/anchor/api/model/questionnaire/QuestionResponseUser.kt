/*
 * A data model holding a responder's profile image URI and display name, both optional and null by
 * default.
 */
package anchor.api.model.questionnaire

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionResponseUser(
  @Json(name = "profileImageUri") val profileImageUri: String? = null,
  @Json(name = "displayName") val displayName: String? = null
)
