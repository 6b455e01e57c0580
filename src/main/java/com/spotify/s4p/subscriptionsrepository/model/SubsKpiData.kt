/*
 * Two required strings, value and type; parsing fails if either key is missing.
 */
package com.spotify.s4p.subscriptionsrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubsKpiData(
    @Json(name = "value") val value: String,
    @Json(name = "type") val type: String
)
