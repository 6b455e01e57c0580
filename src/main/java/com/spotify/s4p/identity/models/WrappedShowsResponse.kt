package com.spotify.s4p.identity.models

import app.core.Json
import app.core.JsonClass

/**
 * The JSON key "eligibleShows" fills the property shows.
 */
@JsonClass(generateAdapter = true)
data class WrappedShowsResponse(
    @Json(name = "eligibleShows")
    val shows: List<WrappedShow>,
    @Json(name = "totalCount")
    val totalCount: Int
)
