package com.spotify.s4p.podcastclipsrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

/**
 * Only title and episodeUri are required. coverArt and playsFromClip default to null when absent.
 */
@JsonClass(generateAdapter = true)
data class EpisodeMetadata(
    @JsonName("title") val title: String,
    @JsonName("episodeUri") val episodeUri: String,
    @JsonName("coverArt") val coverArt: CoverArt? = null,
    @JsonName("playsFromClip") val playsFromClip: Int? = null
)
