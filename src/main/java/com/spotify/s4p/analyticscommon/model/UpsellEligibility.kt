package com.spotify.s4p.analyticscommon.model

import app.core.Json
import app.core.JsonClass

/**
 * Required. A missing key or a JSON null fails parsing rather than becoming false.
 */
@JsonClass(generateAdapter = true)
data class UpsellEligibility(
    @Json(name = "isEligible")
    val isEligible: Boolean
)
