/*
 * Implements many unrelated callback interfaces in one class. Each method treats the single target
 * field as the object it serves and casts it to the type that method expects, such as a video
 * renderer, a bottom navigation view, a Magnifier or a pointer state map. The kind field picks a
 * branch inside onResult and onApplyWindowInsets, and two secondary constructors also use it to
 * choose the target. An instance therefore works only for the methods that match its target.
 * Calling a method whose cast does not match throws.
 */
package app.core
import kotlin.coroutines.Continuation

import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.os.SystemClock
import android.view.MenuItem
import android.view.Surface
import android.view.View
import android.widget.Magnifier
import androidx.appcompat.widget.AppCompatEditText
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.spotify.app.s4p.main.applications.s4p.MainActivity
import com.spotify.mobius.Connectable
import com.spotify.mobius.Connection
import com.spotify.mobius.functions.Consumer
import com.spotify.s4p.interactrepository.model.InteractMetadataResponse
import fm.anchor.android.R
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe
import io.reactivex.rxjava3.disposables.Disposable
import java.io.EOFException
import java.io.IOException
import java.io.StringWriter
import java.util.concurrent.CancellationException

open class DelegatingHandler(@JvmField val kind: Int, @JvmField var target: Any?) :
    FrameEventListener, SurfaceView2, ActionCallback5, WindowInsetsListener, SingleOnSubscribe<Any>,
    Connectable<Any, Any>, Continuation, ResultCallback, MenuCallback, Subscriber {

    /**
     * Keeps only kind, and the char is ignored. Target starts out null, so any method that casts
     * it throws until target is assigned.
     */
    constructor(marker: Char, kind: Int) : this(kind, null as Any?)

    /**
     * The byte only tells this constructor apart from the others. Kind 4 gets a 10-byte
     * ParsableBytes, which is the scratch buffer peekMetadata fills one 10-byte header at a time.
     * Kind 25 gets a LongKeyMap built with null, and any other kind leaves target null.
     */
    constructor(kind: Int, unused: Byte) : this(
        kind,
        when (kind) {
            4 -> ParsableBytes(10)
            25 -> LongKeyMap(null)
            else -> null
        }
    )

    /**
     * Builds a kind-18 handler whose target wraps a zero-filled int array of the given size. A
     * size of 0 gives an empty array, and a negative size throws NegativeArraySizeException.
     */
    constructor(size: Int) : this(18, StateCells.ofInts(IntArray(size)))

    override fun onVideoSizeChanged(size: VideoSizeInfo) {
    }

    /**
     * Does nothing until the renderer has an output surface. The timestamp is read before posting,
     * so the task carries the time the frame was reported rather than the time the handler later
     * runs it. Without a handler the task is skipped, but firstFrameRendered is still set.
     */
    override fun onFirstFrameRendered() {
        val renderer = target as VideoRenderer
        val surface: Surface? = renderer.outputSurface
        if (surface != null) {
            val dispatcher = renderer.videoEvents
            val handler = dispatcher.handler as Handler?
            if (handler != null) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val task = SurfaceRenderedTask()
                task.dispatcher = dispatcher
                task.surface = surface
                task.renderTimeMs = elapsedRealtime
                handler.post(task)
            }
            renderer.firstFrameRendered = true
        }
    }

    override fun onFrameProcessed() {
    }

    /**
     * Has two outcomes. Reselecting the already selected item while g is set refreshes the home
     * screen and returns true. Otherwise, when f is set, it logs a ui_navigate event, moves the
     * navigator to the matching tab and returns false. When f is null nothing happens and false is
     * returned.
     */
    override fun onMenuItemSelected(menu: MenuModel, menuItem: MenuItem): Boolean {
        val bottomNavigationView = target as BottomNavigationView
        if (bottomNavigationView.g != null && menuItem.itemId == bottomNavigationView.selectedItemId) {
            val activeHost = ((bottomNavigationView.g as TabReselectListener).navigator as TabNavigator).activeHost
            var homeScreen: HomeScreen? = null
            if (activeHost != null) {
                // Any step of this chain may be null. A null anywhere, or a current screen that is
                // not a HomeScreen, leaves homeScreen null, so nothing is launched but the method
                // still returns true.
                val holder = activeHost.registry().lookup(HomeScreenHolder::class.java).get() as HomeScreenHolder?
                val controller = holder?.controller
                val screen = controller?.currentScreen()
                if (screen is HomeScreen) {
                    homeScreen = screen
                }
            }
            if (homeScreen != null) {
                val scope = homeScreen.coroutineScope
                if (scope != null) {
                    // The reselect action runs in the home screen's own coroutine scope, and it is
                    // skipped when that screen has no scope.
                    Coroutines.launch(scope, null, 0, HomeReselectAction(homeScreen, null), 3)
                }
            }
            return true
        }
        val navigationBarItemSelectedListener = bottomNavigationView.f
        if (navigationBarItemSelectedListener != null) {
            val tabNavigator = (navigationBarItemSelectedListener as TabSelectListener).navigator as TabNavigator
            val tabLogger = tabNavigator.tabLogger
            val itemId = menuItem.itemId
            val location = (tabLogger.pageContext as PageIdentity).location
            val tabSelectedEvent: InteractionEvent?
            if (itemId == R.id.analytics_tab) {
                val tabBar = location.toBuilder()
                (tabBar.segments as ArrayList<Any?>).add(UiSegment("tab_bar", null, null, null, null))
                tabBar.frozen = false
                val tabPath = tabBar.build().toBuilder()
                (tabPath.segments as ArrayList<Any?>).add(UiSegment("analytics_tab", null, null, null, null))
                tabPath.frozen = false
                val tabLocation = tabPath.build()
                val eventBuilder = InteractionEventBuilder()
                eventBuilder.location = tabLocation
                eventBuilder.timestamp = System.currentTimeMillis()
                val category = InteractionCategory.defaultCategory
                val interaction = InteractionFactory.newBuilder()
                interaction.name = "ui_navigate"
                interaction.type = "hit"
                interaction.version = 1
                InteractionBuilder.addParameter(interaction, "destination", "S4P_ANALYTICS")
                eventBuilder.interaction = interaction.build()
                tabSelectedEvent = eventBuilder.build() as InteractionEvent
            } else if (itemId == R.id.podcast_tab) {
                val tabBar = location.toBuilder()
                (tabBar.segments as ArrayList<Any?>).add(UiSegment("tab_bar", null, null, null, null))
                tabBar.frozen = false
                val tabPath = tabBar.build().toBuilder()
                (tabPath.segments as ArrayList<Any?>).add(UiSegment("podcast_tab", null, null, null, null))
                tabPath.frozen = false
                val tabLocation = tabPath.build()
                val eventBuilder = InteractionEventBuilder()
                eventBuilder.location = tabLocation
                eventBuilder.timestamp = System.currentTimeMillis()
                val category = InteractionCategory.defaultCategory
                val interaction = InteractionFactory.newBuilder()
                interaction.name = "ui_navigate"
                interaction.type = "hit"
                interaction.version = 1
                InteractionBuilder.addParameter(interaction, "destination", "S4P_PODCAST")
                eventBuilder.interaction = interaction.build()
                tabSelectedEvent = eventBuilder.build() as InteractionEvent
            } else if (itemId == R.id.interact_tab) {
                val tabBar = location.toBuilder()
                (tabBar.segments as ArrayList<Any?>).add(UiSegment("tab_bar", null, null, null, null))
                tabBar.frozen = false
                val tabPath = tabBar.build().toBuilder()
                (tabPath.segments as ArrayList<Any?>).add(UiSegment("comments_tab", null, null, null, null))
                tabPath.frozen = false
                val tabLocation = tabPath.build()
                val eventBuilder = InteractionEventBuilder()
                eventBuilder.location = tabLocation
                eventBuilder.timestamp = System.currentTimeMillis()
                val category = InteractionCategory.defaultCategory
                val interaction = InteractionFactory.newBuilder()
                interaction.name = "ui_navigate"
                interaction.type = "hit"
                interaction.version = 1
                InteractionBuilder.addParameter(interaction, "destination", "S4P_INTERACT")
                eventBuilder.interaction = interaction.build()
                tabSelectedEvent = eventBuilder.build() as InteractionEvent
            } else if (itemId == R.id.monetize_tab) {
                val tabBar = location.toBuilder()
                (tabBar.segments as ArrayList<Any?>).add(UiSegment("tab_bar", null, null, null, null))
                tabBar.frozen = false
                val tabPath = tabBar.build().toBuilder()
                (tabPath.segments as ArrayList<Any?>).add(UiSegment("monetize_tab", null, null, null, null))
                tabPath.frozen = false
                val tabLocation = tabPath.build()
                val eventBuilder = InteractionEventBuilder()
                eventBuilder.location = tabLocation
                eventBuilder.timestamp = System.currentTimeMillis()
                val category = InteractionCategory.defaultCategory
                val interaction = InteractionFactory.newBuilder()
                interaction.name = "ui_navigate"
                interaction.type = "hit"
                interaction.version = 1
                InteractionBuilder.addParameter(interaction, "destination", "S4P_MONETIZE")
                eventBuilder.interaction = interaction.build()
                tabSelectedEvent = eventBuilder.build() as InteractionEvent
            } else if (itemId == R.id.wrapped_primary_tab) {
                val tabBar = location.toBuilder()
                (tabBar.segments as ArrayList<Any?>).add(UiSegment("tab_bar", null, null, null, null))
                tabBar.frozen = false
                val tabPath = tabBar.build().toBuilder()
                (tabPath.segments as ArrayList<Any?>).add(UiSegment("wrapped_tab", null, null, null, null))
                tabPath.frozen = false
                val tabLocation = tabPath.build()
                val eventBuilder = InteractionEventBuilder()
                eventBuilder.location = tabLocation
                eventBuilder.timestamp = System.currentTimeMillis()
                val category = InteractionCategory.defaultCategory
                val interaction = InteractionFactory.newBuilder()
                interaction.name = "ui_navigate"
                interaction.type = "hit"
                interaction.version = 1
                InteractionBuilder.addParameter(interaction, "destination", "S4P_WRAPPED_PRIMARY")
                eventBuilder.interaction = interaction.build()
                tabSelectedEvent = eventBuilder.build() as InteractionEvent
            } else {
                // An unmapped item id is reported, not thrown, and no event is published. The
                // navigation below still runs and throws if the id is also missing from the tab
                // config.
                CrashReporter.instance.report(IllegalArgumentException(Messages.surround(itemId, "Cannot map ", " to mobileTabsEvent")))
                tabSelectedEvent = null
            }
            if (tabSelectedEvent != null) {
                (tabLogger.publisher as EventPublisher).publish(tabSelectedEvent, false)
            }
            val config = tabNavigator.config
            val tabs = config.tabs
            val selectedItemId = menuItem.itemId
            // Finds the position of the first TabSpec whose menuId equals the selected id. For
            // example, with tabs podcast, analytics, interact and analytics selected, the loop
            // stops at 1. If nothing matches, the loop ends with -1, which throws below.
            val iterator = tabs.iterator()
            var tabIndex = 0
            while (true) {
                if (!iterator.hasNext()) {
                    tabIndex = -1
                    break
                }
                if ((iterator.next() as TabSpec).menuId == selectedItemId) {
                    break
                }
                tabIndex++
            }
            if (tabIndex == -1) {
                throw IllegalStateException("Can't navigate to unknown tab")
            }
            val tabStates = tabNavigator.tabStates
            // A transition is recorded only when a state exists at the new index. A pending cause
            // is used once and then cleared; without one the cause is UserInteraction. The reason
            // text includes the tab's title.
            val selectedTabEvent = tabStates.get(tabIndex) as TabState?
            if (selectedTabEvent != null) {
                val currentIndex = tabNavigator.selectedIndex
                val pendingCause = tabNavigator.pendingCause
                val cause = pendingCause ?: NavigationCause.UserInteraction
                val reason = "User selected new tab: " + (config.tabs.get(tabIndex) as TabSpec).title
                // The transition is stored at the new tab's index.
                tabStates.set(
                    tabIndex,
                    TabTransitions.transition(tabNavigator.history, selectedTabEvent, cause, reason, null, 50)
                )
                tabNavigator.pendingCause = null
            }
            // selectedIndex moves to the new tab even when no state was stored for it.
            tabNavigator.selectedIndex = tabIndex
            return false
        }
        return false
    }

    override fun dispose() {
        (target as Disposable).dispose()
    }

    /**
     * For kind 0 the map is read as permission name to granted flag. Keys and values come from the
     * same map, so their orders match and grantResults[i] belongs to permissions[i]. True becomes
     * 0 and false becomes -1, so {p1=true, p2=false} gives [0, -1]. A value that is not a Boolean
     * fails the cast.
     */
    override fun onResult(o: Any?) {
        when (kind) {
            0 -> {
                val permissionMap = o as Map<String, Any?>
                val permissions: Array<String> = permissionMap.keys.toTypedArray()
                val perms = ArrayList(permissionMap.values)
                val grantResults = IntArray(perms.size)
                for (i in 0 until perms.size) {
                    grantResults[i] = if (perms[i] as Boolean) 0 else -1
                }
                val fragmentHost = target as FragmentHost
                // The oldest pending launch is removed whether or not its fragment is still found.
                // A result for a fragment that is gone is therefore dropped, and an empty queue
                // drops the result too.
                val launch = fragmentHost.pendingLaunches.pollFirst() as PendingLaunch?
                if (launch != null) {
                    val who = launch.who
                    val fragment: ScreenFragment? = fragmentHost.fragmentStore.findByWho(who)
                    if (fragment != null) {
                        fragment.onRequestPermissionsResult(launch.requestCode, permissions, grantResults)
                    }
                }
            }
            else -> {
                // Every other kind passes the map unchanged to the target's handler.
                val map = o as Map<*, *>
                (target as MapResultHandler).invoke(map)
            }
        }
    }

    /**
     * The activity keeps only the latest wrapped consumer, so a second connect overwrites the
     * first. The returned connection is bound to the same activity.
     */
    override fun connect(consumer: Consumer<Any>): Connection<Any> {
        val launchCount = MainActivity.launchCount
        val activity = target as MainActivity
        activity.eventConsumer = DelegatingConsumer(consumer, 17)
        return DelegatingConnection(29, activity)
    }

    /**
     * Counts a dropped frame only while an output surface exists. Frames dropped with no surface
     * are not counted.
     */
    override fun onFrameDropped() {
        val renderer = target as VideoRenderer
        if (renderer.outputSurface != null) {
            renderer.updateDroppedFrameCounters(0, 1)
        }
    }

    /**
     * Suspends until the target's collect call returns.
     */
    suspend fun collectShared(collector: ValueCollector) {
        (target as SharedStream).collect(collector)
    }

    /**
     * On API 25 and above, when flag bit 1 is set, permission for the content is requested first,
     * and if that throws the content is refused with false. The extras are then copied, or created
     * when absent, before the content info is added, so the caller's bundle is not modified here.
     * The clip is built from the content's description and URI, with source 2 on both the platform
     * builder (API 31+) and the compat builder.
     */
    override fun onCommitContent(contentInfo: InputContentInfoWrapper, flags: Int, bundle: Bundle?): Boolean {
        var extras = bundle
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= 25 && (flags and 1) != 0) {
            try {
                (contentInfo.impl as InputContentInfoImpl).requestPermission()
            } catch (e: Exception) {
                return false
            }
            val linkUri: Parcelable = (contentInfo.impl as InputContentInfoImpl).getInputContentInfo() as Parcelable
            extras = if (extras == null) {
                Bundle()
            } else {
                Bundle(extras)
            }
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", linkUri)
        }
        val info = contentInfo.impl as InputContentInfoImpl
        val clip = ClipData(info.getDescription(), ClipData.Item(info.getContentUri()))
        val builder: ContentInfoBuilder
        if (sdkInt >= 31) {
            builder = PlatformContentInfoBuilder(clip, 2)
        } else {
            val compat = CompatContentInfoBuilder()
            builder = compat
            compat.clip = clip
            compat.source = 2
        }
        builder.setLinkUri(info.getLinkUri())
        builder.setExtras(extras)
        val content = builder.build()
        // A null remainder means the view consumed all of the content.
        return ContentReceiver.performReceiveContent(target as AppCompatEditText, content) == null
    }

    /**
     * Forwards the wakeup only when a listener is set.
     */
    override fun onWakeup() {
        val wakeupListener = (target as VideoRenderer).wakeupListener
        wakeupListener?.onWakeup()
    }

    /**
     * Writes the value into an in-memory StringWriter using the target's codecs and its
     * null-handling, escaping and indentation settings. An IOException stops the write without
     * being reported, and whatever text was written up to then is returned.
     */
    fun toJson(value: Any?): String {
        val stringWriter = StringWriter()
        try {
            val settings = target as JsonSettings
            val emitter = JsonEmitter(
                stringWriter,
                settings.codecs, settings.nullHandling, settings.escaping, settings.indentation
            )
            emitter.write(value)
            emitter.finish()
            emitter.writer.flush()
        } catch (e: IOException) {
        }

        return stringWriter.toString()
    }

    // Width in the high 32 bits, height in the low 32 bits.
    fun size(): Long {
        val width: Int = (target as Magnifier).width
        // The mask keeps a negative height from setting the high bits. For example, width 300 and
        // height 200 pack to (300 shl 32) or 200.
        return ((target as Magnifier).height.toLong() and 0xffffffffL) or (width.toLong() shl 32)
    }

    /**
     * Always logs the error. It is only passed on when the dispatcher has a handler, and then it
     * is posted to that handler as a task carrying the exception.
     */
    fun onAudioSinkError(audioSinkError: Exception) {
        Logs.error("MediaCodecAudioRenderer", "Audio sink error", audioSinkError)
        val dispatcher = (target as AudioRenderer).eventDispatcher
        val handler: Handler? = dispatcher.handler as Handler?
        if (handler != null) {
            val task = DispatchTask(1)
            task.dispatcher = dispatcher
            task.payload = audioSinkError
            handler.post(task)
        }
    }

    // Peeks the consecutive ID3 tags at the start of the input and decodes the first one.
    fun peekMetadata(input: ExtractorSource, framePredicate: FramePredicate): TagMetadata? {
        // Requires the target to be a ParsableBytes of at least 10 bytes, as the kind-4
        // constructor builds. Each pass peeks one 10-byte header, and either end of input or a
        // header without the expected three-byte marker ends the loop.
        val scratch = target as ParsableBytes
        var metadata: TagMetadata? = null
        var peekedBytes = 0
        while (true) {
            try {
                input.peekFully(scratch.data, 0, 10, false)
            } catch (e: EOFException) {
                break
            }
            scratch.setPosition(0)
            if (scratch.readUnsignedInt24() != 0x494433) {
                break
            }
            scratch.skipBytes(3)
            // Only the first tag is copied whole, header plus body, and then decoded. Later tags
            // are skipped by advancing the peek position past their bodies.
            val tagSize = scratch.readSynchSafeInt()
            val totalSize = tagSize + 10
            if (metadata == null) {
                val frameBytes = ByteArray(totalSize)
                System.arraycopy(scratch.data, 0, frameBytes, 0, 10)
                input.peekFully(frameBytes, 10, tagSize, false)
                metadata = TagDecoder(framePredicate).decode(frameBytes, totalSize)
            } else {
                input.advancePeekPosition(tagSize, false)
            }
            // peekedBytes adds up every whole tag. For example, tags with sizes 100 and 50 give
            // 110 + 60 = 170.
            peekedBytes += totalSize
        }
        // Resetting to 0 and advancing by the total leaves the peek position just after the last
        // whole tag. This undoes the header peek that ended the loop.
        input.peekPosition = 0
        input.advancePeekPosition(peekedBytes, false)
        return metadata
    }

    /**
     * Only a tag named exactly b gets a style, a StyleFactory bound to this handler with kind 2.
     * Every other tag gets null.
     */
    override fun styleFor(tag: MarkupTag): TagStyle? {
        if ("b" == tag.name()) {
            return StyleFactory(this, 2)
        }
        return null
    }

    /**
     * Kind 6 publishes the insets selected by 647 as a keyboard event. Any other kind turns the
     * insets into bottom padding. Both branches return CONSUMED.
     */
    override fun onApplyWindowInsets(view: View, x4f1: InsetsSnapshot): InsetsSnapshot {
        when (kind) {
            6 -> {
                val insets = x4f1.impl.getInsets(647)
                val events = (target as KeyboardInsetsSource).events
                val right = insets.right
                val top = insets.top
                val left = insets.left
                val bottom = insets.bottom
                // KeyboardInsets takes top, left, right, bottom in that order, not in the left,
                // top, right, bottom order of the insets.
                val notifyKeyboardEvent = KeyboardInsets(top, left, right, bottom)
                (events as KeyboardInsetsEvents).subject.onNext(notifyKeyboardEvent)
                return InsetsSnapshot.CONSUMED
            }
            else -> {
                val impl = x4f1.impl
                val insets = impl.getInsets(519)
                // The bottom padding is how far the type-8 bottom inset exceeds the type-519
                // bottom inset, floored at 0. For example, 900 and 120 give 780, while 100 and 120
                // give 0.
                val overlap = impl.getInsets(8).bottom - insets.bottom
                val bottomPadding = if (overlap < 0) 0 else overlap
                (target as PaddedContainer).contentView.setPadding(
                    view.paddingLeft, view.paddingTop, view.paddingRight, bottomPadding
                )
                return InsetsSnapshot.CONSUMED
            }
        }
    }

    override fun onTagContent(tag: MarkupTag, content: Any?) {
    }

    /**
     * Turns a batch of raw pointers into PointerChanges by pairing each pointer with the state
     * remembered for its id in the target LongKeyMap. A pointer with no remembered state reports
     * its own uptime and position as previous, with previousDown false, so a first down reads as a
     * fresh press.
     */
    fun produce(snapshot: PointerEventBatch, mapper: PositionMapper): PointerEventResult {
        val pointers = snapshot.pointers as ArrayList<*>
        val size = pointers.size
        val changes = LongKeyMap(size)
        val count = pointers.size
        for (i in 0 until count) {
            val pointer = pointers.get(i) as RawPointer
            val id = pointer.id
            val previousStates = target as LongKeyMap
            val previous = previousStates.get(id) as PreviousPointerState?
            val previousUptime: Long
            val previousDown: Boolean
            val previousPosition: Long
            if (previous == null) {
                previousUptime = pointer.uptime
                previousPosition = pointer.position
                previousDown = false
            } else {
                // Previous positions are stored in screen coordinates and mapped to local ones
                // here, so they are in the same space as the current position.
                previousPosition = mapper.screenToLocal(previous.screenPosition)
                previousUptime = previous.uptime
                previousDown = previous.down
            }
            changes.put(
                pointer.id,
                PointerChange(
                    pointer.id,
                    pointer.uptime,
                    pointer.position,
                    pointer.down,
                    pointer.pressure,
                    previousUptime,
                    previousPosition,
                    previousDown,
                    pointer.type,
                    pointer.history,
                    pointer.scrollDelta,
                    pointer.originalPosition
                )
            )
            val pointerId = pointer.id
            val down = pointer.down
            // Only pointers that are still down are remembered. Lifting a pointer forgets its id,
            // so a later pointer reusing that id starts fresh.
            if (down) {
                previousStates.put(pointerId, PreviousPointerState(pointer.uptime, pointer.screenPosition, down))
            } else {
                previousStates.remove(pointerId)
            }
        }
        return PointerEventResult(changes, snapshot)
    }

    override fun onTagClosed(tag: MarkupTag, buffer: MarkupBuffer, parent: MarkupTag) {
    }

    /**
     * Returns one scheduled handle per item on the given line, in item order, or an empty list
     * when no layout info is available. All callbacks for a line share one Counter starting at 1,
     * along with the same item list and layout.
     */
    fun schedulePrefetch(line: Int): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        val state = target as PrefetchState
        val snapshot = Snapshots.current()
        val observer: UnaryFunction? = if (snapshot != null) snapshot.readObserver() else null
        // The layout info is read while the current snapshot is made current. The finally block
        // restores the previous snapshot and its read observer even if scheduling throws.
        val previous = Snapshots.makeCurrent(snapshot)
        try {
            // usesFixedInfo selects the fixed info over the lazily computed value.
            val layoutInfo: LayoutInfoSnapshot? = if (state.usesFixedInfo) {
                state.fixedInfo
            } else {
                state.lazyInfo.getValue() as LayoutInfoSnapshot?
            }
            if (layoutInfo != null) {
                val counter = Counter()
                counter.value = 1
                val items = layoutInfo.itemsForLine.invoke(line) as List<*>
                val itemCount = items.size
                for (index in 0 until itemCount) {
                    val item = items.get(index) as ValuePair
                    val scheduler = state.prefetcher
                    val itemIndex = (item.first as Number).toInt()
                    val constraints = (item.second as PackedConstraints).value
                    val config = PrefetchState.sharedConfig
                    val callback = KindedTask(4)
                    callback.owner = null
                    callback.counter = counter
                    callback.items = items
                    callback.layout = layoutInfo
                    list.add(scheduler.schedule(itemIndex, constraints, false, callback))
                }
            }
        } finally {
            Snapshots.restore(snapshot, previous, observer)
        }
        return list
    }

    /**
     * Fetches interact metadata for the request's episode through the request's runner. The
     * success handler holds MetadataTransform and the emitter, and the error handler holds the
     * emitter. Cancelling the Single cancels through a wrapper around the returned subscription.
     */
    override fun subscribe(emitter: SingleEmitter<Any>) {
        val request = target as InteractMetadataRequest
        val runner = request.runner
        val metadata: Single<InteractMetadataResponse> = request.endpoint.fetchInteractMetadata(request.episodeUri)
        val transform = MetadataTransform.INSTANCE
        val onSuccess = MappingSuccessHandler(3, transform, emitter)
        val onError = EmitterErrorHandler(emitter, 21)
        val subscription: Disposable = (runner as DefaultSubscriptionRunner).run(metadata, onSuccess, onError)
        emitter.setCancellable(DisposableCancellable(subscription, 19))
    }

    override fun onMenuModeChange(menu: MenuModel) {
    }

    override fun subscriberFor(buffer: MarkupBuffer, tag: MarkupTag): Subscriber? {
        return null
    }

    override fun onTagOpened(tag: MarkupTag, event: MarkupEvent) {
    }

    /**
     * Reads the task's outcome under its lock. An unfinished task throws IllegalStateException and
     * a canceled one throws CancellationException. An IOException is rethrown as is, and any other
     * exception is wrapped in RuntimeExecutionException.
     */
    @Throws(IOException::class)
    override fun then(task: PendingTask): Any {
        target as RegistrationRpc
        val pendingTask = task as PendingTaskImpl
        val result: Any? = synchronized(pendingTask.lock) {
            if (!pendingTask.complete) {
                throw IllegalStateException("Task is not yet complete")
            }
            if (pendingTask.canceled) {
                throw CancellationException("Task is already canceled.")
            }
            if (IOException::class.java.isInstance(pendingTask.exception)) {
                throw IOException::class.java.cast(pendingTask.exception)
            }
            val exception = pendingTask.exception
            if (exception != null) {
                throw RuntimeExecutionException(exception)
            }
            pendingTask.result
        }
        // A null result means SERVICE_NOT_AVAILABLE. Keys are checked in the order
        // registration_id, unregistered, error, so a bundle with both an id and an error returns
        // the id. Error RST becomes INSTANCE_ID_RESET, any other error text becomes the message,
        // and a bundle with none of these keys ends in SERVICE_NOT_AVAILABLE.
        val bundle = result as Bundle? ?: throw IOException("SERVICE_NOT_AVAILABLE")
        val registrationId: String? = bundle.getString("registration_id")
        if (registrationId != null) {
            return registrationId
        }
        val unregistered: String? = bundle.getString("unregistered")
        if (unregistered != null) {
            return unregistered
        }
        val existingError: String? = bundle.getString("error")
        if ("RST" == existingError) {
            throw IOException("INSTANCE_ID_RESET")
        }
        if (existingError != null) {
            throw IOException(existingError)
        }
        bundle.toString()
        Throwable()
        throw IOException("SERVICE_NOT_AVAILABLE")
    }

    // The source center is packed as two float bit patterns: x in the high 32 bits, y in the low 32 bits.
    fun update(zoom: Float, sourceCenter: Long, magnifierCenter: Long) {
        (target as Magnifier).show(
            Float.fromBits((sourceCenter shr 32).toInt()),
            Float.fromBits((sourceCenter and 0xffffffffL).toInt())
        )
    }
}
