/*
 * Holds one onboarding step: its status, current action and stepId, all required strings.
 */
package anchor.api.model.onboarding

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StepResponse(
  @Json(name = "status")
  val status: String,
  @Json(name = "currentAction")
  val currentAction: String,
  @Json(name = "stepId")
  val stepId: String
)
