/*
 * Describes one episode's comment state in JSON, with keys matching property names except the two
 * enabled flags, which carry an is prefix; four properties have defaults, so their keys may be
 * absent.
 */
package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class EpisodeCommentMetadataResponse(
    @Json(name = "episodeUri")
    val episodeUri: String? = null,
    @Json(name = "commentCount")
    val commentCount: Int,
    @Json(name = "isEpisodeCommentsEnabled")
    val episodeCommentsEnabled: Boolean,
    @Json(name = "isShowCommentsEnabled")
    val showCommentsEnabled: Boolean,
    @Json(name = "episodeTitle")
    val episodeTitle: String,
    @Json(name = "episodeImageUrl")
    val episodeImageUrl: String? = null,
    @Json(name = "spotifyEpisodeUrl")
    val spotifyEpisodeUrl: String? = null,
    @Json(name = "unreadCommentsCount")
    val unreadCommentsCount: Int = 0,
)
