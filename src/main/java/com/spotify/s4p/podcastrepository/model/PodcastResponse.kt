package com.spotify.s4p.podcastrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

/**
 * The JSON key podcastHeader maps to podcast. All three keys are required.
 */
@JsonClass(generateAdapter = true)
public data class PodcastResponse(
    @JsonName(name = "podcastHeader") val podcast: PodcastHeader,
    @JsonName(name = "tabs") val tabs: List<Tab>,
    @JsonName(name = "hasPublishedEpisodes") val hasPublishedEpisodes: Boolean,
)
