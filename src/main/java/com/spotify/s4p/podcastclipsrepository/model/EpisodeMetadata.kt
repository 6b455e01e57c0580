package com.spotify.s4p.podcastclipsrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

/**
 * Only title and episodeUri are required. coverArt and playsFromClip default to null when absent.
 */
@JsonClass(generateAdapter = true)
data class EpisodeMetadata(
    @JsonName(name = "title") val title: String,
    @JsonName(name = "episodeUri") val episodeUri: String,
    @JsonName(name = "coverArt") val coverArt: CoverArt? = null,
    @JsonName(name = "playsFromClip") val playsFromClip: Int? = null
)
