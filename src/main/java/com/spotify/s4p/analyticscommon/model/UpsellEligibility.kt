/*
 * Carries one eligibility flag, mapped to the JSON key "isEligible".
 */
package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpsellEligibility(
    @Json(name = "isEligible")
    val isEligible: Boolean
)
