/*
 * Describes one episode in the comments list: its URI, title, optional image, comment count and
 * flags, plus its latest comments, which default to an empty list when not supplied.
 */
package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import p.CommentItem

@JsonClass(generateAdapter = true)
data class EpisodeCommentsMetadata(
        @Json(name = "episodeUri")
        val uri: String,

        @Json(name = "episodeTitle")
        val title: String,

        @Json(name = "episodeImageUrl")
        val imageUrl: String?,

        @Json(name = "commentCount")
        val totalCommentsCount: Int,

        @Json(name = "hasVideo")
        val hasVideo: Boolean,

        @Json(name = "hasMoreUnreadComments")
        val hasMoreUnread: Boolean,

        @Json(name = "comments")
        val latestComments: List<CommentItem> = emptyList(),

        @Json(name = "isCommentsEnabled")
        val areEpisodeCommentsEnabled: Boolean
)
