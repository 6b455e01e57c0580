/*
 * Wraps the comments HTTP API for one show. Each suspend method runs its call through
 * runCancellable, which turns a disabled feature or any exception into an error result but lets
 * coroutine cancellation propagate. Most successful calls then run refreshSubscriptions, which
 * disposes the earlier subscriptions and subscribes again to every cached comments-enabled and
 * show-comments entry. The lazily built cache is shared by refreshSubscriptions and
 * getCommentsEnabled. A companion helper applies the same enabled check for Rx callers, routing a
 * Single through the retrofit client into an emitter.
 */
package app.core

import com.spotify.s4p.commentsrepository.CommentsRetrofitApi
import com.spotify.s4p.commentsrepository.cacheparameters.CommentsEnabledParameters
import com.spotify.s4p.commentsrepository.model.CommentPinRequest
import com.spotify.s4p.commentsrepository.model.CommentsEnabledResponse
import com.spotify.s4p.commentsrepository.model.ListShowCommentsResponse
import com.spotify.s4p.commentsrepository.model.UpdateCommentsEnabledResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.CancellationException
import kotlinx.coroutines.rx3.await

/**
 * Message of the IllegalStateException raised by runCancellable and subscribeIfEnabled when
 * comments are disabled, so callers see it inside the error result or in the emitter's onError.
 */
private const val NOT_ENABLED_MESSAGE = "Comments feature is not enabled"

internal class CommentsRepository(
    private val showUri: String,
    private val retrofit: PodcastersRetrofit,
    private val commentsEnabled: Boolean,
    private val config: CommentsConfig,
    private val featureFlags: Set<*>
) {
    private val api = retrofit.createPodcastersService(CommentsRetrofitApi::class.java)
    /**
     * Created on first access by refreshSubscriptions or getCommentsEnabled, then shared by both.
     */
    private val cacheHolder by lazy { CommentsCache() }
    /**
     * Holds the subscriptions made by refreshSubscriptions; each refresh clears (disposes) the old
     * ones before adding new ones.
     */
    private val disposables = CompositeDisposable()

    suspend fun loadComments(showId: String): ApiResult<Unit> {
        // A success wraps the block's value, and only a result that is not an ErrorResult triggers
        // refreshSubscriptions; the same pattern repeats in the methods below.
        return runCancellable {
            loadRequest(api, showId)
        }.apply { if (this !is ApiResult.ErrorResult) refreshSubscriptions() }
    }

    suspend fun updateCommentsEnabled(enabled: Boolean): ApiResult<UpdateCommentsEnabledResponse> {
        return runCancellable {
            updateEnabledRequest(api, enabled)
        }.apply { if (this !is ApiResult.ErrorResult) refreshSubscriptions() }
    }

    suspend fun updateCommentsEnabledFor(
        showId: String,
        enabled: Boolean
    ): ApiResult<UpdateCommentsEnabledResponse> {
        return runCancellable {
            updateEnabledForRequest(api, showId, enabled)
        }.apply { if (this !is ApiResult.ErrorResult) refreshSubscriptions() }
    }

    suspend fun fetchCommentsBatch(commentIds: List<String>): ApiResult<Unit> {
        return runCancellable {
            batchRequest(api, commentIds)
        }.apply { if (this !is ApiResult.ErrorResult) refreshSubscriptions() }
    }

    suspend fun updateCommentsSettings(
        showId: String,
        viewerIsShow: Boolean,
        commentsFor: UpdateCommentFor,
        repliesEnabled: Boolean
    ): ApiResult<Unit> {
        return runCancellable {
            updateSettingsRequest(
                api,
                showId,
                commentsFor,
                viewerIsShow,
                repliesEnabled
            )
        }.apply { if (this !is ApiResult.ErrorResult) refreshSubscriptions() }
    }

    suspend fun postComment(showId: String, comment: Comment): ApiResult<Unit> {
        return runCancellable {
            postRequest(api, showId, comment)
        }.apply { if (this !is ApiResult.ErrorResult) refreshSubscriptions() }
    }

    suspend fun editComment(
        commentId: String,
        newText: String
    ): ApiResult<Unit> {
        return runCancellable {
            editRequest(commentId, newText)
        }.apply { if (this !is ApiResult.ErrorResult) refreshSubscriptions() }
    }

    suspend fun deleteComment(
        commentId: String,
        commentFilter: DeleteCommentFilter,
        replyFilter: String?
    ): ApiResult<Unit> {
        // A successful delete doesn't run refreshSubscriptions, unlike the other calls wrapped by
        // runCancellable.
        return runCancellable {
            deleteRequest(api, commentId, replyFilter, commentFilter)
        }
    }

    suspend fun createComment(
        commentId: String,
        text: String,
        discussion: Boolean
    ): ApiResult<Unit> {
        return runCancellable {
            createRequest(api, commentId, text, discussion)
        }.apply { if (this !is ApiResult.ErrorResult) refreshSubscriptions() }
    }

    suspend fun refreshComments(showId: String): ApiResult<Unit> {
        return runCancellable {
            refreshRequest(api, showId)
        }.apply { if (this !is ApiResult.ErrorResult) refreshSubscriptions() }
    }

    suspend fun pinComment(commentId: String): ApiResult<Unit> {
        // Calls the API directly rather than through runCancellable, so commentsEnabled isn't
        // checked here; other exceptions still become errorResult and cancellation is rethrown.
        val result: ApiResult<Unit> = try {
            api.pinComment(CommentPinRequest(commentId))
            ApiResult.ApiSuccess(Unit)
        } catch (cause: CancellationException) {
            throw cause
        } catch (error: Exception) {
            errorResult(error)
        }
        return result.apply { if (this !is ApiResult.ErrorResult) refreshSubscriptions() }
    }

    suspend fun unpinComment(commentId: String): ApiResult<Unit> {
        val result: ApiResult<Unit> = try {
            api.unpinComment(CommentPinRequest(commentId))
            ApiResult.ApiSuccess(Unit)
        } catch (cause: CancellationException) {
            throw cause
        } catch (error: Exception) {
            errorResult(error)
        }
        return result.apply { if (this !is ApiResult.ErrorResult) refreshSubscriptions() }
    }

    /**
     * Example: with commentsEnabled false, the IllegalStateException is thrown before block runs
     * and is caught below, so no request is made and the caller gets errorResult(...).
     */
    suspend fun <T> runCancellable(block: suspend () -> T): ApiResult<T> {
        return try {
            if (!commentsEnabled) {
                throw IllegalStateException(NOT_ENABLED_MESSAGE)
            }
            ApiResult.ApiSuccess(block())
        } catch (cause: CancellationException) {
            throw cause
        } catch (error: Exception) {
            errorResult(error)
        }
    }

    fun refreshSubscriptions() {
        val cache = cacheHolder
        // clear disposes every earlier subscription, so repeated refreshes don't stack old ones.
        disposables.clear()
        // Only entries of these two response types are subscribed again; each resulting Disposable
        // is added to disposables so the next refresh disposes it.
        cache.getAll(
            CommentsEnabledResponse::class.java,
            ListShowCommentsResponse::class.java
        ).map { item ->
            disposables.add(item.publish().subscribe())
        }
    }

    /**
     * Returns the comments enabled state of the show, fetching it when nothing is cached.
     * Unless [useCached] is `true`, a cached entry is invalidated before it is refreshed.
     */
    suspend fun getCommentsEnabled(useCached: Boolean): CommentsEnabledResponse {
        val key = CommentsEnabledParameters(showUri)
        val cache = cacheHolder
        // createKey yields null when no cache entry exists for this show's parameters; in that
        // case the request runs once without touching the cache.
        val item = cache.storage.value.createKey(CommentsEnabledResponse::class.java, key)
        val returnEnabled = if (item == null) {
            CachedRequest.from { api.getCommentsEnabled(key) }.toSingle()
        } else {
            if (!useCached) {
                cache.invalidate(item)
            }
            cache.refresh(item) { api.getCommentsEnabled(key) }.toSingle()
        }

        // await suspends until the Single emits its response, or rethrows its error.
        return returnEnabled.await()
    }

    companion object {
        /** Subscribes [single] through the retrofit client, or fails when comments are disabled. */
        @JvmStatic
        fun subscribeIfEnabled(
            repository: CommentsRepository,
            single: Single<Any>,
            emitter: SingleEmitter<Any>
        ): Disposable {
            // Identity mapping, so the value reaches the emitter unchanged.
            val transform: (Any) -> Any = { it }
            // When comments are disabled, single is never subscribed and the emitter receives the
            // IllegalStateException through onError.
            val source: Single<Any> = if (!repository.commentsEnabled) {
                Single.error(IllegalStateException(NOT_ENABLED_MESSAGE))
            } else {
                single
            }
            // The retrofit client performs the subscription and returns its Disposable; success
            // and error are forwarded to the emitter.
            return (repository.retrofit as DefaultPodcastersRetrofit).subscribe(
                source,
                { value -> emitter.onSuccess(transform(value)) },
                { error -> emitter.onError(error) }
            )
        }
    }
}
