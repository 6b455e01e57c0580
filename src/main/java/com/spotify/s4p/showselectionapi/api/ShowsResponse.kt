/*
 * Moshi model for a JSON object whose required shows key holds a list of ShowItem.
 */
package com.spotify.s4p.showselectionapi.api

import app.core.ShowItem
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ShowsResponse(
    @Json(name = "shows") val shows: List<ShowItem>
)
