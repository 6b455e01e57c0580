/*
 * Carries an onboarding blocker reply: a redirect link string and a show-modal flag.
 */
package anchor.api.model.onboarding

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardingBlockerResponse(
  @Json(name = "redirectLink") val redirectLink: String,
  @Json(name = "shouldSeeModal") val shouldSeeModal: Boolean
)
