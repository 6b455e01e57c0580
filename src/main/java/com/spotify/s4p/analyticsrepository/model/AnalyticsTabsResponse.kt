/*
 * Envelope for the tabs analytics response, with optional data and error, each defaulting to null
 * when its key is absent.
 */
package com.spotify.s4p.analyticsrepository.model

import com.spotify.s4p.analyticscommon.model.AnalyticsError
import com.spotify.s4p.analyticscommon.model.TabsData

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnalyticsTabsResponse(
    @Json(name = "data") val data: TabsData? = null,
    @Json(name = "error") val error: AnalyticsError? = null
)
