/*
 * One class plays many unrelated roles, and the constructor used decides which. Each constructor
 * sets kind and stores two collaborators in primary and secondary, and each method casts those
 * fields back to the types its role needs. The roles include a sequence counter, a lock-guarded
 * token registry, a pack download session updater, pager snap offsets, view bounds checks, poll
 * effect handlers, a WebVTT-style cue and style parser, Single subscription, a cached Play
 * services availability check and analytics logging. A method called on an instance built for
 * another role fails with a cast or null-pointer exception. Among the instance methods, only
 * subscribe branches on kind.
 */
package app.core

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.Messenger
import android.os.RemoteException
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import androidx.media3.common.ParserException
import com.google.android.gms.common.GoogleApiAvailability
import com.spotify.s4p.podcastsearchrepository.model.PodcastSearchResponse
import com.spotify.s4p.pollrepository.model.PollsListViewResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe
import io.reactivex.rxjava3.disposables.Disposable
import java.net.MalformedURLException
import java.net.URL
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.NoWhenBranchMatchedException

/**
 * Implements several callback interfaces at once. Each override assumes the instance was built by
 * the constructor whose primary and secondary types it casts to.
 */
class MixedHandler : SnapLayoutProvider, SingleOnSubscribe<Any?>, StoreTransaction, CueFormat, CueParser,
    CompleterResolver, SessionTask {
    /**
     * Every constructor sets this. subscribe reads it to choose between a search and a coroutine,
     * and the kind-only constructor uses it to pick which helper objects to create.
     */
    @JvmField
    val kind: Int

    /**
     * The main collaborator of the current role, such as the SequenceStore, TokenRegistry,
     * BoundsCallback or PageState. It stays null when the kind-and-flag constructor is used.
     */
    @JvmField
    var primary: Any? = null

    /**
     * The companion of primary. It is the lock object for the token registry, the in-memory
     * counter map for the sequence store, and the reused BoundsFlags object for bounds checks.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Used by roles whose two collaborators are passed in directly. The poll handlers, the
     * analytics logger and the settings URL read fields that no other constructor fills.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Leaves primary and secondary null, so only members that never read them work on such an
     * instance.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Sorts the binder by its interface descriptor. A platform messenger goes into primary and a
     * compat messenger into secondary, with the other field null so callers can tell which one is
     * present. Any other descriptor raises RemoteException.
     */
    @Throws(RemoteException::class)
    constructor(binder: IBinder) {
        kind = 26
        val interfaceDescriptor = binder.interfaceDescriptor
        if ("android.os.IMessenger" == interfaceDescriptor) {
            primary = Messenger(binder)
            secondary = null
        } else {
            if ("com.google.android.gms.iid.IMessengerCompat" != interfaceDescriptor) {
                val descriptor = interfaceDescriptor.toString()
                if (descriptor.length != 0) {
                    "Invalid interface descriptor: " + descriptor
                }
                throw RemoteException()
            }
            secondary = MessengerCompat(binder)
            primary = null
        }
    }

    /**
     * Starts with an empty version-to-result cache in primary, which availabilityFor fills. The
     * availability service is checked for null before it is kept.
     */
    constructor(availability: GoogleApiAvailability) {
        kind = 24
        primary = SparseIntArray()
        Guards.notNull(availability)
        secondary = availability
    }

    /**
     * Pairs the persistent SequenceStore with an empty map, which incrementCounter uses for its
     * in-memory counting mode.
     */
    constructor(store: SequenceStore) {
        kind = 11
        primary = store
        secondary = HashMap<Any?, Any?>()
    }

    /**
     * Builds its own helpers from kind. Kind 18 gets an IndexedCache and a CapacityMap. Kind 22
     * gets the ByteParser and StyleParser that parse needs. Any other kind gets a 16-slot
     * NodeVector and leaves secondary null.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            18 -> {
                primary = IndexedCache(28)
                secondary = CapacityMap(16)
            }
            22 -> {
                primary = ByteParser()
                secondary = StyleParser()
            }
            else -> primary = NodeVector(0, arrayOfNulls<UiNode>(16))
        }
    }

    /**
     * Snap provider role. primary is the pager state, and secondary is the decision function that
     * calculateSnapOffset calls with the velocity and the two candidate offsets.
     */
    constructor(state: PageState, decider: TriFunction, spec: SnapSpec?) {
        kind = 3
        primary = state
        secondary = decider
    }

    /**
     * The plain object stored in secondary serves only as the monitor. contains, remove, removeAll
     * and tokenFor all lock on it, so every registry access goes through one lock.
     */
    constructor(registry: TokenRegistry) {
        kind = 16
        primary = registry
        secondary = Any()
    }

    /**
     * The BoundsFlags object is created once here, starting with no flags set, and every bounds
     * check reuses it.
     */
    constructor(callback: BoundsCallback) {
        kind = 21
        primary = callback
        val flags = BoundsFlags()
        flags.flags = 0
        secondary = flags
    }

    constructor(items: ItemList, values: IntArray) {
        kind = 0
        primary = Lists.copyOf(items)
        secondary = values
    }

    /**
     * Returns the current count for key plus bytes, then advances it by one. The ordinal of mode
     * picks the storage: 0 reads and writes the SequenceStore, 1 uses the in-memory map in
     * secondary, and any other ordinal throws. In the in-memory mode the first call for a new key
     * returns 1 and the next returns 2.
     */
    fun incrementCounter(key: String, bytes: ByteArray, mode: Int): Long {
        val ordinal = Ordinals.of(mode)
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw NoWhenBranchMatchedException()
            }
            // The key and the UTF-8 text of bytes are concatenated. Splits that give the same text
            // share one counter, for example "ab" with "c" and "a" with "bc".
            val compositeKey = Strings.builderOf(key).append(String(bytes, TextCharsets.UTF_8)).toString()
            val counters = secondary as HashMap<String, Any?>
            val current = counters[compositeKey]
            // A missing entry counts as 1, so the map then stores 2 and the call returns 1.
            val value = ((current ?: 1L) as Number).toLong()
            counters[compositeKey] = 1L + value
            return value
        }
        // The returned value is the count before the increment. The record written below stores
        // count + 1 as its next value, and a missing or zero stored count is reported as 1.
        val count = queryEventCount(key, bytes)
        val record = SequenceRecord()
        record.key = key
        record.next = 1L + count
        record.bytes = bytes
        val store = primary as SequenceStore
        val task = StoreTask(23, store, record)
        Transactions.run(store.database, false, true, task)
        return count
    }

    /**
     * Looks up the id while holding the registry lock in secondary. secondary!! throws if the
     * instance was not built with the TokenRegistry constructor.
     */
    fun contains(id: GenerationalWorkId): Boolean {
        return synchronized(secondary!!) {
            (primary as TokenRegistry).tokens.containsKey(id)
        }
    }

    /**
     * Applies a session-state bundle to the manager and returns true. It returns false when the
     * bundle has no non-zero session_id. A known session gets its pack status and chunk progress
     * updated. An unknown session is built from the pack, slice and chunk keys in the bundle.
     */
    override fun call(): Any {
        val manager = primary as SessionManager
        val extras = secondary as Bundle
        val sessionId = extras.getInt("session_id")
        if (sessionId == 0) {
            return false
        }
        val sessions = manager.sessions
        val key: Int = sessionId
        // Existing session path. BundleKeys builds the per-pack and per-slice keys from the pack
        // name and slice id, so both paths read the same key layout.
        if (sessions.containsKey(key)) {
            val pack = manager.session(sessionId).pack
            val packName = pack.name
            val status = extras.getInt(BundleKeys.forPack("status", packName))
            val currentStatus = pack.status
            // When the incoming status is stale against the stored one, the stored status is kept
            // and its notification is sent to the service again. Status 4 re-sends module
            // completion, 5 re-sends session failure, and 6 cancels the pack's downloads. Other
            // statuses send nothing.
            if (PackStatus.isStale(currentStatus, status)) {
                SessionManager.LOG.info("Found stale update for session %s with status %d.", key, currentStatus)
                val latestStatus = pack.status
                val service = manager.service
                if (latestStatus == 4) {
                    (service.connection() as PackService).notifyModuleCompleted(sessionId, packName)
                } else if (latestStatus == 5) {
                    (service.connection() as PackService).notifySessionFailed(sessionId)
                } else if (latestStatus == 6) {
                    (service.connection() as PackService).cancelDownloads(Arrays.asList(packName))
                }
            } else {
                pack.status = status
                // Statuses 4, 5 and 6 end the session: a task is posted and the pack is removed
                // from the cleaner. Any other status only marks as transferred the chunks whose
                // intent carries data.
                if (status != 5 && status != 6 && status != 4) {
                    for (slice in pack.slices as ArrayList<SliceState>) {
                        val intents = extras.getParcelableArrayList<Intent>(
                            BundleKeys.forSlice("chunk_intents", packName, slice.sliceId)
                        )
                        if (intents != null) {
                            // Chunk intents are matched to slice.chunks by index. The bundle's
                            // list must therefore not be longer than the slice's chunk list.
                            for (index in 0 until intents.size) {
                                if (intents[index] != null && (intents[index] as Intent).data != null) {
                                    (slice.chunks[index] as ChunkState).transferred = true
                                }
                            }
                        }
                    }
                } else {
                    manager.post(IndexedTask(sessionId, 17, manager))
                    manager.cleaner.remove(packName)
                }
            }
        } else {
            // New session path. Only the first pack name is used, and a missing or empty list
            // throws SessionException.
            val packNames = extras.getStringArrayList("pack_names")
            if (packNames == null || packNames.isEmpty()) {
                throw SessionException("Session without pack received.")
            }
            val packName = packNames[0] as String
            val version = extras.getLong(BundleKeys.forPack("pack_version", packName))
            // Missing long and int values read as 0 through the Bundle getters. The version tag
            // falls back to the given default.
            val versionTag = extras.getString(BundleKeys.forPack("pack_version_tag", packName), "")
            val status = extras.getInt(BundleKeys.forPack("status", packName))
            val totalBytes = extras.getLong(BundleKeys.forPack("total_bytes_to_download", packName))
            val sliceIds = extras.getStringArrayList(BundleKeys.forPack("slice_ids", packName))
            val slices = ArrayList<Any?>()
            for (sliceId in sliceIds ?: Collections.emptyList<String>()) {
                val intents: List<Intent?> = extras.getParcelableArrayList<Intent>(
                    BundleKeys.forSlice("chunk_intents", packName, sliceId)
                ) ?: Collections.emptyList()
                val chunks = ArrayList<Any?>()
                for (intent in intents) {
                    val chunk = ChunkState()
                    // Here a chunk counts as transferred when its intent is non-null. In the
                    // update path above, the intent must also carry data.
                    chunk.transferred = intent != null
                    chunks.add(chunk)
                }
                val hash = extras.getString(BundleKeys.forSlice("uncompressed_hash_sha256", packName, sliceId))
                val size = extras.getLong(BundleKeys.forSlice("uncompressed_size", packName, sliceId))
                val patchFormat = extras.getInt(BundleKeys.forSlice("patch_format", packName, sliceId), 0)
                val slice: SliceState
                // When patch_format is non-zero it is passed on and compression_format is never
                // read. Otherwise compression_format is passed on and the patch argument is 0.
                if (patchFormat != 0) {
                    slice = SliceState(sliceId, hash, size, chunks, 0, patchFormat)
                } else {
                    val compressionFormat =
                        extras.getInt(BundleKeys.forSlice("compression_format", packName, sliceId), 0)
                    slice = SliceState(sliceId, hash, size, chunks, compressionFormat, 0)
                }
                slices.add(slice)
            }
            val packState = PackState(packName, version, status, totalBytes, slices, versionTag)
            val session = SessionState(sessionId, extras.getInt("app_version_code"), packState)
            // Registers the new session, so later bundles for this id take the update path.
            sessions.put(sessionId, session)
        }
        return true
    }

    /**
     * Copies the requested range, so the legacy parser sees exactly length bytes starting at
     * offset.
     */
    override fun parseToLegacySubtitle(bytes: ByteArray, offset: Int, length: Int): LegacySubtitle {
        return LegacySubtitles.parse(this, Arrays.copyOfRange(bytes, offset, offset + length), length)
    }

    /**
     * Deletes the events whose ids are in secondary. The statement is skipped when the id
     * collection is empty, and the method always returns null.
     */
    override fun execute(): Any? {
        val database = (primary as ConfigHolder).database as EventDatabase
        val ids = secondary as Iterable<*>
        if (ids.iterator().hasNext()) {
            val sql = "DELETE FROM events WHERE _id in " + EventDatabase.toInClause(ids)
            database.writableDb().compileStatement(sql).execute()
        }
        return null
    }

    /**
     * Walks children from fromIndex toward toIndex, excluding toIndex, in steps of +1 or -1. The
     * first child that matches preferredFlags is returned at once. Otherwise the method returns
     * the last visited child that matched acceptableFlags, or null. A zero flag set turns its test
     * off, and equal indices return null. Example: from 0 to 3 with no preferred match, where
     * children 0 and 2 are acceptable, returns child 2.
     */
    fun findViewInBounds(fromIndex: Int, toIndex: Int, preferredFlags: Int, acceptableFlags: Int): View? {
        val callback = primary as BoundsCallback
        val parentStart = callback.parentStart()
        val parentEnd = callback.parentEnd()
        val step = if (toIndex > fromIndex) 1 else -1
        var acceptable: View? = null
        var index = fromIndex
        while (index != toIndex) {
            val child = callback.childAt(index)
            val childStart = callback.childStart(child)
            val childEnd = callback.childEnd(child)
            // The same BoundsFlags object is refilled for every child. Its flags field is set just
            // before each boundsMatch call because both tests share it.
            val flags = secondary as BoundsFlags
            flags.parentStart = parentStart
            flags.parentEnd = parentEnd
            flags.childStart = childStart
            flags.childEnd = childEnd
            if (preferredFlags != 0) {
                flags.flags = preferredFlags
                if (flags.boundsMatch()) {
                    return child
                }
            }
            if (acceptableFlags != 0) {
                flags.flags = acceptableFlags
                if (flags.boundsMatch()) {
                    acceptable = child
                }
            }
            index += step
        }
        return acceptable
    }

    /**
     * Estimates how far the fling travels before the final snap. The decay offset becomes a page
     * count that is added to the start page. The target is clamped to the page range, then to one
     * page either side of the start. The page distance minus one page span gives the offset. A
     * negative result becomes 0, and the sign of velocity is applied to the rest.
     */
    override fun calculateApproachOffset(velocity: Float, decayOffset: Float): Float {
        val state = primary as PageState
        val pageSize = state.pageSize()
        val pageSpan = (state.layout.value as PageLayout).spacing + pageSize
        // Guards the division below. A zero span returns no approach offset.
        if (pageSpan == 0) {
            return 0.0f
        }
        val startPage: Int
        // A backward fling counts from the page after the current one.
        if (velocity < 0.0f) {
            startPage = state.currentPage + 1
        } else {
            startPage = state.currentPage
        }
        // Worked example: span 100, current page 2, positive velocity and decay 250 give a target
        // of 2 + 2 = 4. The one-page window clamps it to 3, and |3 − 2| × 100 − 100 = 0, so 0 is
        // returned.
        val targetPage = (decayOffset / pageSpan).toInt() + startPage
        val pageCount = state.pageCount()
        var offset = 0
        val clampedTarget = Ranges.clamp(targetPage, 0, pageCount)
        state.pageSize()
        (state.layout.value as PageLayout).spacing
        val start = startPage.toLong()
        val step: Long = 1
        // The bounds are computed as Long and clamped to 0 and Int.MAX_VALUE, so start ± 1 cannot
        // overflow an Int.
        val lower = start - step
        val upper = start + step
        // the target may be at most one page away from the start page
        val distance = Math.abs(
            (Ranges.clamp(
                Ranges.clamp(
                    clampedTarget,
                    (if (lower < 0L) 0L else lower).toInt(),
                    (if (upper > 2147483647L) 2147483647L else upper).toInt()
                ),
                0,
                state.pageCount()
            ) - startPage) * pageSpan
        ) - pageSpan
        if (distance >= 0) {
            offset = distance
        }
        if (offset == 0) {
            return offset.toFloat()
        }
        return Math.signum(velocity) * offset
    }

    /**
     * Finds, among the visible pages, the nearest offset at or below zero (lower) and at or above
     * zero (upper). It adjusts both at the scroll ends, then lets the decision function in
     * secondary pick the final offset. Example: offsets −300, −20, 80 and 380 give lower −20 and
     * upper 80.
     */
    override fun calculateSnapOffset(velocity: Float): Float {
        val state = primary as PageState
        val pages = state.layoutInfo().visiblePages as List<*>
        val size = pages.size
        var upperBound = Float.POSITIVE_INFINITY
        var lowerBound = Float.NEGATIVE_INFINITY
        for (index in 0 until size) {
            val page = pages[index] as PageItem
            Checks.checkNotNull(state.layoutInfo())
            state.layoutInfo().afterContentPadding
            state.layoutInfo().beforeContentPadding
            state.layoutInfo().viewportSize
            val pageOffset = page.offset
            state.pageCount()
            val distance = pageOffset.toFloat() - 0
            if (distance <= 0.0f && distance > lowerBound) {
                lowerBound = distance
            }
            if (distance >= 0.0f && distance < upperBound) {
                upperBound = distance
            }
        }
        // With pages on one side only, both bounds take the one value found. With no visible pages
        // both bounds end up infinite, and an infinite pick is returned as 0.
        if (lowerBound == Float.NEGATIVE_INFINITY) {
            lowerBound = upperBound
        }
        if (upperBound == Float.POSITIVE_INFINITY) {
            upperBound = lowerBound
        }
        // At the forward end, a forward fling snaps to 0 and any other fling keeps only the lower
        // candidate. At the start, lower becomes 0, and a fling that is not forward also sets
        // upper to 0.
        if (!state.canScrollForward()) {
            if (PagerMath.isForward(state, velocity)) {
                lowerBound = 0.0f
                upperBound = 0.0f
            } else {
                upperBound = 0.0f
            }
        }
        if (!state.canScrollBackward()) {
            val forward = PagerMath.isForward(state, velocity)
            lowerBound = 0.0f
            if (!forward) {
                upperBound = 0.0f
            }
        }
        val lower: Float = lowerBound
        val upper: Float = upperBound
        val snapped = ((secondary as TriFunction).invoke(velocity, lower, upper) as Number).toFloat()
        // A pick other than the two bounds or 0 is only logged. It is still returned unless it is
        // infinite.
        if (snapped != lower && snapped != upper && snapped != 0.0f) {
            Logging.warn("Final Snapping Offset Should Be one of " + lower + ", " + upper + " or 0.0")
        }
        if (snapped == Float.POSITIVE_INFINITY || snapped == Float.NEGATIVE_INFINITY) {
            return 0.0f
        }
        return snapped
    }

    /**
     * Maps one poll request to an event. Success gives PollFetched with the id. An error result,
     * any other result, or an exception gives NoPollEvent. Errors are logged under the
     * PollEffectHandler tag and not rethrown.
     */
    suspend fun fetchPoll(effect: FetchPollEffect): Any {
        val none = NoPollEvent.INSTANCE
        try {
            val repository = primary as PollRepository
            val result = repository.request(FetchPollRequest(repository, effect.pollId, null)) as ApiResult
            if (result is ErrorResult) {
                val log = AppLog.tree
                log.tag("PollEffectHandler")
                log.error("Error fetching polls", result.error)
            }
            if (result is ApiSuccess) {
                return PollFetched(effect.pollId)
            }
            return none
        } catch (e: Exception) {
            val log = AppLog.tree
            log.tag("PollEffectHandler")
            log.error("Error fetching polls", e)
            return none
        }
    }

    /**
     * Loads polls, and reports tab load success or failure only when no pollId was given.
     * PollsLoaded and PollsLoadFailed get true only for a non-empty pollId. An empty id therefore
     * gets false, like a missing one, but still skips the tab report.
     */
    suspend fun fetchPolls(effect: FetchPollsEffect): Any {
        try {
            val result = loadPolls(primary as PollRepository, effect.pollId, effect.forceRefresh) as ApiResult
            if (effect.pollId == null) {
                reportTabLoad(result is ApiSuccess)
            }
            if (result is ErrorResult) {
                val log = AppLog.tree
                log.tag("PollEffectHandler")
                log.error("Error fetching polls", result.error)
            }
            val succeeded = result is ApiSuccess
            val pollId = effect.pollId
            if (succeeded) {
                return PollsLoaded(
                    (result as ApiSuccess).value as PollsListViewResponse,
                    pollId != null && pollId.length != 0
                )
            }
            return PollsLoadFailed(pollId != null && pollId.length != 0)
        } catch (e: Exception) {
            val log = AppLog.tree
            log.tag("PollEffectHandler")
            log.error("Error fetching polls", e)
            // The exception path still reports a failed tab load for a whole-tab request.
            if (effect.pollId == null) {
                reportTabLoad(false)
            }
            val pollId = effect.pollId
            return PollsLoadFailed(!(pollId == null || pollId.length == 0))
        }
    }

    /**
     * Tests a single view against a fixed flag set rather than caller-supplied flags. Like
     * findViewInBounds, it overwrites the shared BoundsFlags.
     */
    fun isViewInBounds(view: View): Boolean {
        val callback = primary as BoundsCallback
        val parentStart = callback.parentStart()
        val parentEnd = callback.parentEnd()
        val childStart = callback.childStart(view)
        val childEnd = callback.childEnd(view)
        val flags = secondary as BoundsFlags
        flags.parentStart = parentStart
        flags.parentEnd = parentEnd
        flags.childStart = childStart
        flags.childEnd = childEnd
        flags.flags = 24579
        return flags.boundsMatch()
    }

    /**
     * Extends the root path in secondary to root → shows_list → show_row, with the row element
     * carrying uri and position. It then sends a ui_select "hit" interaction stamped with the
     * current time through the sink in primary.
     */
    fun logShowRowSelected(position: Int, uri: String) {
        val listBuilder = (secondary as AnalyticsContext).rootPath.toBuilder()
        val listElement = PathElement("shows_list", null, null, null, null)
        (listBuilder.elements as ArrayList<Any?>).add(listElement)
        listBuilder.frozen = false
        val listPath = listBuilder.build()
        val rowBuilder = listPath.toBuilder()
        val rowElement = PathElement("show_row", null, uri, position, null)
        (rowBuilder.elements as ArrayList<Any?>).add(rowElement)
        rowBuilder.frozen = false
        val rowPath = rowBuilder.build()
        val event = EventBuilder()
        event.path = rowPath
        event.timestamp = System.currentTimeMillis()
        val interaction = Interactions.builder()
        interaction.type = "ui_select"
        interaction.action = "hit"
        interaction.count = 1
        event.interaction = interaction.build()
        val uiEvent = event.build() as UiEvent
        (primary as AnalyticsSink).send(uiEvent, true)
    }

    override fun getCueReplacementBehavior(): Int {
        return 1
    }

    /**
     * Runs StoreTask 22 in a transaction and maps a stored count of 0 to 1, so counting starts at
     * 1. incrementCounter returns this value and stores one more.
     */
    fun queryEventCount(key: String, bytes: ByteArray): Long {
        val store = primary as SequenceStore
        val task = StoreTask(22, key, bytes)
        val count = (Transactions.run(store.database, true, false, task) as Number).toLong()
        return if (count == 0L) 1L else count
    }

    /**
     * Removes every token for workSpecId while holding the registry lock, and returns what the
     * registry reports.
     */
    fun removeAll(workSpecId: String): List<*> {
        return synchronized(secondary!!) {
            (primary as TokenRegistry).removeAll(workSpecId)
        }
    }

    /**
     * Runs the BackgroundWork from secondary on the ExecutorService in primary. One AtomicBoolean
     * is shared by the CancelFlag listener on the completer's future and the TaskRunnable, so both
     * refer to the same flag.
     */
    override fun attachCompleter(completer: Completer): Any {
        val cancelled = AtomicBoolean(false)
        val cancelFlag = CancelFlag(1)
        cancelFlag.cancelled = cancelled
        val executor = SameThreadExecutor.INSTANCE
        val future = completer.future
        // A completer without a future gets no listener, but the task still runs.
        if (future != null) {
            future.addListener(cancelFlag, executor)
        }
        val task = TaskRunnable(23)
        task.flag = cancelled
        task.completer = completer
        task.work = secondary as BackgroundWork
        (primary as ExecutorService).execute(task)
        // Returns right after handing the task to the executor, without waiting for it.
        return Completion.DONE
    }

    /**
     * Removes and returns the token for one id while holding the registry lock.
     */
    fun remove(id: GenerationalWorkId): RunToken? {
        return synchronized(secondary!!) {
            (primary as TokenRegistry).remove(id)
        }
    }

    /**
     * There is nothing to clear here. parse resets the ByteParser on every call and the style
     * buffer for every style block.
     */
    override fun reset() {
    }

    /**
     * Parses a WebVTT-style payload in data[offset, offset + length) and emits all cues at once.
     * After the header, each block is classified by its first line, the position is rewound to
     * that line, and the block's own branch consumes it. Style rules from STYLE blocks are passed
     * to every later cue, which is why a STYLE block after the first cue is rejected. Needs an
     * instance built with kind 22, which supplies both parsers.
     */
    override fun parse(data: ByteArray, offset: Int, length: Int, options: ParseOptions, output: CueConsumer) {
        val parser = primary as ByteParser
        // The limit is offset + length, so reading stops at the end of the requested range even
        // when data is longer.
        parser.reset(data, offset + length)
        parser.setPosition(offset)
        val styles = ArrayList<Any?>()
        try {
            VttHeader.validate(parser)
        } catch (e: ParserException) {
            throw IllegalArgumentException(e)
        }
        // Skips the remaining header lines up to the first empty line or the end of input.
        while (!TextUtils.isEmpty(parser.readLine(StandardCharsets.UTF_8))) {
        }
        val cues = ArrayList<Any?>()
        while (true) {
            // block types: 0 end of input, 1 comment, 2 style, 3 cue
            var blockStart = 0
            var blockType = -1
            while (blockType == -1) {
                blockStart = parser.position
                val line = parser.readLine(StandardCharsets.UTF_8)
                if (line == null) {
                    blockType = 0
                    continue
                }
                if ("STYLE" == line) {
                    blockType = 2
                    continue
                }
                if (line.startsWith("NOTE")) {
                    blockType = 1
                    continue
                }
                blockType = 3
            }
            // Rewinds so that each branch reads its block from the first line, which the
            // classification loop has already consumed.
            parser.setPosition(blockStart)
            if (blockType == 0) {
                // The normal exit: at end of input all collected cues are emitted together.
                SubtitleOutput.emit(CueList(cues), options, output)
                return
            }
            if (blockType == 1) {
                // Skips a comment block up to the next empty line.
                while (!TextUtils.isEmpty(parser.readLine(StandardCharsets.UTF_8))) {
                }
                continue
            }
            if (blockType == 2) {
                if (!cues.isEmpty()) {
                    throw IllegalArgumentException("A style block was found after the first cue.")
                }
                // Consumes the STYLE line itself. The rule text runs from here to the next empty
                // line and is read again through the StyleParser's own buffer.
                parser.readLine(StandardCharsets.UTF_8)
                val styleParser = secondary as StyleParser
                val builder = styleParser.builder
                builder.setLength(0)
                val styleStart = parser.position
                while (!TextUtils.isEmpty(parser.readLine(StandardCharsets.UTF_8))) {
                }
                val styleData = parser.data
                val styleEnd = parser.position
                val buffer = styleParser.buffer
                // The style buffer shares the main parser's data but is limited to the style
                // block, so rule parsing cannot run into the next block.
                buffer.reset(styleData, styleEnd)
                buffer.setPosition(styleStart)
                val blockStyles = ArrayList<Any?>()
                while (true) {
                    StyleParser.skipWhitespaceAndComments(buffer)
                    // Only ::cue rules are understood. "::cue {" gives an empty selector that
                    // applies to all cues. "::cue(...)" gives the trimmed text up to the closing
                    // parenthesis. Anything else gives null, which ends this block and keeps the
                    // rules finished so far.
                    var selector: String?
                    if (buffer.bytesLeft() >= 5 && "::cue" == buffer.readString(5, StandardCharsets.UTF_8)) {
                        val mark = buffer.position
                        val token = StyleParser.nextToken(buffer, builder)
                        if (token != null) {
                            if ("{" == token) {
                                buffer.setPosition(mark)
                                selector = ""
                            } else {
                                if ("(" == token) {
                                    var position = buffer.position
                                    val limit = buffer.limit
                                    var closed = false
                                    // Scans for the first ')' without moving the buffer. position
                                    // ends one byte past it, so position - 1 - buffer.position is
                                    // the selector length.
                                    while (position < limit && !closed) {
                                        closed = buffer.data[position].toInt().toChar() == ')'
                                        position++
                                    }
                                    selector = buffer.readString(position - 1 - buffer.position, StandardCharsets.UTF_8)
                                        .trim { it <= ' ' }
                                } else {
                                    selector = null
                                }
                                if (")" != StyleParser.nextToken(buffer, builder)) {
                                    selector = null
                                }
                            }
                        } else {
                            selector = null
                        }
                    } else {
                        selector = null
                    }
                    // A selector must be followed by '{'. Otherwise this rule and any later rules
                    // in the block are dropped.
                    if (selector == null || "{" != StyleParser.nextToken(buffer, builder)) {
                        break
                    }
                    // Every field starts at its unset marker (-1, false or empty), so only
                    // declared properties take effect.
                    val style = CssStyle()
                    style.targetId = ""
                    style.targetTag = ""
                    style.targetClasses = Collections.EMPTY_SET
                    style.targetVoice = ""
                    style.fontFamily = null
                    style.hasFontColor = false
                    style.hasBackgroundColor = false
                    style.linethrough = -1
                    style.underline = -1
                    style.bold = -1
                    style.italic = -1
                    style.fontSizeUnit = -1
                    style.rubyPosition = -1
                    style.combineUpright = false
                    // Splits the selector into voice, tag, id and classes. Example:
                    // "span#intro.big.red" gives tag "span", id "intro" and classes {big, red}. A
                    // '[...]' suffix is first matched against VOICE_PATTERN and then removed.
                    if (!selector.isEmpty()) {
                        var target: String = selector
                        val voiceStart = target.indexOf('[')
                        if (voiceStart != -1) {
                            val matcher: Matcher = StyleParser.VOICE_PATTERN.matcher(target.substring(voiceStart))
                            if (matcher.matches()) {
                                style.targetVoice = matcher.group(1)!!
                            }
                            target = target.substring(0, voiceStart)
                        }
                        val parts = target.split("\\.".toRegex()).toTypedArray()
                        val tagAndId = parts[0]
                        val idStart = tagAndId.indexOf('#')
                        if (idStart != -1) {
                            style.targetTag = tagAndId.substring(0, idStart)
                            style.targetId = tagAndId.substring(idStart + 1)
                        } else {
                            style.targetTag = tagAndId
                        }
                        if (parts.size > 1) {
                            val end = parts.size
                            ArgChecks.require(end <= parts.size)
                            val classes = Arrays.copyOfRange(parts, 1, end)
                            style.targetClasses = HashSet(Arrays.asList(*classes))
                        }
                    }
                    var declarationsDone = false
                    var token: String? = null
                    // Reads declarations until a '}' token or the end of input. Each token is
                    // peeked and the position restored, so the property read starts at the same
                    // place.
                    while (!declarationsDone) {
                        val mark = buffer.position
                        token = StyleParser.nextToken(buffer, builder)
                        declarationsDone = token == null || "}" == token
                        if (!declarationsDone) {
                            buffer.setPosition(mark)
                            StyleParser.skipWhitespaceAndComments(buffer)
                            val property = StyleParser.readProperty(buffer, builder)
                            if (!property.isEmpty() && ":" == StyleParser.nextToken(buffer, builder)) {
                                StyleParser.skipWhitespaceAndComments(buffer)
                                // A value joins the tokens up to, but not including, the next ';'
                                // or '}'. If the input ends first, the value is null and the
                                // declaration is dropped.
                                val valueBuilder = StringBuilder()
                                var valueDone = false
                                var value: String?
                                while (true) {
                                    if (valueDone) {
                                        value = valueBuilder.toString()
                                        break
                                    }
                                    val valueMark = buffer.position
                                    val part = StyleParser.nextToken(buffer, builder)
                                    if (part == null) {
                                        value = null
                                        break
                                    }
                                    if ("}" != part && ";" != part) {
                                        valueBuilder.append(part)
                                    } else {
                                        buffer.setPosition(valueMark)
                                        valueDone = true
                                    }
                                }
                                if (value != null && !value.isEmpty()) {
                                    val endMark = buffer.position
                                    val end = StyleParser.nextToken(buffer, builder)
                                    // A declaration counts only when ';' or '}' follows its value.
                                    // A closing '}' is put back so the outer loop sees the end of
                                    // the rule.
                                    if (";" == end || "}" == end) {
                                        if ("}" == end) {
                                            buffer.setPosition(endMark)
                                        }
                                        // Unknown properties are ignored. For the keyword
                                        // properties, only the values listed change the style.
                                        when (property) {
                                            "color" -> {
                                                style.fontColor = ColorParser.parse(value, true)
                                                style.hasFontColor = true
                                            }
                                            "background-color" -> {
                                                style.backgroundColor = ColorParser.parse(value, true)
                                                style.hasBackgroundColor = true
                                            }
                                            "ruby-position" -> {
                                                if ("over" == value) {
                                                    style.rubyPosition = 1
                                                } else if ("under" == value) {
                                                    style.rubyPosition = 2
                                                }
                                            }
                                            "text-combine-upright" ->
                                                style.combineUpright = "all" == value || value.startsWith("digits")
                                            "text-decoration" -> if ("underline" == value) {
                                                style.underline = 1
                                            }
                                            "font-family" -> style.fontFamily = TextUtil.toLowerInvariant(value)
                                            "font-weight" -> if ("bold" == value) {
                                                style.bold = 1
                                            }
                                            "font-style" -> if ("italic" == value) {
                                                style.italic = 1
                                            }
                                            "font-size" -> {
                                                // If FONT_SIZE_PATTERN matches, group 2 picks the
                                                // unit code (% → 3, em → 2, px → 1, anything else
                                                // throws) and group 1 is read as the float size. A
                                                // value that does not match only logs a warning and
                                                // leaves the size unset.
                                                val lowered = TextUtil.toLowerInvariant(value)
                                                val matcher: Matcher = StyleParser.FONT_SIZE_PATTERN.matcher(lowered)
                                                if (!matcher.matches()) {
                                                    LogUtil.warn("Invalid font-size: '" + value + "'.")
                                                } else {
                                                    val unit = matcher.group(2)!!
                                                    when (unit) {
                                                        "%" -> style.fontSizeUnit = 3
                                                        "em" -> style.fontSizeUnit = 2
                                                        "px" -> style.fontSizeUnit = 1
                                                        else -> throw IllegalStateException()
                                                    }
                                                    val size = matcher.group(1)!!
                                                    style.fontSize = size.toFloat()
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Only rules closed by '}' are kept, so a rule cut off by the end of input is
                    // dropped.
                    if ("}" == token) {
                        blockStyles.add(style)
                    }
                }
                styles.addAll(blockStyles)
                continue
            }
            // The first line of a cue block is either the timing header or an identifier followed
            // by the header. A block that matches neither yields no cue.
            if (blockType == 3) {
                val charset: Charset = StandardCharsets.UTF_8
                val line = parser.readLine(charset)
                var cue: CueInfo? = null
                if (line != null) {
                    val header: Pattern = CueParserUtil.CUE_HEADER
                    val matcher = header.matcher(line)
                    if (matcher.matches()) {
                        cue = CueParserUtil.parseCue(null, matcher, parser, styles)
                    } else {
                        val nextLine = parser.readLine(charset)
                        if (nextLine != null) {
                            val nextMatcher = header.matcher(nextLine)
                            if (nextMatcher.matches()) {
                                // the first line is the cue identifier
                                cue = CueParserUtil.parseCue(line.trim { it <= ' ' }, nextMatcher, parser, styles)
                            }
                        }
                    }
                }
                if (cue != null) {
                    cues.add(cue)
                }
            }
        }
    }

    /**
     * Kind 5 runs a podcast search for the query in secondary and ties emitter cancellation to
     * disposing that subscription. Every other kind runs the SingleProducer in secondary as a
     * coroutine that feeds the emitter.
     */
    override fun subscribe(emitter: SingleEmitter<Any?>) {
        when (kind) {
            5 -> {
                val source = primary as PodcastSearchSource
                val subscriptions = source.subscriptions
                val query = secondary as String
                val podcastSearchResults: Single<PodcastSearchResponse> = source.api.getPodcastSearchResults(query)
                val onResult = SearchResultConsumer(2, source, emitter)
                val onError = ErrorForwarder(emitter, 20)
                val disposable: Disposable =
                    (subscriptions as DefaultSubscriptionManager).subscribe(podcastSearchResults, onResult, onError)
                emitter.setCancellable(DisposeAction(disposable, 24))
            }
            else -> {
                val context = primary as ExecutionContext
                val merged = ContextMerger.newContext(GlobalScopeRef.INSTANCE, context, true)
                val dispatcher = DefaultDispatchers.DEFAULT
                // Adds the default dispatcher only when the merged context is not already that
                // dispatcher and has no continuation interceptor, so a dispatcher chosen by the
                // caller is kept.
                val coroutineContext =
                    if (merged !== dispatcher && merged.get(ContinuationKeys.INTERCEPTOR) == null) merged.plus(dispatcher) else merged
                val coroutine: CoroutineBase = SingleEmitterCoroutine(coroutineContext, emitter, 1)
                // The cancellable is registered before start, so disposal while the producer runs
                // is forwarded to this coroutine.
                emitter.setCancellable(CoroutineCancellable(0, coroutine))
                coroutine.start(1, coroutine, (secondary as SingleProducer) as SuspendBlock)
            }
        }
    }

    /**
     * Sends one tab event for PollsTab to the consumer in secondary and logs a matching debug line
     * under the PollEffectHandler tag.
     */
    fun reportTabLoad(loaded: Boolean) {
        val tab = PollsTab.INSTANCE
        val consumer = secondary as EventConsumer
        if (loaded) {
            consumer.accept(TabLoaded(tab))
            val log = AppLog.tree
            log.tag("PollEffectHandler")
            log.debug("Reporting Tab Loaded")
            return
        }
        consumer.accept(TabLoadFailed(tab))
        val log = AppLog.tree
        log.tag("PollEffectHandler")
        log.debug("Reporting Tab Load Failed")
    }

    fun tokenFor(id: GenerationalWorkId): RunToken? {
        return synchronized(secondary!!) {
            (primary as TokenRegistry).tokenFor(id)
        }
    }

    /**
     * Returns the availability result for the client's minimum version, using the cache in primary
     * and locking it for each access. On a miss the lock is taken again and the cache re-scanned.
     * Example: with {20: 0} cached, a client needing 15 finds key 20 > 15 with 0, the library's
     * success code, and stores 0 for 15 without asking the service. With {10: 0} cached, the
     * service is queried.
     */
    fun availabilityFor(context: Context, client: ApiClient): Int {
        Guards.notNull(context)
        Guards.notNull(client)
        val minVersion = client.minApkVersion()
        val cache = primary as SparseIntArray
        val cached = synchronized(cache) {
            // -1 marks a missing entry in the cache.
            cache.get(minVersion, -1)
        }
        if (cached != -1) {
            return cached
        }
        val lockedCache = primary as SparseIntArray
        return synchronized(lockedCache) {
            var result = 0
            var index = 0
            while (true) {
                if (index >= lockedCache.size()) {
                    result = -1
                    break
                }
                val key = lockedCache.keyAt(index)
                // a higher version already known to be available implies this one is too
                if (key > minVersion && lockedCache.get(key) == 0) {
                    break
                }
                index++
            }
            if (result == -1) {
                // Reached only when no higher cached version was available. The result is cached
                // for minVersion whether or not it is success.
                result = (secondary as GoogleApiAvailability).isGooglePlayServicesAvailable(context, minVersion)
            }
            lockedCache.put(minVersion, result)
            result
        }
    }

    companion object {
        /**
         * Builds the HTTPS settings endpoint from fixed path segments, the app id in
         * handler.primary and the build and display versions as query parameters. Uri.Builder
         * encodes each segment and parameter, and a MalformedURLException from URL propagates to
         * the caller.
         */
        @JvmStatic
        @Throws(MalformedURLException::class)
        fun buildSettingsUrl(handler: MixedHandler): URL {
            val builder = Uri.Builder().scheme("https").authority("firebase-settings.crashlytics.com")
                .appendPath("spi").appendPath("v2").appendPath("platforms").appendPath("android").appendPath("gmp")
            val appInfo = handler.primary as SessionApplicationInfo
            val appBuilder = builder.appendPath(appInfo.appId).appendPath("settings")
            val androidInfo = appInfo.androidInfo
            val queryBuilder = appBuilder.appendQueryParameter("build_version", androidInfo.appBuildVersion)
                .appendQueryParameter("display_version", androidInfo.versionName)
            return URL(queryBuilder.build().toString())
        }

        /**
         * Recursively delivers positioning callbacks down the node tree. A node with no positioned
         * requests is skipped along with its whole subtree. Otherwise, if its layout state is 5,
         * it is placed and active, and nothing is pending, each matching modifier in its chain
         * gets onPositioned. Its children are then visited in order.
         */
        @JvmStatic
        fun dispatchPositioned(node: UiNode) {
            if (node.positionedRequests > 0) {
                val layoutState = node.layoutDelegate.layoutState
                if (layoutState == 5 && !node.measurePending() && !node.layoutPending() && !node.deactivated && node.isPlaced()) {
                    var modifier = node.nodeChain.head as ModifierNode?
                    // 0x100 marks nodes that want positioning callbacks
                    if ((modifier!!.aggregateKindSet and 0x100) != 0) {
                        // Walks the chain from its head and stops once aggregateKindSet no longer
                        // has the bit.
                        while (modifier != null) {
                            if ((modifier.kindSet and 0x100) != 0) {
                                var current: ModifierNode? = modifier
                                var stack: NodeVector? = null
                                while (current != null) {
                                    if (current is PositionAwareNode) {
                                        current.onPositioned(NodeUtils.requireCoordinator(current, 256))
                                    } else if ((current.kindSet and 0x100) != 0 && current is DelegatingNode) {
                                        // Expands a delegating node depth-first. With exactly one
                                        // matching delegate, the loop moves on to it without a
                                        // stack. With more, the current node and each further
                                        // matching delegate are pushed and later popped one by
                                        // one.
                                        var delegate = current.delegate
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.kindSet and 0x100) != 0) {
                                                if (++count == 1) {
                                                    current = delegate
                                                } else {
                                                    if (stack == null) {
                                                        stack = NodeVector(0, arrayOfNulls<ModifierNode>(16))
                                                    }
                                                    if (current != null) {
                                                        stack.add(current)
                                                        current = null
                                                    }
                                                    stack.add(delegate)
                                                }
                                            }
                                            delegate = delegate.child
                                        }
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    current = NodeUtils.pop(stack)
                                }
                            }
                            if ((modifier.aggregateKindSet and 0x100) == 0) {
                                break
                            }
                            modifier = modifier.child
                        }
                    }
                }
                // The flag is cleared even when the node was not ready for callbacks, and its
                // children are still visited.
                node.needsPositionedDispatch = false
                val children = node.children()
                val content = children.content
                val size = children.size
                for (index in 0 until size) {
                    dispatchPositioned(content[index] as UiNode)
                }
            }
        }
    }
}
