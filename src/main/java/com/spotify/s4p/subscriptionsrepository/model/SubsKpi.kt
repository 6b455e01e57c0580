/*
 * Envelope pairing an optional SubsKpiData with an optional error, each null when its key is
 * absent.
 */
package com.spotify.s4p.subscriptionsrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubsKpi(
    @Json(name = "data") val data: SubsKpiData? = null,
    @Json(name = "error") val error: SubsAnalyticsError? = null
)
