/*
 * One page of clip-eligible episodes, with a next-page token that is null when the JSON omits it.
 */
package com.spotify.s4p.podcastepisoderepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ClipsEligibleEpisodesResponse(
    @Json(name = "episodes")
    val episodes: List<SelectorEpisode>,
    @Json(name = "nextPageToken")
    val nextPageToken: String? = null,
)
