/*
 * Holds a banner's type and destination URL; both keys are required and must not be JSON null.
 */
package com.spotify.s4p.analyticsearningsrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SPPEarningsBannerData(
    @Json(name = "type") val type: String,
    @Json(name = "destinationUrl") val destinationUrl: String
)
