package com.spotify.s4p.analytics.model

import p.Json
import p.JsonClass

/**
 * Both keys default to null, so an object with neither still parses.
 */
@JsonClass(generateAdapter = true)
public data class SingleValueStat(

    @Json(name = "data") val data: SingleValueStatData? = null,

    @Json(name = "error") val error: AnalyticsError? = null
)
