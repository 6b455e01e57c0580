/*
 * Holds an episode's title, optional image URL, URI and, when the JSON includes it, its poll
 * metadata.
 */
package com.spotify.s4p.pollrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PollEpisode(
    @Json(name = "title")
    val title: String,
    @Json(name = "imageUrl")
    val imageUrl: String?,
    @Json(name = "uri")
    val uri: String,
    @Json(name = "pollMetadata")
    val pollMetadata: PollMetadata? = null,
)
