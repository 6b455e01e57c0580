/*
 * Sends a reply request, built from the repository's show URI, the comment id, the text and the
 * anonymous flag, through the repository API, then calls delayCoroutine(300L) before returning.
 */
package app.core

import com.spotify.s4p.commentsrepository.model.CommentReplyRequest

class CommentReplier(
    private val repository: CommentsRepository,
    private val commentId: String,
    private val text: String,
    private val anonymous: Boolean
) {

    suspend fun reply() {
        val request = CommentReplyRequest(
            repository.showUri,
            commentId,
            text,
            anonymous
        )
        repository.api.replyToComment(request)
        delayCoroutine(300L)
    }
}
