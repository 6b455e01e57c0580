package com.spotify.s4p.analyticsrepository.model

import p.Json
import p.JsonClass

/**
 * Either field may be absent, since both default to null.
 */
@JsonClass(generateAdapter = true)
data class AnalyticsTabsResponse(
    @Json(name = "data") val data: TabsData? = null,
    @Json(name = "error") val error: AnalyticsError? = null
)
