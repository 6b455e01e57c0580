/*
 * JSON error model with a required string code and an optional info value that is null when its
 * key is absent.
 */
package com.spotify.s4p.subscriptionsrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubsAnalyticsError(
    @Json(name = "code") val code: String,
    @Json(name = "info") val info: Info? = null
)
