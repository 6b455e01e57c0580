/*
 * Models an impressions analytics reply whose data and error parts are both optional and default
 * to null.
 */
package com.spotify.s4p.analytics.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnalyticsImpressionsResponse(
    @Json(name = "data") val data: ImpressionsData? = null,
    @Json(name = "error") val error: AnalyticsError? = null
)
