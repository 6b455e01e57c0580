/*
 * Moshi model for an error: a required code string and optional info that defaults to null.
 */
package com.spotify.s4p.analyticsadsrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class AdsAnalyticsError(
    @Json(name = "code")
    val code: String,
    @Json(name = "info")
    val info: Info? = null
)
