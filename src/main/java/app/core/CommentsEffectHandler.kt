/*
 * Turns comment-moderation requests into calls on a comments repository and maps each outcome to a
 * result event, logging every error result through the companion helpers. Most handlers convert an
 * enum ordinal into a repository filter, call the repository, and return a success object on
 * ApiSuccess or a fallback otherwise. The deletion handlers share one chain: fetchEpisodeComments
 * picks either fetchComments or checkCommentState, and callers read the state and marker from the
 * ComposeResult it returns. The fields are untyped and each method casts them to the type it
 * needs, so a method only works on an instance whose constructor stored that type.
 */
package app.core

import com.spotify.s4p.commentsrepository.model.CommentsEnabledResponse
import com.spotify.s4p.commentsrepository.model.ListShowCommentsResponse
import com.spotify.s4p.commentsrepository.model.ShowHasUnreadCommentsResponse
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.CancellationException

// The fields are shared by the constructors below; each constructor gives them its own meaning.
class CommentsEffectHandler : EffectRouter {
    /**
     * The request handlers cast this to CommentsRepository. Other constructors store an
     * EventSource, Request, ChangeListener or ExtractorFactory here, and on such an instance those
     * casts throw ClassCastException.
     */
    val repository: Any?
    val cache: Any?
    var listener: Any? = null
    /**
     * dispatchEvent and notifySubscriber cast this to EffectContext, and fetchUserProfile casts it
     * to ProfileDispatcher. Every constructor assigns it.
     */
    var store: Any? = null
    /**
     * Only the two constructors that take a Dispatcher assign it; otherwise it stays null.
     */
    var factory: Any? = null
    /**
     * Taken from the constructor argument where one exists. The EventSource constructor sets
     * false, the ExtractorFactory constructor sets true, and the ChangeListener constructor keeps
     * the default false.
     */
    var enabled: Boolean = false

    /**
     * Stores the context that dispatchEvent and notifySubscriber cast store to, and the key that
     * notifySubscriber looks up in cache.
     */
    constructor(store: EffectContext, source: EventSource, key: SubscriberKey) {
        this.store = store
        listener = null
        factory = null
        enabled = false
        this.repository = source
        this.cache = key
    }

    companion object {
        /**
         * Needs-review and blocked listings ask for both root comments and replies; every other
         * primary filter, for example PUBLISHED, asks for root comments only.
         */
        @JvmStatic
        fun filtersFor(primaryFilter: PrimaryFilter): List<ReplyFilter> {
            return when (primaryFilter) {
                PrimaryFilter.LIST_COMMENT_PRIMARY_FILTER_NEEDS_REVIEW,
                PrimaryFilter.LIST_COMMENT_PRIMARY_FILTER_BLOCKED -> listOf(ReplyFilter.LIST_COMMENT_TYPE_FILTER_ROOT, ReplyFilter.LIST_COMMENT_TYPE_FILTER_REPLY)
                else -> Collections.singletonList(ReplyFilter.LIST_COMMENT_TYPE_FILTER_ROOT)
            }
        }

        @JvmStatic
        fun logError(e: Throwable) {
            val logger = AppLog.logger
            // The tag is set on the shared logger before each error, so the message is logged
            // under this handler's name.
            logger.tag("CommentsEffectHandler")
            logger.error("Error fetching comments", e)
        }

        /**
         * Only ErrorResult is logged. Successes and any other ApiResult subtype pass silently, so
         * callers can route every result through here without checking it first.
         */
        @JvmStatic
        fun logErrorResult(result: ApiResult) {
            if (result is ErrorResult) {
                logError(result.error)
            }
        }
    }

    /**
     * Posts the notification to the context's handler instead of calling notifySubscriber
     * directly, so the subscriber is reached later, not inside the caller's frame.
     */
    override fun dispatchEvent(event: CommentEvents) {
        (this.store as EffectContext).handler.post { notifySubscriber(event) }
    }

    /**
     * Errors are logged before mapping. On ApiSuccess the state pairs episodeUri with the title,
     * and the marker carries both URIs. Any other result gives None with NoneMarker, which callers
     * use to recognise a failed call on this path.
     */
    suspend fun fetchComments(
        showUri: String,
        episodeUri: String,
        deleteFilter: DeleteCommentFilter,
        episodeTitle: String?
    ): ComposeResult {
        val result = (this.repository as CommentsRepository).sendCommentRequest(episodeUri, deleteFilter, showUri)
        logErrorResult(result)
        return if (result is ApiSuccess) {
            ComposeResult(DetailPair(episodeUri, episodeTitle), ItemMarker(episodeUri, showUri))
        } else {
            ComposeResult(None, NoneMarker)
        }
    }

    /**
     * A non-null episodeUri runs the fetchComments path, which yields both a state and a marker. A
     * null one runs only checkCommentState and leaves the marker null, and that null is how
     * callers tell the two paths apart.
     */
    suspend fun fetchEpisodeComments(
        showUri: String,
        episodeUri: String?,
        deleteFilter: DeleteCommentFilter,
        episodeTitle: String?
    ): ComposeResult {
        if (episodeUri != null) {
            return fetchComments(episodeUri, showUri, deleteFilter, episodeTitle)
        }
        val state = checkCommentState(showUri, deleteFilter, episodeTitle)
        return ComposeResult(state, null)
    }

    /**
     * Sends the same request with no third argument. The result is DetailPair on ApiSuccess and
     * None otherwise; there is no marker.
     */
    suspend fun checkCommentState(
        episodeUri: String,
        deleteFilter: DeleteCommentFilter,
        episodeTitle: String?
    ): SuccessState {
        val result = (this.repository as CommentsRepository).sendCommentRequest(episodeUri, deleteFilter, null)
        logErrorResult(result)
        return when (result) {
            is ApiSuccess -> DetailPair(episodeUri, episodeTitle)
            else -> None
        }
    }

    /**
     * Kind ordinals 0, 1 and 2 map to the published, needs-review and blocked delete filters. Any
     * other ordinal throws and is caught. A failed repository call gives NoneMarker and therefore
     * DeletionFailed(true), while any thrown exception gives DeletionFailed(false), so the flag
     * separates a rejected call from an exception.
     */
    suspend fun handleCommentDeletion(request: CommentDeletion): Any {
        return try {
            val deleteCommentFilter = when (request.kind.ordinal) {
                0 -> DeleteCommentFilter.DELETE_COMMENT_FILTER_PUBLISHED
                1 -> DeleteCommentFilter.DELETE_COMMENT_FILTER_NEEDS_REVIEW
                2 -> DeleteCommentFilter.DELETE_COMMENT_FILTER_BLOCKED
                else -> throw NoWhenBranchMatchedException()
            }
            val result = fetchComments(request.showUri, request.uri, deleteCommentFilter, null)
            val marker = result.second
            if (marker is ItemMarker) {
                CommentDeleted(marker.commentUri, marker.value, request.subtitle)
            } else {
                DeletionFailed(true)
            }
        } catch (e: Throwable) {
            logError(e)
            DeletionFailed(false)
        }
    }

    /**
     * For example, a null parentUri takes the checkCommentState path. If that succeeds, the marker
     * is null, so DeleteResult gets a null parent. If it fails, the marker is null, so
     * ToggleResult(false). A failure on the fetchComments path leaves NoneMarker and gives
     * ToggleResult(true).
     */
    suspend fun handleDeleteCommentRequest(request: DeleteRequest): Any {
        return try {
            val filter = when (request.kind.ordinal) {
                0 -> DeleteCommentFilter.DELETE_COMMENT_FILTER_PUBLISHED
                1 -> DeleteCommentFilter.DELETE_COMMENT_FILTER_NEEDS_REVIEW
                2 -> DeleteCommentFilter.DELETE_COMMENT_FILTER_BLOCKED
                else -> throw NoWhenBranchMatchedException()
            }
            val result = fetchEpisodeComments(request.uri, request.parentUri, filter, request.label)
            val state = result.first
            val marker = result.second
            if (state is DetailPair) {
                val parentUri = if (marker is ItemMarker) marker.value else null
                DeleteResult(
                    state.first,
                    parentUri,
                    state.second ?: throw IllegalStateException("episodeUri should not be null when deleting a comment")
                )
            } else {
                ToggleResult(marker is NoneMarker)
            }
        } catch (e: Throwable) {
            logError(e)
            ToggleResult(false)
        }
    }

    /**
     * Always requests the published and needs-review pages. The unread secondary filter is added
     * only when request.enabled is true.
     */
    suspend fun loadCommentsTab(request: TabRequest): Any {
        val fallback = NoOp
        return try {
            val primaryFilters = listOf(
                PrimaryFilter.LIST_COMMENT_PRIMARY_FILTER_PUBLISHED,
                PrimaryFilter.LIST_COMMENT_PRIMARY_FILTER_NEEDS_REVIEW
            )
            val secondaryFilters: List<SecondaryFilter> = if (request.enabled) Collections.singletonList(SecondaryFilter.LIST_COMMENT_SECONDARY_FILTER_UNREAD) else emptyList<SecondaryFilter>()
            val refresh = request.refresh
            // Whatever runInScope returns is cast to a list of FetchResult and handed to
            // buildReportingState, which also decides the event returned.
            val commentsData = runInScope(TabFetchBlock(primaryFilters, this, secondaryFilters, refresh))
            @Suppress("UNCHECKED_CAST")
            buildReportingState(commentsData as List<FetchResult>, request.event)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the calling coroutine still cancels. Other exceptions
            // are logged under the runSuspendEffectCatching label and mapped to the fallback.
            throw e
        } catch (e: Exception) {
            AppLog.logger.error("runSuspendEffectCatching", e)
            fallback
        }
    }

    /**
     * A failed repository call and a thrown exception both end as ShowCommentsFailed carrying the
     * same mode, so the caller cannot tell them apart.
     */
    suspend fun loadShowComments(request: ShowRequest): Any {
        val fallback = ShowCommentsFailed(request.mode)
        return try {
            val primaryFilter = when (request.mode.ordinal) {
                0 -> PrimaryFilter.LIST_COMMENT_PRIMARY_FILTER_PUBLISHED
                1 -> PrimaryFilter.LIST_COMMENT_PRIMARY_FILTER_NEEDS_REVIEW
                2 -> PrimaryFilter.LIST_COMMENT_PRIMARY_FILTER_BLOCKED
                else -> throw NoWhenBranchMatchedException()
            }
            // Whether replies are included follows filtersFor. The unread filter is sent only when
            // request.unread is true.
            val result = (this.repository as CommentsRepository).fetchLatestComments(
                request.uri,
                primaryFilter,
                filtersFor(primaryFilter),
                if (request.unread) Collections.singletonList(SecondaryFilter.LIST_COMMENT_SECONDARY_FILTER_UNREAD) else emptyList<SecondaryFilter>(),
                true
            )
            logErrorResult(result)
            if (result is ApiSuccess) {
                CommentsPage(result.value as ListShowCommentsResponse, request.mode)
            } else {
                ShowCommentsFailed(request.mode)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLog.logger.error("runSuspendEffectCatching", e)
            fallback
        }
    }

    /**
     * The enabled flag comes from the response's areShowCommentsEnabled. An error result and any
     * throwable both give CommentsEnabledUnknown.
     */
    suspend fun fetchCommentsEnabled(request: EnabledRequest): Any {
        val fallback = CommentsEnabledUnknown
        return try {
            val result = (this.repository as CommentsRepository).getCommentsEnabled(request.enabled)
            logErrorResult(result)
            if (result is ApiSuccess) {
                CommentsEnabledState((result.value as CommentsEnabledResponse).areShowCommentsEnabled)
            } else {
                fallback
            }
        } catch (e: Throwable) {
            logError(e)
            fallback
        }
    }

    /**
     * Returns NoOp when request.user is not a UserInfo (null included) or when the dispatcher
     * returns null. store must be the ProfileDispatcher that the CommentsRepository constructor
     * builds.
     */
    suspend fun fetchUserProfile(request: ProfileRequest): Any {
        val user = request.user as? UserInfo ?: return NoOp
        val result = (this.store as ProfileDispatcher).dispatch(user.id as ProfileKey, user.token) as Profile?
        return if (result != null) ProfileLoaded(result) else NoOp
    }

    suspend fun fetchCommentsFilter(request: FilterRequest): Any {
        val fallback = FilterFailed
        return try {
            val primaryFilter = when (request.tab.ordinal) {
                0 -> PrimaryFilter.LIST_COMMENT_PRIMARY_FILTER_PUBLISHED
                1 -> PrimaryFilter.LIST_COMMENT_PRIMARY_FILTER_NEEDS_REVIEW
                2 -> PrimaryFilter.LIST_COMMENT_PRIMARY_FILTER_BLOCKED
                else -> throw NoWhenBranchMatchedException()
            }
            // Asks for the filters of the one primary filter chosen by the tab. On success only
            // the tab is echoed back; the response value is not read.
            val result = (this.repository as CommentsRepository).getFilters(Collections.singletonList(primaryFilter))
            logErrorResult(result)
            if (result is ApiSuccess) FilterLoaded(request.tab) else fallback
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLog.logger.error("runSuspendEffectCatching", e)
            fallback
        }
    }

    suspend fun fetchEpisodeUnread(request: EpisodeUnreadRequest): Any {
        val fallback = BlockedUnknown
        return try {
            val result = (this.repository as CommentsRepository).hasUnread(request.uri)
            logErrorResult(result)
            fallback
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLog.logger.error("runSuspendEffectCatching", e)
            fallback
        }
    }

    /**
     * request.enabled chooses between setting and clearing the flag. Both outcome events carry
     * showUri and enabled, so the receiver knows which change was attempted; only the success
     * event carries the label.
     */
    suspend fun fetchCommentsByMode(request: ModeRequest): Any {
        return try {
            val commentsRepository = this.repository as CommentsRepository
            val result = if (request.enabled) {
                commentsRepository.setCommentFlag(request.showUri)
            } else {
                commentsRepository.clearCommentFlag(request.showUri)
            }
            logErrorResult(result)
            if (result is ApiSuccess) {
                FlagUpdated(request.label, request.showUri, request.enabled)
            } else {
                FlagUpdateFailed(request.showUri, request.enabled)
            }
        } catch (e: Throwable) {
            logError(e)
            FlagUpdateFailed(request.showUri, request.enabled)
        }
    }

    /**
     * Success echoes the requested URI. An error result and any throwable both give BlockFailed.
     */
    suspend fun fetchBlockedComments(request: BlockedRequest): Any {
        val fallback = BlockFailed
        return try {
            val result = (this.repository as CommentsRepository).fetchBlocked(request.uri)
            logErrorResult(result)
            if (result is ApiSuccess) {
                BlockedLoaded(request.uri)
            } else {
                fallback
            }
        } catch (e: Throwable) {
            logError(e)
            fallback
        }
    }

    /**
     * Ordinals 0 to 4 map to the five reaction types; any other ordinal throws and is caught as a
     * failure. The failure event carries the original kind, not the mapped ReactionType.
     */
    suspend fun updateReaction(request: ReactionRequest): Any {
        return try {
            val reaction = when (request.kind.ordinal) {
                0 -> ReactionType.REACTION_LIKE
                1 -> ReactionType.REACTION_LAUGH
                2 -> ReactionType.REACTION_OPEN_MOUTH
                3 -> ReactionType.REACTION_SAD
                4 -> ReactionType.REACTION_DISLIKE
                else -> throw NoWhenBranchMatchedException()
            }
            val result =
                (this.repository as CommentsRepository).updateReaction(
                    request.uri,
                    request.flag,
                    reaction,
                    request.enabled
                )
            logErrorResult(result)
            if (result is ApiSuccess) {
                // The event carries the negation of request.enabled; for example, enabled=true
                // yields ReactionUpdated(uri, flag, false).
                ReactionUpdated(request.uri, request.flag, !request.enabled)
            } else {
                ReactionFailed(request.uri, request.kind, request.flag)
            }
        } catch (e: Throwable) {
            logError(e)
            ReactionFailed(request.uri, request.kind, request.flag)
        }
    }

    suspend fun updateCommentFilter(request: FilterUpdate): Any {
        return try {
            val filter = when (request.filter.ordinal) {
                0 -> DeleteCommentFilter.DELETE_COMMENT_FILTER_PUBLISHED
                1 -> DeleteCommentFilter.DELETE_COMMENT_FILTER_NEEDS_REVIEW
                2 -> DeleteCommentFilter.DELETE_COMMENT_FILTER_BLOCKED
                else -> throw NoWhenBranchMatchedException()
            }
            val resultPair = fetchEpisodeComments(request.uri, request.parentUri, filter, null)
            val state = resultPair.first
            val marker = resultPair.second
            // A DetailPair is accepted whether it came from the fetchComments path (ItemMarker) or
            // the checkCommentState path (null marker). A None state fails on either path.
            val deletedWithParent = marker is ItemMarker && state is DetailPair
            val deletedWithoutParent = state is DetailPair && marker == null
            if (!deletedWithParent && !deletedWithoutParent) {
                FilterFailure(request.uri, request.label, request.kind)
            } else {
                // By the check above, a non-null marker here is an ItemMarker. The parent URI is
                // its value, or null on the path without a parent.
                val parentUri = if (marker != null) (marker as ItemMarker).value else null
                FilterSuccess(request.uri, request.label, request.kind, parentUri)
            }
        } catch (e: Throwable) {
            logError(e)
            FilterFailure(request.uri, request.label, request.kind)
        }
    }

    // Suppliers are created once per content type and kept in the cache.
    fun createMediaSourceFactory(contentType: Int): FactorySupplier {
        // cache must be a HashMap keyed by content type; only the ExtractorFactory constructor
        // stores one. A cache hit returns before factory is read.
        @Suppress("UNCHECKED_CAST")
        val suppliers = this.cache as HashMap<Int, FactorySupplier>
        val cached = suppliers[contentType]
        if (cached != null) {
            return cached
        }
        val dataSourceFactory = this.factory as DataSourceFactory
        // Types 0 to 2 load a factory class by name and pair it with dataSourceFactory. Type 3
        // keeps only the class, and type 4 targets this handler. Any other value throws before
        // anything is cached.
        val supplier: FactorySupplier = when (contentType) {
            0 -> {
                // Class.forName throws ClassNotFoundException when that module is absent. The
                // exception propagates, nothing is cached, and a later call for the same type
                // tries again.
                val factoryClass = Class.forName("androidx.media3.exoplayer.dash.DashMediaSource\$Factory").asSubclass(MediaSourceFactory::class.java)
                val mediaSupplier = MediaSourceSupplier(0)
                mediaSupplier.target = factoryClass
                mediaSupplier.dataSourceFactory = dataSourceFactory
                mediaSupplier
            }
            1 -> {
                val factoryClass = Class.forName("androidx.media3.exoplayer.smoothstreaming.SsMediaSource\$Factory").asSubclass(MediaSourceFactory::class.java)
                val mediaSupplier = MediaSourceSupplier(1)
                mediaSupplier.target = factoryClass
                mediaSupplier.dataSourceFactory = dataSourceFactory
                mediaSupplier
            }
            2 -> {
                val factoryClass = Class.forName("androidx.media3.exoplayer.hls.HlsMediaSource\$Factory").asSubclass(MediaSourceFactory::class.java)
                val mediaSupplier = MediaSourceSupplier(2)
                mediaSupplier.target = factoryClass
                mediaSupplier.dataSourceFactory = dataSourceFactory
                mediaSupplier
            }
            3 -> {
                val factoryClass = Class.forName("androidx.media3.exoplayer.rtsp.RtspMediaSource\$Factory").asSubclass(MediaSourceFactory::class.java)
                val classSupplier = ClassSupplier(0)
                classSupplier.factoryClass = factoryClass
                classSupplier
            }
            4 -> {
                val mediaSupplier = MediaSourceSupplier(3)
                mediaSupplier.target = this
                mediaSupplier.dataSourceFactory = dataSourceFactory
                mediaSupplier
            }
            else -> {
                throw IllegalArgumentException("Unrecognized contentType: $contentType")
            }
        }
        // Stored only after construction succeeds, so the next call for this type returns this
        // same instance.
        suppliers[contentType] = supplier
        return supplier
    }

    // Reports whether the tab loaded and pairs the published and needs-review pages.
    fun buildReportingState(
        commentsData: List<FetchResult>,
        event: ParcelableEvent?
    ): EventData {
        // Both results of every item are logged, including those from pages that were not fetched,
        // before the state is decided.
        for (item in commentsData) {
            logErrorResult(item.first)
            logErrorResult(item.second)
        }
        val kinds = commentsData.map { it.kind }.toSet()
        // A single page that wasn't fetched fails the whole tab. An empty list passes this check
        // but lacks both kinds, so it also ends as an empty list.
        val state: Any = if (!commentsData.all { it.fetched }) {
            emptyList<Any>()
        } else if (kinds.containsAll(listOf(
                PrimaryFilter.LIST_COMMENT_PRIMARY_FILTER_PUBLISHED, PrimaryFilter.LIST_COMMENT_PRIMARY_FILTER_NEEDS_REVIEW))
        ) {
            // Every item is fetched on this branch, so each one becomes a CombinedItem. Both of
            // its results are cast to ApiSuccess, which relies on fetched meaning both calls
            // succeeded.
            val transformedList = ArrayList<CombinedItem>()
            for (item in commentsData) {
                val combined = if (item.fetched) {
                    val comments = (item.first as ApiSuccess).value as ListShowCommentsResponse
                    val hasUnreadComments = ((item.second as ApiSuccess).value as ShowHasUnreadCommentsResponse).hasUnreadComments
                    CombinedItem(item.kind, comments, hasUnreadComments)
                } else {
                    null
                }
                if (combined != null) {
                    transformedList.add(combined)
                }
            }
            // If a kind appears more than once, the first item in list order is used.
            val publishedComments = transformedList.firstOrNull {
                it.kind == PrimaryFilter.LIST_COMMENT_PRIMARY_FILTER_PUBLISHED
            }
            val reviewComments = transformedList.firstOrNull {
                it.kind == PrimaryFilter.LIST_COMMENT_PRIMARY_FILTER_NEEDS_REVIEW
            }
            ReportingPair(publishedComments, reviewComments)
        } else {
            emptyList<Any>()
        }

        // Only the branch that found both kinds yields a ReportingPair; both empty-list outcomes
        // count as a failed load.
        val loaded = state is ReportingPair<*, *>
        val source = ReportingTabSource
        // The listener hears about success or failure before this method returns its event.
        val consumer = this.listener as EventConsumer
        if (loaded) {
            consumer.accept(TabLoadedEvent(source))
            val logger = AppLog.logger
            logger.tag("CommentsEffectHandler")
            logger.info("Reporting Tab Loaded")
        } else {
            consumer.accept(TabLoadFailedEvent(source))
            val logger = AppLog.logger
            logger.tag("CommentsEffectHandler")
            logger.info("Reporting Tab Load Failed")
        }
        if (loaded) {
            // Both halves are cast to non-null CombinedItem; the containsAll check above
            // guarantees one item of each kind.
            val pair = state as ReportingPair<*, *>
            val published = pair.first as CombinedItem
            val review = pair.second as CombinedItem
            val publishedResponse = published.comments
            // Each list keeps the response's next-page token and its comments or replies, together
            // with that page's unread flag.
            val publishedList = ItemList(publishedResponse.nextPageToken, publishedResponse.commentsOrReplies, published.hasUnreadComments)
            val reviewResponse = review.comments
            val reviewList = ItemList(reviewResponse.nextPageToken, reviewResponse.commentsOrReplies, review.hasUnreadComments)
            return ReportingDetails(ItemListPair(publishedList, reviewList), event)
        }
        // On failure the caller gets NoOp, while the listener has already received
        // TabLoadFailedEvent.
        return NoOp
    }

    /**
     * The subscriber is looked up by the key kept in cache. If none is registered, the safe call
     * drops the event without error.
     */
    fun notifySubscriber(event: CommentEvents) {
        (this.store as EffectContext).subscribers[this.cache as SubscriberKey]?.onEvent(event)
    }

    /**
     * Assigns all six fields directly from the arguments.
     */
    constructor(request: Request, session: Session, callback: Callback, enabled: Boolean, dispatcher: Dispatcher, options: Options) {
        this.repository = request
        this.cache = session
        this.listener = callback
        this.enabled = enabled
        this.factory = dispatcher
        this.store = options
    }

    /**
     * Wraps capacity and fraction in boxes and builds the Sampler from capacity and two fixed
     * values. factory is not assigned.
     */
    constructor(capacity: Int, fraction: Float, changeListener: ChangeListener) {
        this.repository = changeListener
        cache = IntBox(capacity)
        listener = FloatBox(fraction)
        this.store = Sampler(capacity, 30, 100)
    }

    /**
     * The only constructor that stores a CommentsRepository, so the request handlers need an
     * instance built here. It also builds, from the same repository, the ProfileDispatcher that
     * fetchUserProfile expects in store.
     */
    constructor(repository: CommentsRepository, scheduler: Scheduler, consumer: EventConsumer, dispatcher: Dispatcher, enabled: Boolean) {
        this.repository = repository
        this.cache = scheduler
        this.listener = consumer
        this.factory = dispatcher
        this.enabled = enabled
        store = ProfileDispatcher(27, repository)
    }

    /**
     * Gives cache the empty HashMap that createMediaSourceFactory fills, and gives listener a
     * second empty map.
     */
    constructor(extractorFactory: ExtractorFactory, parserFactory: ParserFactory) {
        this.repository = extractorFactory
        this.store = parserFactory
        cache = HashMap<Any?, Any?>()
        listener = HashMap<Any?, Any?>()
        enabled = true
    }
}
