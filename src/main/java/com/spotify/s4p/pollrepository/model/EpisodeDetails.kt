package com.spotify.s4p.pollrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

/**
 * The JSON key for spotifyUrl is "spotifyEpisodeUrl", and it may be null or absent.
 */
@JsonClass(generateAdapter = true)
data class EpisodeDetails(
        @JsonName(name = "uri") val uri: String,
        @JsonName(name = "title") val title: String,
        @JsonName(name = "imageUrl") val imageUrl: String,
        @JsonName(name = "spotifyEpisodeUrl") val spotifyUrl: String? = null
)
