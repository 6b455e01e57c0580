package com.spotify.s4p.analytics.model

import com.squareup.moshi.Json as eh7
import com.squareup.moshi.JsonClass as gh7

/**
 * All three keys are required; the adapter rejects a missing or null one.
 */
@gh7(generateAdapter = true)
data class StackedBarChartEntry(
    @eh7(name = "fraction") val fraction: Double,
    @eh7(name = "title") val title: String,
    @eh7(name = "color") val color: ExtractColor
)
