/*
 * Holds a set of unrelated callbacks and suspend handlers. Nearly every member reads the shared
 * delegate field and casts it to the type its role needs, so an instance works only for the
 * members that match what its delegate holds; the others throw ClassCastException. Several suspend
 * handlers run a repository or service call and reduce its outcome to an event object:
 * OutcomeSuccess gives a success event, and anything else gives a fixed failure value. The other
 * members answer library callbacks: profile-install results, HTTP completion into a future,
 * RecyclerView item animation and child bounds, a Mobius lifecycle update, a class-header
 * annotation visitor, a clamped transfer function, and a coil memory-cache lookup together with
 * its key builder. The companion parses path-data strings into node lists and keeps the parsed
 * numbers in the holder's delegate float array.
 */
package app.core

import android.graphics.Bitmap
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.autofill.AutofillManager
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.recyclerview.widget.RecyclerView
import com.spotify.mobius.Connectable
import com.spotify.mobius.Connection
import com.spotify.mobius.Effects
import com.spotify.mobius.Next
import com.spotify.mobius.Update
import com.spotify.mobius.functions.Consumer
import com.spotify.s4p.identity.models.TermsOfServiceResponse
import com.spotify.s4p.identity.models.User
import com.spotify.s4p.pollrepository.model.PollDetailsResponse
import com.spotify.s4p.showonboardingrepository.model.LinkResponse
import java.io.IOException
import java.io.Serializable
import kotlin.math.abs
import kotlin.math.min
import kotlinx.coroutines.flow.firstOrNull
import coil3.BitmapImage as BitmapImage

/**
 * The constructors and members of DelegatingHandler3 that need classes no file holds, and its companion's
 * helpers of that kind, moved out of it verbatim so that it compiles; each goes back to DelegatingHandler3 when
 * what it names is in.
 */
private class DelegatingHandler3Rest /* members of DelegatingHandler3 : Update<LifecycleModel, LifecycleEvent, LifecycleEffect>, Connectable<Any, Any>, HttpCallback, ResultCallback, ChildBoundsCallback, Subscriber, InstallResultCallback, Curve, HandlerContract */{

    /**
     * Mode 29 starts from CreationUtils.createState(false). Every other mode, including 0 and
     * negatives, starts from an empty LinkedHashSet.
     */
    constructor(mode: Int) : this(
        when (mode) {
            29 -> CreationUtils.createState(false)
            else -> LinkedHashSet<Any?>()
        }
    )

    constructor(source: HandlerSource) : this() {
        // The cast throws ClassCastException for any HandlerSource that is not a
        // HandlerSourceImpl, so only that implementation can build this role.
        delegate = source as HandlerSourceImpl
    }

    /**
     * Passes every result code, known or unknown, to the ProfileInstallReceiver held in delegate,
     * and may log it first.
     */
    override fun onInstallResult(code: Int, data: Serializable?) {
        // Codes 9, 0, negatives and anything above 11 get an empty message.
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Only codes 6, 7 and 8 are logged, at error level with data as the throwable. For these
        // codes, data must be a Throwable or null, or the cast throws before setResultCode runs.
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
        (delegate as ProfileInstallReceiver).setResultCode(code)
    }

    /**
     * Asks the session's show service to select the show by its URI. Only OutcomeSuccess yields
     * ShowSwitched carrying the same show; any other outcome logs an error and yields the
     * ShowSwitchFailed object.
     */
    suspend fun switchShow(request: ShowSwitchRequest): Any {
        val sessionProvider = request.sessionProvider
        val showUri = request.show.uri()
        val result = sessionProvider.showService().selectShow(showUri)
        if (result is OutcomeSuccess) {
            return ShowSwitched(request.show)
        }
        LogTreeRegistry.logError("MainActivityEffectHandler: Failed to switch show")
        return ShowSwitchFailed
    }

    /**
     * Runs a PollActionTask for the request's poll id through the PollRepository in delegate and
     * reduces the outcome to ACTION_SUCCEEDED or ACTION_FAILED.
     */
    suspend fun requestEpisodeInfo(request: PollActionRequest): Any {
        return try {
            val repository = delegate as PollRepository
            val pollId = request.pollId
            val result = repository.execute(PollActionTask(repository, pollId, null))
            if (result is OutcomeSuccess) PollUpdate.ACTION_SUCCEEDED else PollUpdate.ACTION_FAILED
        } catch (e: Exception) {
            // Any Exception, from the cast or from the task, also becomes ACTION_FAILED instead of
            // propagating.
            PollUpdate.ACTION_FAILED
        }
    }

    suspend fun fetchLinkInfo(): Any {
        val repository = delegate as LinkRepository
        // Runs a LinkFetchTask on the repository's own dispatcher. A success's value must be a
        // LinkResponse, whose link goes into LinkAvailable; any other outcome gives
        // LinkUnavailable.
        val result = withContextOrSuspend(repository.dispatcher, LinkFetchTask(repository, null))
        if (result is OutcomeSuccess) {
            return LinkAvailable((result.value as LinkResponse).link)
        }
        return LinkUnavailable
    }

    suspend fun fetchShowEpisodes(
        showUri: String,
        paging: EpisodePaging,
        sorting: EpisodeSorting,
        filters: EpisodeFilters,
        mapper: EpisodeMapper
    ): Any {
        // A blank URI or the literal "default" skips the request and yields RequestError("Invalid
        // show URI"), so neither is ever sent.
        if (!showUri.isBlank() && showUri != "default") {
            val api = delegate as PlayerHolder2
            // The show URI is substituted as given into the {show_uri} placeholder of the path.
            val url = "https://podcasters-mobile.spotify.com" +
                    "/podcast-episodes-view/v3/podcast/{show_uri}/episodes".replace("{show_uri}", showUri)
            // The constructor takes mapper, filters, paging, showUri, sorting, which is not the
            // order of this method's parameters.
            val request = ShowEpisodesRequest(mapper, filters, paging, showUri, sorting)
            val client = (api.clientProvider as ClientProvider).client as ApiClient
            val dispatcher = IoDispatchers.instance
            // The task goes to withContextOrSuspend with DispatcherContexts.io, and its result is
            // returned unchanged as the method's result.
            return withContextOrSuspend(DispatcherContexts.io, ShowEpisodesTask(request, client, url, null))
        }
        return RequestError("Invalid show URI", null, null)
    }

    suspend fun fetchEpisode(episodeUri: String): Any {
        // Only a blank URI is rejected here; unlike fetchShowEpisodes, "default" passes.
        if (episodeUri.isBlank()) return RequestError("Invalid episode URI", null, null)
        val api = delegate as PlayerHolder2
        // The request always carries EpisodeRevertBody2(0.0) for the given URI, and the task's
        // result is returned unchanged.
        val request = EpisodeRevertUpdateRequest2(episodeUri, EpisodeRevertBody2(0.0))
        val client = (api.clientProvider as ClientProvider).client as ApiClient
        val dispatcher = IoDispatchers.instance
        return withContextOrSuspend(DispatcherContexts.io, EpisodeRevertTask(request, client, null))
    }

    suspend fun fetchPollDetails(request: PollDetailsRequest): Any {
        return try {
            val repository = delegate as PollRepository
            val pollId = request.pollId
            // When pollsEnabled is false, no task runs: an OutcomeFailure wrapping
            // IllegalStateException is built locally and ends in DETAILS_FAILED like any failed
            // task.
            val result = if (!repository.pollsEnabled) {
                OutcomeFailure(IllegalStateException("Polls are not enabled"))
            } else {
                repository.execute(PollDetailsTask(repository, pollId, null))
            }
            if (result is OutcomeSuccess) {
                // A success's value must be a PollDetailsResponse. Any other type makes the cast
                // throw, and the catch below turns that into DETAILS_FAILED.
                PollDetailsLoaded(result.value as PollDetailsResponse)
            } else {
                PollUpdate.DETAILS_FAILED
            }
        } catch (e: Exception) {
            PollUpdate.DETAILS_FAILED
        }
    }

    suspend fun fetchUser(request: TermsCheckRequest): Any {
        val userUpdates = request.account.userUpdates
        // Takes only the first value the account's userUpdates yields, through UserUpdatesFlow and
        // firstOrNull. An empty flow or a null user falls through to NoTermsOfService.
        val user = UserUpdatesFlow(userUpdates).firstOrNull() as User?
        if (user != null) {
            val terms: TermsOfServiceResponse? = user.termsOfService
            // A user with terms yields TermsOfServiceRequired carrying them; a user whose
            // termsOfService is null counts as having none.
            if (terms != null) {
                return TermsOfServiceRequired(terms)
            }
        }
        return NoTermsOfService
    }

    suspend fun resolveUri(uri: String): Any {
        // On failure the input comes back unchanged inside ResolvedUri, so the caller gets a
        // ResolvedUri either way: resolving "x" that fails gives ResolvedUri("x").
        val result = (delegate as UriResolver).resolve(uri)
        if (result is OutcomeSuccess) {
            return ResolvedUri(result.value as String)
        }
        return ResolvedUri(uri)
    }

    override fun onResponse(call: HttpCall, response: Response2) {
        val future = delegate as ResponseFuture
        // casValue gets null as the expected value, and complete runs only when casValue returns
        // true. A response that arrives once the future already holds a value therefore changes
        // nothing.
        if (AbstractFutureBase.atomicHelper.casValue(future, null, response)) {
            AbstractFutureBase.complete(future)
        }
    }

    override fun onFailure(call: HttpCall, e: IOException) {
        val future = delegate as ResponseFuture
        // The IOException is wrapped in FailureResult and stored as the future's value. It takes
        // the same compare-and-set path as onResponse, so whichever of the two succeeds first
        // decides the outcome.
        val failure = FailureResult(e)
        if (AbstractFutureBase.atomicHelper.casValue(future, null, failure)) {
            AbstractFutureBase.complete(future)
        }
    }

    override fun connect(output: Consumer<Any>): Connection<Any> {
        // Passes output straight to the ConnectableSource in delegate and returns its Connection
        // unchanged.
        return (delegate as ConnectableSource).connect(output)
    }

    override fun dispatch(result: Any?) {
        val activityResult = result as ActivityResultData
        val resultCode = activityResult.resultCode
        // Result code -1 gives ResultOk carrying the data, 0 gives CANCELED, and any other code,
        // such as 5, gives FAILED. The listener in delegate receives exactly one outcome per call.
        val outcome: Any = if (resultCode != -1) {
            if (resultCode != 0) ResultOutcome.FAILED else ResultOutcome.CANCELED
        } else {
            ResultOk(activityResult.data)
        }
        (delegate as ResultListener).invoke(outcome)
    }

    /**
     * Queues an appearing item with the ListItemAnimator read from M, after first marking the
     * holder not recyclable: a move when its bounds shifted, otherwise an addition.
     */
    fun processAppeared(holder: androidx.recyclerview.widget.g, preInfo: ItemBounds?, postInfo: ItemBounds) {
        val recyclerView = delegate as RecyclerView
        holder.setIsRecyclable(false)
        val animator = recyclerView.M as ListItemAnimator
        val scheduled: Boolean
        // A move is animated only when preInfo exists and its left or top differs from postInfo,
        // and animateMove's return value says whether anything was scheduled. Example: pre (0,0)
        // to post (0,40) animates a move, while a null preInfo or equal positions take the
        // addition branch.
        if (preInfo != null && (preInfo.left != postInfo.left || preInfo.top != postInfo.top)) {
            scheduled = animator.animateMove(holder, preInfo.left, preInfo.top, postInfo.left, postInfo.top)
        } else {
            animator.resetAnimation(holder)
            // Alpha is set to 0 before the holder joins pendingAdditions, and this branch always
            // counts as scheduled.
            holder.itemView.alpha = 0.0f
            animator.pendingAdditions.add(holder)
            scheduled = true
        }
        // W() runs only when something was scheduled: always after the addition branch, and after
        // the move branch only when animateMove returned true.
        if (scheduled) {
            recyclerView.W()
        }
    }

    /**
     * Handles an item leaving its place. The holder first goes to c.l and h and is marked not
     * recyclable, and then a move or a removal is queued on the ListItemAnimator from M.
     */
    fun processDisappeared(holder: androidx.recyclerview.widget.g, preInfo: ItemBounds, postInfo: ItemBounds?) {
        val recyclerView = delegate as RecyclerView
        recyclerView.c.l(holder)
        recyclerView.h(holder)
        holder.setIsRecyclable(false)
        val animator = recyclerView.M as ListItemAnimator
        val fromLeft = preInfo.left
        val fromTop = preInfo.top
        val itemView = holder.itemView
        // Without postInfo, the target is the view's current left and top, so a null postInfo
        // moves the item only when preInfo differs from where the view now sits.
        val toLeft = if (postInfo == null) itemView.left else postInfo.left
        val toTop = if (postInfo == null) itemView.top else postInfo.top
        val scheduled: Boolean
        // A removed holder always takes the removal branch, even if its position changed. A kept
        // holder at a new place is first laid out at the target with its width and height
        // unchanged, and animateMove then runs from the old corner. Example: pre (10,0) to target
        // (10,50) with width 100 and height 30 lays out at 10,50,110,80.
        if (!holder.isRemoved() && (fromLeft != toLeft || fromTop != toTop)) {
            itemView.layout(toLeft, toTop, itemView.width + toLeft, itemView.height + toTop)
            scheduled = animator.animateMove(holder, fromLeft, fromTop, toLeft, toTop)
        } else {
            animator.resetAnimation(holder)
            animator.pendingRemovals.add(holder)
            scheduled = true
        }
        if (scheduled) {
            recyclerView.W()
        }
    }

    override fun childStart(view: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as ItemLayoutParams
        // Subtracts the left margin from A(view): A 100 with leftMargin 8 gives 92. The layout
        // params must be ItemLayoutParams, or the cast throws.
        return androidx.recyclerview.widget.e.A(view) - layoutParams.leftMargin
    }

    override fun childEnd(view: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as ItemLayoutParams
        // Mirrors childStart by adding the right margin to B(view): B 300 with rightMargin 8 gives
        // 308.
        return androidx.recyclerview.widget.e.B(view) + layoutParams.rightMargin
    }

    override fun parentStart(): Int {
        return (delegate as androidx.recyclerview.widget.e).E()
    }

    override fun parentEnd(): Int {
        val layoutManager = delegate as androidx.recyclerview.widget.e
        // Returns n minus F() of the delegate; with n 1080 and F() 16, that is 1064.
        return layoutManager.n - layoutManager.F()
    }

    override fun childAt(index: Int): View? {
        return (delegate as androidx.recyclerview.widget.e).u(index)
    }

    /**
     * Mobius update for the component lifecycle. The event is tested against each branch in turn,
     * and an event that matches none of them throws NoWhenBranchMatchedException.
     */
    override fun update(model: LifecycleModel, event: LifecycleEvent): Next<LifecycleModel, LifecycleEffect> {
        val logic = delegate as LifecycleLogic
        val subscriber = model.subscriber
        val hostStatus = model.hostStatus
        val state = model.state
        if (event is ComponentInitialized) {
            // ComponentInitialized is valid only while the state is ComponentStarting. In any
            // other state, check throws IllegalStateException naming logic.name and the state.
            check(state is ComponentStarting) {
                "Unexpected ComponentInitialized, the state of ${logic.name} is $state"
            }
            val scope = event.scope
            // The new component is kept only if the host is ready, the event's scope is the same
            // instance (===) that scopeFor returns for the host's owner, and logic is enabled.
            // Otherwise the state becomes ComponentStopped and the scope is released.
            if (hostStatus is HostReady && scope === logic.scopeFor(hostStatus.owner) && logic.isEnabled()) {
                val running: ComponentState = ComponentRunning(scope)
                // A subscriber, if present, gets the running state's snapshot; with no subscriber
                // the effect set is empty.
                val effects = if (subscriber == null) {
                    Effects.effects<NotifySubscriber>()
                } else {
                    Effects.effects(NotifySubscriber(running.snapshot(), subscriber))
                }
                return Next.next(model.copy(state = running), effects)
            }
            return Next.next(model.copy(state = ComponentStopped), Effects.effects(ReleaseComponent(scope)))
        }
        if (event is HostAttached) {
            // A disabled logic or a paused model ignores the host with noChange, so hostStatus
            // stays as it was. Otherwise, a waiting model with a subscriber starts creating the
            // component at once, and any other state just records the host.
            if (logic.isEnabled() && !model.paused) {
                if (state is ComponentWaiting && subscriber != null) {
                    return Next.next(
                        model.copy(state = ComponentStarting, hostStatus = event.host),
                        Effects.effects(CreateComponent(logic.scopeFor(event.host.owner)))
                    )
                }
                return Next.next(model.copy(hostStatus = event.host))
            }
            return Next.noChange()
        }
        if (event == RefreshRequested) {
            return LifecycleLogic.refresh(model)
        }
        // The paused flag is set before refreshing, so the refresh sees the paused model.
        // PauseCleared below only clears the flag and emits no effects.
        if (event is PauseRequested) {
            return LifecycleLogic.refresh(model.copy(paused = true))
        }
        if (event is PauseCleared) {
            return Next.next(model.copy(paused = false))
        }
        if (event is SubscriberSet) {
            // Only one subscriber may be held at a time, and setting another while one is held
            // throws. The new subscriber is notified at once only if the component is running or
            // shutting down or the host is gone. Otherwise it is notified later, for example by
            // the ComponentInitialized branch.
            check(subscriber == null) { "The subscriber should be removed before setting a new one." }
            val effects = LinkedHashSet<NotifySubscriber>()
            val newSubscriber = event.subscriber
            if (state is ComponentRunning || state is ComponentShuttingDown || hostStatus is HostGone) {
                effects.add(NotifySubscriber(state.snapshot(), newSubscriber))
            }
            return Next.next(model.copy(subscriber = newSubscriber), effects)
        }
        if (event == ShutdownRequested) {
            // Shutdown clears hostStatus and subscriber in every state. Only a running component
            // moves to ComponentShuttingDown with RunShutdownHooks; any other state stays as it
            // is, with no effects.
            val effects = Effects.effects<LifecycleEffect>()
            var nextState = state
            if (nextState is ComponentRunning) {
                val shuttingDown = ComponentShuttingDown(nextState.scope)
                effects.add(RunShutdownHooks)
                nextState = shuttingDown
            }
            return Next.next(model.copy(state = nextState, hostStatus = null, subscriber = null), effects)
        }
        if (event == StartRequested) {
            // Start creates the component only when the host is ready. Without a ready host, the
            // model waits in ComponentWaiting, which HostAttached later acts on once a subscriber
            // is set.
            if (hostStatus is HostReady) {
                return Next.next(
                    model.copy(state = ComponentStarting),
                    Effects.effects(CreateComponent(logic.scopeFor(hostStatus.owner)))
                )
            }
            return Next.next(model.copy(state = ComponentWaiting))
        }
        // Only ShutdownHooksCompleted can still match here; any other event throws.
        if (event != ShutdownHooksCompleted) {
            throw NoWhenBranchMatchedException()
        }
        // Valid only while ShuttingDown. A subscriber still set, for instance one added after
        // shutdown was requested, gets DetachSubscriber with the scope; with none, the scope is
        // released directly. Either way the state becomes ComponentStopped.
        check(state is ComponentShuttingDown) { "Not expected event ShutdownHooksCompleted, state = $state" }
        val effects = if (subscriber == null) {
            Effects.effects(ReleaseComponent(state.scope))
        } else {
            Effects.effects(DetachSubscriber(subscriber, state.scope))
        }
        return Next.next(model.copy(state = ComponentStopped), effects)
    }

    override fun visitEnd() {}

    /**
     * "data" and "filePartClassNames" share collector kind 0, and "strings" uses kind 1. Any other
     * array name returns null, so no collector is created for it.
     */
    override fun visitArray(name: SimpleName): ArrayVisitor? {
        val identifier = name.asString()
        if ("data" != identifier && "filePartClassNames" != identifier) {
            if ("strings" == identifier) {
                return StringArrayCollector(this, 1)
            }
            return null
        }
        return StringArrayCollector(this, 0)
    }

    override fun visit(name: SimpleName, value: Any?) {
        val identifier = name.asString()
        val isVersion = "version" == identifier
        val header = delegate as ClassHeaderData
        // "version" is stored only when its value is an IntArray; any other value type leaves it
        // unchanged. "multifileClassName" stores the value when it is a String and null otherwise,
        // replacing any earlier value. Other names change nothing.
        if (isVersion) {
            if (value is IntArray) {
                header.version = value
                return
            }
        } else if ("multifileClassName" == identifier) {
            header.multifileClassName = value as? String
        }
    }

    /**
     * Enum values, nested annotations and class literals are ignored; visitAnnotation returns
     * null, so nested annotations get no visitor.
     */
    override fun visitEnum(name: SimpleName?, enumClassId: ClassIdentifier?, entryName: SimpleName?) {}

    override fun visitAnnotation(classId: ClassIdentifier?, name: SimpleName?): Subscriber? {
        return null
    }

    override fun visitClassLiteral(name: SimpleName?, value: ClassLiteral?) {}

    override fun transform(x: Double): Double {
        val space = delegate as RgbSpace
        // Runs the RgbSpace's transfer on x and clamps the result into [min, max]. With min 0 and
        // max 1, an output of 1.2 becomes 1.0 and -0.1 becomes 0.0.
        return space.transfer.transform(x).coerceIn(space.min, space.max)
    }

    /**
     * Returns a memory-cache entry only if its bitmap config and its size still suit this request;
     * null means no usable entry.
     */
    fun cachedValue(request: ImageRequestSpec, key: CacheKey, size: TargetSize, scale: ScaleMode): CacheValue? {
        // When the request's memoryCachePolicy disables reads, the cache is not touched and the
        // method returns null.
        if (CachePolicies.readEnabled(request.memoryCachePolicy)) {
            val cache = (delegate as ImageLoaderCore).memoryCache()
            var value: CacheValue? = null
            if (cache != null) {
                synchronized(cache.lock) {
                    // The strong map is tried first. Only on a miss are the weak entries for the
                    // key scanned, and the first one whose image is still reachable is taken.
                    val strongEntry = (cache.strongCache.lruMap as SizedLruMap).entries[key] as StrongEntry?
                    value = if (strongEntry != null) CacheValue(strongEntry.image, strongEntry.extras) else null
                    if (value == null) {
                        val weakEntries = cache.weakCache
                        val entries = weakEntries.entries[key] as ArrayList<*>?
                        if (entries != null) {
                            val entryCount = entries.size
                            var index = 0
                            while (index < entryCount) {
                                val entry = entries[index] as WeakEntry
                                val image = entry.imageRef.get() as CachedImage?
                                value = if (image != null) CacheValue(image, entry.extras) else null
                                if (value != null) break
                                index++
                            }
                            // cleanUp runs after every scan of a key that has weak entries,
                            // whether or not the scan found an image.
                            weakEntries.cleanUp()
                        }
                    }
                    val found = value
                    // Entries whose image can't be shared are taken out of the cache
                    if (found != null && !found.image.isShareable()) {
                        synchronized(cache.lock) {
                            val lruMap = cache.strongCache.lruMap as SizedLruMap
                            // Removal lowers the LRU's size by the removed entry's sizeOf and
                            // reports the removal through entryRemoved with a null new value. The
                            // key's weak entries are removed too, while the found value is still
                            // returned to this caller.
                            val removed = lruMap.entries.remove(key)
                            if (removed != null) {
                                lruMap.size = lruMap.totalSize() - lruMap.sizeOf(key, removed)
                                lruMap.entryRemoved(key, removed, null)
                            }
                            cache.weakCache.entries.remove(key)
                        }
                    }
                }
            }
            val cached = value
            if (cached != null) {
                val image = cached.image
                val bitmapImage = if (image is BitmapImage) image else null
                val valid = if (bitmapImage == null) {
                    true
                } else {
                    val config = bitmapImage.bitmap.config
                    // A bitmap with a null config is checked as ARGB_8888, and images that are not
                    // bitmaps skip the config check.
                    ConfigChecks.isValidConfig(request, config ?: Bitmap.Config.ARGB_8888)
                }
                if (valid) {
                    // A key carrying "coil#size" (cacheKeyFor adds it when the request has
                    // transformations) matches only the exact same size string. A different size
                    // returns null, and the scaling check below is skipped.
                    val sizeKey = key.extras["coil#size"] as String?
                    if (sizeKey != null) {
                        if (sizeKey != size.toString()) {
                            return null
                        }
                    } else {
                        val sampledFlag = cached.extras["coil#is_sampled"]
                        val sampled = if (sampledFlag is Boolean) sampledFlag else null
                        val isSampled = sampled ?: false
                        val precision = request.precision
                        // Scaling is checked when the cached image was sampled, or when the
                        // requested size is not ORIGINAL and precision is not 2. Otherwise the
                        // entry is accepted as it is.
                        if (isSampled || size != TargetSize.ORIGINAL && precision != 2) {
                            val width = image.width()
                            val height = image.height()
                            // For bitmap images, the request's maxBitmapSize caps the target. A
                            // dimension that is not a PixelDimension counts as unbounded, that is
                            // Int.MAX_VALUE.
                            val maxSize = if (image is BitmapImage) {
                                RequestExtras.requestExtra(request, ExtraKeys.maxBitmapSize) as TargetSize
                            } else {
                                TargetSize.ORIGINAL
                            }
                            val requestedWidth = size.width
                            val widthLimit = if (requestedWidth is PixelDimension) requestedWidth.px else Int.MAX_VALUE
                            val maxWidth = maxSize.width
                            val targetWidth = min(widthLimit, if (maxWidth is PixelDimension) maxWidth.px else Int.MAX_VALUE)
                            val requestedHeight = size.height
                            val heightLimit = if (requestedHeight is PixelDimension) requestedHeight.px else Int.MAX_VALUE
                            val maxHeight = maxSize.height
                            val targetHeight = min(heightLimit, if (maxHeight is PixelDimension) maxHeight.px else Int.MAX_VALUE)
                            var multiplier = targetWidth.toDouble() / width
                            val heightMultiplier = targetHeight.toDouble() / height
                            // When either target side is unbounded, the ordinal of FIT is used.
                            // Ordinal 0 keeps the larger of the two multipliers and ordinal 1 the
                            // smaller, and difference is that side's gap in pixels. Example: a
                            // 200x100 image for a 100x100 target gives 0.5 and 1.0; ordinal 0
                            // keeps 1.0 with difference 0, and ordinal 1 keeps 0.5 with difference
                            // 100.
                            val ordinal = (if (targetWidth != Int.MAX_VALUE && targetHeight != Int.MAX_VALUE) scale else ScaleMode.FIT).ordinal
                            val difference: Int
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    throw NoWhenBranchMatchedException()
                                }
                                if (multiplier < heightMultiplier) {
                                    difference = abs(targetWidth - width)
                                } else {
                                    difference = abs(targetHeight - height)
                                    multiplier = heightMultiplier
                                }
                            } else if (multiplier > heightMultiplier) {
                                difference = abs(targetWidth - width)
                            } else {
                                difference = abs(targetHeight - height)
                                multiplier = heightMultiplier
                            }
                            // A gap of at most one pixel always passes. Otherwise, precision
                            // ordinal 0 needs a multiplier of exactly 1.0, and ordinal 1 accepts
                            // any multiplier up to 1.0, meaning a cached image no smaller than the
                            // target. In the example above, ordinal 1 accepts 0.5 and ordinal 0
                            // rejects it.
                            if (difference > 1) {
                                val precisionOrdinal = EnumOrdinals.ordinalOf(precision)
                                if (precisionOrdinal != 0) {
                                    if (precisionOrdinal != 1) {
                                        throw NoWhenBranchMatchedException()
                                    }
                                    if (!(multiplier <= 1.0)) {
                                        return null
                                    }
                                } else if (multiplier != 1.0) {
                                    return null
                                }
                            }
                        }
                    }
                    return cached
                }
            }
        }
        return null
    }

    /**
     * Builds the memory-cache key. The first keyer whose type matcher accepts data and yields a
     * non-null string wins; a matching keyer that yields null lets later keyers try. Policy 4, or
     * no keyer result, gives no key.
     */
    fun cacheKeyFor(request: ImageRequestSpec, data: Any, options: LoadOptions, listener: LoadEventListener): CacheKey? {
        if (request.memoryCachePolicy != 4) {
            val extras = request.memoryCacheKeyExtras
            val keyers = (delegate as ImageLoaderCore).components.keyers
            val keyerCount = keyers.size
            var memoryKey: String? = null
            for (index in 0 until keyerCount) {
                val entry = keyers[index] as KeyerEntry
                val keyer = entry.keyer as KeyerImpl
                if ((entry.type as TypeMatcher).isInstance(data)) {
                    memoryKey = when (keyer.kind) {
                        0 -> {
                            val uri = data as ImageUri
                            if (uri.scheme == "android.resource") {
                                val text = uri.toString()
                                val configuration = options.context.resources.configuration
                                val configs = BitmapConfigs.all
                                // Kind 0 keys only android.resource URIs and appends the
                                // configuration's uiMode masked with 0x30. uiMode 0x21 gives the
                                // suffix ":32", so uiMode values that differ only outside the mask
                                // share a key.
                                text + ":" + (configuration.uiMode and 0x30)
                            } else {
                                null
                            }
                        }
                        1 -> {
                            val uri = data as ImageUri
                            val scheme = uri.scheme
                            // Kind 1 treats a URI that has a path and a null or file scheme as
                            // local, except file URIs whose first path segment is android_asset.
                            val isLocalFile = if ((scheme == null || scheme == "file") && uri.path != null) {
                                val configs = BitmapConfigs.all
                                uri.scheme != "file" || UriPaths.pathSegments(uri).firstOrNull() != "android_asset"
                            } else {
                                false
                            }
                            var fileKey: String? = null
                            // A key is made only for local files, and only when the
                            // addLastModifiedToKey option is true. It is the URI text, a dash and
                            // lastModifiedAtMillis, so a changed modification time gives a new
                            // key; otherwise kind 1 yields null.
                            if (isLocalFile && RequestExtras.optionsExtra(options, ExtraKeys.addLastModifiedToKey) as Boolean) {
                                val filePath = UriPaths.filePath(uri)
                                if (filePath != null) {
                                    val separator = FilePath.separator
                                    val path = FilePaths.toPath(filePath)
                                    val metadata = options.fileSystem.metadata(path)
                                    fileKey = uri.toString() + "-" + metadata.lastModifiedAtMillis
                                }
                            }
                            fileKey
                        }
                        else -> (data as ImageUri).data
                    }
                    // Stops at the first non-null key. Kinds other than 0 and 1 use the ImageUri's
                    // data as the key.
                    if (memoryKey != null) break
                }
            }
            if (memoryKey == null) {
                return null
            }
            // With transformations, the extras are copied and "coil#size" is added, so the key
            // differs for each target size and cachedValue rejects a size mismatch. Without
            // transformations, the request's extras map is used as it is.
            if ((RequestExtras.requestExtra(request, ExtraKeys.transformations) as List<*>).isNotEmpty()) {
                val keyExtras = LinkedHashMap(extras)
                keyExtras["coil#size"] = options.size.toString()
                return CacheKey(memoryKey, keyExtras)
            }
            return CacheKey(memoryKey, extras)
        }
        return null
    }

    companion object {
        /**
         * Parses path data into nodes. The numbers after each command letter are read into
         * holder.delegate, a FloatArray that doubles in size when full and stays enlarged on the
         * holder. Each command then cuts those numbers into groups of its own size. Each number
         * comes back from the inner block packed into a Long, with its end index in the high 32
         * bits and its float bits in the low 32.
         */
        @JvmStatic
        fun parsePathData(s: String, holder: DelegatingHandler3): ArrayList<Any> {
            val list = ArrayList<Any>()
            var length = s.length
            var i = 0
            // Skip whitespace
            while (i < length && s[i] <= ' ') i++
            while (length > i && s[length - 1] <= ' ') length--
            var count = 0
            // Each pass handles one command: find the letter, read its numbers, emit nodes, and
            // leave i at the first character not consumed.
            while (i < length) {
                var next = i
                var command = '\u0000'
                // Find the next command letter; 'e' and 'E' only appear in exponents
                while (true) {
                    next = i + 1
                    command = s[i]
                    val lower = command.code or 0x20
                    // ORing with 0x20 lower-cases an ASCII letter. The product is zero or negative
                    // exactly when that code lies from 'a' to 'z', and 'e' is excluded.
                    // Non-letters before a letter are passed over, so "  ,L" starts at L.
                    if ((lower - 122) * (lower - 97) <= 0 && lower != 101) break
                    if (next >= length) {
                        // Reaching the end without a letter clears command, and the else branch at
                        // the bottom then moves i to the end so the loop stops.
                        command = '\u0000'
                        break
                    }
                    i = next
                }
                if (command != '\u0000') {
                    // 'z' and 'Z' take no numbers, so count is not reset for them; the close
                    // branch ignores count.
                    if ((command.code or 0x20) != 122) {
                        count = 0
                        while (true) {
                            if (next < length && s[next] <= ' ') {
                                next++
                                continue
                            }
                            val slot = count
                            val packed: Long = run parse@{
                                // An empty tail, a lone '-', or a '-' followed by neither a digit
                                // nor '.' yields NaN at that index, which ends the number list for
                                // this command.
                                if (next == length) return@parse packResult(next, Float.NaN)
                                var ch = s[next]
                                val negative = ch == '-'
                                var digitsStart = next
                                if (negative) {
                                    digitsStart = next + 1
                                    if (digitsStart == length) return@parse packResult(digitsStart, Float.NaN)
                                    ch = s[digitsStart]
                                    if (ch !in '0'..'9' && ch != '.') return@parse packResult(digitsStart, Float.NaN)
                                }
                                val sLength = s.length
                                var signBits = 0L
                                var index = digitsStart
                                var mantissa = 0L
                                while (index != length) {
                                    if (ch !in '0'..'9') break
                                    mantissa = mantissa * 10L + (ch - '0')
                                    ch = if (++index < sLength) s[index] else '\u0000'
                                }
                                var digitCount = index - digitsStart
                                var fractionEnd: Int
                                val fractionStart: Int
                                var exponent: Int
                                if (index != length && ch == '.') {
                                    fractionStart = index + 1
                                    fractionEnd = fractionStart
                                    // Reads four fraction digits at once; -1 when any of them is not a digit
                                    while (length - fractionEnd >= 4) {
                                        val chunk = s[fractionEnd].code.toLong() or
                                                (s[fractionEnd + 1].code.toLong() shl 16) or
                                                (s[fractionEnd + 2].code.toLong() shl 32) or
                                                (s[fractionEnd + 3].code.toLong() shl 48)
                                        val shifted = chunk - 13511005043687472L
                                        val digits = if ((((chunk + 19703549022044230L) or shifted) and 0x7f007f007f007fL.inv()) != 0L) {
                                            -1
                                        } else {
                                            ((shifted * 281475406208040961L) ushr 48).toInt()
                                        }
                                        if (digits < 0) break
                                        // Each valid chunk adds four digits at once, the same as
                                        // four single-digit steps.
                                        mantissa = mantissa * 10000L + digits
                                        fractionEnd += 4
                                    }
                                    var fractionChar = if (fractionEnd < sLength) s[fractionEnd] else '\u0000'
                                    // Any remaining fraction digits, fewer than four or following
                                    // a chunk that was not all digits, are added one at a time.
                                    while (fractionEnd != length && fractionChar in '0'..'9') {
                                        mantissa = mantissa * 10L + (fractionChar - '0')
                                        fractionChar = if (++fractionEnd < sLength) s[fractionEnd] else '\u0000'
                                    }
                                    // The exponent becomes minus the count of fraction digits:
                                    // "12.5" gives mantissa 125, exponent -1 and digitCount 3.
                                    exponent = fractionStart - fractionEnd
                                    digitCount -= exponent
                                    ch = fractionChar
                                } else {
                                    fractionStart = index
                                    fractionEnd = fractionStart
                                    exponent = 0
                                }
                                // With no digit before or after the point, as at a command letter,
                                // NaN is returned without moving, so next still points at that
                                // letter for the outer loop.
                                if (digitCount == 0) return@parse packResult(fractionEnd, Float.NaN)
                                var end: Int
                                var explicitExponent: Int
                                // An 'e' or 'E' after the digits starts an exponent with an
                                // optional sign. Its digits stop accumulating once the value
                                // reaches 1024, so a long exponent cannot overflow. The signed
                                // value is added to the fraction's exponent: "1.5e3" gives
                                // mantissa 15 with exponent 2.
                                if ((ch.code or 0x20) == 101) {
                                    end = fractionEnd + 1
                                    val signChar = if (end < sLength) s[end] else '\u0000'
                                    val exponentNegative = signChar == '-'
                                    if (exponentNegative || signChar == '+') {
                                        end = fractionEnd + 2
                                    }
                                    var exponentChar = s[end]
                                    explicitExponent = 0
                                    while (end != length) {
                                        if (exponentChar !in '0'..'9') break
                                        if (explicitExponent < 1024) {
                                            explicitExponent = explicitExponent * 10 + (exponentChar - '0')
                                        }
                                        end++
                                        exponentChar = if (end < sLength) s[end] else '\u0000'
                                    }
                                    if (exponentNegative) {
                                        explicitExponent = -explicitExponent
                                    }
                                    exponent += explicitExponent
                                } else {
                                    end = fractionEnd
                                    explicitExponent = 0
                                }
                                // More than 19 significant digits: keep only what fits below 10^18
                                var truncated = false
                                // Leading zeros, and points among them, don't count toward the 19
                                // digits. If more than 19 remain, mantissa is rebuilt from the
                                // leading digits until it reaches 10^18, and exponent is set from
                                // how many digits were left out.
                                if (digitCount > 19) {
                                    var scanChar = s[digitsStart]
                                    var scan = digitsStart
                                    while (end != length && (scanChar == '0' || scanChar == '.')) {
                                        if (scanChar == '0') {
                                            digitCount--
                                        }
                                        scan++
                                        scanChar = if (scan < sLength) s[scan] else '\u0000'
                                    }
                                    if (digitCount > 19) {
                                        var digitChar = s[digitsStart]
                                        mantissa = 0L
                                        while (digitsStart != index &&
                                            java.lang.Long.compareUnsigned(mantissa, 1000000000000000000L) < 0
                                        ) {
                                            mantissa = mantissa * 10L + (digitChar - '0')
                                            digitChar = if (++digitsStart < sLength) s[digitsStart] else '\u0000'
                                        }
                                        if (java.lang.Long.compareUnsigned(mantissa, 1000000000000000000L) >= 0) {
                                            // Integer digits left unread scale the value up by
                                            // their count: stopping with 5 integer digits unread
                                            // adds 5 to explicitExponent.
                                            exponent = explicitExponent + (index - digitsStart)
                                        } else {
                                            var fractionDigit = s[fractionStart]
                                            var fractionIndex = fractionStart
                                            while (fractionIndex != fractionEnd &&
                                                java.lang.Long.compareUnsigned(mantissa, 1000000000000000000L) < 0
                                            ) {
                                                mantissa = mantissa * 10L + (fractionDigit - '0')
                                                fractionIndex++
                                                fractionDigit = if (fractionIndex < sLength) s[fractionIndex] else '\u0000'
                                            }
                                            // Stopping inside the fraction gives a negative offset
                                            // equal to the number of fraction digits consumed.
                                            exponent = explicitExponent + (fractionStart - fractionIndex)
                                        }
                                        // A truncated value never takes the exact path below.
                                        truncated = true
                                    }
                                }
                                // Exact fast path: small mantissa and a power of ten that a float holds exactly
                                if (-10 <= exponent && exponent < 11 && !truncated &&
                                    java.lang.Long.compareUnsigned(mantissa, 16777216L) <= 0
                                ) {
                                    var result = mantissa.toFloat()
                                    val powers = PathParseTables.powersOfTen
                                    // Example: "12.5" has mantissa 125 and exponent -1, so 125f is
                                    // divided by powersOfTen[1]; a positive exponent multiplies
                                    // instead.
                                    result = if (exponent < 0) result / powers[-exponent] else result * powers[exponent]
                                    if (negative) {
                                        result = -result
                                    }
                                    return@parse packResult(end, result)
                                }
                                // A zero mantissa outside the exact path's range, as in "0e50",
                                // keeps its sign: "-0e50" gives -0.0f.
                                if (mantissa == 0L) {
                                    return@parse packResult(end, if (negative) -0.0f else 0.0f)
                                }
                                // Multiplies by a 64-bit approximation of the power of ten and builds the double bits
                                if (-126 <= exponent && exponent < 128) {
                                    // The table is used only for exponents from -126 to 127, at
                                    // indices 199 to 452.
                                    val factor = PathParseTables.mantissaTable[exponent + 325]
                                    val leadingZeros = java.lang.Long.numberOfLeadingZeros(mantissa)
                                    // The mantissa is shifted left until its top bit is set. The
                                    // high 64 bits of its product with factor are then assembled
                                    // from 32-bit halves, because the full product needs 128 bits.
                                    val normalized = mantissa shl leadingZeros
                                    val low = normalized and 0xffffffffL
                                    val high = normalized ushr 32
                                    val factorLow = factor and 0xffffffffL
                                    val factorHigh = factor ushr 32
                                    val cross = factorHigh * low
                                    val product = high * factorHigh +
                                            ((high * factorLow + ((low * factorLow) ushr 32) + (cross and 0xffffffffL)) ushr 32) +
                                            (cross ushr 32)
                                    val upperBit = (product ushr 63).toInt()
                                    val bits = product ushr (upperBit + 9)
                                    var shift = leadingZeros + (upperBit xor 1)
                                    val lowBits = product and 0x1ffL
                                    // When the nine low bits are all ones, or all zeros with bits
                                    // ending in binary 01, this path does not decide the rounding,
                                    // and the number is parsed by toFloat below.
                                    if (lowBits != 511L && (lowBits != 0L || (bits and 3L) != 1L)) {
                                        var significand = (bits + 1L) ushr 1
                                        // A rounding carry past the significand's width is
                                        // renormalized by lowering shift by one.
                                        if (significand >= 9007199254740992L) {
                                            shift--
                                            significand = 4503599627370496L
                                        }
                                        val fraction = significand and 0x10000000000000L.inv()
                                        val biasedExponent = (exponent * 217706L shr 16) + 1024 + 63 - shift
                                        // A biased exponent outside 1 to 2046 also falls back to
                                        // toFloat below.
                                        if (biasedExponent >= 1L && biasedExponent <= 2046L) {
                                            val doubleBits = (biasedExponent shl 52) or fraction
                                            if (negative) {
                                                signBits = Long.MIN_VALUE
                                            }
                                            // The double is built first and then narrowed to a
                                            // float.
                                            val result = Double.fromBits(doubleBits or signBits).toFloat()
                                            return@parse packResult(end, result)
                                        }
                                    }
                                }
                                // The fallback parses the text from next to end, so a leading '-'
                                // is included.
                                packResult(end, s.substring(next, end).toFloat())
                            }
                            next = (packed ushr 32).toInt()
                            val value = Float.fromBits((packed and 0xffffffffL).toInt())
                            // NaN means no number was read at this position, so count stays at
                            // slot and the list ends.
                            if (!value.isNaN()) {
                                val values = holder.delegate as FloatArray
                                count = slot + 1
                                values[slot] = value
                                // When a write fills the array, it is doubled and stored back on
                                // holder before the next value: an array of size 4 grows to 8
                                // after the fourth value.
                                if (count >= values.size) {
                                    val grown = FloatArray(count * 2)
                                    holder.delegate = grown
                                    System.arraycopy(values, 0, grown, 0, values.size)
                                }
                            } else {
                                count = slot
                            }
                            while (next < length && s[next] == ',') next++
                            if (next >= length || value.isNaN()) break
                        }
                    }
                    i = next
                    // values is read again from holder, because growth may have replaced the
                    // array.
                    val values = holder.delegate as FloatArray
                    // Any other letter the scan finds, such as 'B' or 'x', throws
                    // IllegalArgumentException.
                    when (command) {
                        'A' -> {
                            // Values are used in whole groups, and a trailing partial group is
                            // dropped: 'A' with count 9 builds one arc from the first seven
                            // values.
                            for (k in 0..count - 7 step 7) {
                                list.add(
                                    ArcToNode(
                                        values[k], values[k + 1], values[k + 2],
                                        values[k + 3].compared != 0, values[k + 4].compared != 0,
                                        values[k + 5], values[k + 6]
                                    )
                                )
                            }
                        }
                        'C' -> {
                            for (k in 0..count - 6 step 6) {
                                list.add(CurveToNode(values[k], values[k + 1], values[k + 2], values[k + 3], values[k + 4], values[k + 5]))
                            }
                        }
                        'H' -> {
                            for (k in 0 until count) {
                                list.add(HorizontalToNode(values[k]))
                            }
                        }
                        'L' -> {
                            // 'L' with count 5 builds two lines and drops the fifth value.
                            for (k in 0..count - 2 step 2) {
                                list.add(LineToNode(values[k], values[k + 1]))
                            }
                        }
                        'M' -> {
                            // The first pair becomes a MoveToNode and each further pair a
                            // LineToNode; fewer than two values add nothing.
                            val last = count - 2
                            if (last >= 0) {
                                list.add(MoveToNode(values[0], values[1]))
                                for (k in 2..last step 2) {
                                    list.add(LineToNode(values[k], values[k + 1]))
                                }
                            }
                        }
                        'Q' -> {
                            for (k in 0..count - 4 step 4) {
                                list.add(QuadToNode(values[k], values[k + 1], values[k + 2], values[k + 3]))
                            }
                        }
                        'S' -> {
                            for (k in 0..count - 4 step 4) {
                                list.add(ReflectiveCurveToNode(values[k], values[k + 1], values[k + 2], values[k + 3]))
                            }
                        }
                        'T' -> {
                            for (k in 0..count - 2 step 2) {
                                list.add(ReflectiveQuadToNode(values[k], values[k + 1]))
                            }
                        }
                        'V' -> {
                            for (k in 0 until count) {
                                list.add(VerticalToNode(values[k]))
                            }
                        }
                        'Z', 'z' -> {
                            // Each close letter adds exactly one node, whatever values are held.
                            list.add(ClosePathNode)
                        }
                        'a' -> {
                            for (k in 0..count - 7 step 7) {
                                list.add(
                                    RelativeArcToNode(
                                        values[k], values[k + 1], values[k + 2],
                                        values[k + 3].compared != 0, values[k + 4].compared != 0,
                                        values[k + 5], values[k + 6]
                                    )
                                )
                            }
                        }
                        'c' -> {
                            for (k in 0..count - 6 step 6) {
                                list.add(RelativeCurveToNode(values[k], values[k + 1], values[k + 2], values[k + 3], values[k + 4], values[k + 5]))
                            }
                        }
                        'h' -> {
                            for (k in 0 until count) {
                                list.add(RelativeHorizontalToNode(values[k]))
                            }
                        }
                        'l' -> {
                            for (k in 0..count - 2 step 2) {
                                list.add(RelativeLineToNode(values[k], values[k + 1]))
                            }
                        }
                        'm' -> {
                            // Works like 'M': later pairs become RelativeLineToNodes.
                            val last = count - 2
                            if (last >= 0) {
                                list.add(RelativeMoveToNode(values[0], values[1]))
                                for (k in 2..last step 2) {
                                    list.add(RelativeLineToNode(values[k], values[k + 1]))
                                }
                            }
                        }
                        'q' -> {
                            for (k in 0..count - 4 step 4) {
                                list.add(RelativeQuadToNode(values[k], values[k + 1], values[k + 2], values[k + 3]))
                            }
                        }
                        's' -> {
                            for (k in 0..count - 4 step 4) {
                                list.add(RelativeReflectiveCurveToNode(values[k], values[k + 1], values[k + 2], values[k + 3]))
                            }
                        }
                        't' -> {
                            for (k in 0..count - 2 step 2) {
                                list.add(RelativeReflectiveQuadToNode(values[k], values[k + 1]))
                            }
                        }
                        'v' -> {
                            for (k in 0 until count) {
                                list.add(RelativeVerticalToNode(values[k]))
                            }
                        }
                        else -> throw IllegalArgumentException("Unknown command for: $command")
                    }
                } else {
                    // Without a command, the scan has already reached the end, so this ends the
                    // loop.
                    i = next
                }
            }
            // Empty or all-whitespace input returns an empty list.
            return list
        }
}
}
