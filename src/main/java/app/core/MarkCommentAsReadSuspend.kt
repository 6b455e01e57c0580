/*
 * When invoked, takes the comments API from the repository and sends it a mark-as-read request for
 * the comment id given at construction.
 */
package app.core

import com.spotify.s4p.commentsrepository.CommentsRetrofitApi
import com.spotify.s4p.commentsrepository.model.MarkCommentAsReadRequest

internal class MarkCommentAsReadSuspend(
    private val repository: CommentsRepository,
    private val commentId: String
) : suspend () -> Unit {

    override suspend fun invoke() {
        val api: CommentsRetrofitApi = repository.commentsApi
        api.markCommentAsRead(MarkCommentAsReadRequest(commentId))
    }
}
