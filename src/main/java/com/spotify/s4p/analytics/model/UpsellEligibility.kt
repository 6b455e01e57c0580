/*
 * Moshi model, via a generated adapter, for a JSON object with one boolean under "isEligible".
 */
package com.spotify.s4p.analytics.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpsellEligibility (
    @Json(name = "isEligible") val isEligible: Boolean,
)
