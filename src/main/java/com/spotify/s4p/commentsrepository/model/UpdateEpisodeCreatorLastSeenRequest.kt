/*
 * Request body carrying show and episode URIs plus a Filter, serialized under the snake_case keys
 * show_uri, episode_uri and filter.
 */
package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import p.Filter

@JsonClass(generateAdapter = true)
internal data class UpdateEpisodeCreatorLastSeenRequest(
    @Json(name = "show_uri") val showUri: String,
    @Json(name = "episode_uri") val episodeUri: String,
    @Json(name = "filter") val filter: Filter
)
