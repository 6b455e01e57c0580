package com.spotify.s4p.podcastclipsrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

/**
 * Serialized under the snake_case key clip_uri, unlike the camelCase keys used elsewhere.
 */
@JsonClass(generateAdapter = true)
data class PodcastClipDeleteRequest(
    @JsonName(name = "clip_uri")
    val clipUri: String
)
