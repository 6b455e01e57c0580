/*
 * Holds an optional entity title and a required list of tabs for one entity.
 */
package com.spotify.s4p.episodeanalyticsrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TabsData(
    @Json(name = "entity_title")
    val entityTitle: String? = null,

    @Json(name = "tabs")
    val tabs: List<Tab>
)
