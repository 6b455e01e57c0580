/*
 * Groups many unrelated handlers in one class: each constructor sets kind and fills first and
 * second, and each method casts those fields to the types its own role expects, so calling a
 * method on an instance built for another role fails with ClassCastException. The poll handlers
 * call a PollRepository, turn its Outcome into a PollEvent and log failures under one tag. For
 * undo, record keeps a single pending TextEdit in a snapshot state holder and calls commitPending
 * to push it onto the undo stack when a new edit cannot be merged into it. The context constructor
 * writes the shared skipConfig, and applySkipList reads it. collectErasedBounds recurses through
 * type parameter bounds and falls back to fallbackBound for parameters already visited.
 */
package app.core

import anchor.api.model.poll.Poll.PollType
import android.app.AlertDialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import com.spotify.mobius.rx3.SchedulerWorkRunner
import com.spotify.s4p.pollrepository.model.CreatePollRequest
import com.spotify.s4p.pollrepository.model.NewPollOption
import com.spotify.s4p.pollrepository.model.PollDetailsResponse
import com.spotify.s4p.subscriptionsrepository.model.SubsAnalyticsResponse
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.CompletableOnSubscribe
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.regex.Pattern
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Shared holder for several small handlers; [kind] selects which role an instance plays
 * and what [first] and [second] hold.
 */
class PollEffects : CompletableOnSubscribe, ScreenFactory, Screen, SingleOnSubscribe<Any>, Work, BackgroundTask, ValueSource {
    /**
     * Fixed by every constructor and never changed afterwards. get() branches on it, and it
     * records which cast pattern first and second follow.
     */
    @JvmField
    val kind: Int

    /**
     * Mutable; what it holds depends on kind, for example a PollRepository, an EditHistory, an
     * Android Handler or a map of failure times.
     */
    @JvmField
    var first: Any? = null

    /**
     * Mutable like first. Under kind 18 it briefly holds the default skip-list JSON, and under
     * kind 16 it holds the pending-edit state holder.
     */
    @JvmField
    var second: Any? = null

    companion object {
        /**
         * Shared by all instances and overwritten by each kind-18 construction, so the last one
         * built wins. While it is null, the !! in applySkipList throws inside that method's try,
         * and the URL is returned unchanged.
         */
        @JvmField
        var skipConfig: JSONObject? = null

        @JvmField
        var instance: PollEffects? = null

        /**
         * Relies on Class.toString, so a class gives a key like "class app.core.Foo" and an
         * interface gives "interface ...". deliverResult uses this to key value results by their
         * runtime class.
         */
        @JvmStatic
        fun keyOf(type: Class<*>): String {
            return "" + type
        }
    }

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * The settings snapshot is taken after load returns, so it reflects the settings at completion
     * time rather than at the call. A non-Outcome result fails the cast.
     */
    suspend fun loadResult(): LoadedResult {
        val loader = first as ResultLoader
        val outcome = loader.load() as Outcome
        return LoadedResult(outcome, loader.settings.snapshot())
    }

    /** Moves the pending edit into the undo stack, dropping the oldest entries when full. */
    fun commitPending() {
        val pending = second as MutableValue
        // The pending value is read without registering it with the current snapshot's read
        // observer. The finally block restores the observer even if the read throws.
        val current = SnapshotSupport.current()
        val observer = if (current != null) current.readObserver() else null
        val previous = SnapshotSupport.enterUnobserved(current)
        val value: TextEdit?
        try {
            value = pending.value as TextEdit?
        } finally {
            SnapshotSupport.restoreObserved(current, previous, observer)
        }
        // When nothing is pending, no undo entry is pushed, but the holder is still set to null
        // below.
        if (value != null) {
            val history = first as EditHistory
            val redo = history.redoStack
            // Any new committed edit discards the redo history.
            redo.clear()
            while (true) {
                val undo = history.undoStack
                val size = undo.size
                // Redo is already empty here, so in practice the loop trims the undo stack down to
                // capacity - 1 to make room. Example: with capacity 3 and 3 entries, 3 > 2 removes
                // the oldest, 2 > 2 stops, and the add brings the size back to 3. With a capacity
                // below 1 the stack empties and the next pass throws.
                if (redo.size + size > history.capacity - 1) {
                    if (undo.isEmpty()) {
                        throw NoSuchElementException("List is empty.")
                    }
                    undo.removeAt(0)
                    continue
                }
                undo.add(value)
                break
            }
        }
        pending.value = null
    }

    override fun get(): Any? {
        when (kind) {
            // Decides whether a session's status reported in the extras differs from the stored
            // one, and returns the answer as a boxed Boolean.
            24 -> {
                val registry = first as SessionRegistry
                val extras = second as Bundle
                // getInt yields 0 when the key is absent, so a missing id takes the id-0 branch
                // and counts as changed.
                val sessionId = extras.getInt("session_id")
                val changed: Boolean
                if (sessionId == 0) {
                    changed = true
                } else {
                    val sessions = registry.sessions
                    // A session the registry does not know counts as changed.
                    if (!sessions.containsKey(sessionId)) {
                        changed = true
                    } else {
                        val entry = sessions[sessionId] as SessionEntry
                        // A stored status of 6 is never reported as changed, whatever the extras
                        // say.
                        if (entry.state.status == 6) {
                            changed = false
                        } else {
                            // The pack list is checked only for sessions that are known and not at
                            // status 6. An absent or empty list throws instead of returning.
                            val packNames: List<String>? = extras.getStringArrayList("pack_names")
                            if (packNames == null || packNames.isEmpty()) {
                                throw SessionException("Session without pack received.")
                            }
                            // Only the first pack name is used to build the status key.
                            val reported = extras.getInt(BundleKeys.key("status", packNames[0]))
                            changed = !SessionStates.matchesStatus(entry.state.status, reported)
                        }
                    }
                }
                return changed
            }
            else -> {
                // Both providers are resolved on every call and checked by casting, so a wrong
                // provider type fails here. Each call returns a new PackService.
                val storage = (first as ValueSource).get()
                val settings = (second as ValueSource).get() as PackSettings
                storage as PackStorage
                val service = PackService()
                val mainLooper = Looper.getMainLooper()
                Handler(mainLooper)
                return service
            }
        }
    }

    override fun createScreen(bundle: Bundle?): Screen {
        // The bundle argument is not used. The screen is built from the callback and args stored
        // by the kind-9 constructor.
        return ConfiguredScreen((first as LambdaBase) as Callback, second as ScreenArgs)
    }

    override fun execute(): Any? {
        // The task is bound to the same database it runs on, with the key from second. A result
        // that is not an Iterable fails the cast on return.
        val database = (first as StoreHolder).database as Database
        val task = QueryTask(10, false)
        task.database = database
        task.key = second as QueryKey
        return database.runQuery(task) as Iterable<*>
    }

    /**
     * Returns the first URL whose host is not backing off after repeated failures; if all are,
     * returns the one with the fewest failures and marks the choice as a fallback.
     */
    fun selectBaseUrl(urls: List<String>): BaseUrlChoice {
        // An empty list is rejected outright, so urls[0] below always exists.
        if (urls.isEmpty()) {
            throw IllegalArgumentException("No base URLs")
        }
        // If no URL yields a host, nothing updates this value, and the first URL is returned
        // flagged as a fallback.
        var fallback = urls[0]
        var lowest = Int.MAX_VALUE
        for (url in urls) {
            // URLs without a parsable host are skipped. They can be returned only as this initial
            // fallback.
            val host = UriKeys.hostOf(Uri.parse(url)) ?: continue
            val failures = second as LinkedHashMap<String, Int>
            val stored = failures[host]
            var count: Int = if (stored != null) stored else 0
            // Hosts with fewer than 2 recorded failures are used immediately.
            if (count >= 2) {
                val lastFailure = (first as LinkedHashMap<String, Long>)[host]
                // A host with failures but no recorded failure time counts as available.
                val lastFailureTime: Long = if (lastFailure != null) lastFailure else -1L
                if (lastFailureTime != -1L) {
                    count -= 2
                    // The backoff is 30000 ms times 2^(failures - 2), with the exponent capped at
                    // 6. So 2 failures wait 30 s, 3 failures wait 60 s, and 8 or more wait
                    // 1,920,000 ms. The host stays skipped while less time than that has passed
                    // since its last failure.
                    if (30000L * Math.pow(2.0, Math.min(count, 6).toDouble()).toLong()
                        > SystemClock.elapsedRealtime() - lastFailureTime
                    ) {
                        val hostFailures = failures[host]
                        // The fallback tracks the backing-off host with the fewest failures. The
                        // test is strict, so on a tie the earlier URL in the list wins. The count
                        // is re-read from the map because the local copy was reduced by 2.
                        if ((if (hostFailures != null) hostFailures else Int.MAX_VALUE) < lowest) {
                            val updated = failures[host]
                            lowest = if (updated != null) updated else Int.MAX_VALUE
                            fallback = url
                        }
                        continue
                    }
                }
            }
            // List order decides: the first host not in backoff is returned as a normal,
            // non-fallback choice.
            return BaseUrlChoice(url, false)
        }
        return BaseUrlChoice(fallback, true)
    }

    fun fallbackBound(attributes: ErasureAttributes): UnwrappedType {
        // A default type from the attributes is preferred when it unwraps to a non-null type.
        val defaultType = attributes.defaultType
        if (defaultType != null) {
            val unwrapped = TypeHelpers.toUnwrapped(defaultType)
            if (unwrapped != null) {
                return unwrapped
            }
        }
        // Otherwise this uses the lazy value the kind-17 constructor set up in first.
        return (first as LazyValue).value as ErrorType
    }

    override fun host(): ScreenHost {
        return first as DefaultScreenHost
    }

    fun erasedUpperBound(parameter: TypeParameter, attributes: ErasureAttributes): TypeRef {
        // Both arguments go into the key, so the same parameter with different attributes is
        // looked up separately in the memoized function built by the kind-17 constructor.
        val key = ErasureKey(parameter, attributes)
        return (second as MemoizedFunction).invoke(key) as TypeRef
    }

    /**
     * Returns the matching skip-list pattern if the URL matches one; otherwise the URL itself,
     * or null when an allow list is set and the URL matches none of its entries.
     */
    fun applySkipList(url: String): String? {
        var matchedPattern: String? = null
        try {
            // A null skipConfig throws here, and the outer catch returns the URL unchanged.
            val patterns = skipConfig!!.optJSONArray("uri_skip_list")
            if (patterns != null) {
                // Patterns are tried in array order, and the first match is returned even if later
                // ones would also match. Matching uses find, so a pattern may match any part of
                // the URL.
                for (i in 0 until patterns.length()) {
                    // An entry that cannot be read as a string is logged and skipped. An invalid
                    // regex throws an exception that is not a JSONException, so it ends the whole
                    // method through the outer catch with the URL returned.
                    try {
                        val pattern = patterns.getString(i)
                        if (Pattern.compile(pattern).matcher(url).find()) {
                            matchedPattern = pattern
                            break
                        }
                    } catch (e: JSONException) {
                        e.message
                        DebugLog.trace()
                    }
                }
            }
            if (matchedPattern != null) {
                return matchedPattern
            }
        } catch (e: Exception) {
            return url
        }
        // The allow list starts empty in the kind-18 constructor, and while it is empty every URL
        // that matched no skip pattern passes through.
        val allowed = first as ArrayList<*>
        try {
            if (allowed.size > 0) {
                for (entry in allowed) {
                    // Unlike the skip list, allow entries must match the whole URL. A non-string
                    // entry throws, and the catch returns the URL.
                    if (Pattern.matches(entry as String, url)) {
                        return url
                    }
                }
                return null
            }
            return url
        } catch (e: Exception) {
            return url
        }
    }

    suspend fun handlePollAction(effect: PollActionEffect): PollEvent {
        // Every path that is not a success, including a thrown exception, ends in this event.
        val failed = PollEvent.ACTION_FAILED
        try {
            val repository = first as PollRepository
            val pollId = effect.pollId
            // The call result must be an Outcome. Anything else throws, is logged and becomes
            // ACTION_FAILED.
            val outcome = repository.call(PollActionCall(repository, pollId, null)) as Outcome
            // The delay runs after the call returns and before the outcome is checked, so success
            // and failure are both reported no sooner than 400 ms later. Cancellation throws
            // CancellationException, which is rethrown rather than turned into ACTION_FAILED.
            delay(400L)
            if (outcome is OutcomeSuccess) {
                return PollEvent.ACTION_SUCCEEDED
            }
            if (outcome is OutcomeFailure) {
                val error = outcome.error
                val tree = Logger.tree
                tree.tag("PollCreateEffectHandler")
                tree.error(error)
                return failed
            }
            // An Outcome that is neither a success nor a failure is reported as failed without
            // being logged.
            return failed
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val tree = Logger.tree
            tree.tag("PollCreateEffectHandler")
            tree.error(e)
            return failed
        }
    }

    suspend fun handleLoadPoll(effect: LoadPollEffect): PollEvent {
        val failed = PollEvent.LOAD_FAILED
        val result: Any?
        try {
            val repository = first as PollRepository
            val pollId = effect.pollId
            // When polls are disabled the repository is not called. A failure outcome is built
            // instead, so the second block logs it and returns LOAD_FAILED.
            result = if (!repository.pollsEnabled) {
                OutcomeFailure(IllegalStateException("Polls are not enabled"))
            } else {
                repository.call(LoadPollCall(repository, pollId, null))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val tree = Logger.tree
            tree.tag("PollCreateEffectHandler")
            tree.error(e)
            return failed
        }
        // This is a separate block so that errors from mapping the response, such as one thrown by
        // PollMapping.toEvent, are logged and turned into LOAD_FAILED.
        try {
            val outcome = result as Outcome
            if (outcome is OutcomeSuccess) {
                return PollMapping.toEvent(outcome.value as PollDetailsResponse)
            }
            if (outcome is OutcomeFailure) {
                val error = outcome.error
                val tree = Logger.tree
                tree.tag("PollCreateEffectHandler")
                tree.error(error)
                return failed
            }
            return failed
        } catch (e: Exception) {
            val tree = Logger.tree
            tree.tag("PollCreateEffectHandler")
            tree.error(e)
            return failed
        }
    }

    suspend fun handleCreatePoll(effect: CreatePollEffect): PollEvent {
        val failed = PollEvent.CREATE_FAILED
        val result: Any?
        try {
            val draft = effect.draft
            val entityUri = effect.entityUri
            // The draft's multipleChoice flag is the only input to the poll type.
            val type = if (draft.multipleChoice) PollType.MULTIPLE_CHOICE else PollType.SINGLE_CHOICE
            val options = (draft.options as Iterable<String>).map { NewPollOption(it) }
            val unit = TimeUnit.MILLISECONDS
            // Times are converted from milliseconds to whole seconds by truncation, so 90500 ms is
            // sent as 90 s.
            val opensAtSeconds = unit.toSeconds(draft.opensAt)
            val closesAtSeconds = unit.toSeconds(draft.closesAt)
            val request = CreatePollRequest(entityUri, draft.question, opensAtSeconds, closesAtSeconds, type, options)
            val repository = first as PollRepository
            result = repository.call(CreatePollCall(repository, request, null))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val tree = Logger.tree
            tree.tag("PollCreateEffectHandler")
            tree.error(e)
            return failed
        }
        try {
            val outcome = result as Outcome
            if (outcome is OutcomeSuccess) {
                return PollEvent.CREATED
            }
            if (outcome is OutcomeFailure) {
                val error = outcome.error
                if (error is HttpException) {
                    val response = error.response()
                    if (response != null) {
                        val errorBody = response.errorBody()
                        if (errorBody != null) {
                            val text = errorBody.string()
                            // Any failure whose HTTP error body text contains "406" is reported as
                            // CREATE_REJECTED and not logged. If reading the body throws, the
                            // catch below logs it and returns CREATE_FAILED.
                            if (text != null && text.contains("406", false)) {
                                return PollEvent.CREATE_REJECTED
                            }
                        }
                    }
                }
            }
            // Remaining failures, including HTTP errors without that text, are logged and reported
            // as CREATE_FAILED.
            if (outcome is OutcomeFailure) {
                val error = outcome.error
                val tree = Logger.tree
                tree.tag("PollCreateEffectHandler")
                tree.error(error)
                return failed
            }
            return failed
        } catch (e: Exception) {
            val tree = Logger.tree
            tree.tag("PollCreateEffectHandler")
            tree.error(e)
            return failed
        }
    }

    fun logOpenInBrowser(scopeHidden: Boolean) {
        // Both branches build the same event and differ only in the scope element's name. The
        // location is the banner's location, then the scope element, then the button element, and
        // each builder's cached flag is cleared after its element list changes.
        val location = (second as MigrationBanner).location
        val event: InteractionEvent
        if (scopeHidden) {
            val builder = location.toBuilder()
            val scopeElement = LocationElement("no_show_scope_view", null, null, null, null)
            (builder.elements as ArrayList<Any?>).add(scopeElement)
            builder.cached = false
            val buttonBuilder = builder.build().toBuilder()
            val buttonElement = LocationElement("open_in_browser_button", null, null, null, null)
            (buttonBuilder.elements as ArrayList<Any?>).add(buttonElement)
            buttonBuilder.cached = false
            val buttonLocation = buttonBuilder.build()
            val eventBuilder = InteractionEventBuilder()
            eventBuilder.location = buttonLocation
            eventBuilder.source = EventSources.STANDARD
            eventBuilder.timestamp = System.currentTimeMillis()
            val eventKind = EventKinds.INTERACTION
            val interaction = Interactions.newBuilder()
            interaction.action = "navigate_to_webview_uri"
            interaction.trigger = "hit"
            interaction.version = 1
            InteractionBuilder.putParameter(interaction, "destination", "https://creators.example/pod/dashboard/migrate?source=app")
            eventBuilder.interaction = interaction.build()
            event = eventBuilder.build() as InteractionEvent
        } else {
            val builder = location.toBuilder()
            val scopeElement = LocationElement("show_scope_view", null, null, null, null)
            (builder.elements as ArrayList<Any?>).add(scopeElement)
            builder.cached = false
            val buttonBuilder = builder.build().toBuilder()
            val buttonElement = LocationElement("open_in_browser_button", null, null, null, null)
            (buttonBuilder.elements as ArrayList<Any?>).add(buttonElement)
            buttonBuilder.cached = false
            val buttonLocation = buttonBuilder.build()
            val eventBuilder = InteractionEventBuilder()
            eventBuilder.location = buttonLocation
            eventBuilder.source = EventSources.STANDARD
            eventBuilder.timestamp = System.currentTimeMillis()
            val eventKind = EventKinds.INTERACTION
            val interaction = Interactions.newBuilder()
            interaction.action = "navigate_to_webview_uri"
            interaction.trigger = "hit"
            interaction.version = 1
            InteractionBuilder.putParameter(interaction, "destination", "https://creators.example/pod/dashboard/migrate?source=app")
            eventBuilder.interaction = interaction.build()
            event = eventBuilder.build() as InteractionEvent
        }
        (first as EventPublisher).publish(event, false)
    }

    fun deliverResult(result: NavResult) {
        // The registry is another PollEffects built with kind 7: first maps keys to delivered
        // results, and second holds the keys still awaited.
        val registry = second as PollEffects
        val isValue = result is ValueResult
        val pending = registry.second as HashSet<String>
        val key: String?
        if (!isValue) {
            // startsWith("") holds for every string, so a non-value result takes whichever pending
            // key the set yields first, or null when none is pending.
            key = pending.firstOrNull { it.startsWith("", false) }
        } else {
            key = keyOf((result as ValueResult).value.javaClass)
        }
        // A result is stored only for a key that is still pending. Removing the key means a later
        // result for the same key is not stored.
        if (key != null && pending.contains(key)) {
            (registry.first as HashMap<String, NavResult>)[key] = result
            pending.remove(key)
        }
        val navigator = first as Navigator
        // The pop is posted whether or not a result was stored.
        Logger.tree.debug("pop() called")
        (navigator.host as NavHost).commands.post(PopCommand("Returning Result"))
    }

    /** Stores the edit as pending, merging it with the pending one when both are continuous typing or deleting. */
    fun record(edit: TextEdit) {
        val pending = second as MutableValue
        val current = SnapshotSupport.current()
        var merged: TextEdit? = null
        val observer = if (current != null) current.readObserver() else null
        val previous = SnapshotSupport.enterUnobserved(current)
        val last: TextEdit?
        try {
            last = pending.value as TextEdit?
        } finally {
            SnapshotSupport.restoreObserved(current, previous, observer)
        }
        // With nothing pending, the edit is simply stored and nothing is committed.
        if (last == null) {
            pending.value = edit
            return
        }
        if (last.canMerge && edit.canMerge) {
            val time = edit.timeMillis
            val lastTime = last.timeMillis
            // The new edit must not be earlier than the pending one and must come within 5000 ms
            // of it. A merged edit keeps the earlier start time, so the window is measured from
            // the first edit of the merged run.
            if (time >= lastTime && time - lastTime < 5000) {
                val lastInserted = last.insertedText
                // Line breaks never merge on either side, so each newline becomes its own undo
                // step.
                if (lastInserted != "\n" && lastInserted != "\r\n") {
                    val inserted = edit.insertedText
                    if (inserted != "\n" && inserted != "\r\n") {
                        val editType = edit.editType
                        val lastEditType = last.editType
                        if (lastEditType == editType) {
                            val lastIndex = last.index
                            val index = edit.index
                            // An insertion of type 1 merges only when it begins where the pending
                            // insertion ended. Example: pending "ab" at index 4 ends at 6, a new
                            // "c" at 6 merges into "abc" at 4, keeping the pending stateBefore and
                            // the new stateAfter.
                            if (lastEditType == 1 && lastInserted.length + lastIndex == index) {
                                val combined = lastInserted + inserted
                                val after = edit.stateAfter
                                val start = last.index
                                val before = last.stateBefore
                                val startTime = last.timeMillis
                                merged = TextEdit(start, "", combined, before, after, startTime)
                            } else if (lastEditType == 2 && last.deletionDirection() == edit.deletionDirection() &&
                                (last.deletionDirection() == 1 || last.deletionDirection() == 2)
                            ) {
                                val removed = edit.removedText
                                val end = removed.length + index
                                val lastRemoved = last.removedText
                                // The new removal ends where the pending one began. Example:
                                // pending "c" removed at 5 and new "b" at 4 (4 + 1 = 5) combine
                                // into "bc" at index 4.
                                if (lastIndex == end) {
                                    val combined = removed + lastRemoved
                                    val after = edit.stateAfter
                                    val start = edit.index
                                    val before = last.stateBefore
                                    val startTime = last.timeMillis
                                    merged = TextEdit(start, combined, "", before, after, startTime)
                                } else {
                                    val start = last.index
                                    // Both removals start at the same index. Example: pending "b"
                                    // at 4 and new "c" at 4 give "bc" at 4.
                                    if (start == index) {
                                        val combined = lastRemoved + removed
                                        val after = edit.stateAfter
                                        val before = last.stateBefore
                                        val startTime = last.timeMillis
                                        merged = TextEdit(start, combined, "", before, after, startTime)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (merged != null) {
            pending.value = merged
            return
        }
        // When no merge applies, the pending edit goes to the undo stack first, which also clears
        // redo, and then the new edit becomes pending.
        commitPending()
        pending.value = edit
    }

    fun enqueueWithDetails(target: SyncTarget, details: SyncDetails) {
        // The task carries this instance as owner together with both arguments. The queue comes
        // from second.
        val task = QueuedTask(22)
        task.owner = this
        task.target = target
        task.details = details
        (second as TaskQueue).enqueue(task)
    }

    fun enqueueAt(target: SyncTarget, index: Int) {
        // The handler from first, the target and the index travel in one task placed on the queue
        // from second.
        val task = TargetTask(first as TargetHandler, target, false, index)
        (second as TaskQueue).enqueue(task)
    }

    override fun createContent(context: ScreenContext, bundle: Bundle?): ScreenContent {
        // Used by kind-13 instances, whose second holds the content block.
        return ComposeContent((second as LambdaBase) as ContentBlock, context, bundle)
    }

    override fun subscribe(emitter: SingleEmitter<Any>) {
        val repository = first as SubscriptionsRepository
        val runner = repository.runner
        val entityId = second as String
        // The request is started through the repository's runner. The two callbacks wrap the same
        // emitter and differ only in their code.
        val single: Single<SubsAnalyticsResponse> = repository.api.fetchSubscriptionsDataForAnalytics(entityId)
        val onSuccess = EmitterCallback(emitter, 24)
        val onError = EmitterCallback(emitter, 25)
        val disposable: Disposable = (runner as RxRequestRunner).run(single, onSuccess, onError)
        // Disposing the Single disposes the running request.
        emitter.setCancellable(DisposeAction(disposable, 0))
    }

    fun collectErasedBounds(substitutor: TypeSubstitutor, bounds: List<*>, attributes: ErasureAttributes): Set<UnwrappedType> {
        val result = BoundSet()
        val iterator = bounds.iterator()
        // Only the first element of bounds is examined, and an empty list yields an empty set.
        if (iterator.hasNext()) {
            val bound = iterator.next() as TypeRef
            val descriptor = bound.typeConstructor().descriptor()
            // For a class bound, each type argument becomes a star projection when the bound has
            // no argument at that position, when the parameter was already visited, or when the
            // substitution has no entry for the argument's type. Otherwise the argument is kept.
            if (descriptor is ClassDescriptor) {
                val visited = attributes.visitedParameters
                val unwrapped = bound.unwrap()
                val replaced: UnwrappedType = when (unwrapped) {
                    is FlexibleType -> {
                        // The lower and upper bounds of a flexible type are rewritten separately
                        // and then rejoined.
                        var lower = unwrapped.lowerBound
                        if (!lower.typeConstructor().parameters().isEmpty() && lower.typeConstructor().descriptor() != null) {
                            val arguments = lower.typeConstructor().parameters().map { parameter ->
                                val existing = bound.arguments().getOrNull(parameter.index) as TypeArgument?
                                val isVisited = visited != null && visited.contains(parameter)
                                if (existing == null || isVisited || substitutor.substitution().lookup(existing.type()) == null) {
                                    StarProjection(parameter)
                                } else {
                                    existing
                                }
                            }
                            lower = TypeReplacements.replaceArguments(lower, arguments)
                        }
                        var upper = unwrapped.upperBound
                        if (!upper.typeConstructor().parameters().isEmpty() && upper.typeConstructor().descriptor() != null) {
                            val arguments = upper.typeConstructor().parameters().map { parameter ->
                                val existing = bound.arguments().getOrNull(parameter.index) as TypeArgument?
                                val isVisited = visited != null && visited.contains(parameter)
                                if (existing == null || isVisited || substitutor.substitution().lookup(existing.type()) == null) {
                                    StarProjection(parameter)
                                } else {
                                    existing
                                }
                            }
                            upper = TypeReplacements.replaceArguments(upper, arguments)
                        }
                        TypeFactory.flexibleType(lower, upper)
                    }
                    is SimpleType -> {
                        if (!unwrapped.typeConstructor().parameters().isEmpty() && unwrapped.typeConstructor().descriptor() != null) {
                            val arguments = unwrapped.typeConstructor().parameters().map { parameter ->
                                val existing = bound.arguments().getOrNull(parameter.index) as TypeArgument?
                                val isVisited = visited != null && visited.contains(parameter)
                                if (existing == null || isVisited || substitutor.substitution().lookup(existing.type()) == null) {
                                    StarProjection(parameter)
                                } else {
                                    existing
                                }
                            }
                            TypeReplacements.replaceArguments(unwrapped, arguments)
                        } else {
                            unwrapped
                        }
                    }
                }
                // The rewritten type keeps the original bound's enhancement before substitution.
                result.add(substitutor.substitute(3, TypeEnhancements.wrap(replaced, TypeEnhancements.enhancementOf(unwrapped))))
            } else if (descriptor is TypeParameter) {
                val visited = attributes.visitedParameters
                // A parameter already in visitedParameters gets the fallback bound instead of
                // recursion into its own bounds. Other descriptor kinds add nothing.
                if (visited != null && visited.contains(descriptor)) {
                    result.add(fallbackBound(attributes))
                } else {
                    // The recursion passes the same substitutor and attributes on to the
                    // parameter's own upper bounds.
                    result.addAll(collectErasedBounds(substitutor, descriptor.upperBounds, attributes))
                }
            }
        }
        return BoundSets.build(result)
    }

    fun postEvent(event: UpdateEvent) {
        // The handler is null when the kind-20 constructor was given no listener, and then the
        // event is dropped.
        val handler = first as Handler?
        if (handler != null) {
            // The task carries this instance and the event onto the handler's thread.
            val task = PostedTask(7)
            task.owner = this
            task.payload = event
            handler.post(task)
        }
    }

    /**
     * Only kind is set, and first and second stay null.
     */
    constructor(kind: Int, unused: Boolean) {
        this.kind = kind
    }

    /**
     * extra is accepted but not stored.
     */
    constructor(first: Any?, second: Any?, extra: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    constructor(controller: DialogController, dialog: AlertDialog) {
        // The dialog goes in first and its controller in second.
        kind = 23
        this.first = dialog
        this.second = controller
    }

    override fun subscribe(emitter: CompletableEmitter) {
        val context = first as TaskContext
        val combined = ContextCombiner.combine(GlobalRoot.INSTANCE, context, true)
        val dispatcher = DispatcherPool.standard
        // The standard dispatcher is added only when the combined context is not that dispatcher
        // and has no interceptor, so an interceptor already present is kept.
        val effective = if (combined !== dispatcher && combined.get(ContextKeys.INTERCEPTOR) == null) combined.plus(dispatcher) else combined
        val coroutine: CoroutineBase = EmitterCoroutine(effective, emitter, 0)
        // Cancellation is registered before the launch, so disposing the Completable cancels the
        // coroutine even if it is disposed right away.
        emitter.setCancellable(CancelAction(0, coroutine))
        coroutine.launch(1, coroutine, second as SuspendBlock)
    }

    constructor(settings: UrlFailureSettings) {
        kind = 14
        // Both maps start empty, and selectBaseUrl only reads them, never writes.
        first = LinkedHashMap<String, Long>()
        second = LinkedHashMap<String, Int>()
        ArrayList<Any>()
    }

    constructor(support: SnapshotSupport) {
        kind = 17
        val storage = StorageManager("Type parameter upper bound erasure results")
        // The lazy error type and the memoized erasure computation both refer back to this
        // instance.
        val init = LazyInit(18, this)
        first = LazyValue(init)
        second = storage.memoize(ErasureComputation(16, this))
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 7 gets the result map and pending-key set that deliverResult reads through another
        // instance. Every other kind gets two counters starting at zero.
        when (kind) {
            7 -> {
                first = HashMap<String, NavResult>()
                second = HashSet<String>()
                return
            }
            else -> {
                first = AtomicInteger()
                second = AtomicInteger()
                return
            }
        }
    }

    constructor(scheduler: Scheduler) {
        kind = 10
        // The scheduler is kept both raw and wrapped in a work runner.
        first = SchedulerWorkRunner(scheduler)
        this.second = scheduler
    }

    constructor(callback: Callback, args: ScreenArgs) {
        kind = 9
        first = callback as LambdaBase
        this.second = args
    }

    constructor(content: ContentBlock) {
        kind = 13
        second = content as LambdaBase
        first = DefaultScreenHost()
    }

    constructor(edit: TextEdit, history: EditHistory) {
        kind = 16
        this.first = history
        // The state holder starts with the given edit already pending, so the first record call
        // can merge into it or commit it.
        second = StateHolders.mutable(edit)
    }

    constructor(context: Context) {
        kind = 18
        // These defaults, version 0 plus the skip patterns, are used only when no saved
        // configuration exists.
        val defaults = JSONObject()
        second = defaults
        try {
            defaults.putOpt("version", 0)
            val patterns = JSONArray()
            defaults.putOpt("uri_skip_list", patterns)
            patterns.put("^fb\\d+:((?!campaign_ids).)*$")
            patterns.put("^li\\d+:")
            patterns.put("^pdk\\d+:")
            patterns.put("^twitterkit-.*:")
            patterns.put("^com\\.googleusercontent\\.apps\\.\\d+-.*:\\/oauth")
            patterns.put("^(?i)(?!(http|https):).*(:|:.*\\b)(password|o?auth|o?auth.?token|access|access.?token)\\b")
            patterns.put("^(?i)((http|https):\\/\\/).*[\\/|?|#].*\\b(password|o?auth|o?auth.?token|access|access.?token)\\b")
        } catch (e: JSONException) {
            e.message
            DebugLog.trace()
        }
        val prefs = PrefStore.getInstance(context)
        var config = JSONObject()
        val saved = prefs.getString("skip_url_format_key")
        // A saved configuration wins unless it is empty or the "bnc_no_value" text. If saved text
        // fails to parse, config stays an empty object rather than the defaults, so applySkipList
        // then finds no skip patterns.
        if (!TextUtils.isEmpty(saved) && "bnc_no_value" != saved) {
            try {
                config = JSONObject(saved)
            } catch (e: JSONException) {
                e.message
                DebugLog.trace()
            }
        } else {
            config = second as JSONObject
        }
        skipConfig = config
        // The allow list read by applySkipList starts empty.
        first = ArrayList<String>()
    }

    constructor(handler: Handler?, listener: UpdateListener?) {
        kind = 20
        var target = handler
        // When a listener is given, the handler must be non-null, and checkNotNull throws
        // otherwise. Without a listener the handler is discarded.
        if (listener != null) {
            checkNotNull(target)
        } else {
            target = null
        }
        this.first = target
        this.second = listener
    }

    constructor(host: ViewHost) {
        kind = 3
        this.first = host
        // The callback is handed this instance at construction.
        second = HostCallback(1, this)
    }
}
