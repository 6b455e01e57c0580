/*
 * Episode summary in which the URI, title and image URL are required. The Spotify URL, read from
 * key spotifyEpisodeUrl, defaults to null.
 */
package com.spotify.s4p.pollrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class EpisodeDetails(
        @Json(name = "uri") val uri: String,
        @Json(name = "title") val title: String,
        @Json(name = "imageUrl") val imageUrl: String,
        @Json(name = "spotifyEpisodeUrl") val spotifyUrl: String? = null
)
