/*
 * Holds one comment or reply as read from JSON, with each property mapped to its wire name through
 * a Json annotation. Properties with defaults may be absent from the input, and
 * CommentOrReplyJsonAdapter then builds the object through the Kotlin defaults constructor so
 * those properties get the values declared here.
 */
package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import app.core.ModerationState
import java.util.Locale

/**
 * Parameter order and types matter. CommentOrReplyJsonAdapter numbers its mask bits by parameter
 * position and looks up the defaults constructor by this exact type list, so adding, removing or
 * reordering a property needs matching changes there.
 */
@JsonClass(generateAdapter = true)
data class CommentOrReply(
    @Json(name = "commentUri")
    val uri: String,
    @Json(name = "createDate")
    val timestamp: Long,
    @Json(name = "commentStr")
    val text: String,
    @Json(name = "isUnreadComment")
    val isUnread: Boolean,
    @Json(name = "isSensitive")
    val isSensitive: Boolean,
    @Json(name = "reactions")
    val reactions: CommentReactions = CommentReactions.DEFAULT,
    @Json(name = "isAuthorBlocked")
    val isAuthorBlocked: Boolean,
    @Json(name = "initialModerationState")
    val moderationState: ModerationState,
    @Json(name = "rootCommentMetadata")
    val rootCommentMetadata: CommentMetadata.Root? = null,
    @Json(name = "replyCommentMetadata")
    val replyCommentMetadata: CommentMetadata.Reply? = null,
    @Json(name = "showAuthorMetadata")
    val showAuthorMetadata: CommentAuthorMetadata.Show? = null,
    @Json(name = "userAuthorMetadata")
    val userAuthorMetadata: CommentAuthorMetadata.User? = null,
    @Json(name = "isPinned")
    val isPinned: Boolean = false,
    @Json(name = "episodeCommentMetadata")
    val episodeMetadata: EpisodeCommentMetadataResponse? = null,
    @Json(name = "isUnreadCommentForUser")
    val isUnreadForUser: Boolean = false,
    @Json(name = "language")
    val language: String = Locale.US.language,
)
