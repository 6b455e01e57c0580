package com.spotify.s4p.analyticsadsrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

/**
 * code is required, while info may be absent and then defaults to null.
 */
@JsonClass(generateAdapter = true)
data class AdsAnalyticsError(
    @JsonName(name = "code")
    val code: String,
    @JsonName(name = "info")
    val info: Info? = null
)
