/*
 * Holds the onboarding progress reply: overall status, step counters, the current step, the list
 * of steps and two user descriptors. Nothing here checks that totalSteps equals steps.size or that
 * currentStepIndex falls inside the list.
 */
package anchor.api.model.onboarding

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardingStepsResponse(
  @Json(name = "status")
  val status: String,
  @Json(name = "completedSteps")
  val completedSteps: Int,
  @Json(name = "currentStep")
  val currentStep: String,
  @Json(name = "currentStepIndex")
  val currentStepIndex: Int,
  @Json(name = "steps")
  val steps: List<StepResponse>,
  @Json(name = "totalSteps")
  val totalSteps: Int,
  @Json(name = "podcastType")
  val podcastType: String,
  @Json(name = "typeOfUser")
  val typeOfUser: String
)
