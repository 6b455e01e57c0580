/*
 * Adapts several unrelated collaborators to the interfaces this class implements, choosing the
 * behaviour by which objects the constructors put in primary and secondary, and by kind. One group
 * passes calls through to a MediaCodec and ties its lifetime to an optional loudness controller.
 * Another keeps pooled per-ViewHolder records with pre/post flag bits, and a position array of -1
 * slots that is shifted in step with a list of span items. The rest loads event batches and their
 * metadata from SQLite, retries authenticated requests after a token refresh, caches fetched
 * settings, builds qualified names from parent-linked name tables and records spans and traces.
 * Each method casts primary and secondary to the types it needs, so it must only be called on an
 * instance built with matching objects.
 */
package app.core

import androidx.constraintlayout.core.PriorityGoalRow

import kotlin.Triple

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.media.LoudnessCodecController
import android.media.MediaCodec
import android.media.MediaFormat
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.util.Log
import android.view.Surface
import androidx.recyclerview.widget.RecyclerView
import com.spotify.s4p.podcastrepository.model.PodcastResponse
import com.spotify.s4p.showmanagementrepository.model.RegisterUserVersionAndDeviceRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.FileWriter
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedList
import java.util.Locale
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import kotlin.NoWhenBranchMatchedException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

class MixedHandler2(val kind: Int, var primary: Any?, var secondary: Any?) :
    CodecOps,
    ContextElement,
    SurfaceOps,
    Transformer2,
    FrameSink,
    SingleOnSubscribe<Any?>,
    ListenerHolder,
    SessionStore,
    OwnerHolder,
    Executable2,
    Closer,
    ReaderHolder,
    Provider2 {

    /**
     * Looks up the holder's record and takes one from the pool if none exists, then stores the
     * post info and sets bit 8, the POST flag that popFromLayoutStep(holder, 8) later clears and
     * uses to return this info.
     */
    fun setPostChange(holder: RecyclerView.ViewHolder, info: HolderInfo) {
        val records = this.primary as IndexedArrayMap
        var record = records.get(holder) as HolderRecord?
        if (record == null) {
            record = HolderRecord.obtain()
            records.put(holder, record)
        }
        record!!.postInfo = info
        record.flags = record.flags or 8
    }

    /**
     * Sets every slot of the position array to -1, which the offset methods treat as unmapped, and
     * drops the span item list kept in secondary.
     */
    fun clearPositions() {
        val positions = this.primary as IntArray?
        if (positions != null) {
            Arrays.fill(positions, -1)
        }
        this.secondary = null
    }

    /**
     * Guarantees index i is valid. From null with i = 3 it allocates max(3, 10) + 1 = 11 slots,
     * all -1; with 11 slots and i = 30 it doubles to 22, then 44, copies the 11 old entries and
     * fills slots 11 to 43 with -1.
     */
    fun ensureCapacity(i: Int) {
        var positions = this.primary as IntArray?
        if (positions == null) {
            this.primary = IntArray(kotlin.math.max(i, 10) + 1)
            positions = this.primary as IntArray
            Arrays.fill(positions, -1)
        } else if (i >= positions.size) {
            var size = positions.size shl 1
            while (size <= i) {
                size = size shl 1
            }
            val newPositions = IntArray(size)
            System.arraycopy(positions, 0, newPositions, 0, positions.size)
            this.primary = newPositions
            Arrays.fill(this.primary as IntArray, positions.size, (this.primary as IntArray).size, -1)
        }
    }

    /**
     * Runs the fetch on the coroutine context held in secondary and maps a RequestSuccess to a
     * loaded state; any other result type becomes the single failure value.
     */
    suspend fun fetchPodcast(request: PodcastRequest): Any {
        val result = withContext(this.secondary as CoroutineContext) {
            (this@MixedHandler2.primary as PodcastSource).fetch(request)
        }
        if (result is RequestSuccess) {
            return PodcastLoaded(result.value as PodcastResponse)
        }
        return PodcastLoadFailed
    }

    fun format(text: Spannable, start: Int, end: Int, options: List<*>, optionId: Int): FormatResult {
        // Falls back to option 0 when the requested id is not offered
        val selectedOption = if ((options as List<FormatOption>).none { it.id == optionId }) 0 else optionId
        val match = (this.primary as SpanFinder).find(text, start, end, 4, selectedOption)
        val result = (this.secondary as SpanApplier).apply(text, match)
        val count = result.counter.count
        // The range stays null unless the match has more than one range; with ranges 2..5 and
        // 8..12 and a count of 3 it becomes 2..9, the span from the first start to the last end
        // less the count.
        var range: IntProgression? = null
        val multiMatch = match as? MultiSpanMatch
        if (multiMatch != null && multiMatch.ranges().size > 1) {
            range = IntProgression.fromClosedRange(
                (multiMatch.ranges().first() as IntProgression).first,
                (multiMatch.ranges().last() as IntProgression).last - count,
                1,
            )
        }
        val countInfo = CountInfo(count)
        val selectionIndex = match.selectionIndex()
        return FormatResult(result.text, countInfo, selectionIndex, range)
    }

    /**
     * Publishes one navigation event whose path holds only a podcast_row element for rowId;
     * inherit is false, so the path does not pick up elements from an enclosing location.
     */
    fun logRowNavigation(rowId: String, destination: String) {
        val pathBuilder = (this.secondary as EventLocation).pathFactory.newBuilder()
        val element = PathElement("podcast_row", null, rowId, null, null)
        (pathBuilder.elements as ArrayList<Any?>).add(element)
        pathBuilder.inherit = false
        val path = pathBuilder.build()
        val eventBuilder = InteractionEventBuilder()
        eventBuilder.path = path
        eventBuilder.timestamp = System.currentTimeMillis()
        val action = ActionFactory.newAction()
        action.name = "ui_navigate"
        action.type = "hit"
        action.version = 1
        ActionBuilder.putParameter(action, "destination", destination)
        eventBuilder.action = action.build()
        val event = eventBuilder.build() as InteractionEvent
        (this.primary as EventPublisher).publish(event, true)
    }

    /**
     * Does nothing when no position array exists or start lies past its end. Otherwise, with 11
     * slots, start 2 and count 3, entries 2 to 7 move to 5 to 10, slots 2 to 4 become -1, and each
     * span item at position 2 or above moves up by 3.
     */
    fun offsetForInsert(start: Int, count: Int) {
        val positions = this.primary as IntArray?
        if (positions != null && start < positions.size) {
            val end = start + count
            ensureCapacity(end)
            val grown = this.primary as IntArray
            // The copy length leaves out the last count entries, which are the ones pushed past
            // the array's end.
            System.arraycopy(grown, start, grown, end, grown.size - start - count)
            Arrays.fill(this.primary as IntArray, start, end, -1)
            val items = this.secondary as ArrayList<*>?
            if (items != null) {
                for (index in items.size - 1 downTo 0) {
                    val item = (this.secondary as ArrayList<*>)[index] as SpanItem
                    val position = item.position
                    if (position >= start) {
                        item.position = position + count
                    }
                }
            }
        }
    }

    /**
     * The reverse of offsetForInsert: the entries after the removed block move down and the last
     * count slots are refilled with -1. With start 2 and count 3, items at 2, 3 and 4 are dropped
     * from the list and an item at 7 moves to 4.
     */
    fun offsetForRemoval(start: Int, count: Int) {
        val positions = this.primary as IntArray?
        if (positions != null && start < positions.size) {
            val end = start + count
            ensureCapacity(end)
            val grown = this.primary as IntArray
            System.arraycopy(grown, end, grown, start, grown.size - start - count)
            val resized = this.primary as IntArray
            Arrays.fill(resized, resized.size - count, resized.size, -1)
            val items = this.secondary as ArrayList<*>?
            if (items != null) {
                // Walking from the end keeps removeAt from shifting items that have not been
                // visited yet.
                for (index in items.size - 1 downTo 0) {
                    val item = (this.secondary as ArrayList<*>)[index] as SpanItem
                    val position = item.position
                    if (position >= start) {
                        if (position < end) {
                            (this.secondary as ArrayList<*>).removeAt(index)
                        } else {
                            item.position = position - count
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null without checking the flag when the holder has no record or the requested bit is
     * not set. If the bit is set, it is cleared and the pre info (flag 4) or post info (flag 8) is
     * returned; any other set bit throws.
     */
    fun popFromLayoutStep(holder: RecyclerView.ViewHolder, flag: Int): HolderInfo? {
        val records = this.primary as IndexedArrayMap
        val index = records.indexOfKey(holder)
        if (index >= 0) {
            val record = records.valueAt(index) as HolderRecord?
            if (record != null) {
                val flags = record.flags
                if ((flags and flag) != 0) {
                    record.flags = flags and flag.inv()
                    val remaining = record.flags
                    val info: HolderInfo?
                    if (flag == 4) {
                        info = record.preInfo
                    } else {
                        if (flag != 8) {
                            throw IllegalArgumentException("Must provide flag PRE or POST")
                        }
                        info = record.postInfo
                    }
                    // When neither the PRE nor the POST bit (0xc) remains, the record leaves the
                    // map and goes back to the pool with its fields cleared, so it must not be
                    // used after this.
                    if ((remaining and 0xc) == 0) {
                        records.removeAt(index)
                        record.flags = 0
                        record.preInfo = null
                        record.postInfo = null
                        HolderRecord.POOL.release(record)
                    }
                    return info
                }
            }
        }
        return null
    }

    fun removeFromDisappeared(holder: RecyclerView.ViewHolder) {
        val record = (this.primary as IndexedArrayMap).get(holder) as HolderRecord? ?: return
        // Clears only bit 1; the record stays in the map even when this leaves its flags at zero.
        record.flags = record.flags and 1.inv()
    }

    fun removeViewHolder(holder: RecyclerView.ViewHolder) {
        val oldHolders = this.secondary as SparseHolderArray
        // Searches from the end by identity and marks only the first hit. The slot is not shifted
        // out here, so indices of the other entries stay the same until compaction.
        for (i in oldHolders.size() - 1 downTo 0) {
            if (holder === oldHolders.valueAt(i)) {
                // Mark the slot as deleted; the array is compacted lazily
                val values = oldHolders.values
                val deleted = ComposableLambdas.DELETED
                if (values[i] !== deleted) {
                    values[i] = deleted
                    oldHolders.garbage = true
                }
                break
            }
        }
        // The record is reset before it goes back to the pool, so a later obtain starts with no
        // flags and no infos.
        val record = (this.primary as IndexedArrayMap).remove(holder) as HolderRecord?
        if (record != null) {
            record.flags = 0
            record.preInfo = null
            record.postInfo = null
            HolderRecord.POOL.release(record)
        }
    }

    /**
     * Follows parent indices from i until -1, so every chain in the table must end at -1. Because
     * each component is added at the front, both lists come out root first. Ordinals 0 and 2 go to
     * selectors, 1 goes to nodes, and 2 also sets the returned flag.
     */
    fun buildPathParts(i: Int): Triple<LinkedList<String>, LinkedList<String>, Boolean> {
        val nodes = LinkedList<String>()
        val selectors = LinkedList<String>()
        var hasMultipleMapKeys = false
        var index = i
        while (index != -1) {
            val cursor = (this.secondary as NameTable).names[index] as NameEntry
            val component = (this.primary as StringTable).strings[cursor.shortNameIndex] as String
            when (cursor.kind.ordinal) {
                0 -> selectors.addFirst(component)
                1 -> nodes.addFirst(component)
                2 -> {
                    selectors.addFirst(component)
                    hasMultipleMapKeys = true
                }
                else -> throw NoWhenBranchMatchedException()
            }
            index = cursor.parentIndex
        }
        return Triple(nodes, selectors, hasMultipleMapKeys)
    }

    override fun setParameters(bundle: Bundle) {
        (this.primary as MediaCodec).setParameters(bundle)
    }

    /**
     * Fills a batch of at most maxBatchSize events. Events of the context's own priority come
     * first, then the other priorities in Priority.values() order, each load asking only for the
     * room left, and the loop stops once the batch is full.
     */
    override fun apply(db: Any?): Any {
        val event = (this.primary as EventStore).loadEvents(
            db as SQLiteDatabase,
            this.secondary as EventContext,
            (this.primary as EventStore).config.maxBatchSize,
        ) as ArrayList<PersistedEvent>

        for (priority in Priority.values()) {
            if (priority == (this.secondary as EventContext).priority) {
                continue
            }
            val remaining: Int = (this.primary as EventStore).config.maxBatchSize - event.size
            if (remaining <= 0) {
                break
            }
            val moreEvents = (this.primary as EventStore).loadEvents(
                db,
                (this.secondary as EventContext).withPriority(priority),
                remaining,
            ) as List<PersistedEvent>
            event.addAll(moreEvents)
        }

        val ids: MutableMap<Long, MutableSet<MetadataEntry>> = HashMap()
        // For ids 3, 7 and 9 the clause becomes event_id IN (3,7,9), with the comma left off after
        // the last id.
        val query = StringBuilder("event_id IN (")
        for (i in event.indices) {
            query.append(event[i].id)
            if (i < event.size - 1) {
                query.append(',')
            }
        }
        query.append(')')

        var cursor: Cursor = db.query(
            "event_metadata",
            arrayOf("event_id", "name", "value"),
            query.toString(),
            null, null, null, null,
        )
        try {
            while (cursor.moveToNext()) {
                val eventId = cursor.getLong(0)
                // Metadata is grouped per event id in a set, so name/value pairs that repeat for
                // one event collapse into one entry.
                var metadata = ids[eventId]
                if (metadata == null) {
                    metadata = HashSet()
                    ids[eventId] = metadata
                }
                metadata.add(MetadataEntry(cursor.getString(1), cursor.getString(2)))
            }
        } finally {
            cursor.close()
        }

        // Replacing events through the list iterator keeps the batch order; events without
        // metadata stay as loaded.
        val eventIter = event.listIterator()
        while (eventIter.hasNext()) {
            val cand = eventIter.next()
            if (ids.containsKey(cand.id)) {
                val builder = cand.event.toBuilder()
                val e = ids[cand.id]!!
                for (entry in e) {
                    builder.addMetadata(entry.name, entry.value)
                }
                eventIter.set(PersistedEvent(cand.id, cand.context, builder.build()))
            }
        }

        return event
    }

    override fun queueSecureInputBuffer(index: Int, crypto: SampleCrypto, presentationTimeUs: Long, flags: Int) {
        val cryptoInfo = crypto.cryptoInfo
        (this.primary as MediaCodec).queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, flags)
    }

    override fun queueInputBuffer(index: Int, size: Int, flags: Int, presentationTimeUs: Long) {
        (this.primary as MediaCodec).queueInputBuffer(index, 0, size, presentationTimeUs, flags)
    }

    override fun get(): Any? {
        when (kind) {
            // For each listed core id, keeps the session with the highest version. A session
            // replaces another only with a strictly higher version, so on a tie the first one seen
            // wins, and core ids with no session get no entry.
            25 -> {
                val qualityFilter = primary as SessionRegistry
                val coreIds = secondary as List<String>

                val map = HashMap<String, SessionEntry>()

                for (session: SessionEntry in qualityFilter.sessions.values as Collection<SessionEntry>) {

                    for (coreId in coreIds) {

                        val sessionCoreId = session.info.coreId

                        if (sessionCoreId == coreId) {

                            val existing = map[sessionCoreId]
                            val existingBest = existing?.version ?: -1

                            if (existingBest < session.version) {
                                map[sessionCoreId] = session
                            }
                        }
                    }
                }

                return map
            }

            else -> {
                val context: Context = ((this.primary as ModuleHolder).provider as AppContextProvider).context
                val registry = (this.secondary as Provider2).get() as UpdateListenerRegistry
                // The client is returned with or without a connection, depending on the
                // availability check below.
                val client = AppUpdateClient(context.packageName, context, registry)

                // The service connection is set up only when the service is available, and the
                // client holds it. It uses the application context when one exists.
                if (ServiceAvailability.isAvailable(context)) {
                    val applicationContext = context.applicationContext
                    val serviceContext = applicationContext ?: context
                    val factory = BinderFactory.APP_UPDATE
                    val logger = AppUpdateClient.LOGGER
                    val bindIntent: Intent = AppUpdateClient.BIND_INTENT
                    client.connection = ServiceConnectionManager(serviceContext, logger, "AppUpdateService", bindIntent, factory)
                }

                return client
            }
        }
    }

    override fun releaseOutputBuffer(index: Int) {
        (this.primary as MediaCodec).releaseOutputBuffer(index, false)
    }

    override fun execute(): Any? {
        val handler = this.primary as EventUploader
        // Each map entry records its count as dropped events with the key and a fixed reason; the
        // method always returns null.
        for ((key, value) in (this.secondary as HashMap<String, Int>).entries) {
            (handler.eventStore as EventStore).recordDroppedEvent(
                value.toLong(),
                DropReason.INVALID_PAYLOD,
                key,
            )
        }
        return null
    }

    override fun startTrace(s: String) {
        val recorder = this.secondary as TraceRecorder
        // Lowercasing with Locale.US keeps the trace name independent of the device locale, and
        // stopTrace builds the name the same way so the start and stop calls match.
        recorder.start("quasar_" + s.lowercase(Locale.US))
    }

    override fun flush() {
        (this.primary as MediaCodec).flush()
    }

    override fun getOutputFormat(): MediaFormat? = (this.primary as MediaCodec).outputFormat

    override fun registerBufferListener(listener: BufferListener): Boolean = false

    override fun detachOutputSurface() {
        (this.primary as MediaCodec).detachOutputSurface()
    }

    override fun setOnFrameRenderedListener(listener: FrameRenderedListener, handler: Handler) {
        // The adapter keeps this instance and the listener, and is what MediaCodec calls back on
        // the given handler.
        val adapter = CallbackAdapter(1)
        adapter.owner = this
        adapter.target = listener
        (this.primary as MediaCodec).setOnFrameRenderedListener(adapter, handler)
    }

    /**
     * Gives up (returns null) once two prior responses exist, or when the failed request carried
     * no Authorization header. Otherwise it blocks the calling thread on a token refresh, where a
     * 30 second timeout or an error both count as failure. On success it reads the stored token
     * and repeats the request with a Bearer header.
     */
    override fun authenticate(route: Route, response: HttpResponse): Request2? {
        var depth = 1
        var prior = response.priorResponse
        while (prior != null) {
            depth++
            prior = prior.priorResponse
        }

        if (depth >= 3) {
            return null
        }

        if (response.request.headers.get("Authorization") == null) {
            return null
        }

        val authClient = this.primary as Closer2
        val refreshed = (authClient.get() as Completable)
            .toSingleDefault(true)
            .timeout(30, TimeUnit.SECONDS, Schedulers.io(), Single.just(false))
            .onErrorReturnItem(false)
            .blockingGet()

        if (!refreshed) {
            return null
        }

        val tokenStore = this.secondary as Closer2
        val maybeToken = tokenStore.get() as Option
        if (!maybeToken.isPresent()) {
            return null
        }

        val refreshedToken = maybeToken.get() as String
        val authQueue = response.request.newBuilder()
        authQueue.headers.set("Authorization", "Bearer $refreshedToken")
        return authQueue.build()
    }

    override fun now(): Long = (this.primary as ContextElementHolder).clock.now()

    override fun releaseOutputBuffer(index: Int, renderTimeNs: Long) {
        (this.primary as MediaCodec).releaseOutputBuffer(index, renderTimeNs)
    }

    /**
     * A zero timeout returns at once with a negative value when no input buffer is free.
     */
    override fun dequeueInputBufferIndex(): Int = (this.primary as MediaCodec).dequeueInputBuffer(0L)

    /**
     * With nodes a and b and selectors c and d the result is a/b/c.d; with no nodes it is just
     * c.d.
     */
    override fun getQualifiedName(index: Int): String {
        val pathParts = buildPathParts(index)
        val nodes = pathParts.first
        val selectors: String = pathParts.second.joinToString(".")

        if (nodes.isEmpty()) {
            return selectors
        }
        return nodes.joinToString("/") + "/" + selectors
    }

    override fun onComplete(task: TaskResult) {
        ((this.secondary as ListenerRegistry).listeners as MutableMap<Any?, Any?>).remove(this.primary as ResultSource)
    }

    @Throws(InterruptedException::class, ExecutionException::class, JSONException::class)
    override fun then(o: Any?): TaskResult {
        // Blocks on the executor until the task yields the settings JSON; a null result skips
        // caching and storing, and a completed task is still returned.
        val executor: ExecutorService = ((this.primary as BackgroundWorker).executors as ExecutorHolder).executor
        val task = TaskCallable(4)
        task.owner = this
        val settingsJson = executor.submit(task).get() as JSONObject?

        if (settingsJson != null) {
            val manager = this.secondary as SettingsManager
            val settings = (manager.parser as SettingsParser).parse(settingsJson)
            val cachedSettings: Long = settings.expiresAt
            val cacheFile = manager.cacheFile as CachedFile

            Log.isLoggable("FirebaseCrashlytics", 2)
            var writer: FileWriter? = null

            try {
                // Writes the parsed expiry into the JSON so that the cached file carries it.
                settingsJson.put("expires_at", cachedSettings)
                val settingsFile: File = cacheFile.file as File
                // If opening the writer fails, writer stays null and the safe calls below skip the
                // write; closeQuietly runs either way.
                writer = FileWriter(settingsFile)
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Failed to cache settings", e)
            }

            try {
                writer?.write(settingsJson.toString())
                writer?.flush()
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Failed to cache settings", e)
            } finally {
                IoUtils.closeQuietly(writer, "Failed to close settings writer.")
            }

            settingsJson.toString()
            Log.isLoggable("FirebaseCrashlytics", 3)

            val instanceId = (manager.installIds as InstallIds).instanceId
            // The instance id is stored in shared preferences after the cache write, whether or
            // not that write succeeded.
            val fp = (manager.context as Context)
                .getSharedPreferences("com.google.firebase.crashlytics", 0)
            fp.edit().putString("existing_instance_identifier", instanceId).apply()

            (manager.settingsRef as AtomicReference<Any?>).set(settings)
            ((manager.resultRef as AtomicReference<*>).get() as ResultSource).setResult(settings)
        }

        return TaskUtils.completed(null)
    }

    override fun dequeueOutputBufferIndex(info: MediaCodec.BufferInfo): Int {
        var index = (this.primary as MediaCodec).dequeueOutputBuffer(info, 0L)
        // -3 is MediaCodec's output-buffers-changed signal, so callers never receive it; other
        // negative codes and buffer indices are returned as they are.
        while (index == -3) {
            index = (this.primary as MediaCodec).dequeueOutputBuffer(info, 0L)
        }
        return index
    }

    override fun stopTrace(s: String) {
        val recorder = this.secondary as TraceRecorder
        recorder.stop("quasar_" + s.lowercase(Locale.US))
    }

    /**
     * Stops the codec only on API 30 to 32. The finally block still detaches it from the loudness
     * controller on API 35 and above, and releases it even if stop throws.
     */
    override fun release() {
        val codec = this.primary as MediaCodec
        val controller = this.secondary as LoudnessControllerHolder?

        try {
            if (Build.VERSION.SDK_INT >= 30 && Build.VERSION.SDK_INT < 33) {
                codec.stop()
            }
        } finally {
            if (Build.VERSION.SDK_INT >= 35 && controller != null) {
                controller.removeCodec(codec)
            }
            codec.release()
        }
    }

    override fun setVideoScalingMode(mode: Int) {
        (this.primary as MediaCodec).setVideoScalingMode(mode)
    }

    override fun subscribe(emitter: SingleEmitter<Any?>) {
        val client = this.primary as ShowManagementClient
        val request = this.secondary as RegisterUserVersionAndDeviceRequest
        val disposable: Disposable =
            ShowManagementClient.forward(client, client.service.registerUserVersionAndDevice(request), emitter)
        // Disposing the Single also disposes the forwarded service call.
        emitter.setCancellable(Cancellable(disposable, 25))
    }

    override fun getInputBuffer(index: Int): ByteBuffer? = (this.primary as MediaCodec).getInputBuffer(index)

    /**
     * Only kind 6 gets the custom text: the nine strength entries, then the variable. While
     * primary is null the result is "[ ] null".
     */
    override fun toString(): String {
        if (this.kind != 6) return super.toString()

        var matrix = "[ "

        if (this.primary as GoalVariable? != null) {
            var i = 0
            while (i < 9) {
                matrix = matrix + (this.primary as GoalVariable).strengthVector[i] + " "
                i++
            }
        }
        return matrix + "] " + (this.primary as GoalVariable?)
    }

    /**
     * Starts from primary's own elements, looked up with null. When the scope has a parent (index
     * 0 or above), it appends what the scope query collects for that parent and returns a new
     * combined list.
     */
    override fun elementsFor(integer: Int?): List<Any?> {
        val own = (this.primary as ContextElement).elementsFor(null)

        val reduces = this.secondary as ScopeNode
        val parentIndex = reduces.parentIndex

        if (parentIndex < 0) {
            return own
        }

        val childData = ScopeQueries.collect(
            reduces,
            integer,
            parentIndex,
            reduces.lookup(reduces.owner, parentIndex),
        ) as Collection<*>
        return own + childData
    }

    override fun setOutputSurface(surface: Surface) {
        (this.primary as MediaCodec).setOutputSurface(surface)
    }

    override fun getString(index: Int): String = (this.primary as StringTable).strings[index] as String

    override fun getOutputBuffer(index: Int): ByteBuffer? = (this.primary as MediaCodec).getOutputBuffer(index)

    /**
     * True when any component on the path up to the root had ordinal 2.
     */
    override fun isLocalName(index: Int): Boolean = buildPathParts(index).third

    /**
     * Adds one timing for the span itself and one for each of its events, copies all string
     * attributes, and then reports the built span through the holder.
     */
    override fun record(span: SpanRecord) {
        val spanName = span.name
        val holder = this.primary as ContextElementHolder
        val name = holder.newSpan(spanName)

        SpanUtils.addTiming(name, span.name, span.start, span.end, 8)

        for (subLog in span.events as ArrayList<SpanEvent>) {
            SpanUtils.addTiming(name, subLog.name, subLog.start, subLog.end, 24)
        }

        for ((k, value) in span.attributes as Map<String, String>) {
            name.putAttribute(k, value)
        }

        holder.report(name.build())
    }

    /**
     * The Boolean argument is ignored; both fields start as null.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(kind: Int, flag: Boolean) : this(kind, null, null)

    constructor(owner: ListenerRegistry, completer: ResultSource) : this(24, completer, owner)

    /**
     * Kind 21 sets up the holder record map and the sparse holder array used by the ViewHolder
     * methods; any other kind gets a channel plus a factory that wraps the same channel.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            21 -> {
                primary = IndexedArrayMap(0)
                secondary = SparseHolderArray(null)
            }
            else -> {
                val rawLog = ComposableLambdas.createChannel(0, 0, 0, 7)
                primary = rawLog
                secondary = HolderFactory(rawLog)
            }
        }
    }

    /**
     * The cast yields null when the notification service is not a NotificationManager.
     */
    constructor(context: Context) : this(9, context, context.getSystemService("notification") as? NotificationManager)

    /**
     * Keeps the thread that ran the constructor.
     */
    constructor(lock: Any?) : this(14, lock, Thread.currentThread())

    constructor(solver: PriorityGoalRow) : this(6, null, solver)

    /**
     * On API 35 and above the codec joins the loudness controller. It is added to the codecs set
     * when the controller has no codec controller or accepts the codec, and checkState fails if
     * the set already held it; release removes it again.
     */
    constructor(codec: MediaCodec, controller: LoudnessControllerHolder?) : this(16, codec, controller) {
        if (Build.VERSION.SDK_INT >= 35 && controller != null) {
            val codecController = controller.loudnessController as LoudnessCodecController?
            if (codecController == null || codecController.addMediaCodec(codec)) {
                Checks.checkState((controller.codecs as HashSet<MediaCodec>).add(codec))
            }
        }
    }

    /**
     * The telemetry worker goes in primary and the settings manager in secondary, the layout the
     * settings method expects.
     */
    constructor(handler: SettingsManager, telemetry: BackgroundWorker) : this(11, telemetry, handler)
}
