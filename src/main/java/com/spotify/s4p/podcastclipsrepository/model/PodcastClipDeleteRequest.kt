package com.spotify.s4p.podcastclipsrepository.model

import app.core.JsonClass
import app.core.JsonName

/**
 * Serialized under the snake_case key clip_uri, unlike the camelCase keys used elsewhere.
 */
@JsonClass(generateAdapter = true)
data class PodcastClipDeleteRequest(
    @JsonName("clip_uri")
    val clipUri: String
)
