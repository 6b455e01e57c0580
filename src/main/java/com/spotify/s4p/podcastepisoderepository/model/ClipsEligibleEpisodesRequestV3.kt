package com.spotify.s4p.podcastepisoderepository.model

import app.core.FilterType
import app.core.Json
import app.core.JsonClass

/**
 * All three fields are required; none has a default.
 */
@JsonClass(generateAdapter = true)
public data class ClipsEligibleEpisodesRequestV3(
    @Json(name = "show_uri")
    val showUri: String,
    @Json(name = "filter")
    val filterType: FilterType,
    @Json(name = "pagination")
    val pagination: PaginationInput,
)
