package com.spotify.s4p.podcastepisoderepository.model

import app.core.Json
import app.core.JsonClass

/**
 * Missing episodes fails parsing; nextPageToken may be absent or null.
 */
@JsonClass(generateAdapter = true)
public data class ClipsEligibleEpisodesResponse(
    @Json(name = "episodes")
    val episodes: List<SelectorEpisode>,
    @Json(name = "nextPageToken")
    val nextPageToken: String? = null,
)
