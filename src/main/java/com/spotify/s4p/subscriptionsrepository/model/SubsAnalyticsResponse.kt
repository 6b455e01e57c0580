package com.spotify.s4p.subscriptionsrepository.model

import app.core.Json
import app.core.JsonClass

/**
 * Both fields default to null, so an empty JSON object yields neither data nor error.
 */
@JsonClass(generateAdapter = true)
data class SubsAnalyticsResponse(
    @Json(name = "data") val data: SubsAnalyticsResponseData? = null,
    @Json(name = "error") val error: SubsAnalyticsError? = null
)
