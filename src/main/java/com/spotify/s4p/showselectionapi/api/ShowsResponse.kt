package com.spotify.s4p.showselectionapi.api

import app.core.ShowItem
import com.squareup.moshi.JsonClass as eu7
import com.squareup.moshi.Json

/**
 * Parsing throws unless "shows" is present and non-null; an empty list still parses.
 */
@eu7(generateAdapter = true)
data class ShowsResponse(
    @Json(name = "shows") val shows: List<ShowItem>
)
