/*
 * Builds a delete request scoped to the repository's show URI and sends it through the comments
 * API.
 */
package app.core

import com.spotify.s4p.commentsrepository.model.DeleteCommentRequest

suspend fun deleteCommentContinuation(
    repository: CommentsRepository,
    threadId: String,
    commentId: String,
    reason: DeleteCommentFilter,
) {
    val request = DeleteCommentRequest(repository.showUri, threadId, commentId, reason)
    repository.api.deleteComments(request)
}
