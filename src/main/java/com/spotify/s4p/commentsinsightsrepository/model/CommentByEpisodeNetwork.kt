/*
 * Holds one pairing of a comment URI with its episode URI, both required strings read from JSON.
 */
package com.spotify.s4p.commentsinsightsrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentByEpisodeNetwork(
    @Json(name = "commentUri") val commentUri: String,
    @Json(name = "episodeUri") val episodeUri: String
)
