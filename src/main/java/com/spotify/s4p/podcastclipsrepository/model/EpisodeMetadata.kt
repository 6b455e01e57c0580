/*
 * Names one episode by title and URI, with optional coverArt and playsFromClip, each null unless
 * present in the JSON.
 */
package com.spotify.s4p.podcastclipsrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class EpisodeMetadata(
    @Json(name = "title") val title: String,
    @Json(name = "episodeUri") val episodeUri: String,
    @Json(name = "coverArt") val coverArt: CoverArt? = null,
    @Json(name = "playsFromClip") val playsFromClip: Int? = null
)
