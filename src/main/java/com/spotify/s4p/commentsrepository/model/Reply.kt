/*
 * Models one reply, read by Moshi from commentUri, createDate, commentStr, tags, isUnreadComment,
 * reactions and two optional author objects. It serves CommentItem by returning its own fields,
 * and reactions default to CommentReactions.DEFAULT when absent.
 */
package com.spotify.s4p.commentsrepository.model

import p.CommentItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import p.PolicyFlag

@JsonClass(generateAdapter = true)
data class Reply(
    @Json(name = "commentUri")
    override val uri: String,
    @Json(name = "createDate")
    override val timestamp: Long,
    @Json(name = "commentStr")
    override val text: String,
    @Json(name = "tags")
    val tags: Set<CommentTag>,
    @Json(name = "isUnreadComment")
    override val isUnread: Boolean,
    @Json(name = "reactions")
    override val reactions: CommentReactions = CommentReactions.DEFAULT,
    @Json(name = "userAuthorMetadata")
    val userAuthorMetadata: CommentAuthorMetadata.User? = null,
    @Json(name = "showAuthorMetadata")
    val showAuthorMetadata: CommentAuthorMetadata.Show? = null,
) : CommentItem {
    override fun commentText(): String = text

    override fun isUnreadComment() = isUnread

    override fun createdAt(): Long = timestamp

    /**
     * Computed, with no backing field, and ignored by Moshi. A user author wins over a show
     * author, and the value is null when neither is set.
     */
    @Json(ignore = true)
    override val authorMetadata: CommentAuthorMetadata?
        get() = userAuthorMetadata ?: showAuthorMetadata

    /**
     * Uses Set.contains, so the result depends on CommentTag equality with a tag built from the
     * sensitivity policy flag.
     */
    override fun isPolicyViolating(): Boolean =
        tags.contains(CommentTag(PolicyFlag.IS_SENSITIVITY_POLICY_VIOLATING))

    override fun commentReactions(): CommentReactions = reactions
}
