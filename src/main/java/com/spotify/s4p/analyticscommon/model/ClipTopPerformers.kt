package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.JsonClass as eu7
import com.squareup.moshi.Json

/**
 * Both fields default to null, so a missing key leaves that field null.
 */
@eu7(generateAdapter = true)
data class ClipTopPerformers(
    @Json(name = "data")
    val data: ClipTopPerformersData? = null,
    @Json(name = "error")
    val error: AnalyticsError? = null
)
