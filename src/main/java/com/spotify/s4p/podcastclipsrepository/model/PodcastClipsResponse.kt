/*
 * One page of podcast clips plus an optional token, which is null when the JSON omits it.
 */
package com.spotify.s4p.podcastclipsrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PodcastClipsResponse(
    @Json(name = "clips")
    val clips: List<PodcastClip>,

    @Json(name = "nextPageToken")
    val nextPageToken: String? = null,
)
