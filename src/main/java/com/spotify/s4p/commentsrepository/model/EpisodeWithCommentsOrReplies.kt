/*
 * Pairs an episode's URI, title, optional image, comment count and flags with a list of
 * CommentOrReply entries, which default to empty when not supplied. Its JSON names match the
 * property names.
 */
package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EpisodeWithCommentsOrReplies(
        @Json(name = "episodeUri")
        val episodeUri: String,

        @Json(name = "comments")
        val comments: List<CommentOrReply> = emptyList(),

        @Json(name = "commentCount")
        val commentCount: Int,

        @Json(name = "episodeTitle")
        val episodeTitle: String,

        @Json(name = "episodeImageUrl")
        val episodeImageUrl: String?,

        @Json(name = "hasVideo")
        val hasVideo: Boolean,

        @Json(name = "isCommentsEnabled")
        val isCommentsEnabled: Boolean
)
