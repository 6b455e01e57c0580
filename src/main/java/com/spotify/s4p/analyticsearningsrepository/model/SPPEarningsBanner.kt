/*
 * Wraps banner data and an error read from JSON; either key may be absent, which leaves that
 * property null.
 */
package com.spotify.s4p.analyticsearningsrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SPPEarningsBanner(
    @Json(name = "data") val data: SPPEarningsBannerData? = null,
    @Json(name = "error") val error: EarningsAnalyticsError? = null
)
