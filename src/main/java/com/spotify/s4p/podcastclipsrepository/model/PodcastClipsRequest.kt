/*
 * Request for one page of podcast clips: an optional page token, and a page size that defaults to
 * 20.
 */
package com.spotify.s4p.podcastclipsrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PodcastClipsRequest(
    @Json(name = "pageToken")
    val nextPageToken: String?,
    @Json(name = "pageSize")
    val pageSize: Int = 20,
)
