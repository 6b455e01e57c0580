package com.spotify.s4p.episodeanalyticsrepository.model

import com.squareup.moshi.Json
import app.core.JsonClass

/**
 * "tabs" has no default and must be present; "entity_title" may be absent.
 */
@JsonClass(generateAdapter = true)
data class TabsData(
    @Json(name = "entity_title")
    val entityTitle: String? = null,

    @Json(name = "tabs")
    val tabs: List<Tab>
)
