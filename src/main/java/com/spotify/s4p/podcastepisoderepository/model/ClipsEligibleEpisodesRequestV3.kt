/*
 * Newer request for clip-eligible episodes, carrying the show URI, a filter type and a pagination
 * input, all required with no defaults.
 */
package com.spotify.s4p.podcastepisoderepository.model

import app.core.FilterType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ClipsEligibleEpisodesRequestV3(
    @Json(name = "show_uri")
    val showUri: String,
    @Json(name = "filter")
    val filterType: FilterType,
    @Json(name = "pagination")
    val pagination: PaginationInput,
)
