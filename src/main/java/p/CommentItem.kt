package p

import com.spotify.s4p.commentsrepository.model.CommentAuthorMetadata
import com.spotify.s4p.commentsrepository.model.CommentReactions

/**
 * A root comment or a reply. The root comment overrides the values, the reply the functions that
 * read them; each side defaults to the other, so both read the same.
 */
interface CommentItem {
    val uri: String
    val authorMetadata: CommentAuthorMetadata?
    val timestamp: Long get() = createdAt()
    val text: String get() = commentText()
    val isUnread: Boolean get() = isUnreadComment()
    val reactions: CommentReactions get() = commentReactions()
    val isSensitive: Boolean get() = isPolicyViolating()

    fun createdAt(): Long = timestamp

    fun commentText(): String = text

    fun isUnreadComment(): Boolean = isUnread

    fun commentReactions(): CommentReactions = reactions

    fun isPolicyViolating(): Boolean = isSensitive
}
