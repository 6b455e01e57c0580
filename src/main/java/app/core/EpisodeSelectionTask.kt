/*
 * Holds five loosely typed fields (lock, dispatcher, payload, value, done) whose meaning depends
 * on the method called, and each method casts them to the types it needs. The caller must pick the
 * constructor that matches the methods it will use. In the completion role, setResult or
 * setException marks done under the lock monitor, stores a result or exception and then flushes a
 * ListenerQueue, while getResult and isSuccessful read that state back. Other methods use the same
 * fields to load analytics tabs and episode pages behind a WakeLock, fade a state-layer alpha in
 * response to hover, focus and drag, dispatch pointer changes with a reentrancy guard, build page
 * analytics events, and release or cancel held resources.
 */
package app.core
import kotlinx.coroutines.CoroutineScope

import android.content.Context
import com.google.android.play.core.tasks.RuntimeExecutionException
import com.spotify.s4p.episodeanalyticsrepository.model.EpisodeAnalyticsErrorCode
import com.spotify.s4p.episodeanalyticsrepository.model.EpisodeAnalyticsTabResponse
import com.spotify.s4p.episodeanalyticsrepository.model.Tab
import com.spotify.s4p.episodeanalyticsrepository.model.TabsData
import com.spotify.s4p.podcastepisoderepository.model.ClipsEligibleEpisodesResponse
import com.spotify.s4p.podcastepisoderepository.model.PaginationInput
import com.spotify.s4p.pollrepository.model.EpisodesWithoutPollsResponse
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.concurrent.ConcurrentLinkedQueue
import androidx.media3.exoplayer.source.MediaSourceEventListener as MediaLoadListener

class EpisodeSelectionTask : ResultListener {
    /**
     * Used as the monitor by setResult, setException, notifyListeners, isSuccessful and getResult.
     * Other methods cast it to their own collaborator, such as a WakeLock, AlphaProvider, hit-test
     * root, repository or event sink.
     */
    @JvmField
    var lock: Any? = null
    @JvmField
    var dispatcher: Any? = null
    @JvmField
    var payload: Any? = null
    @JvmField
    var value: Any? = null
    /**
     * In the completion role this is the completion flag. Elsewhere it is the released flag in
     * release, the reentrancy guard in collectVisibleItems, the clip switch in drawStateLayer and
     * the flag passed to fetchClips.
     */
    @JvmField
    var done: Boolean = false

    /**
     * Sets up the completion role with a fresh monitor and an empty listener queue.
     */
    constructor() {
        lock = Any()
        dispatcher = ListenerQueue(0)
    }

    /**
     * Stores each argument unchanged, so the argument types must match the casts made by whichever
     * method is later called.
     */
    constructor(o: Any?, o1: Any?, o2: Any?, o3: Any?, z: Boolean) {
        lock = o
        dispatcher = o1
        payload = o2
        value = o3
        done = z
    }

    /**
     * Sets up the interaction role: done becomes the clip switch, dispatcher an animatable alpha
     * starting at 0, and payload the list of active interactions.
     */
    constructor(b: AlphaProvider, a: Boolean) {
        done = a
        lock = b
        dispatcher = FloatAnimatables.create(0.0f)
        payload = ArrayList<Any?>()
    }

    /**
     * Leaves every field null or false, so fields must be assigned before any method that casts or
     * dereferences them.
     */
    constructor(i: Int)

    /**
     * The done check and the store share one synchronized block, so only the first completion wins
     * and any later call throws. Listeners are flushed after the monitor is released, so they run
     * without holding it.
     */
    fun setResult(d: Any?) {
        synchronized(lock!!) {
            if (done) {
                throw IllegalStateException("Task is already complete")
            }
            done = true
            payload = d
        }
        (dispatcher as ListenerQueue).flush(this)
    }

    /**
     * Stores the failure in value and leaves payload as it was. getResult then rethrows the
     * failure wrapped, and isSuccessful reports false.
     */
    fun setException(e: Exception) {
        synchronized(lock!!) {
            if (done) {
                throw IllegalStateException("Task is already complete")
            }
            done = true
            value = e
        }
        (dispatcher as ListenerQueue).flush(this)
    }

    /**
     * Flushes again only for a task that is already complete; an incomplete task returns without
     * touching the queue.
     */
    fun notifyListeners() {
        synchronized(lock!!) {
            if (!done) {
                return
            }
        }
        (dispatcher as ListenerQueue).flush(this)
    }

    /**
     * lock is the WakeLock, started before the fetch; payload, value and done become the request
     * arguments. A success becomes RnContinuation, an ErrorResult becomes ErrorResult2, and any
     * other result becomes UnavailableTabsState.
     */
    suspend fun loadEpisodeTabs(): TabsState {
        val b = lock as WakeLock
        b.start()
        val e = this.value as String?
        val a1 = done
        val pqb1 = (dispatcher as EpisodeAnalyticsRepository).fetchTabs(
            payload as String?, e, a1
        )
        val yy: TabsState = when (pqb1) {
            is RepositorySuccess -> {
                val b1 = pqb1.value as EpisodeAnalyticsTabResponse
                val a1: TabsData? = b1.data
                var i2 = 0
                // A tab's kind is the first ItemKind whose key equals the tab name, falling back
                // to UNKNOWN. Only index 0 is marked default, so tabs [A, B] make A the default
                // tab.
                val list = when (val b2 = a1?.tabs) {
                    null -> emptyList()
                    else -> b2.mapIndexed { i, tabData: Tab ->
                        TypedItem2(
                            itemKind = ItemKind.entries.firstOrNull {
                                it.key == tabData.name
                            } ?: ItemKind.UNKNOWN,
                            label = tabData.name,
                            isDefault = i == 0,
                        )
                    }
                }
                // i2 stays 0 when there is no error. Otherwise EPISODE_NOT_READY maps to 2,
                // PERMISSIONS_ERROR to 1, and any other code to 3, while the tab list is still
                // built from the data.
                b1.error?.let { error ->
                    i2 = when {
                        error.code == EpisodeAnalyticsErrorCode.EPISODE_NOT_READY.code -> 2
                        error.code == EpisodeAnalyticsErrorCode.PERMISSIONS_ERROR.code -> 1
                        else -> 3
                    }
                }
                val vv = ToggleState7(
                    outcomeValue = i2,
                    entityTitle = a1?.entityTitle ?: null,
                    selectedTabs = list,
                )
                RnContinuation(vv)
            }
            is ErrorResult -> {
                ErrorResult2
            }
            else -> {
                UnavailableTabsState
            }
        }
        // Of the three branches, only ErrorResult2 calls fail on the wake lock.
        if (yy is ErrorResult2) {
            b.fail()
        }
        return yy
    }

    /**
     * Synchronized on this, with done as the released flag, so a second call returns at once. With
     * a null Context the unregister steps are skipped, but the weak reference is still cleared.
     */
    @Synchronized
    fun release() {
        if (done) {
            return
        }
        done = true
        val e = value as Context?
        if (e != null) {
            (dispatcher as Registry).unregister(e)
            e.unregisterComponentCallbacks(payload as MemoryCallbacks)
        }
        (lock as WeakReference<*>).clear()
    }

    /**
     * Forwards the stored fields, plus the handler's window index and period id, as the arguments
     * of onLoadError on the listener passed in.
     */
    override fun accept(o: Any?) {
        val c = o as MediaLoadListener
        val b = lock as MediaDrmHandler
        val b1 = b.windowIndex
        val c1 = dispatcher as StateHolder?
        val d = payload as ErrorHolder?
        val e = value as IOException?
        val a = done
        c.onLoadError(b1, b.periodId as ProgressData?, c1, d, e, a)
    }

    /**
     * Nothing is drawn while the animated alpha is 0 or below. With the clip switch on, the canvas
     * is saved, clipped to the drawing size, and restored in finally, so the clip does not leak
     * even if drawing throws.
     */
    fun drawStateLayer(v: DrawingScope, f: Float, l: Long) {
        val floatValue = ((dispatcher as FloatAnimatable).currentValue() as Number).toFloat()
        if (floatValue > 0.0f) {
            val b = ColorUtils.withAlpha(floatValue, l)
            if (done) {
                val d = Sizes.width(v.size())
                val b1 = Sizes.height(v.size())
                val b2 = v.drawState.context
                val n = b2.currentSize()
                b2.canvas().save()
                try {
                    ((b2.transform as DrawTransform).context as DrawingContext).canvas()
                        .clipRect(0.0f, 0.0f, d, b1, 1)
                    DrawingHelpers.drawCircle(v, b, f, 0L, 0.0f, null, 0, 124)
                } finally {
                    CanvasState.restore(b2, n)
                }
                return
            }
            DrawingHelpers.drawCircle(v, b, f, 0L, 0.0f, null, 0, 124)
        }
    }

    /**
     * payload keeps the active interactions in arrival order. Start events are added, and end or
     * cancel events remove their matching start. Unrecognised interactions return before any
     * animation.
     */
    fun onSelectionChanged(lo: UserInteraction, ng: CoroutineScope) {
        val z = lo is HoverEnter
        @Suppress("UNCHECKED_CAST")
        val d = payload as ArrayList<Any?>
        when {
            z -> d.add(lo)
            lo is HoverExit -> d.remove(lo.enter)
            lo is FocusGained -> d.add(lo)
            lo is FocusLost -> d.remove(lo.focus)
            lo is DragStart -> d.add(lo)
            lo is DragStop -> d.remove(lo.start)
            lo is DragCancel -> d.remove(lo.start)
            else -> return
        }
        // The newest remaining interaction decides the target, and value remembers the last one
        // animated, so an animation is launched only when it changes. Example: hover then focus
        // gives [hover, focus], which animates to focusAlpha; losing focus leaves [hover], which
        // animates to hoverAlpha.
        val lo1 = CollectionHelpers.lastOrNull(d) as UserInteraction?
        if (value != lo1) {
            if (lo1 != null) {
                // The alpha values are read fresh from the provider on every change rather than
                // cached.
                val zsb1 = (lock as AlphaProvider).invoke() as AlphaValues
                val z1 = lo1 is HoverEnter
                val f = when {
                    z1 -> zsb1.hoverAlpha
                    lo1 is FocusGained -> zsb1.focusAlpha
                    lo1 is DragStart -> zsb1.dragAlpha
                    else -> 0.0f
                }
                // Hover keeps the default spec; focus and drag both use the same TimedSpec.
                var a: TimedSpec = AnimationSpecs.defaultSpec
                if (!z1) {
                    if (lo1 is FocusGained) {
                        a = TimedSpec(45, EasingCurves.defaultCurve, 2)
                    } else if (lo1 is DragStart) {
                        a = TimedSpec(45, EasingCurves.defaultCurve, 2)
                    }
                }
                CoroutineBuilders.launch(ng, null, 0, AlphaAnimationStep(this, f, a, null), 3)
            } else {
                // With no interaction left, the reset spec follows the interaction being left. The
                // condition reduces to e being a DragStart, which gets the longer TimedSpec, and
                // every other case uses the default.
                val e = value as UserInteraction?
                val z1 = e is HoverEnter
                val dce1 = if (!z1 && e !is FocusGained && e is DragStart) {
                    TimedSpec(150, EasingCurves.defaultCurve, 2)
                } else {
                    AnimationSpecs.defaultSpec
                }
                CoroutineBuilders.launch(ng, null, 0, AlphaResetStep(this, dce1, null), 3)
            }
            value = lo1
        }
    }

    /**
     * value is the monitor here, and done makes cancellation run once. The resource release and
     * the cancel call happen outside the monitor, and an IOException thrown by cancel is ignored.
     */
    fun cancel() {
        synchronized(value as StateLock) {
            if (done) {
                return
            }
            done = true
        }
        CancellationToken.release(dispatcher as ReleasableResource)
        try {
            (lock as Cancellable).cancel()
        } catch (e: IOException) {
        }
    }

    /**
     * done guards against reentry: a nested call returns 0, and finally clears the flag even on
     * throw. The result packs bit 0 for dispatch, bit 1 for a moved and consumed change, and bit 2
     * for any consumed change. Example: dispatch true plus one consumed but unmoved change gives 1
     * or 4 = 5.
     */
    fun collectVisibleItems(xl: Dispatcher7, or: PopupPresenter, z: Boolean): Int {
        val e = value as HitResultList
        if (done) {
            return 0
        }
        try {
            done = true
            val v = (payload as PointerEventAdapter).convert(xl, or)
            val c = v.changes as ChangeMap
            // 1 when no change is pressed now or was pressed before
            var allUp = 1
            val size = c.size()
            for (index in 0 until size) {
                val change = c.valueAt(index) as PointerChange
                if (change.pressed || change.previousPressed) {
                    allUp = 0
                    break
                }
            }
            // When nothing is or was pressed, every change is hit-tested; otherwise only changes
            // that went down now. e and value are the same list, so hits are handed to the tracker
            // under the change id and then cleared before the next change.
            val g = c.size()
            val c1 = dispatcher as PointerPathTracker
            for (i1 in 0 until g) {
                val change = c.valueAt(i1) as PointerChange
                if (allUp != 0 || PointerChanges.wentDown(change)) {
                    (lock as HitTestRoot).hitTest(change.position, value as HitResultList, change.type, true)
                    if (!e.items.isEmpty()) {
                        c1.addHitPath(change.id, e, PointerChanges.wentDown(change))
                        e.clear()
                    }
                }
            }
            val b = if (c1.dispatchChanges(v, z)) 1 else 0
            var movedAndConsumed = 0
            // Skipped when movement is suppressed. A change counts only if its position delta is
            // non-zero and it is consumed.
            if (!v.movementSuppressed) {
                val count = c.size()
                for (i4 in 0 until count) {
                    val change = c.valueAt(i4) as PointerChange
                    if (!PackedOffset.areEqual(PointerChanges.positionDelta(change, true), 0L) && change.isConsumed()) {
                        movedAndConsumed = 1
                        break
                    }
                }
            }
            var anyConsumed = 0
            val count = c.size()
            for (i4 in 0 until count) {
                if ((c.valueAt(i4) as PointerChange).isConsumed()) {
                    anyConsumed = 1
                    break
                }
            }
            return b or (movedAndConsumed shl 1) or (anyConsumed shl 2)
        } finally {
            done = false
        }
    }

    /**
     * A successful null result from setResult(null) still counts as success, because only the
     * exception slot is checked.
     */
    fun isSuccessful(): Boolean {
        synchronized(lock!!) { return done && value == null }
    }

    /**
     * The start time is stamped only by the first page view of a pending event, and each view
     * appends a trace event. The logger trace starts even when no event is pending.
     */
    fun logPageView(i: Int, z: Boolean) {
        val d = payload as AnalyticsEvent?
        if (d != null) {
            val s = BitUtils.pageName(i)
            val f = (d.clock as ModelItem).currentTime()
            if (d.startTime == null) {
                d.startTime = f
            }
            val nb = TraceEvent(s, null, f, z)
            @Suppress("UNCHECKED_CAST")
            (d.traceEvents as ConcurrentLinkedQueue<Any?>).add(nb)
        }
        val s = BitUtils.pageName(i)
        (dispatcher as AnalyticsLogger).startTrace(s, "ntp")
    }

    /**
     * Codes 1, 2 and 3 map to outcome strings and any other code throws. The page is set to 1
     * before an optional identifier supplier adds its value, and the event is sent. payload is
     * then cleared, so later calls send nothing.
     */
    fun logOutcome(i: Int) {
        val d = payload as AnalyticsEvent?
        if (d != null) {
            d.putAttribute(
                "outcome", when (i) {
                    1 -> "success"
                    2 -> "data_load_failed"
                    3 -> "cancelled"
                    else -> throw NullPointerException()
                }
            )
            setPageName(1)
            @Suppress("UNCHECKED_CAST")
            val e = value as (() -> String?)?
            if (e != null) {
                val s = e()
                if (s != null) {
                    d.putAttribute("page_identifier", s)
                }
            }
            val x2e = d.build()
            (lock as EventSink).send(x2e)
        }
        payload = null
    }

    /**
     * Renames the pending event, if any, and always logs the page.
     */
    fun setPageName(i: Int) {
        (payload as AnalyticsEvent?)?.setPage(BitUtils.pageName(i))
        (dispatcher as AnalyticsLogger).logPage(BitUtils.pageName(i))
    }

    /**
     * Throws before completion and rethrows a stored exception wrapped in
     * RuntimeExecutionException; otherwise returns payload, which may be null.
     */
    fun getResult(): Any? {
        synchronized(lock!!) {
            if (!done) {
                throw IllegalStateException("Task is not yet complete")
            }
            val e = value as Exception?
            if (e != null) {
                throw RuntimeExecutionException(e)
            }
            return payload
        }
    }

    /**
     * Ordinal 0 loads poll episodes, and 1 or 2 load clips with done as the flag. An unknown
     * ordinal throws inside try, so it also ends as a logged NqResult flagged by whether a label
     * exists.
     */
    suspend fun fetchSelection(a: ContentKey): EpisodePageResult {
        return try {
            val ordinal = a.kind.ordinal
            val c = a.label
            when (ordinal) {
                0 -> fetchEpisodesWithoutPolls(c)
                1 -> fetchClips(c, done)
                2 -> fetchClips(c, done)
                else -> throw NoWhenBranchMatchedException()
            }
        } catch (e: Exception) {
            val logger = LogTreeRegistry.defaultEntry
            logger.tag("EpisodeSelection")
            logger.error(e)
            NqResult(a.label != null)
        }
    }

    /**
     * payload is the WakeLock: a success calls succeed and builds a page with the next cursor,
     * while any other result or exception calls fail. The page flag records whether a cursor was
     * supplied, and only an ErrorResult's error is logged.
     */
    suspend fun fetchEpisodesWithoutPolls(a: String?): EpisodePageResult {
        val d = payload as WakeLock
        return try {
            d.start()
            val b = lock as PollsRepository
            val pqb1 = b.execute(PollsRequestStep(b, a, null))
            if (pqb1 is RepositorySuccess) {
                d.succeed()
                val response = pqb1.value as EpisodesWithoutPollsResponse
                val list = EpisodeMappers.pollEpisodes(response)
                val b1 = response.nextCursor
                EpisodePage(b1, list, a != null)
            } else {
                d.fail()
                if (pqb1 is ErrorResult) {
                    val logger = LogTreeRegistry.defaultEntry
                    logger.tag("EpisodeSelection")
                    logger.error(pqb1.error)
                }
                NqResult(a != null)
            }
        } catch (e: Exception) {
            d.fail()
            val logger = LogTreeRegistry.defaultEntry
            logger.tag("EpisodeSelection")
            logger.error(e)
            NqResult(a != null)
        }
    }

    /**
     * Follows the fetchEpisodesWithoutPolls pattern, asking for pages of 20 published and
     * scheduled episodes from the cursor a.
     */
    suspend fun fetchClips(a: String?, z: Boolean): EpisodePageResult {
        val d = payload as WakeLock
        return try {
            d.start()
            val c = dispatcher as AnalyticsPageDataBuilder
            val input = PaginationInput(a, 20)
            val rd = FilterType3.FILTER_TYPE_PUBLISHED_AND_SCHEDULED_EPISODES
            val pqb1 = c.fetchClips(a, z, input, rd)
            if (pqb1 is RepositorySuccess) {
                d.succeed()
                val response = pqb1.value as ClipsEligibleEpisodesResponse
                val list = EpisodeMappers.clipEpisodes(response)
                val b = response.nextCursor
                EpisodePage(b, list, a != null)
            } else {
                d.fail()
                if (pqb1 is ErrorResult) {
                    val logger = LogTreeRegistry.defaultEntry
                    logger.tag("EpisodeSelection")
                    logger.error(pqb1.error)
                }
                NqResult(a != null)
            }
        } catch (e: Exception) {
            d.fail()
            val logger = LogTreeRegistry.defaultEntry
            logger.tag("EpisodeSelection")
            logger.error(e)
            NqResult(a != null)
        }
    }
}
