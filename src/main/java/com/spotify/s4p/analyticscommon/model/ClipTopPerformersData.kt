/*
 * Wraps the required list of per-clip metrics under the JSON key rows.
 */
package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ClipTopPerformersData(
    @Json(name = "rows")
    val rows: List<ClipPerformanceData>
)
