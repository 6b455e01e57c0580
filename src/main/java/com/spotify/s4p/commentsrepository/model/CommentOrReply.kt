package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName
import app.core.ModerationState
import java.util.Locale

@JsonClass(generateAdapter = true)
data class CommentOrReply(
    @JsonName(name = "commentUri")
    val uri: String,
    @JsonName(name = "createDate")
    val timestamp: Long,
    @JsonName(name = "commentStr")
    val text: String,
    @JsonName(name = "isUnreadComment")
    val isUnread: Boolean,
    @JsonName(name = "isSensitive")
    val isSensitive: Boolean,
    @JsonName(name = "reactions")
    val reactions: CommentReactions = CommentReactions.DEFAULT,
    @JsonName(name = "isAuthorBlocked")
    val isAuthorBlocked: Boolean,
    @JsonName(name = "initialModerationState")
    val moderationState: ModerationState,
    @JsonName(name = "rootCommentMetadata")
    val rootCommentMetadata: CommentMetadata.Root? = null,
    @JsonName(name = "replyCommentMetadata")
    val replyCommentMetadata: CommentMetadata.Reply? = null,
    @JsonName(name = "showAuthorMetadata")
    val showAuthorMetadata: CommentAuthorMetadata.Show? = null,
    @JsonName(name = "userAuthorMetadata")
    val userAuthorMetadata: CommentAuthorMetadata.User? = null,
    @JsonName(name = "isPinned")
    val isPinned: Boolean = false,
    @JsonName(name = "episodeCommentMetadata")
    val episodeMetadata: EpisodeCommentMetadataResponse? = null,
    @JsonName(name = "isUnreadCommentForUser")
    val isUnreadForUser: Boolean = false,
    @JsonName(name = "language")
    val language: String = Locale.US.language,
)
