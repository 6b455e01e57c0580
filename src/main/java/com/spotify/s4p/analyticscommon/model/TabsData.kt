package com.spotify.s4p.analyticscommon.model

import app.core.Json
import app.core.JsonClass

/**
 * tabs is required and non-null. An empty JSON array gives an empty list.
 */
@JsonClass(generateAdapter = true)
data class TabsData(
    @Json(name = "tabs")
    val tabs: List<Tab>
)
