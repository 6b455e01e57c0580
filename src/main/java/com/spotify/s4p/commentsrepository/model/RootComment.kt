/*
 * Declares a top-level comment that implements CommentItem and maps each property to its JSON key.
 * reactions, both author metadata kinds and replies have defaults, while rootCommentMetadata is
 * required. Two derived properties choose the author metadata and test for the sensitivity tag.
 */
package com.spotify.s4p.commentsrepository.model

import p.CommentItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import p.PolicyFlag

@JsonClass(generateAdapter = true)
data class RootComment(
    @Json(name = "commentUri") override val uri: String,
    @Json(name = "createDate") override val timestamp: Long,
    @Json(name = "commentStr") override val text: String,
    @Json(name = "tags") val tags: Set<CommentTag>,
    @Json(name = "isUnreadComment") override val isUnread: Boolean,
    @Json(name = "reactions") override val reactions: CommentReactions = CommentReactions.DEFAULT,
    @Json(name = "userAuthorMetadata") val userAuthorMetadata: CommentAuthorMetadata.User? = null,
    @Json(name = "showAuthorMetadata") val showAuthorMetadata: CommentAuthorMetadata.Show? = null,
    @Json(name = "rootCommentMetadata") val rootCommentMetadata: RootCommentMetadata,
    @Json(name = "commentReplies") val replies: ReplyResponse? = null,
) : CommentItem {
    /**
     * Excluded from JSON; user metadata wins when both kinds are set, and the result is null when
     * neither is.
     */
    @Json(ignore = true)
    override val authorMetadata: CommentAuthorMetadata?
        get() = userAuthorMetadata ?: showAuthorMetadata

    /**
     * True only if tags holds a CommentTag equal to one built from
     * IS_SENSITIVITY_POLICY_VIOLATING; recomputed on each read.
     */
    override val isSensitive: Boolean
        get() = tags.contains(CommentTag(PolicyFlag.IS_SENSITIVITY_POLICY_VIOLATING))
}
