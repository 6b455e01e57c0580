package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.JsonClass as eu7
import com.squareup.moshi.Json as xt7

/**
 * Rows is required and never null, though an empty list is accepted.
 */
@eu7(generateAdapter = true)
data class ClipTopPerformersData(
    @xt7(name = "rows")
    val rows: List<ClipPerformanceData>
)
