package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.JsonClass as eu7
import com.squareup.moshi.Json

/**
 * Rows is required and never null, though an empty list is accepted.
 */
@eu7(generateAdapter = true)
data class ClipTopPerformersData(
    @Json(name = "rows")
    val rows: List<ClipPerformanceData>
)
