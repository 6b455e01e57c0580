/*
 * Holds one bar of a simple chart: a title plus a percent and a value, both required doubles.
 */
package com.spotify.s4p.analytics.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SimpleBarChartEntry(

    @Json(name = "percent") val percent: Double,

    @Json(name = "title") val title: String,

    @Json(name = "value") val value: Double
)
