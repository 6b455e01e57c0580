/*
 * Result of the podcast fetch: the header, its tabs and a published-episodes flag, all required in
 * the JSON.
 */
package com.spotify.s4p.podcastrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
public data class PodcastResponse(
    @Json(name = "podcastHeader") val podcast: PodcastHeader,
    @Json(name = "tabs") val tabs: List<Tab>,
    @Json(name = "hasPublishedEpisodes") val hasPublishedEpisodes: Boolean,
)
