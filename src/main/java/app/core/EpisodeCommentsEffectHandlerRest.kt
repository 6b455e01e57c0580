/*
 * Runs the effects of an episode's comments screen and several unrelated routines that share one
 * set of six untyped fields: cloned-event cleanup in an event database, comment-row analytics
 * events, ad-aware period matching, Kotlin metadata annotation and constant loading, and AppCompat
 * tint lists and rating-bar drawables. Each constructor fills repository, dataSource, episodeId,
 * logger, listener and scheduler with different types. Each method casts those fields back to the
 * types it needs, so a method works only on an instance built by the constructor that stored those
 * types. Most comment handlers call the repository, log an error result through logIfError or a
 * thrown error through logError, and return a success or failure value instead of throwing.
 */
package app.core

import android.content.Context
import android.content.res.ColorStateList
import android.database.sqlite.SQLiteReadOnlyDatabaseException
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import com.google.protobuf.InvalidProtocolBufferException
import com.spotify.contexts.DeviceAndroid
import com.spotify.eventsender.Fragment
import com.spotify.eventsender.FragmentsContainer
import com.spotify.s4p.commentsrepository.model.CommentsEnabledResponse
import com.spotify.s4p.commentsrepository.model.EpisodeCommentMetadataResponse
import com.spotify.s4p.commentsrepository.model.ListCommentAndRepliesResponse
import fm.anchor.android.R
import io.reactivex.rxjava3.core.Single
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.LinkedList
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.NoWhenBranchMatchedException
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion as BinaryVersion

/**
 * The constructors and members of EpisodeCommentsEffectHandler that need classes no file holds, moved out of it
 * verbatim so that it compiles; each goes back to EpisodeCommentsEffectHandler when what it names is in.
 */
private class EpisodeCommentsEffectHandlerRest /* members of EpisodeCommentsEffectHandler : MemberAnnotationLoader, ConstantValueLoader */{

    /**
     * Scope-set constructor. repository gets a read-only view of scopes, or the shared empty set
     * when scopes is null. dataSource gets a read-only view of a HashSet copy. A caller that later
     * changes its own set therefore changes what repository shows, but not what dataSource shows.
     * extras is Collections.EMPTY_MAP, so the iterator is empty and the branch below is not
     * entered.
     */
    constructor(scopes: Set<*>?, primaryName: String?, secondaryName: String?) {
        val defaults = SignInSettings.DEFAULT
        repository = if (scopes == null) Collections.EMPTY_SET else Collections.unmodifiableSet(scopes)
        val extras = Collections.EMPTY_MAP
        this.episodeId = primaryName
        this.logger = secondaryName
        listener = defaults
        // The HashSet copy is taken from the view, not from scopes directly, so a null scopes
        // gives an empty copy rather than a NullPointerException.
        val allScopes = HashSet(repository as Collection<*>)
        val iterator = extras.values.iterator()
        if (iterator.hasNext()) {
            iterator.next()
            throw ClassCastException()
        }
        this.dataSource = Collections.unmodifiableSet(allScopes)
    }

    /**
     * Event-store constructor. deleteClonedEvents reads these fields as follows: repository is the
     * EventDao, dataSource the store listener, episodeId the device-id provider, logger the error
     * reporter and listener the counter.
     */
    constructor(dao: EventDao, storeListener: EventStoreListener, deviceIds: DeviceIdProvider, reporter: ErrorReporter, counter: EventCounter) {
        this.repository = dao
        this.dataSource = storeListener
        this.episodeId = deviceIds
        this.logger = reporter
        this.listener = counter
        // Starts false, so the first deleteClonedEvents call on this instance wins the
        // compareAndSet and purges. Every later call on the same instance skips the purge, even
        // when the first one failed.
        scheduler = AtomicBoolean(false)
    }

    /**
     * Metadata-loader constructor. getAnnotationsForKey, loadConstantValue, isRepeatableContainer
     * and loadAnnotationIfNotSpecial cast repository to the class finder and scheduler to the
     * metadata version. loadAnnotationIfNotSpecial casts episodeId to the module and logger to the
     * missing-class handler. The type-annotation loaders cast listener to the CompositeHelper that
     * deserializes annotations.
     */
    constructor(module: ModuleInfo, missingClasses: MissingClasses, storage: StorageProvider, finder: ClassFileFinder) {
        this.repository = finder
        // getAnnotationsForKey and loadConstantValue later invoke this function with a found class
        // to get that class's member storage. It is created through the storage provider once,
        // here.
        dataSource = storage.createMemoizedFunction(LoaderFunction(0, this))
        this.episodeId = module
        this.logger = missingClasses
        listener = CompositeHelper(4, module, missingClasses)
        scheduler = MetadataVersion.INSTANCE
    }

    /**
     * Page-logging constructor. listener is the event listener bound to pageLogger, and scheduler
     * wraps the logger's current path. pageLogger.path() is read once here, so later path changes
     * are not seen through scheduler.
     */
    constructor(identifier: String, uri: String, sender: EventSender, pageLogger: PageLogger, listenerFactory: EventListener) {
        this.repository = identifier
        this.dataSource = uri
        this.episodeId = sender
        this.logger = pageLogger
        listener = listenerFactory.bindLogger(pageLogger)
        val path = pageLogger.path()
        scheduler = PathHolder(path)
    }

    /**
     * Comments constructor, the layout every comment handler below expects. repository is the
     * CommentsRepository, dataSource the metadata source used by fetchUserProfile, episodeId the
     * episode id string, and listener the UI emitter that loadCommentThreads marks. scheduler is
     * built from the repository and is what resolveUser casts to EventListener.
     */
    constructor(
        repository: CommentsRepository,
        dataSource: EpisodeMetadataSource,
        episodeId: String,
        logger: EpisodeTracking,
        listener: EpisodeUiEmitter,
    ) {
        this.repository = repository
        this.dataSource = dataSource
        this.episodeId = episodeId
        this.logger = logger
        this.listener = listener
        scheduler = EventListener(27, repository)
    }

    /**
     * Comment-row constructor. createCommentRowEvent reads episodeId as the PageContext and logger
     * as the tracker holder. scheduler is the listener bound to that same page context.
     */
    constructor(
        identifier: String,
        sender: EventSender,
        context: PageContext,
        tracker: EventTrackerHolder,
        binder: RowBinder,
        listenerFactory: EventListener,
    ) {
        this.repository = identifier
        this.dataSource = sender
        this.episodeId = context
        this.logger = tracker
        this.listener = binder
        scheduler = listenerFactory.bindContext(context)
    }

    /**
     * Task constructor. Only repository and scheduler are set here. scheduler gets
     * UninitializedMarker.
     */
    constructor(source: TaskSource) {
        this.repository = source
        scheduler = UninitializedMarker
    }

    /**
     * Timeline constructor. dataSource starts as the empty queue and episodeId as an empty map.
     * rebuildTimelines replaces episodeId with a new map on each call, and addPositionIfVisible
     * reads the previous map from it.
     */
    constructor(period: TimelinePeriod) {
        this.repository = period
        val emptyIterator = FrozenList.EMPTY_ITERATOR
        dataSource = ArrayFrozenList.EMPTY
        episodeId = FrozenMap.EMPTY
    }

    // ─── Handlers ───

    suspend fun loadCommentThreads(effect: LoadThreadsEffect): Any {
        // LoadFailed is the result for a thrown error and for any response pair that does not
        // yield ThreadResponses.
        val fallback = LoadFailed
        val tracker = listener as EpisodeUiEmitter
        return try {
            // Blocked mode asks for the blocked list alone. Otherwise it asks for needs-review
            // first and published second. That order matters: index 0 is passed as the second
            // ThreadResponses argument, which is read back as moderated, and index 1 as the first,
            // read back as published.
            val filters = buildList {
                if (effect.blocked) {
                    add(PrimaryFilter.LIST_COMMENT_PRIMARY_FILTER_BLOCKED)
                } else {
                    add(PrimaryFilter.LIST_COMMENT_PRIMARY_FILTER_NEEDS_REVIEW)
                    add(PrimaryFilter.LIST_COMMENT_PRIMARY_FILTER_PUBLISHED)
                }
            }
            // The scoped block fetches one response per filter. Its list is read by index, so
            // entry i is taken to answer filters[i].
            val commentResponses = Scopes.runScoped(FilterFetchBlock(filters, this, null)) as List<*>
            // getOrNull returns null for a short list instead of throwing. In blocked mode only
            // one filter is sent, so second is normally null.
            val first = commentResponses.getOrNull(0) as ApiResult?
            val second = commentResponses.getOrNull(1) as ApiResult?
            if (first != null) {
                // Both responses are logged before either is inspected, so an error in one is
                // still logged when the other one succeeded.
                logIfError(first)
            }
            if (second != null) {
                logIfError(second)
            }
            val firstBody = (first as? ApiSuccess)?.value
            val secondBody = (second as? ApiSuccess)?.value
            // Example, not blocked: needs-review succeeds and published fails, so the first branch
            // misses and the second needs effect.blocked, giving NoThreadResponses and then
            // LoadFailed. In blocked mode a successful blocked list is paired with an empty
            // published page.
            val responses: Any = if (firstBody is ListCommentAndRepliesResponse && secondBody is ListCommentAndRepliesResponse) {
                ThreadResponses(secondBody, firstBody)
            } else if (firstBody is ListCommentAndRepliesResponse && effect.blocked) {
                ThreadResponses(ListCommentAndRepliesResponse(emptyList()), firstBody)
            } else {
                NoThreadResponses
            }
            if (responses is ThreadResponses) {
                // The emitter is marked loaded before the ThreadsLoaded value is built, and failed
                // on both failure paths below.
                tracker.markLoaded()
                val published = responses.published
                val publishedPage = CommentPage(published.nextPageToken, published.comments, false)
                val moderated = responses.moderated
                val moderatedComments = moderated.comments
                // hasFlagged is true when at least one moderated comment is flagged; it is false
                // for an empty list. The published page always gets false.
                val hasFlagged = moderatedComments.any { it.flagged }
                val moderatedPage = CommentPage(moderated.nextPageToken, moderatedComments, hasFlagged)
                // scope, reload and loadMore are copied from the effect, so the receiver can tell
                // which request this result answers.
                ThreadsLoaded(ThreadPages(publishedPage, moderatedPage), effect.scope, effect.reload, effect.loadMore)
            } else {
                tracker.markFailed()
                fallback
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            logError(e)
            tracker.markFailed()
            fallback
        }
    }

    /**
     * Maps the EnumMode ordinal to one list filter: 0 is published, 1 needs-review, 2 blocked, and
     * any other ordinal throws. There is no try here, so a repository failure reaches the caller.
     * fetchBlockedCommentMetadata uses this with BLOCKED and reads the result as comment metadata.
     */
    suspend fun fetchCommentsForStatus(status: EnumMode): Any? {
        val filter = when (status.ordinal) {
            0 -> PrimaryFilter.LIST_COMMENT_PRIMARY_FILTER_PUBLISHED
            1 -> PrimaryFilter.LIST_COMMENT_PRIMARY_FILTER_NEEDS_REVIEW
            2 -> PrimaryFilter.LIST_COMMENT_PRIMARY_FILTER_BLOCKED
            else -> throw NoWhenBranchMatchedException()
        }
        val filters = listOf(filter)
        val repository = this.repository as CommentsRepository
        return repository.execute(CommentsFilterRequest(repository, episodeId as String, filters, null))
    }

    // ─── Episode metadata ───

    suspend fun fetchEpisodeMetadata(effect: LoadMetadataEffect): Any {
        // A thrown error or any outcome other than BlockedMetadataLoaded yields
        // MetadataLoadFailed. Because Throwable is caught, cancellation also ends here as the
        // fallback.
        val fallback = MetadataLoadFailed
        return try {
            // blockedOnly calls fetchBlockedCommentMetadata directly. Otherwise the scoped
            // MetadataFetchBlock produces the outcome.
            val outcome = if (effect.blockedOnly) {
                fetchBlockedCommentMetadata() as MetadataOutcome
            } else {
                Scopes.runScoped(MetadataFetchBlock(this, null)) as MetadataOutcome
            }
            if (outcome is BlockedMetadataLoaded) {
                val current = outcome.metadata
                val blocked = outcome.blockedMetadata
                // The PUBLISHED count comes from the current metadata's statusCount and the
                // NEED_REVIEW count from the blocked metadata's statusCount.
                val counts = mapOf(
                    EnumMode.PUBLISHED to current.statusCount,
                    EnumMode.NEED_REVIEW to blocked.statusCount
                )
                // Only the two comment counts come from different responses. Enabled state,
                // moderation right, titles and image all come from the current metadata.
                val summary = MetadataSummary(
                    current.commentCount,
                    blocked.commentCount,
                    current.commentsEnabled,
                    current.canModerate,
                    current.episodeTitle,
                    current.showTitle,
                    current.imageUrl,
                    counts
                )
                MetadataLoaded(summary)
            } else {
                fallback
            }
        } catch (e: Throwable) {
            logError(e)
            fallback
        }
    }

    suspend fun fetchBlockedCommentMetadata(): Any {
        // The cast means a non-ApiResult return from the filter request throws ClassCastException.
        // This method has no catch of its own.
        val result = fetchCommentsForStatus(EnumMode.BLOCKED) as ApiResult
        logIfError(result)
        if (result is ApiSuccess) {
            val metadata = result.value as EpisodeCommentMetadataResponse
            // The first argument is a copy of the response with 0 in its second position and the
            // response's own values everywhere else. The second argument is the unchanged
            // response. Both come from the same single request.
            return BlockedMetadataLoaded(
                metadata.copy(
                    metadata.episodeUri,
                    0,
                    metadata.commentsEnabled,
                    metadata.canModerate,
                    metadata.episodeTitle,
                    metadata.showTitle,
                    metadata.imageUrl,
                    metadata.statusCount
                ),
                result.value as EpisodeCommentMetadataResponse
            )
        }
        // NoMetadata is returned when the request gives an error result. fetchEpisodeMetadata
        // treats it as a failure.
        return NoMetadata
    }

    // ─── Comment actions ───

    suspend fun setCommentPinned(effect: PinEffect): Any {
        // pinned chooses between pinComment and unpinComment. Both results carry the requested
        // pinned value, so the receiver knows which change succeeded or failed.
        val repository = this.repository as CommentsRepository
        val commentId = effect.commentId
        return try {
            val result = (if (effect.pinned) repository.pinComment(commentId) else repository.unpinComment(commentId)) as ApiResult
            logIfError(result)
            if (result is ApiSuccess) {
                PinUpdated(effect.commentId, effect.pinned)
            } else {
                PinUpdateFailed(effect.commentId, effect.pinned)
            }
        } catch (e: Throwable) {
            logError(e)
            PinUpdateFailed(effect.commentId, effect.pinned)
        }
    }

    /**
     * Errors are logged, but ReportHandled is returned for success and error results alike. There
     * is no try, so an exception from report propagates.
     */
    suspend fun reportComment(effect: ReportEffect): Any {
        val result = (repository as CommentsRepository).report(effect.commentId) as ApiResult
        logIfError(result)
        return ReportHandled
    }

    /**
     * Blocks effect.userId on this instance's episode. A success gives UserBlocked, and an error
     * result or thrown error gives UserBlockFailed.
     */
    suspend fun sendCommentBlock(effect: BlockUserEffect): Any {
        val fallback = UserBlockFailed
        return try {
            val repository = this.repository as CommentsRepository
            val episodeId = this.episodeId as String
            val result = repository.blockUser(episodeId, effect.userId) as ApiResult
            logIfError(result)
            if (result is ApiSuccess) UserBlocked else fallback
        } catch (e: Throwable) {
            logError(e)
            fallback
        }
    }

    /**
     * Flags a single comment. Only a success carries the comment id back in CommentFlagged.
     */
    suspend fun reportViolation(effect: FlagCommentEffect): Any {
        val fallback = CommentFlagFailed
        return try {
            val repository = this.repository as CommentsRepository
            val result = repository.flagComment(effect.commentId) as ApiResult
            logIfError(result)
            if (result is ApiSuccess) CommentFlagged(effect.commentId) else fallback
        } catch (e: Throwable) {
            logError(e)
            fallback
        }
    }

    /**
     * Reaction ordinals 0 to 4 map to like, laugh, open mouth, sad and dislike; any other ordinal
     * throws, and the catch turns that into ReactionFailed. On success the reported state is the
     * inverse of effect.selected: selected true gives ReactionUpdated with false.
     */
    suspend fun updateReaction(effect: ReactionEffect): Any {
        return try {
            val reactionType = when (effect.reaction.ordinal) {
                0 -> ReactionType.REACTION_LIKE
                1 -> ReactionType.REACTION_LAUGH
                2 -> ReactionType.REACTION_OPEN_MOUTH
                3 -> ReactionType.REACTION_SAD
                4 -> ReactionType.REACTION_DISLIKE
                else -> throw NoWhenBranchMatchedException()
            }
            val repository = this.repository as CommentsRepository
            val result = repository.react(effect.commentId, effect.isReply, reactionType, effect.selected) as ApiResult
            logIfError(result)
            if (result is ApiSuccess) {
                ReactionUpdated(effect.commentId, effect.isReply, !effect.selected)
            } else {
                ReactionFailed(effect.commentId, effect.reaction, effect.isReply)
            }
        } catch (e: Throwable) {
            logError(e)
            ReactionFailed(effect.commentId, effect.reaction, effect.isReply)
        }
    }

    /**
     * updateCommentFilter, deleteComment and deleteReply all send the same
     * repository.deleteComment call with the status-derived filter and targetId. They differ only
     * in the success and failure values they return.
     */
    suspend fun updateCommentFilter(effect: FilterEffect): Any {
        return try {
            val repository = this.repository as CommentsRepository
            val commentId = effect.commentId
            val filter = when (effect.status.ordinal) {
                0 -> DeleteFilter.DELETE_COMMENT_FILTER_PUBLISHED
                1 -> DeleteFilter.DELETE_COMMENT_FILTER_NEEDS_REVIEW
                2 -> DeleteFilter.DELETE_COMMENT_FILTER_BLOCKED
                else -> throw NoWhenBranchMatchedException()
            }
            // Status ordinals 0, 1 and 2 choose the published, needs-review and blocked delete
            // filters, matching the list filters used elsewhere.
            val result = repository.deleteComment(commentId, filter, effect.targetId) as ApiResult
            logIfError(result)
            if (result is ApiSuccess) {
                FilterUpdated(effect.commentId, effect.item, effect.targetId)
            } else {
                FilterFailed(effect.commentId, effect.item)
            }
        } catch (e: Throwable) {
            logError(e)
            FilterFailed(effect.commentId, effect.item)
        }
    }

    /**
     * A success returns CommentDeleted with the comment and target ids. Any failure returns the
     * shared CommentDeleteFailed.
     */
    suspend fun deleteComment(effect: DeleteCommentEffect): Any {
        val fallback = CommentDeleteFailed
        return try {
            val repository = this.repository as CommentsRepository
            val commentId = effect.commentId
            val filter = when (effect.status.ordinal) {
                0 -> DeleteFilter.DELETE_COMMENT_FILTER_PUBLISHED
                1 -> DeleteFilter.DELETE_COMMENT_FILTER_NEEDS_REVIEW
                2 -> DeleteFilter.DELETE_COMMENT_FILTER_BLOCKED
                else -> throw NoWhenBranchMatchedException()
            }
            val result = repository.deleteComment(commentId, filter, effect.targetId) as ApiResult
            logIfError(result)
            if (result is ApiSuccess) CommentDeleted(effect.commentId, effect.targetId) else fallback
        } catch (e: Throwable) {
            logError(e)
            fallback
        }
    }

    /**
     * A success returns ReplyDeleted with the comment and target ids. Any failure returns
     * ReplyDeleteFailed.
     */
    suspend fun deleteReply(effect: DeleteReplyEffect): Any {
        val fallback = ReplyDeleteFailed
        return try {
            val repository = this.repository as CommentsRepository
            val commentId = effect.commentId
            val filter = when (effect.status.ordinal) {
                0 -> DeleteFilter.DELETE_COMMENT_FILTER_PUBLISHED
                1 -> DeleteFilter.DELETE_COMMENT_FILTER_NEEDS_REVIEW
                2 -> DeleteFilter.DELETE_COMMENT_FILTER_BLOCKED
                else -> throw NoWhenBranchMatchedException()
            }
            val result = repository.deleteComment(commentId, filter, effect.targetId) as ApiResult
            logIfError(result)
            if (result is ApiSuccess) ReplyDeleted(effect.commentId, effect.targetId) else fallback
        } catch (e: Throwable) {
            logError(e)
            fallback
        }
    }

    /**
     * A failure reports the opposite of the requested visibility. Example: a failed request for
     * visible = true gives VisibilityUpdateFailed(false).
     */
    suspend fun updateCommentVisibility(effect: VisibilityEffect): Any {
        return try {
            val repository = this.repository as CommentsRepository
            val episodeId = this.episodeId as String
            val result = repository.updateVisibility(episodeId, effect.visible) as ApiResult
            logIfError(result)
            if (result is ApiSuccess) {
                VisibilityUpdated(effect.visible)
            } else {
                VisibilityUpdateFailed(!effect.visible)
            }
        } catch (e: Throwable) {
            logError(e)
            VisibilityUpdateFailed(!effect.visible)
        }
    }

    // ─── Loading ───

    suspend fun fetchCommentsEnabled(): Any {
        // Both conditions are needed for a known state: the request must succeed and its enabled
        // flag must be non-null. Otherwise, including on a thrown error, the result is
        // CommentsEnabledUnknown.
        val fallback = CommentsEnabledUnknown
        return try {
            val repository = this.repository as CommentsRepository
            val episodeId = this.episodeId as String
            val response = repository.execute(CommentsEnabledRequest(repository, episodeId, null)) as ApiResult
            logIfError(response)
            val body = if (response is ApiSuccess) response.value as CommentsEnabledResponse else null
            val enabled = body?.enabled
            if (body != null && enabled != null) {
                CommentsEnabledState(body.episodeUri, enabled)
            } else {
                fallback
            }
        } catch (e: Throwable) {
            logError(e)
            fallback
        }
    }

    /**
     * Despite the name, this marks the status's filter as seen for the episode. A success returns
     * the status in a one-element list. Unlike the other handlers, it catches Exception rather
     * than Throwable and logs at debug level instead of through logError.
     */
    suspend fun fetchSingleComment(effect: MarkSeenEffect): Any {
        val fallback = SingleCommentFailed
        return try {
            val filter = when (effect.status.ordinal) {
                0 -> PrimaryFilter.LIST_COMMENT_PRIMARY_FILTER_PUBLISHED
                1 -> PrimaryFilter.LIST_COMMENT_PRIMARY_FILTER_NEEDS_REVIEW
                2 -> PrimaryFilter.LIST_COMMENT_PRIMARY_FILTER_BLOCKED
                else -> throw NoWhenBranchMatchedException()
            }
            val repository = this.repository as CommentsRepository
            val episodeId = this.episodeId as String
            val result = repository.markFilterSeen(episodeId, filter) as ApiResult
            logIfError(result)
            if (result is ApiSuccess) SingleCommentLoaded(listOf(effect.status)) else fallback
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logs.tree.debug("runSuspendEffectCatching", e)
            fallback
        }
    }

    /**
     * Fetches one page using the effect's page token and status filter. An error result and a
     * thrown error both give RepliesEmpty for that status, so the caller cannot tell them apart.
     */
    suspend fun loadRepliesPage(effect: LoadPageEffect): Any {
        return try {
            val filter = when (effect.status.ordinal) {
                0 -> PrimaryFilter.LIST_COMMENT_PRIMARY_FILTER_PUBLISHED
                1 -> PrimaryFilter.LIST_COMMENT_PRIMARY_FILTER_NEEDS_REVIEW
                2 -> PrimaryFilter.LIST_COMMENT_PRIMARY_FILTER_BLOCKED
                else -> throw NoWhenBranchMatchedException()
            }
            val response = this.fetchCommentsByFilter(effect.pageToken, filter) as ApiResult
            logIfError(response)
            if (response is ApiSuccess) {
                RepliesLoaded(response.value as ListCommentAndRepliesResponse, effect.status)
            } else {
                RepliesEmpty(effect.status)
            }
        } catch (e: Throwable) {
            logError(e)
            RepliesEmpty(effect.status)
        }
    }

    // ─── User / context ───

    suspend fun resolveUser(effect: ResolveUserEffect): Any {
        // Only a UserAuthor is resolved, through the EventListener stored in scheduler. Any other
        // author, or a null resolution, gives LoadFailed. There is no try, so a thrown error
        // propagates.
        val author = effect.author
        val resolved: ResolvedUser? = if (author !is UserAuthor) {
            null
        } else {
            val key = author.key as UserKey
            (scheduler as EventListener).resolve(key, author.source) as ResolvedUser?
        }
        if (resolved != null) {
            return UserResolved(resolved)
        }
        return LoadFailed
    }

    /**
     * Wraps the profile lookup on dataSource in an Rx Single and suspends until it emits. A
     * success returns ProfileLoaded with the requested user id.
     */
    suspend fun fetchUserProfile(effect: ProfileEffect): Any {
        val fallback = ProfileLoadFailed
        return try {
            val source = dataSource as EpisodeMetadataSource
            val userId = effect.userId
            val single = Single.create(SubscribeAction(7, source, userId))
            val result = RxAwait.await(single) as ApiResult
            logIfError(result)
            if (result is ApiSuccess) ProfileLoaded(effect.userId) else fallback
        } catch (e: Throwable) {
            logError(e)
            fallback
        }
    }

    // ─── Event cloning ───

    fun insertClonedEvent(
        organizationId: String,
        payload: ByteArray,
        contexts: ByteArray,
        persisted: Boolean,
        cloneIdentifier: String,
        bitset: Long
    ) {
        // The current device id is read from listener before the action is built, so the insert
        // records the id as it is at call time.
        val currentOrgId = (listener as DeviceIdProvider).deviceId()
        val dao = logger as EventDao
        // The action receives every field of the instance plus the call arguments.
        // DatabaseCalls.perform then runs it against the DAO's database.
        val action = InsertClonedEventAction(
            dao,
            organizationId,
            payload,
            dataSource as EventBuilder2,
            contexts,
            episodeId as ContextEncoder,
            scheduler as ErrorReporter,
            persisted,
            cloneIdentifier,
            currentOrgId,
            bitset
        )
        DatabaseCalls.perform(dao.database, false, true, action)
    }

    /**
     * Purges cloned events recorded under another device id, at most once per instance because of
     * the compareAndSet guard. Any Exception is reported through logger and not rethrown. Since
     * the flag is already true, a failed purge is not tried again on this instance.
     */
    fun deleteClonedEvents() {
        val deviceIds = episodeId as DeviceIdProvider
        val dao = repository as EventDao
        try {
            if ((scheduler as AtomicBoolean).compareAndSet(false, true)) {
                val currentOrgId = deviceIds.deviceId()
                val query = QueryTask(currentOrgId, 12)
                // QueryTask reads candidate events for the current device id. The result is
                // treated as a list of PersistedEvent.
                val events = DatabaseCalls.perform(dao.database, true, false, query) as List<*>
                val linkedList = LinkedList<Long>()
                val result = LinkedList<String?>()
                // Keeps only events whose device context differs from the current device id.
                // Events from this device stay in the database.
                val remainingList = events.filter { deviceIds.deviceId() != extractDeviceContext(it as PersistedEvent) }
                for (item in remainingList) {
                    val cloneId = item as PersistedEvent
                    linkedList.add(cloneId.id)
                    result.add(cloneId.eventName)
                }
                // Example: 1,200 selected events increment TOO_MANY_CLONED_EVENTS once, and all
                // 1,200 ids still go to the delete task. The counter only records the size; it
                // does not cap it.
                if (linkedList.size > 999) {
                    (listener as EventCounter).increment(CounterKey.TOO_MANY_CLONED_EVENTS)
                }
                val storeListener = dataSource as EventStoreListener
                // Ids and event names are passed as two parallel lists built in the same loop, so
                // position i in each refers to the same event.
                val task = DaoTask(dao, linkedList, result, storeListener, 7)
                DatabaseCalls.perform(dao.database, false, true, task)
            }
        } catch (err: Exception) {
            (logger as ErrorReporter).report("Error when trying to delete cloned events", err)
        }
    }

    /**
     * Returns the stored deviceContext when there is one. Otherwise it parses the serialized
     * contexts and takes the device id from the first fragment named context_device_android. It
     * returns "" when that fragment is absent, when its data cannot be parsed, or when the id is
     * null.
     */
    fun extractDeviceContext(event: PersistedEvent): String {
        val ctx = event.deviceContext
        if (ctx != null) {
            return ctx
        }
        // A contexts parse failure is reported and replaced with the default container. That
        // container has no fragments, so the method then returns "".
        val container = try {
            FragmentsContainer.parseFrom(event.contextBytes)
        } catch (e: InvalidProtocolBufferException) {
            (logger as ErrorReporter).report("Error in parsing contexts.", e)
            FragmentsContainer.getDefaultInstance()
        }
        val device: Fragment? = container.fragmentsList.firstOrNull {
            it.name == "context_device_android"
        }
        if (device == null) {
            return ""
        }
        return try {
            DeviceAndroid.parseFrom(device.data).deviceId ?: ""
        } catch (ignored: InvalidProtocolBufferException) {
            ""
        }
    }

    /**
     * Builds the analytics event for a comment row. The row's path segment carries the uri and
     * position, the event data carries the index and id, and the sender comes from the tracker
     * held in logger.
     */
    fun createCommentRowEvent(position: Int, uri: String?, index: Int, id: String): CommentRowEvent {
        val boxedPosition: Int? = position
        val builder = (episodeId as PageContext).factory.newPathBuilder()
        val segment = PathSegment("episode_comments_row", null, uri, boxedPosition, null)
        (builder.segments as ArrayList<Any?>).add(segment)
        // The built element is marked non-root, then placed as the only element of a new
        // ElementPath.
        builder.isRoot = false
        val element = builder.build()
        val emptyPath = ElementPath.EMPTY
        val elements = ArrayList<Any?>()
        elements.addAll(emptyList())
        elements.add(element)
        val path = ElementPath(elements)
        val tracker = logger as EventTrackerHolder
        val boxedIndex: Int? = index
        val data = CompositeHelper(boxedIndex, id, path)
        val sender = tracker.sender as EventSender
        return CommentRowEvent(id, sender, data)
    }

    // ─── Utilities ───

    suspend fun fetchCommentsByFilter(pageToken: String?, filter: PrimaryFilter): Any? {
        // The three named filters ask for both root comments and replies. Any other PrimaryFilter
        // value asks for root comments only. Example: NEEDS_REVIEW lists roots and replies for
        // this episode from pageToken.
        val result = when (filter) {
            PrimaryFilter.LIST_COMMENT_PRIMARY_FILTER_PUBLISHED,
            PrimaryFilter.LIST_COMMENT_PRIMARY_FILTER_NEEDS_REVIEW,
            PrimaryFilter.LIST_COMMENT_PRIMARY_FILTER_BLOCKED -> {
                val filters = listOf(filter)
                val types = listOf(
                    CommentType.LIST_COMMENT_TYPE_FILTER_ROOT,
                    CommentType.LIST_COMMENT_TYPE_FILTER_REPLY
                )
                (repository as CommentsRepository).listComments(episodeId as String, pageToken, filters, types)
            }
            else -> {
                val filters = listOf(filter)
                val types = listOf(CommentType.LIST_COMMENT_TYPE_FILTER_ROOT)
                (repository as CommentsRepository).listComments(episodeId as String, pageToken, filters, types)
            }
        }
        return result
    }

    /**
     * Adds event only when it has a timeline. The new timeline is used if it still contains the
     * event's period. Otherwise the timeline recorded for the event in the previous map is used,
     * and if there is none the event is dropped. A null event is ignored.
     */
    fun addPositionIfVisible(f: PropertyPositionBuilder, event: ProgressData?, jt: Timeline) {
        if (event == null) {
            return
        }
        if (jt.indexOfPeriod(event.periodUid) != -1) {
            f.put(event, jt)
            return
        }
        // episodeId still holds the previous call's map here, because rebuildTimelines replaces it
        // only after all additions.
        val timeline = (episodeId as FrozenMap<*, *>)[event] as Timeline?
        if (timeline != null) {
            f.put(event, timeline)
        }
    }

    /**
     * With an empty queue, the entries in listener, scheduler and logger are considered, each
     * distinct value once. Example: listener == scheduler == A and logger == B adds A once and B
     * once. With a non-empty queue, every queued entry is added, plus logger if the queue does not
     * hold it.
     */
    fun rebuildTimelines(timeline: Timeline) {
        val builder = PropertyPositionBuilder(4)
        val queue = dataSource as FrozenList<*>
        if (queue.isEmpty()) {
            addPositionIfVisible(builder, listener as ProgressData?, timeline)
            if ((scheduler as ProgressData?) != (listener as ProgressData?)) {
                addPositionIfVisible(builder, scheduler as ProgressData?, timeline)
            }
            if ((logger as ProgressData?) != (listener as ProgressData?) && (logger as ProgressData?) != (scheduler as ProgressData?)) {
                addPositionIfVisible(builder, logger as ProgressData?, timeline)
            }
        } else {
            for (i in 0 until queue.size) {
                addPositionIfVisible(builder, queue[i] as ProgressData, timeline)
            }
            if (!queue.contains(logger as ProgressData?)) {
                addPositionIfVisible(builder, logger as ProgressData?, timeline)
            }
        }
        // The new map replaces the old one. Entries not re-added in this pass are gone from it.
        episodeId = builder.build()
    }

    fun getAnnotationsForKey(
        valueContainer: ValueContainer,
        key: MemberSignature,
        f: Boolean = false,
        f2: Boolean = false,
        bl: Boolean? = null,
        f3: Boolean = false
    ): List<Any?> {
        // Looks the class up with the given flags. If that fails and the container is
        // DeviceMetadata backed by a reflection descriptor, it uses that descriptor's class. It
        // then reads the key from the class's member storage, and returns the shared empty list
        // when no class or no entry is found.
        val version = this.scheduler as MetadataVersion
        var classDesc: ReflectedClass? =
            ClassSearch.findFor(valueContainer, f, f2, bl, f3, this.repository as ClassFileFinder, version)
        if (classDesc == null) {
            classDesc = if (valueContainer is DeviceMetadata) {
                val source = valueContainer.source as TypeSafeKeyValue
                (source as? ReflectionDescriptor)?.kotlinClass
            } else {
                null
            }
        }
        val empty = emptyList<Any?>()
        if (classDesc != null) {
            val storage = (dataSource as MemoizedLookup).invoke(classDesc) as MemberStorage
            val list = storage.memberAnnotations[key] as List<Any?>?
            if (list != null) {
                return list
            }
        }
        return empty
    }

    /**
     * True only for a nested class whose short name is "Container", that the finder can load, and
     * that carries an annotation whose class id is the repeatable-container id.
     */
    fun isRepeatableContainer(classId: ClassIdentifier): Boolean {
        if (classId.outerClassId() != null && classId.shortClassName().asString() == "Container") {
            val version = scheduler as MetadataVersion
            val klass = KotlinClassLookup.find(repository as ClassFileFinder, classId, version)
            if (klass != null) {
                val specialAnnotations = SpecialAnnotations.ALL
                val declaredAnnotations = klass.klass.declaredAnnotations
                var found = false
                for (annotation in declaredAnnotations) {
                    if (ReflectClassIds.classIdOf(annotation.annotationClass.java) == JvmAnnotationIds.REPEATABLE_CONTAINER) {
                        found = true
                    }
                }
                if (found) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Special annotations return null, so callers such as loadClassAnnotations skip walking them.
     * Any other annotation gets a visitor that appends to result, with the class descriptor
     * resolved in the module and missing classes handled by logger.
     */
    fun loadAnnotationIfNotSpecial(classId: ClassIdentifier, source: AnnotationSource, result: MutableList<Any?>): AnnotationArgumentVisitor? {
        if (SpecialAnnotations.ALL.contains(classId)) {
            return null
        }
        val descriptor = DescriptorLookups.findClass(episodeId as ModuleInfo, classId, logger as MissingClasses)
        return AnnotationArgumentVisitor(this, descriptor, classId, result, source)
    }

    /**
     * Finds the property's class with both field flags set. The signature's requireField flag is
     * true only when the class's metadata version is at least the threshold. The value is looked
     * up in the class's member storage, and null is returned if any step finds nothing.
     */
    fun loadConstantValue(
        container: ValueContainer,
        property: ProtoProperty,
        kindIndex: Int,
        expectedType: KotlinTypeRef,
        lookup: (Any?, MemberSignature) -> Any?
    ): Any? {
        val isConst = ProtoFlags.IS_CONST.get(property.flags)
        val movedFromCompanion = JvmProtoSignatures.isMovedFromInterfaceCompanion(property)
        val version = scheduler as MetadataVersion
        var klass: ReflectedClass? =
            ClassSearch.findFor(container, true, true, isConst, movedFromCompanion, repository as ClassFileFinder, version)
        if (klass == null) {
            klass = if (container is DeviceMetadata) {
                val source = container.source as TypeSafeKeyValue
                (source as? ReflectionDescriptor)?.kotlinClass
            } else {
                null
            }
        }
        if (klass != null) {
            val classVersion: BinaryVersion = klass.header.metadataVersion as MetadataVersion
            val threshold = MetadataVersions.THRESHOLD
            val minor = threshold.minor
            val patch = threshold.patch
            val atLeast = classVersion.isAtLeast(threshold.major, minor, patch)
            val types = container.typeTable as TypeTable
            val signature = callableSignature(property, container.nameTable as NameTable, types, kindIndex, atLeast)
            if (signature != null) {
                val value = lookup((dataSource as MemoizedLookup).invoke(klass), signature)
                if (value != null) {
                    // When the expected type is unsigned, byte, short, int and long constants are
                    // wrapped in UnsignedValue of the same width; other constants are returned
                    // unchanged. Example: an IntConstant of 5 for an unsigned expected type
                    // becomes UnsignedValue(5).
                    if (UnsignedTypes.isUnsigned(expectedType)) {
                        val constant = value as ConstantValue
                        if (constant is ByteConstant) {
                            return UnsignedValue((constant.value as Number).toByte())
                        }
                        if (constant is ShortConstant) {
                            return UnsignedValue((constant.value as Number).toShort())
                        }
                        if (constant is IntConstant) {
                            return UnsignedValue((constant.value as Number).toInt())
                        }
                        if (constant is LongConstant) {
                            return UnsignedValue((constant.value as Number).toLong())
                        }
                    }
                    return value
                }
            }
        }
        return null
    }

    /**
     * kindIndex 1 reads the signature with mask 40 and searches with the second field flag false.
     * Any other kind reads it with mask 48 and the flag true. In both cases a missing signature
     * gives an empty list.
     */
    fun loadPropertyAnnotations(container: ValueContainer, property: ProtoProperty, kindIndex: Int): List<Any?> {
        val isConst = ProtoFlags.IS_CONST.get(property.flags)
        val movedFromCompanion = JvmProtoSignatures.isMovedFromInterfaceCompanion(property)
        val empty = emptyList<Any?>()
        val types = container.typeTable as TypeTable
        val names = container.nameTable as NameTable
        if (kindIndex == 1) {
            val signature = PropertySignatures.signatureMasked(property, names, types, 40)
            if (signature != null) {
                return getAnnotationsForKey(container, signature, true, false, isConst, movedFromCompanion)
            }
        } else {
            val signature = PropertySignatures.signatureMasked(property, names, types, 48)
            // Kind 3 selects the delegate field, kind 2 the plain backing field.
            if (signature != null && signature.signature.endsWith("\$delegate") == (kindIndex == 3)) {
                return getAnnotationsForKey(container, signature, true, true, isConst, movedFromCompanion)
            }
        }
        return empty
    }

    /**
     * Takes the type's annotation extension and deserializes each entry with the CompositeHelper
     * in listener, keeping the extension's order.
     */
    override fun loadTypeAnnotations(type: ProtoType, names: NameTable): ArrayList<Any?> {
        val annotations = type.extension(JvmExtensions.TYPE_ANNOTATION) as Iterable<ProtoAnnotation>
        return annotations.mapTo(ArrayList()) { (listener as CompositeHelper).deserializeAnnotation(it, names) }
    }

    override fun loadExtensionReceiverParameterAnnotations(container: ValueContainer, proto: ProtoMessage, kindIndex: Int): List<Any?> {
        val types = container.typeTable as TypeTable
        val signature = callableSignature(proto, container.nameTable as NameTable, types, kindIndex, false)
        if (signature != null) {
            return getAnnotationsForKey(container, MemberSignature("${signature.signature}@0"))
        }
        return emptyList()
    }

    /**
     * Property calls (kindIndex 2) are redirected to the property path with kind 1. Every other
     * callable uses its own signature, and gets an empty list when there is none.
     */
    override fun loadCallableAnnotations(container: ValueContainer, proto: ProtoMessage, kindIndex: Int): List<Any?> {
        if (kindIndex == 2) {
            return loadPropertyAnnotations(container, proto as ProtoProperty, 1)
        }
        val types = container.typeTable as TypeTable
        val signature = callableSignature(proto, container.nameTable as NameTable, types, kindIndex, false)
            ?: return emptyList()
        return getAnnotationsForKey(container, signature)
    }

    /**
     * kindIndex 3 is passed through to callableSignature, where it picks the property's setter
     * signature when the setter's presence bit is set.
     */
    override fun loadAnnotationDefaultValue(container: ValueContainer, property: ProtoProperty, expectedType: KotlinTypeRef): Any? {
        return loadConstantValue(container, property, 3, expectedType, StorageLookups.DEFAULT_VALUE)
    }

    override fun loadTypeParameterAnnotations(parameter: ProtoTypeParameter, names: NameTable): ArrayList<Any?> {
        val annotations = parameter.extension(JvmExtensions.TYPE_PARAMETER_ANNOTATION) as Iterable<ProtoAnnotation>
        return annotations.mapTo(ArrayList()) { (listener as CompositeHelper).deserializeAnnotation(it, names) }
    }

    /**
     * The key is the entry's name from the name table, "#", then the descriptor mapped from the
     * containing class id. The cast means container must be DeviceMetadata.
     */
    override fun loadEnumEntryAnnotations(container: ValueContainer, entry: ProtoEnumEntry): List<Any?> {
        val nameIndex = entry.nameIndex
        val name = (container.nameTable as NameTable).string(nameIndex)
        val descriptor = ClassDescriptorMapper.mapClass((container as DeviceMetadata).classId.asString())
        return getAnnotationsForKey(container, MemberSignature("$name#$descriptor"))
    }

    override fun loadPropertyBackingFieldAnnotations(container: ValueContainer, property: ProtoProperty): List<Any?> {
        return loadPropertyAnnotations(container, property, 2)
    }

    override fun loadValueParameterAnnotations(
        container: ValueContainer,
        callable: ProtoMessage,
        kindIndex: Int,
        parameterIndex: Int,
        parameter: ProtoValueParameter
    ): List<Any?> {
        val types = container.typeTable as TypeTable
        val names = container.nameTable as NameTable
        var offset = 0
        val signature = callableSignature(callable, names, types, kindIndex, false)
        if (signature != null) {
            if (callable is ProtoFunction) {
                val bits = callable.presenceBits
                if ((bits and 0x20) == 32 || (bits and 0x40) == 64) {
                    offset = 1
                }
            } else if (callable is ProtoProperty) {
                val bits = callable.presenceBits
                if ((bits and 0x20) == 32 || (bits and 0x40) == 64) {
                    offset = 1
                }
            } else {
                if (callable !is ProtoConstructor) {
                    throw UnsupportedOperationException("Unsupported message: " + callable.javaClass.toString())
                }
                val classContainer = container as DeviceMetadata
                if (classContainer.kind == ProtoClassKind.ENUM_CLASS) {
                    offset = 2
                } else if (classContainer.isInner) {
                    offset = 1
                }
            }
            val index = parameterIndex + offset
            return getAnnotationsForKey(container, MemberSignature(signature.signature + "@" + index))
        }
        return emptyList()
    }

    /**
     * Throws when the container has no reflection-backed class. Otherwise it walks each declared
     * annotation that is not special into a new list, in declaration order.
     */
    override fun loadClassAnnotations(container: DeviceMetadata): ArrayList<Any?> {
        val source = container.source as TypeSafeKeyValue
        val descriptor = if (source is ReflectionDescriptor) source else null
        val klass = descriptor?.kotlinClass
            ?: throw IllegalStateException("Class for loading annotations is not found: " + container.classId.asSingleFqName())
        val list = ArrayList<Any?>(1)
        val declaredAnnotations = klass.klass.declaredAnnotations
        for (annotation in declaredAnnotations) {
            val annotationClass = annotation.annotationClass.java
            val visitor = loadAnnotationIfNotSpecial(ReflectClassIds.classIdOf(annotationClass), AnnotationSource(annotation), list)
            if (visitor != null) {
                AnnotationWalker.walk(visitor, annotation, annotationClass)
            }
        }
        return list
    }

    override fun loadPropertyConstant(container: ValueContainer, property: ProtoProperty, expectedType: KotlinTypeRef): Any? {
        // kindIndex 2 makes callableSignature pick the getter signature when its presence bit is
        // set.
        return loadConstantValue(container, property, 2, expectedType, StorageLookups.PROPERTY_CONSTANT)
    }

    override fun loadPropertyDelegateFieldAnnotations(container: ValueContainer, property: ProtoProperty): List<Any?> {
        // Kind 3 makes loadPropertyAnnotations accept only a signature ending in $delegate.
        return loadPropertyAnnotations(container, property, 3)
    }

    /**
     * Maps an AppCompat drawable to its tint list. Most drawables map to a color resource loaded
     * at the end. The switch thumb and button shapes build their lists in code and return early.
     * Unknown drawables return null.
     */
    fun createTintInflater(context: Context, resId: Int): ColorStateList? {
        val colorResId = when (resId) {
            R.drawable.abc_edit_text_material -> R.color.abc_tint_edittext
            R.drawable.abc_switch_track_mtrl_alpha -> R.color.abc_tint_switch_track
            R.drawable.abc_switch_thumb_material -> {
                // The switch-thumb list has three specs in order: disabled, checked, default. A
                // stateful theme thumb list supplies the disabled and default colors; otherwise
                // they come from theme attributes. Checked always uses colorControlActivated.
                val states = arrayOfNulls<IntArray>(3)
                val colors = IntArray(3)
                val thumbColors = ThemeColors.themeColorList(context, R.attr.colorSwitchThumbNormal)
                if (thumbColors == null || !thumbColors.isStateful) {
                    states[0] = ThemeColors.DISABLED_STATES
                    colors[0] = ThemeColors.disabledThemeColor(context, R.attr.colorSwitchThumbNormal)
                    states[1] = ThemeColors.CHECKED_STATES
                    colors[1] = ThemeColors.themeColor(context, R.attr.colorControlActivated)
                    states[2] = ThemeColors.EMPTY_STATES
                    colors[2] = ThemeColors.themeColor(context, R.attr.colorSwitchThumbNormal)
                } else {
                    states[0] = ThemeColors.DISABLED_STATES
                    colors[0] = thumbColors.getColorForState(states[0], 0)
                    states[1] = ThemeColors.CHECKED_STATES
                    colors[1] = ThemeColors.themeColor(context, R.attr.colorControlActivated)
                    states[2] = ThemeColors.EMPTY_STATES
                    colors[2] = thumbColors.getDefaultColor()
                }
                return ColorStateList(states, colors)
            }
            R.drawable.abc_btn_default_mtrl_shape ->
                return buttonTintList(context, ThemeColors.themeColor(context, R.attr.colorButtonNormal))
            R.drawable.abc_btn_borderless_material -> return buttonTintList(context, 0)
            R.drawable.abc_btn_colored_material -> return buttonTintList(context, ThemeColors.themeColor(context, R.attr.colorAccent))
            R.drawable.abc_spinner_mtrl_am_alpha, R.drawable.abc_spinner_textfield_background_material -> R.color.abc_tint_spinner
            else -> {
                // Checked in this order: the array in dataSource, then listener, then scheduler. A
                // resId in two arrays takes the earlier match.
                if (containsInt(this.dataSource as IntArray, resId)) {
                    return ThemeColors.themeColorList(context, R.attr.colorControlNormal)
                }
                if (containsInt(this.listener as IntArray, resId)) R.color.abc_tint_default
                else if (containsInt(this.scheduler as IntArray, resId)) R.color.abc_tint_btn_checkable
                else if (resId == R.drawable.abc_seekbar_thumb_material) R.color.abc_tint_seek_thumb
                else return null
            }
        }
        return ColorLists.load(context, colorResId)
    }

    companion object {
        @JvmStatic
        fun matchesSelection(
            item: ProgressData,
            mediaId: Any?,
            isPlaying: Boolean,
            nextIndex: Int,
            delta: Int,
            currentIndex: Int
        ): Boolean {
            // The uid must match first. While an ad plays, the item must be at the same ad group
            // and index in group. Otherwise it must be a content item (adGroupIndex -1) whose next
            // ad group equals currentIndex. Example: isPlaying false, adGroupIndex -1,
            // nextAdGroupIndex 2 and currentIndex 2 gives true.
            if (item.periodUid != mediaId) {
                return false
            }
            val adGroupIndex = item.adGroupIndex
            return isPlaying && adGroupIndex == nextIndex && item.adIndexInAdGroup == delta ||
                !isPlaying && adGroupIndex == -1 && item.nextAdGroupIndex == currentIndex
        }

        @JvmStatic
        fun findPlayingPeriod(player: PlayerState, queue: FrozenList<*>, playingPeriod: ProgressData?, period: TimelinePeriod): ProgressData? {
            // An empty timeline gives a null uid, so only entries whose periodUid is null can
            // match.
            val timeline = player.currentTimeline()
            val periodIndex = player.currentPeriodIndex()
            val periodUid: Any? = if (timeline.isEmpty()) null else timeline.uidOfPeriod(periodIndex)
            // The content position is converted from milliseconds to microseconds and made
            // relative to the period by subtracting its offset in the window before the next ad
            // group is found. While an ad plays, -1 is used.
            val adGroupIndex = if (!player.isPlayingAd() && !timeline.isEmpty()) {
                timeline.period(periodIndex, period, false)
                    .adGroupIndexAfterPositionUs(TimeUnits.msToUs(player.contentPosition()) - period.positionInWindowUs)
            } else {
                -1
            }
            // The first matching queued entry wins. playingPeriod is tried only when the queue is
            // empty.
            for (i in 0 until queue.size) {
                val candidate = queue[i] as ProgressData
                if (matchesSelection(candidate, periodUid, player.isPlayingAd(), player.currentAdGroupIndex(), player.currentAdIndexInAdGroup(), adGroupIndex)) {
                    return candidate
                }
            }
            if (queue.isEmpty() && playingPeriod != null &&
                matchesSelection(playingPeriod, periodUid, player.isPlayingAd(), player.currentAdGroupIndex(), player.currentAdIndexInAdGroup(), adGroupIndex)
            ) {
                return playingPeriod
            }
            return null
        }

        @JvmStatic
        fun callableSignature(proto: ProtoMessage, names: NameTable, types: TypeTable, kindIndex: Int, requireField: Boolean): MemberSignature? {
            // Constructors and functions use their JVM signature when present. Properties need the
            // property-signature extension. After ordinalOf, kind 1 gives the field signature,
            // kind 2 the getter only if bit 4 is set, and kind 3 the setter only if bit 8 is set.
            // Every other case gives null.
            if (proto is ProtoConstructor) {
                val registry = JvmProtoSignatures.EXTENSION_REGISTRY
                val jvmSignature = JvmProtoSignatures.constructorSignature(proto, names, types)
                if (jvmSignature != null) {
                    return SignatureFactory.fromJvm(jvmSignature)
                }
            } else if (proto is ProtoFunction) {
                val registry = JvmProtoSignatures.EXTENSION_REGISTRY
                val jvmSignature = JvmProtoSignatures.functionSignature(proto, names, types)
                if (jvmSignature != null) {
                    return SignatureFactory.fromJvm(jvmSignature)
                }
            } else if (proto is ProtoProperty) {
                val propertySignature = ProtoExtensions.extensionOrNull(proto, JvmExtensions.PROPERTY_SIGNATURE) as JvmPropertySig?
                if (propertySignature != null) {
                    val kind = KindIndex.ordinalOf(kindIndex)
                    if (kind == 1) {
                        return PropertySignatures.signature(proto, names, types, true, true, requireField)
                    }
                    if (kind == 2) {
                        if ((propertySignature.presenceBits and 4) == 4) {
                            val getter = propertySignature.getter
                            val name = names.string(getter.nameIndex)
                            val desc = names.string(getter.descIndex)
                            return MemberSignature(name + desc)
                        }
                        return null
                    }
                    if (kind == 3) {
                        if ((propertySignature.presenceBits and 8) == 8) {
                            val setter = propertySignature.setter
                            val name = names.string(setter.nameIndex)
                            val desc = names.string(setter.descIndex)
                            return MemberSignature(name + desc)
                        }
                        return null
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun logError(th: Throwable) {
            val tree = Logs.tree
            // The tag is set on the shared tree right before the error call, so the error is
            // logged under this handler's tag.
            tree.tag("EpisodeCommentsEffectHandler")
            tree.error(th)
        }

        @JvmStatic
        fun logIfError(result: ApiResult) {
            // Only ErrorResult is logged. Success and any other result pass silently.
            if (result is ErrorResult) {
                logError(result.error)
            }
        }

        /**
         * Four specs in order: disabled, pressed, focused, default. ColorStateList uses the first
         * spec that matches a state, so the disabled color wins even while pressed. Pressed and
         * focused both use the control-highlight color composited with colorAccent.
         */
        @JvmStatic
        fun buttonTintList(context: Context, colorAccent: Int): ColorStateList {
            val colors = IntArray(4)
            val highlightColor = ThemeColors.themeColor(context, R.attr.colorControlHighlight)
            colors[0] = ThemeColors.disabledThemeColor(context, R.attr.colorButtonNormal)
            val states = arrayOfNulls<IntArray>(4)
            states[0] = ThemeColors.DISABLED_STATES
            states[1] = ThemeColors.PRESSED_STATES
            colors[1] = ColorBlend.composite(highlightColor, colorAccent)
            states[2] = ThemeColors.FOCUSED_STATES
            colors[2] = ColorBlend.composite(highlightColor, colorAccent)
            states[3] = ThemeColors.EMPTY_STATES
            colors[3] = colorAccent
            return ColorStateList(states, colors)
        }

        @JvmStatic
        fun tintDrawable(
            drawable: Drawable,
            y: Int,
            mode: PorterDuff.Mode?
        ) {
            val checkedStates = DrawableStateSets.CHECKED
            // mutate() gives this drawable its own state, so the filter does not tint other
            // drawables that share the same resource. A null mode falls back to the default mode.
            drawable.mutate().setColorFilter(
                TintFilters.porterDuffFilter(y, mode ?: TintFilters.DEFAULT_MODE)
            )
        }

        @JvmStatic
        fun createRatingDrawable(
            drawableCache: TintResourceCache,
            context: Context,
            starTextSize: Int
        ): LayerDrawable {
            val resources = context.resources
            // starTextSize is a dimension resource id. Its pixel size sets both the width and the
            // height of every star bitmap.
            val textSize = resources.getDimensionPixelSize(starTextSize)
            val drawable = drawableCache.getDrawable(context, R.drawable.abc_star_black_48dp)
            val drawable2 = drawableCache.getDrawable(context, R.drawable.abc_star_half_black_48dp)

            val fullStar: BitmapDrawable
            val filledStar: BitmapDrawable
            // A drawable that is already a BitmapDrawable of exactly the target size is reused.
            // Any other drawable is drawn into a new ARGB_8888 bitmap of that size.
            if (drawable is BitmapDrawable && drawable.intrinsicWidth == textSize && drawable.intrinsicHeight == textSize) {
                fullStar = drawable
                filledStar = BitmapDrawable(fullStar.bitmap)
            } else {
                val bitmap = Bitmap.createBitmap(textSize, textSize, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                drawable.setBounds(0, 0, textSize, textSize)
                drawable.draw(canvas)
                fullStar = BitmapDrawable(bitmap)
                filledStar = BitmapDrawable(bitmap)
            }

            // Only the progress layer repeats horizontally, so one star bitmap tiles across the
            // bar's width. It has its own BitmapDrawable, so the background layer is not tiled.
            filledStar.setTileModeX(Shader.TileMode.REPEAT)

            val halfStar = if (drawable2 is BitmapDrawable && drawable2.intrinsicWidth == textSize && drawable2.intrinsicHeight == textSize) {
                drawable2
            } else {
                val bitmap = Bitmap.createBitmap(textSize, textSize, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                drawable2.setBounds(0, 0, textSize, textSize)
                drawable2.draw(canvas)
                BitmapDrawable(bitmap)
            }

            val layerDrawable = LayerDrawable(
                arrayOf<Drawable>(
                    fullStar,
                    halfStar,
                    filledStar
                )
            )
            // The ids let a progress bar find its background, secondary and primary progress
            // layers, in the same order as the array above.
            layerDrawable.setId(0, android.R.id.background)
            layerDrawable.setId(1, android.R.id.secondaryProgress)
            layerDrawable.setId(2, android.R.id.progress)
            return layerDrawable
        }
    }


    /**
     * Makes at most two insert attempts, and only SQLiteReadOnlyDatabaseException triggers the
     * second. Thread.yield lets other threads run before the retry. Any other error, or a second
     * read-only error, reaches the caller.
     */
    fun insertClonedEventWithRetry(
        organizationId: String,
        payload: ByteArray,
        contexts: ByteArray,
        persisted: Boolean,
        cloneIdentifier: String,
        bitset: Long
    ) {
        try {
            this.insertClonedEvent(organizationId, payload, contexts, persisted, cloneIdentifier, bitset)
        } catch (e: SQLiteReadOnlyDatabaseException) {
            // Retry once after a read-only database error.
            Thread.yield()
            this.insertClonedEvent(organizationId, payload, contexts, persisted, cloneIdentifier, bitset)
        }
    }
}
