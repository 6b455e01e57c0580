/*
 * Holds an onboarding state string that defaults to UNKNOWN. resolve() maps it to the first
 * OnboardingStatus with a matching value, or to UNKNOWN if none matches.
 */
package com.spotify.s4p.identity.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import app.core.ResolvedState as OnboardingStatus

@JsonClass(generateAdapter = true)
data class OnboardingState(
  @Json(name = "state") val stringState: String = "UNKNOWN",
) {
  fun resolve() = OnboardingStatus.entries.firstOrNull { it.value == stringState } ?: OnboardingStatus.UNKNOWN
}
