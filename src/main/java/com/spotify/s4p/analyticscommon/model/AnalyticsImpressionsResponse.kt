/*
 * Wraps the impressions analytics result with optional ImpressionsData and an optional
 * AnalyticsError, both null by default.
 */
package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnalyticsImpressionsResponse(
    @Json(name = "data") val data: ImpressionsData? = null,
    @Json(name = "error") val error: AnalyticsError? = null
)
