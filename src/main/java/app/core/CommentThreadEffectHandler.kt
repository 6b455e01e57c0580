/*
 * Turns comment-thread effect requests into result events by calling the comments repository, a
 * wrapped repository or a client. Most handlers map an ApiSuccess to a success event and any other
 * result or thrown error to a fallback event. Failed results and caught errors go through the
 * companion's logError under a fixed tag. The constructor values fix the content and parent ids,
 * the dispatcher for detail loading, and whether blocked comments are listed.
 */
package app.core

import com.spotify.s4p.commentsrepository.model.ListReplyResponseV2

import io.reactivex.rxjava3.core.Single

import kotlin.NoWhenBranchMatchedException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class CommentThreadEffectHandler(
    val contentId: String,
    val parentId: String,
    val repository: CommentsRepository,
    val dispatcher: CoroutineContext,
    val includeBlocked: Boolean,
    val tracker: MixedHandler2,
    val client: CommentsClient,
) {
    /**
     * Wraps the repository together with the constant 27; handleFetchThread runs its suspend
     * effects through this wrapper.
     */
    val repositoryWrapper = Dispatcher4(27, repository)

    companion object {
        @JvmStatic
        fun logError(t: Throwable) {
            val logger = LogTreeRegistry.defaultEntry
            // The tag is set on the shared default entry right before each error is logged.
            logger.setTag("CommentThreadEffectHandler")
            logger.e(t)
        }

        @JvmStatic
        fun logIfFailure(result: ApiResult) {
            // Only ErrorResult is logged; any other ApiResult passes without logging.
            if (result is ErrorResult) {
                logError(result.error)
            }
        }
    }

    suspend fun handleAddComment(request: LabeledItem): Event =
        try {
            // sendFilterUpdate already logs a failed result, so only thrown errors are logged in
            // this handler.
            val result = sendFilterUpdate(request.title, request.subtitle, request.selected)
            if (result is ApiSuccess) {
                CommentAdded(request.title, request.subtitle)
            } else {
                IgnoredAdd
            }
        } catch (error: Throwable) {
            logError(error)
            IgnoredAdd
        }

    suspend fun handleAddReply(request: LabeledKey): Event =
        try {
            val result = sendFilterUpdate(request.name, request.label, request.enabled)
            if (result is ApiSuccess) {
                ReplyAdded(request.name, request.label)
            } else {
                IgnoredReply
            }
        } catch (error: Throwable) {
            logError(error)
            IgnoredReply
        }

    suspend fun handleFetchThread(request: ThreadRequest): Event {
        // Only SuspendEffect sources are run; any other source gives null, which becomes NoThread.
        // Errors thrown by runSuspendEffect are not caught here and reach the caller.
        val fromSuspendEffect = when (val source = request.source) {
            is SuspendEffect -> repositoryWrapper.runSuspendEffect(
                source.target,
                source.payload
            )

            else -> null
        }
        return fromSuspendEffect?.let(::ThreadFetched) ?: NoThread
    }

    suspend fun handleLoadComments(request: LoadCommentsRequest): Event =
        try {
            fetchShowPage(
                    repository = repository,
                    id = contentId,
                    id2 = parentId,
                    key = request.key,
                    filters = buildList {
                        // Published and needs-review comments are always requested, and blocked
                        // ones only when includeBlocked is set, so the list holds two or three
                        // filters.
                        add(ListFilter.LIST_COMMENT_PRIMARY_FILTER_PUBLISHED)
                        add(ListFilter.LIST_COMMENT_PRIMARY_FILTER_NEEDS_REVIEW)
                        if (includeBlocked) {
                            add(ListFilter.LIST_COMMENT_PRIMARY_FILTER_BLOCKED)
                        }
                    }
            ).also(::logIfFailure).run {
                if (this is ApiSuccess) {
                    // If value is not a ListReplyResponseV2 the cast throws, and the catch below
                    // turns that into IgnoredLoad.
                    ReplyResponseHolder(this.value as ListReplyResponseV2)
                } else {
                    IgnoredLoad
                }
            }
        } catch (error: Throwable) {
            logError(error)
            IgnoredLoad
        }


    suspend fun handleFetchDetails(request: DetailsRequest): Event = try {
        // Runs CommentsLoadCoroutine on the injected dispatcher; a result that is not
        // FetchedDetails fails the cast and, like any other error, yields NoThread.
        withContext(dispatcher, CommentsLoadCoroutine(request, this)) as FetchedDetails
    } catch (error: Throwable) {
        logError(error)
        NoThread
    }

    suspend fun handleDeleteComment(request: DeleteRequest) {
        // Returns no event; a failed result is only logged, and thrown errors propagate to the
        // caller.
        logIfFailure(repository.loadComments(request.id))
    }

    /**
     * needsReview true sends DELETE_COMMENT_FILTER_NEEDS_REVIEW and false sends
     * DELETE_COMMENT_FILTER_PUBLISHED. The result is logged on failure and returned unchanged so
     * callers can branch on it.
     */
    suspend fun sendFilterUpdate(
        commentId: String,
        targetId: String,
        needsReview: Boolean
    ) = repository.sendCommentRequest(
        commentId,
        if (needsReview) DeleteCommentFilter.DELETE_COMMENT_FILTER_NEEDS_REVIEW else DeleteCommentFilter.DELETE_COMMENT_FILTER_PUBLISHED,
        targetId
    ).also(::logIfFailure)

    suspend fun handleUpdateFilter(request: FilterRequest): Event = try {
        repository.createComment(request.id, request.text, request.enabled)
            .also(::logIfFailure)
            .run {
                // On success the event carries the opposite of request.enabled, for example
                // enabled true yields FilterUpdated(id, false).
                if (this is ApiSuccess) FilterUpdated(
                    request.id,
                    !request.enabled
                ) else IgnoredFilter
            }
    } catch (error: Throwable) {
        logError(error)
        IgnoredFilter
    }

    suspend fun handleReport(request: ReportRequest): Event =
        try {
            repository.refreshComments(request.id).also(::logIfFailure).run {
                if (this is ApiSuccess) ReportSent(request.id) else IgnoredReport
            }
        } catch (error: Throwable) {
            logError(error)
            IgnoredReport
        }

    suspend fun handleReact(request: ContentFilter): Event =
        try {
            // Maps sortOrder by ordinal, for example ordinal 2 gives REACTION_OPEN_MOUTH. Any
            // ordinal above 4 throws, and the catch turns that into a ReactionResult echoing the
            // request.
            val reaction = when (request.sortOrder.ordinal) {
                0 -> ReactionType.REACTION_LIKE
                1 -> ReactionType.REACTION_LAUGH
                2 -> ReactionType.REACTION_OPEN_MOUTH
                3 -> ReactionType.REACTION_SAD
                4 -> ReactionType.REACTION_DISLIKE
                else -> throw NoWhenBranchMatchedException()
            }
            repository.updateCommentsSettings(
                request.key,
                request.isPinned,
                reaction,
                request.isVisible
            ).also(::logIfFailure).run {
                // Success flips isVisible in the event, while failure returns the request's values
                // unchanged.
                if (this is ApiSuccess) ReactionSucceeded(
                    request.key,
                    request.isPinned,
                    !request.isVisible
                ) else ReactionResult(
                    request.key,
                    request.sortOrder,
                    request.isPinned,
                    request.isVisible
                )
            }
        } catch (error: Throwable) {
            logError(error)
            ReactionResult(request.key, request.sortOrder, request.isPinned, request.isVisible)
        }

    suspend fun handleToggleLock(request: ToggleLockRequest): Event =
        try {
            // Failures are already logged inside sendFilterUpdate, so only thrown errors are
            // logged below.
            sendFilterUpdate(request.id, request.targetId, request.needsReview).run {
                if (this is ApiSuccess) ToggleSucceeded(request.id, request.label, request.targetId) else
                    ToggleFailed(request.id, request.label)
            }
        } catch (t: Throwable) {
            logError(t)
            ToggleFailed(request.id, request.label)
        }

    suspend fun handleLoadPoll(request: NameKey5): Event =
        try {
            val id = request.value
            // SubscribeAction drives the Single with the client and the poll id, and the value of
            // awaitResult is handled as an ApiResult.
            val single = Single.create(SubscribeAction(7, client, id))
            single.awaitResult().also(::logIfFailure).run {
                if (this is ApiSuccess) PollReceived(request.value) else IgnoredPoll
            }
        } catch (t: Throwable) {
            logError(t)
            IgnoredPoll
        }
}
