/*
 * Wraps one statistic result in which data or error may be present; both default to null when
 * absent from the JSON.
 */
package com.spotify.s4p.analytics.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SingleValueStat(

    @Json(name = "data") val data: SingleValueStatData? = null,

    @Json(name = "error") val error: AnalyticsError? = null
)
