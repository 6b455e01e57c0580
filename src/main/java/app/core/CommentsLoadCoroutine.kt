/*
 * Runs three repository requests at the same time in the caller's scope and combines them into one
 * comment-thread state. All three jobs are started with async before any await, so the requests
 * overlap. Each result is then awaited and cast to RepositoryResult. The success branch casts each
 * payload to its response type and adds the loader's state; any other outcome yields
 * CommentThreadLoadFailed.
 */
package app.core

import com.spotify.s4p.commentsrepository.model.CommentOrReplyResponse
import com.spotify.s4p.commentsrepository.model.EpisodeCommentMetadataResponse
import com.spotify.s4p.commentsrepository.model.ListReplyResponseV2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class CommentsLoadCoroutine(
    private val loader: PublishedCommentsLoader,
    private val repository: CommentThreadEffectHandler
) : suspend (CoroutineScope) -> Any {

    override suspend operator fun invoke(coroutineScope: CoroutineScope): Any {
        val startupLoadLower = coroutineScope.async(block = CommentMetadataJob(repository, null))

        val publishedCommentsMap = coroutineScope.async(block = InvokeRepositoryCallJob(repository, null))

        val token = coroutineScope.async(block = LoadCommentsSuspendLambda(repository, null))

        // Awaiting in this order does not make the requests run one after another, because all
        // three already started; an exception thrown inside a job is rethrown from its await.
        val metadataResult = startupLoadLower.await() as RepositoryResult
        val commentResult = publishedCommentsMap.await() as RepositoryResult
        val repliesResult = token.await() as RepositoryResult

        // The thread is only built when all three requests succeeded.
        return if (commentResult is RepositorySuccess && repliesResult is RepositorySuccess && metadataResult is RepositorySuccess) {
            // loader.state is read only here, after all three awaits have finished.
            CommentThreadLoaded(
                commentResult.data as CommentOrReplyResponse,
                repliesResult.data as ListReplyResponseV2,
                metadataResult.data as EpisodeCommentMetadataResponse,
                loader.state
            )
        } else CommentThreadLoadFailed
    }
}
