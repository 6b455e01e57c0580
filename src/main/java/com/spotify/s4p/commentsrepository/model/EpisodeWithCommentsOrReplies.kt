package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Parameter order differs from EpisodeCommentsMetadata; imageUrl has no default, so callers must
 * pass it, even as null.
 */
@JsonClass(generateAdapter = true)
data class EpisodeWithCommentsOrReplies(
        @Json(name = "episodeUri")
        val uri: String,

        @Json(name = "comments")
        val latestComments: List<CommentOrReply> = emptyList(),

        @Json(name = "commentCount")
        val totalCommentsCount: Int,

        @Json(name = "episodeTitle")
        val title: String,

        @Json(name = "episodeImageUrl")
        val imageUrl: String?,

        @Json(name = "hasVideo")
        val hasVideo: Boolean,

        @Json(name = "isCommentsEnabled")
        val areEpisodeCommentsEnabled: Boolean
)
