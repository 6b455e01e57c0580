/*
 * Body sent with a clip deletion; its single field serializes under the key clip_uri.
 */
package com.spotify.s4p.podcastclipsrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class PodcastClipDeleteRequest(
    @Json(name = "clip_uri")
    val clipUri: String
)
