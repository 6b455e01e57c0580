/*
 * JSON envelope whose optional data and error objects both default to null, so either, both or
 * neither may be present.
 */
package com.spotify.s4p.subscriptionsrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubsAnalyticsResponse(
    @Json(name = "data") val data: SubsAnalyticsResponseData? = null,
    @Json(name = "error") val error: SubsAnalyticsError? = null
)
