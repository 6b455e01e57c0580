/*
 * Holds an error returned by the earnings analytics service: a required code plus optional info,
 * which defaults to null.
 */
package com.spotify.s4p.analyticsearningsrepository.model

import com.spotify.s4p.analyticscommon.model.Info
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EarningsAnalyticsError(
    @Json(name = "code")
    val code: String,
    @Json(name = "info")
    val info: Info? = null
)
