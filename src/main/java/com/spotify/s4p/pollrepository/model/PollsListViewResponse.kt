/*
 * Holds a list of poll episodes plus an optional pageToken that defaults to null when absent.
 */
package com.spotify.s4p.pollrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PollsListViewResponse(
    @Json(name = "episodes")
    val episodes: List<PollEpisode>,
    @Json(name = "pageToken")
    val pageToken: String? = null,
)
