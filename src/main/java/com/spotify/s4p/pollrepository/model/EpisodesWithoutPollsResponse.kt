/*
 * Page of episodes lacking polls plus an optional page token. As a plain class, it compares by
 * identity.
 */
package com.spotify.s4p.pollrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
class EpisodesWithoutPollsResponse(
    @Json(name = "episodes") val episodes: List<SimpleEpisode>,
    @Json(name = "pageToken") val pageToken: String? = null
)
