/*
 * One bar segment with five required fields; its JSON adapter rejects any of them that is missing
 * or null.
 */
package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MultiStackedBarChartEntry(
        @Json(name = "fraction") val fraction: Double,
        @Json(name = "value") val value: Double,
        @Json(name = "title") val title: String,
        @Json(name = "color") val color: ExtractColor,
        @Json(name = "type") val type: String
)
