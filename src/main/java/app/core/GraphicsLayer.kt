/*
 * Holds three untyped fields whose meaning is set by the constructor that built the instance, and
 * every method reads them through casts to the types that setup put there. For the log methods, a
 * tagged holder supplies a base event and a path. Each log method copies that base event, appends
 * named entries, wraps it in a timestamped action and passes the result to the analytics sink. The
 * other constructors prepare the same fields for other jobs: layout measuring, an audio stage
 * chain, a background loader, frame callbacks, locale caching, stream extraction and
 * dependency-ordered component startup. Calling a method on an instance set up for a different job
 * fails at its first cast with a ClassCastException.
 */
package app.core

import android.content.Context
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.LocaleList
import android.os.Looper
import android.os.SystemClock
import android.os.Trace
import android.util.Log
import android.view.Choreographer
import androidx.media3.exoplayer.source.UnrecognizedInputFormatException
import androidx.startup.StartupException
import com.spotify.s4p.analyticscommon.model.AnalyticsStreamsResponse
import com.spotify.s4p.analyticscommon.model.StreamsDataWrapper
import com.spotify.s4p.clipsoptions.api.Status
import fm.anchor.android.R
import java.io.EOFException
import java.io.IOException
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.Objects
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.withContext

/**
 * Implements three callback interfaces on one object. onEvent and logEvent cooperate through the
 * latch that logEvent places in state, and then settles the task source held in extra. A method is
 * usable only on an instance built by the constructor that puts the expected types into the fields
 * it casts.
 */
class GraphicsLayer : EventReceiver, EventLogger, Continuation {
    /**
     * Slot whose contents depend on setup: a tagged holder, a lock, the root layout container, the
     * application context, the speed stage, a frame ticker or a calendar style. Later calls also
     * put the current probe input here, or a latch while logEvent runs. Other methods read it as a
     * draw scope, a streams API or a cancellation holder.
     */
    @JvmField
    var state: Any? = null

    /**
     * Second setup-dependent slot: the single constructor argument, a float cell, an index pool, a
     * calendar style, the class-to-instance map, the widget list, the audio stage array, the
     * loader executor or the event delegate. The pin, approve and delete log methods read it as a
     * String identifier, which may be null.
     */
    @JvmField
    var extra: Any? = null

    /**
     * Third setup-dependent slot: the analytics sink, the reusable measure request, the running
     * load task, the chosen stream extractor, the cached locale group, the discovered initializer
     * set or the silence trimmer. Here a null means that isLoading reports no task and that init
     * has not yet picked an extractor.
     */
    @JvmField
    var analyticsLogger: Any? = null

    /**
     * Fills only extra; state and analyticsLogger stay null until a method or caller assigns them.
     */
    constructor(extra: Any?) {
        this.extra = extra
    }

    /**
     * Setup for the log methods. The second argument must be an AnalyticsSink. The third must be a
     * TaggedHolder whose structure is an EventBuilder and whose path is a PathSegments. The first
     * argument is the identifier that several actions read back from extra.
     */
    constructor(timber: Any?, dataBasedAnalyticsLogger: Any?, object2: Any?) {
        this.extra = timber
        this.analyticsLogger = dataBasedAnalyticsLogger
        this.state = object2
    }

    constructor(variant: Int) {
        // Variant 7 fills extra with a float cell and analyticsLogger with frame state and leaves
        // state null. Variant 9 and every other value put a SyncLock in state. The else branch
        // leaves extra and analyticsLogger null, which is the empty locale cache that getLocales
        // starts from.
        when (variant) {
            7 -> {
                val e = FloatCell(4)
                // A NaN start compares unequal to every float, including itself, so no real value
                // can match the initial contents.
                e.value = Float.NaN
                this.extra = e
                analyticsLogger = FrameState()
            }
            9 -> {
                this.extra = IndexPool(16)
                val emptyLongs = LongArrays.EMPTY
                analyticsLogger = TrackedEntries()
                state = SyncLock(28)
            }
            else -> {
                state = SyncLock(28)
            }
        }
    }

    constructor(context: Context, variant: Int) {
        // Variant 15 reads calendar style attributes. Any other value prepares component startup:
        // state gets the application context, analyticsLogger the discovered class set and extra
        // the map of finished instances.
        when (variant) {
            15 -> {
                // The style attribute is resolved through the current theme, and the resolve
                // helper throws if the theme does not define it. The typed array must be recycled
                // once reading ends, which happens after the last read below.
                val array = context.obtainStyledAttributes(
                    ThemeAttrs.resolveOrThrow(R.attr.materialCalendarStyle, context, CalendarPicker::class.java.canonicalName),
                    Styleables.CALENDAR
                )
                ItemStyle.create(context, array.getResourceId(3, 0))
                state = ItemStyle.create(context, array.getResourceId(1, 0))
                ItemStyle.create(context, array.getResourceId(2, 0))
                ItemStyle.create(context, array.getResourceId(4, 0))
                val list = ColorLists.fromTypedArray(context, array, 6)
                extra = ItemStyle.create(context, array.getResourceId(8, 0))
                ItemStyle.create(context, array.getResourceId(7, 0))
                analyticsLogger = ItemStyle.create(context, array.getResourceId(9, 0))
                Paint().setColor(list.defaultColor)
                // Returns the typed array to the framework; no getResourceId or color reads may
                // follow this line.
                array.recycle()
            }
            else -> {
                // Keeping the application context means that the long-lived instance from
                // getInstance holds no shorter-lived context passed in by the caller.
                state = context.applicationContext
                analyticsLogger = HashSet<Class<*>>()
                extra = HashMap<Class<*>, Any?>()
            }
        }
    }

    /**
     * Layout setup. extra is the widget list that updateHierarchy refills. analyticsLogger is the
     * single MeasureRequest that measureChild reuses. state is the root container that solveLayout
     * lays out.
     */
    constructor(container: LayoutContainer) {
        extra = ArrayList<LayoutWidget>()
        analyticsLogger = MeasureRequest()
        this.state = container
    }

    /**
     * Builds an audio stage array: the caller's stages come first, followed by a silence trimmer
     * and then a speed changer. With two stages passed, the array has four slots, and indexes 2
     * and 3 hold the appended pair.
     */
    constructor(vararg stages: AudioStage) {
        val silenceTrimmer = SilenceTrimmer()
        val speedChanger = SpeedChanger()
        // Speed and pitch of 1.0 start the changer at unchanged playback rate and pitch.
        speedChanger.speed = 1.0f
        speedChanger.pitch = 1.0f
        // All four specs start as NOT_SET and every buffer points at the shared empty buffer, so
        // the changer holds no audio format and no data until it is configured.
        val notSet = AudioSpec.NOT_SET
        speedChanger.pendingInputSpec = notSet
        speedChanger.pendingOutputSpec = notSet
        speedChanger.inputSpec = notSet
        speedChanger.outputSpec = notSet
        val emptyBuffer: ByteBuffer = AudioStage.EMPTY_BUFFER
        speedChanger.buffer = emptyBuffer
        speedChanger.shortBuffer = emptyBuffer.asShortBuffer()
        speedChanger.outputBuffer = emptyBuffer
        speedChanger.pendingOutputSampleRate = -1
        val chain = arrayOfNulls<AudioStage>(stages.size + 2)
        this.extra = chain
        // The caller's stages are copied before the trimmer and speed changer are stored, so the
        // pair always sits after them in array order.
        System.arraycopy(stages, 0, chain, 0, stages.size)
        // The trimmer and speed changer are also kept in their own fields, so they can be reached
        // without indexing the array.
        analyticsLogger = silenceTrimmer
        state = speedChanger
        chain[stages.size] = silenceTrimmer
        chain[stages.size + 1] = speedChanger
    }

    /**
     * Delegates to the single-value constructor, so extra holds a LoaderExecutor that release and
     * the load tasks use. The thread name is the given name prefixed with the loader label: the
     * name "Foo" gives "ExoPlayer:Loader:Foo".
     */
    constructor(name: String) : this(run {
        val threadName = "ExoPlayer:Loader:" + name
        val debugInfo = PlatformInfo.DEBUG_INFO
        val factory = NamedThreadFactory(1)
        factory.threadName = threadName
        // A single-thread executor runs submitted work one item at a time, on the one named
        // thread.
        val service: ExecutorService = Executors.newSingleThreadExecutor(factory)
        LoaderExecutor(service, 0)
    })

    /**
     * Frame setup: extra is the delegate, analyticsLogger is the calling thread's Choreographer
     * and state is a ticker bound back to this object. Choreographer.getInstance throws unless the
     * calling thread has a Looper.
     */
    constructor(delegate: EventDelegate) {
        this.extra = delegate
        analyticsLogger = Choreographer.getInstance()
        state = FrameTicker(this)
    }

    /**
     * Leaves all three fields null; because they are public fields, a caller can fill them after
     * construction.
     */
    constructor()

    /**
     * Logs a ui_reveal action for a location two levels below the base event: report_comment_menu,
     * then legal_claim_button. Each level is added by turning the current event into a builder,
     * appending one entry, clearing locked and building again.
     */
    fun logLegalClaimButtonClick() {
        val objectObject = state as TaggedHolder
        val eventBuilder = objectObject.structure as EventBuilder
        val abstractEvent = eventBuilder.toBuilder()
        val eventEntry = EventEntry("report_comment_menu", null, null, null, null)
        (abstractEvent.entries as ArrayList<EventEntry>).add(eventEntry)
        abstractEvent.locked = false
        val abstractEvent1 = abstractEvent.build().toBuilder()
        val eventEntry1 = EventEntry("legal_claim_button", null, null, null, null)
        (abstractEvent1.entries as ArrayList<EventEntry>).add(eventEntry1)
        abstractEvent1.locked = false
        val abstractEvent2 = abstractEvent1.build()
        val eventFactory = ActionOverlayStep()
        eventFactory.event = abstractEvent2
        eventFactory.source = objectObject.path as PathSegments
        // Wall-clock milliseconds taken when this method runs, not when the sink handles the
        // event.
        eventFactory.timestamp = System.currentTimeMillis()
        val eventVersion = EventVersion.CURRENT
        val eventFactoryBuilder = EventFactory.newActionBuilder()
        // Every log method in this class sends trigger hit and version 1. Only the action name and
        // the optional params differ from one method to another.
        eventFactoryBuilder.name = "ui_reveal"
        eventFactoryBuilder.trigger = "hit"
        eventFactoryBuilder.version = 1
        eventFactory.action = eventFactoryBuilder.build()
        // The built event is cast to InteractionEvent. In every method here the sink receives it
        // with false as the second argument.
        val abstractEvent3 = eventFactory.build() as InteractionEvent
        (analyticsLogger as AnalyticsSink).log(abstractEvent3, false)
    }

    /**
     * The only method that logs the holder's base event unchanged, with no appended entry; its
     * action is no_action.
     */
    fun logNoActionClick() {
        val objectObject = state as TaggedHolder
        val eventFactory = ActionOverlayStep()
        eventFactory.event = objectObject.structure as EventBuilder
        eventFactory.source = objectObject.path as PathSegments
        eventFactory.timestamp = System.currentTimeMillis()
        val eventVersion = EventVersion.CURRENT
        val eventFactoryBuilder = EventFactory.newActionBuilder()
        eventFactoryBuilder.name = "no_action"
        eventFactoryBuilder.trigger = "hit"
        eventFactoryBuilder.version = 1
        eventFactory.action = eventFactoryBuilder.build()
        val abstractEvent = eventFactory.build() as InteractionEvent
        (analyticsLogger as AnalyticsSink).log(abstractEvent, false)
    }

    /**
     * Appends more_menu_button to the base event and logs ui_reveal without params.
     */
    fun logMoreMenuButtonClick() {
        val objectObject = state as TaggedHolder
        val eventBuilder = objectObject.structure as EventBuilder
        val abstractEvent = eventBuilder.toBuilder()
        val eventEntry = EventEntry("more_menu_button", null, null, null, null)
        (abstractEvent.entries as ArrayList<EventEntry>).add(eventEntry)
        abstractEvent.locked = false
        val abstractEvent1 = abstractEvent.build()
        val eventFactory = ActionOverlayStep()
        eventFactory.event = abstractEvent1
        eventFactory.source = objectObject.path as PathSegments
        eventFactory.timestamp = System.currentTimeMillis()
        val eventVersion = EventVersion.CURRENT
        val eventFactoryBuilder = EventFactory.newActionBuilder()
        eventFactoryBuilder.name = "ui_reveal"
        eventFactoryBuilder.trigger = "hit"
        eventFactoryBuilder.version = 1
        eventFactory.action = eventFactoryBuilder.build()
        val abstractEvent2 = eventFactory.build() as InteractionEvent
        (analyticsLogger as AnalyticsSink).log(abstractEvent2, false)
    }

    /**
     * Appends parent_comment_button with elementType in the entry's third argument. Logs
     * ui_navigate with remoteUri as destination, passed to putParam as given, null included.
     */
    fun logParentCommentClick(elementType: String?, remoteUri: String?) {
        val objectObject = state as TaggedHolder
        val eventBuilder = objectObject.structure as EventBuilder
        val abstractEvent = eventBuilder.toBuilder()
        val eventEntry = EventEntry("parent_comment_button", null, elementType, null, null)
        (abstractEvent.entries as ArrayList<EventEntry>).add(eventEntry)
        abstractEvent.locked = false
        val abstractEvent1 = abstractEvent.build()
        val eventFactory = ActionOverlayStep()
        eventFactory.event = abstractEvent1
        eventFactory.source = objectObject.path as PathSegments
        eventFactory.timestamp = System.currentTimeMillis()
        val eventVersion = EventVersion.CURRENT
        val eventFactoryBuilder = EventFactory.newActionBuilder()
        eventFactoryBuilder.name = "ui_navigate"
        eventFactoryBuilder.trigger = "hit"
        eventFactoryBuilder.version = 1
        ActionBuilder.putParam(eventFactoryBuilder, "destination", remoteUri)
        eventFactory.action = eventFactoryBuilder.build()
        val abstractEvent2 = eventFactory.build() as InteractionEvent
        (analyticsLogger as AnalyticsSink).log(abstractEvent2, false)
    }

    /**
     * The location is more_menu, then pin_button. The pin_item action carries extra as
     * item_to_pin, so extra must be a String or null, or the cast throws.
     */
    fun logPinItemClick() {
        val objectObject = state as TaggedHolder
        val eventBuilder = objectObject.structure as EventBuilder
        val abstractEvent = eventBuilder.toBuilder()
        val eventEntry = EventEntry("more_menu", null, null, null, null)
        (abstractEvent.entries as ArrayList<EventEntry>).add(eventEntry)
        abstractEvent.locked = false
        val abstractEvent1 = abstractEvent.build().toBuilder()
        val eventEntry1 = EventEntry("pin_button", null, null, null, null)
        (abstractEvent1.entries as ArrayList<EventEntry>).add(eventEntry1)
        abstractEvent1.locked = false
        val abstractEvent2 = abstractEvent1.build()
        val eventFactory = ActionOverlayStep()
        eventFactory.event = abstractEvent2
        eventFactory.source = objectObject.path as PathSegments
        eventFactory.timestamp = System.currentTimeMillis()
        val eventVersion = EventVersion.CURRENT
        val eventFactoryBuilder = EventFactory.newActionBuilder()
        eventFactoryBuilder.name = "pin_item"
        eventFactoryBuilder.trigger = "hit"
        eventFactoryBuilder.version = 1
        ActionBuilder.putParam(eventFactoryBuilder, "item_to_pin", extra as String?)
        eventFactory.action = eventFactoryBuilder.build()
        val abstractEvent3 = eventFactory.build() as InteractionEvent
        (analyticsLogger as AnalyticsSink).log(abstractEvent3, false)
    }

    /**
     * Follows the same report_comment_menu path as logLegalClaimButtonClick, ends in
     * policy_violation_button and is also logged as ui_reveal.
     */
    fun logPolicyViolationClick() {
        val objectObject = state as TaggedHolder
        val eventBuilder = objectObject.structure as EventBuilder
        val abstractEvent = eventBuilder.toBuilder()
        val eventEntry = EventEntry("report_comment_menu", null, null, null, null)
        (abstractEvent.entries as ArrayList<EventEntry>).add(eventEntry)
        abstractEvent.locked = false
        val abstractEvent1 = abstractEvent.build().toBuilder()
        val eventEntry1 = EventEntry("policy_violation_button", null, null, null, null)
        (abstractEvent1.entries as ArrayList<EventEntry>).add(eventEntry1)
        abstractEvent1.locked = false
        val abstractEvent2 = abstractEvent1.build()
        val eventFactory = ActionOverlayStep()
        eventFactory.event = abstractEvent2
        eventFactory.source = objectObject.path as PathSegments
        eventFactory.timestamp = System.currentTimeMillis()
        val eventVersion = EventVersion.CURRENT
        val eventFactoryBuilder = EventFactory.newActionBuilder()
        eventFactoryBuilder.name = "ui_reveal"
        eventFactoryBuilder.trigger = "hit"
        eventFactoryBuilder.version = 1
        eventFactory.action = eventFactoryBuilder.build()
        val abstractEvent3 = eventFactory.build() as InteractionEvent
        (analyticsLogger as AnalyticsSink).log(abstractEvent3, false)
    }

    /**
     * Appends publish_button and logs approve_comment, with extra sent as comment_uri.
     */
    fun logApproveCommentClick() {
        val objectObject = state as TaggedHolder
        val eventBuilder = objectObject.structure as EventBuilder
        val abstractEvent = eventBuilder.toBuilder()
        val eventEntry = EventEntry("publish_button", null, null, null, null)
        (abstractEvent.entries as ArrayList<EventEntry>).add(eventEntry)
        abstractEvent.locked = false
        val abstractEvent1 = abstractEvent.build()
        val eventFactory = ActionOverlayStep()
        eventFactory.event = abstractEvent1
        eventFactory.source = objectObject.path as PathSegments
        eventFactory.timestamp = System.currentTimeMillis()
        val eventVersion = EventVersion.CURRENT
        val eventFactoryBuilder = EventFactory.newActionBuilder()
        eventFactoryBuilder.name = "approve_comment"
        eventFactoryBuilder.trigger = "hit"
        eventFactoryBuilder.version = 1
        ActionBuilder.putParam(eventFactoryBuilder, "comment_uri", extra as String?)
        eventFactory.action = eventFactoryBuilder.build()
        val abstractEvent2 = eventFactory.build() as InteractionEvent
        (analyticsLogger as AnalyticsSink).log(abstractEvent2, false)
    }

    /**
     * Appends reaction_count_button and logs ui_navigate to remoteUri. It differs from
     * logReplyCountClick only in the entry name.
     */
    fun logReactionCountClick(remoteUri: String?) {
        val objectObject = state as TaggedHolder
        val eventBuilder = objectObject.structure as EventBuilder
        val abstractEvent = eventBuilder.toBuilder()
        val eventEntry = EventEntry("reaction_count_button", null, null, null, null)
        (abstractEvent.entries as ArrayList<EventEntry>).add(eventEntry)
        abstractEvent.locked = false
        val abstractEvent1 = abstractEvent.build()
        val eventFactory = ActionOverlayStep()
        eventFactory.event = abstractEvent1
        eventFactory.source = objectObject.path as PathSegments
        eventFactory.timestamp = System.currentTimeMillis()
        val eventVersion = EventVersion.CURRENT
        val eventFactoryBuilder = EventFactory.newActionBuilder()
        eventFactoryBuilder.name = "ui_navigate"
        eventFactoryBuilder.trigger = "hit"
        eventFactoryBuilder.version = 1
        ActionBuilder.putParam(eventFactoryBuilder, "destination", remoteUri)
        eventFactory.action = eventFactoryBuilder.build()
        val abstractEvent2 = eventFactory.build() as InteractionEvent
        (analyticsLogger as AnalyticsSink).log(abstractEvent2, false)
    }

    /**
     * Records reactionType as the entry's second argument. addReaction chooses between
     * add_reaction, with reaction_to_be_added, and remove_reaction, with reaction_to_be_removed;
     * both carry the same reactionType. Exactly one event reaches the sink in either case.
     */
    fun logReactionToggle(reactionType: String?, addReaction: Boolean) {
        val objectObject = state as TaggedHolder
        val eventBuilder = objectObject.structure as EventBuilder
        val abstractEvent = eventBuilder.toBuilder()
        val eventEntry = EventEntry("select_reaction_button", reactionType, null, null, null)
        (abstractEvent.entries as ArrayList<EventEntry>).add(eventEntry)
        abstractEvent.locked = false
        val abstractEvent1 = abstractEvent.build()
        val pathSegments = objectObject.path as PathSegments
        val abstractEvent2: InteractionEvent
        // Both branches share the location and path built above and differ only in the action name
        // and the param key.
        if (addReaction) {
            val eventFactory = ActionOverlayStep()
            eventFactory.event = abstractEvent1
            eventFactory.source = pathSegments
            eventFactory.timestamp = System.currentTimeMillis()
            val eventVersion = EventVersion.CURRENT
            val eventFactoryBuilder = EventFactory.newActionBuilder()
            eventFactoryBuilder.name = "add_reaction"
            eventFactoryBuilder.trigger = "hit"
            eventFactoryBuilder.version = 1
            ActionBuilder.putParam(eventFactoryBuilder, "reaction_to_be_added", reactionType)
            eventFactory.action = eventFactoryBuilder.build()
            abstractEvent2 = eventFactory.build() as InteractionEvent
        } else {
            val eventFactory = ActionOverlayStep()
            eventFactory.event = abstractEvent1
            eventFactory.source = pathSegments
            eventFactory.timestamp = System.currentTimeMillis()
            val eventVersion = EventVersion.CURRENT
            val eventFactoryBuilder = EventFactory.newActionBuilder()
            eventFactoryBuilder.name = "remove_reaction"
            eventFactoryBuilder.trigger = "hit"
            eventFactoryBuilder.version = 1
            ActionBuilder.putParam(eventFactoryBuilder, "reaction_to_be_removed", reactionType)
            eventFactory.action = eventFactoryBuilder.build()
            abstractEvent2 = eventFactory.build() as InteractionEvent
        }
        (analyticsLogger as AnalyticsSink).log(abstractEvent2, false)
    }

    /**
     * Builds a four-level location (more_menu, pin_button, replace_pin_sheet, back_button) and
     * logs ui_navigate_back without params.
     */
    fun logBackNavigation() {
        val objectObject = state as TaggedHolder
        val eventBuilder = objectObject.structure as EventBuilder
        val abstractEvent = eventBuilder.toBuilder()
        val eventEntry = EventEntry("more_menu", null, null, null, null)
        (abstractEvent.entries as ArrayList<EventEntry>).add(eventEntry)
        abstractEvent.locked = false
        val abstractEvent1 = abstractEvent.build().toBuilder()
        val eventEntry1 = EventEntry("pin_button", null, null, null, null)
        (abstractEvent1.entries as ArrayList<EventEntry>).add(eventEntry1)
        abstractEvent1.locked = false
        val abstractEvent2 = abstractEvent1.build().toBuilder()
        val eventEntry2 = EventEntry("replace_pin_sheet", null, null, null, null)
        (abstractEvent2.entries as ArrayList<EventEntry>).add(eventEntry2)
        abstractEvent2.locked = false
        val abstractEvent3 = abstractEvent2.build().toBuilder()
        val eventEntry3 = EventEntry("back_button", null, null, null, null)
        (abstractEvent3.entries as ArrayList<EventEntry>).add(eventEntry3)
        abstractEvent3.locked = false
        val abstractEvent4 = abstractEvent3.build()
        val eventFactory = ActionOverlayStep()
        eventFactory.event = abstractEvent4
        eventFactory.source = objectObject.path as PathSegments
        eventFactory.timestamp = System.currentTimeMillis()
        val eventVersion = EventVersion.CURRENT
        val eventFactoryBuilder = EventFactory.newActionBuilder()
        eventFactoryBuilder.name = "ui_navigate_back"
        eventFactoryBuilder.trigger = "hit"
        eventFactoryBuilder.version = 1
        eventFactory.action = eventFactoryBuilder.build()
        val abstractEvent5 = eventFactory.build() as InteractionEvent
        (analyticsLogger as AnalyticsSink).log(abstractEvent5, false)
    }

    /**
     * Follows the same four-level path as logBackNavigation but ends in replace_pin_button. It
     * logs the same pin_item action as logPinItemClick, with extra as item_to_pin.
     */
    fun logReplacePinClick() {
        val objectObject = state as TaggedHolder
        val eventBuilder = objectObject.structure as EventBuilder
        val abstractEvent = eventBuilder.toBuilder()
        val eventEntry = EventEntry("more_menu", null, null, null, null)
        (abstractEvent.entries as ArrayList<EventEntry>).add(eventEntry)
        abstractEvent.locked = false
        val abstractEvent1 = abstractEvent.build().toBuilder()
        val eventEntry1 = EventEntry("pin_button", null, null, null, null)
        (abstractEvent1.entries as ArrayList<EventEntry>).add(eventEntry1)
        abstractEvent1.locked = false
        val abstractEvent2 = abstractEvent1.build().toBuilder()
        val eventEntry2 = EventEntry("replace_pin_sheet", null, null, null, null)
        (abstractEvent2.entries as ArrayList<EventEntry>).add(eventEntry2)
        abstractEvent2.locked = false
        val abstractEvent3 = abstractEvent2.build().toBuilder()
        val eventEntry3 = EventEntry("replace_pin_button", null, null, null, null)
        (abstractEvent3.entries as ArrayList<EventEntry>).add(eventEntry3)
        abstractEvent3.locked = false
        val abstractEvent4 = abstractEvent3.build()
        val eventFactory = ActionOverlayStep()
        eventFactory.event = abstractEvent4
        eventFactory.source = objectObject.path as PathSegments
        eventFactory.timestamp = System.currentTimeMillis()
        val eventVersion = EventVersion.CURRENT
        val eventFactoryBuilder = EventFactory.newActionBuilder()
        eventFactoryBuilder.name = "pin_item"
        eventFactoryBuilder.trigger = "hit"
        eventFactoryBuilder.version = 1
        ActionBuilder.putParam(eventFactoryBuilder, "item_to_pin", extra as String?)
        eventFactory.action = eventFactoryBuilder.build()
        val abstractEvent5 = eventFactory.build() as InteractionEvent
        (analyticsLogger as AnalyticsSink).log(abstractEvent5, false)
    }

    /**
     * Appends reply_count_button and logs ui_navigate with remoteUri as destination.
     */
    fun logReplyCountClick(remoteUri: String?) {
        val objectObject = state as TaggedHolder
        val eventBuilder = objectObject.structure as EventBuilder
        val abstractEvent = eventBuilder.toBuilder()
        val eventEntry = EventEntry("reply_count_button", null, null, null, null)
        (abstractEvent.entries as ArrayList<EventEntry>).add(eventEntry)
        abstractEvent.locked = false
        val abstractEvent1 = abstractEvent.build()
        val eventFactory = ActionOverlayStep()
        eventFactory.event = abstractEvent1
        eventFactory.source = objectObject.path as PathSegments
        eventFactory.timestamp = System.currentTimeMillis()
        val eventVersion = EventVersion.CURRENT
        val eventFactoryBuilder = EventFactory.newActionBuilder()
        eventFactoryBuilder.name = "ui_navigate"
        eventFactoryBuilder.trigger = "hit"
        eventFactoryBuilder.version = 1
        ActionBuilder.putParam(eventFactoryBuilder, "destination", remoteUri)
        eventFactory.action = eventFactoryBuilder.build()
        val abstractEvent2 = eventFactory.build() as InteractionEvent
        (analyticsLogger as AnalyticsSink).log(abstractEvent2, false)
    }

    /**
     * Same as logReplyCountClick, with reply_button as the appended entry.
     */
    fun logReplyButtonClick(remoteUri: String?) {
        val objectObject = state as TaggedHolder
        val eventBuilder = objectObject.structure as EventBuilder
        val abstractEvent = eventBuilder.toBuilder()
        val eventEntry = EventEntry("reply_button", null, null, null, null)
        (abstractEvent.entries as ArrayList<EventEntry>).add(eventEntry)
        abstractEvent.locked = false
        val abstractEvent1 = abstractEvent.build()
        val eventFactory = ActionOverlayStep()
        eventFactory.event = abstractEvent1
        eventFactory.source = objectObject.path as PathSegments
        eventFactory.timestamp = System.currentTimeMillis()
        val eventVersion = EventVersion.CURRENT
        val eventFactoryBuilder = EventFactory.newActionBuilder()
        eventFactoryBuilder.name = "ui_navigate"
        eventFactoryBuilder.trigger = "hit"
        eventFactoryBuilder.version = 1
        ActionBuilder.putParam(eventFactoryBuilder, "destination", remoteUri)
        eventFactory.action = eventFactoryBuilder.build()
        val abstractEvent2 = eventFactory.build() as InteractionEvent
        (analyticsLogger as AnalyticsSink).log(abstractEvent2, false)
    }

    /**
     * Logs two events for one location, also_block_user_dialog then block_user_button. The first
     * is block_user with the user's entity URI; the second is navigate_to_external_uri with
     * remoteUri. The second event matches what logExternalUriClick logs by itself.
     */
    fun logBlockUserWithNavigation(userUri: String?, remoteUri: String?) {
        val objectObject = state as TaggedHolder
        val eventBuilder = objectObject.structure as EventBuilder
        val abstractEvent = eventBuilder.toBuilder()
        val eventEntry = EventEntry("also_block_user_dialog", null, null, null, null)
        (abstractEvent.entries as ArrayList<EventEntry>).add(eventEntry)
        abstractEvent.locked = false
        val abstractEvent1 = abstractEvent.build().toBuilder()
        val eventEntry1 = EventEntry("block_user_button", null, null, null, null)
        (abstractEvent1.entries as ArrayList<EventEntry>).add(eventEntry1)
        abstractEvent1.locked = false
        val abstractEvent2 = abstractEvent1.build()
        // userUri is wrapped as a USER entity URI and turned into a string. logConfirmBlockUser
        // does the same conversion.
        val entityUri = EntityUri(UriType.USER, null, userUri).toString()
        val eventFactory = ActionOverlayStep()
        eventFactory.event = abstractEvent2
        val pathSegments = objectObject.path as PathSegments
        eventFactory.source = pathSegments
        eventFactory.timestamp = System.currentTimeMillis()
        val eventVersion = EventVersion.CURRENT
        val eventFactoryBuilder = EventFactory.newActionBuilder()
        eventFactoryBuilder.name = "block_user"
        eventFactoryBuilder.trigger = "hit"
        eventFactoryBuilder.version = 1
        ActionBuilder.putParam(eventFactoryBuilder, "user_to_be_blocked", entityUri)
        eventFactory.action = eventFactoryBuilder.build()
        val abstractEvent3 = eventFactory.build() as InteractionEvent
        // The sink is cast once and reused, so both events go to the same sink in order: the block
        // event first, then the navigation.
        val unionType = analyticsLogger as AnalyticsSink
        unionType.log(abstractEvent3, false)

        // The second action reuses the built location and path but takes its own timestamp.
        val eventFactory1 = ActionOverlayStep()
        eventFactory1.event = abstractEvent2
        eventFactory1.source = pathSegments
        eventFactory1.timestamp = System.currentTimeMillis()
        val eventFactoryBuilder1 = EventFactory.newActionBuilder()
        eventFactoryBuilder1.name = "navigate_to_external_uri"
        eventFactoryBuilder1.trigger = "hit"
        eventFactoryBuilder1.version = 1
        ActionBuilder.putParam(eventFactoryBuilder1, "destination", remoteUri)
        eventFactory1.action = eventFactoryBuilder1.build()
        val abstractEvent4 = eventFactory1.build() as InteractionEvent
        unionType.log(abstractEvent4, false)
    }

    /**
     * The location is more_menu, then report_button; it is logged as ui_reveal without params.
     */
    fun logReportButtonClick() {
        val objectObject = state as TaggedHolder
        val eventBuilder = objectObject.structure as EventBuilder
        val abstractEvent = eventBuilder.toBuilder()
        val eventEntry = EventEntry("more_menu", null, null, null, null)
        (abstractEvent.entries as ArrayList<EventEntry>).add(eventEntry)
        abstractEvent.locked = false
        val abstractEvent1 = abstractEvent.build().toBuilder()
        val eventEntry1 = EventEntry("report_button", null, null, null, null)
        (abstractEvent1.entries as ArrayList<EventEntry>).add(eventEntry1)
        abstractEvent1.locked = false
        val abstractEvent2 = abstractEvent1.build()
        val eventFactory = ActionOverlayStep()
        eventFactory.event = abstractEvent2
        eventFactory.source = objectObject.path as PathSegments
        eventFactory.timestamp = System.currentTimeMillis()
        val eventVersion = EventVersion.CURRENT
        val eventFactoryBuilder = EventFactory.newActionBuilder()
        eventFactoryBuilder.name = "ui_reveal"
        eventFactoryBuilder.trigger = "hit"
        eventFactoryBuilder.version = 1
        eventFactory.action = eventFactoryBuilder.build()
        val abstractEvent3 = eventFactory.build() as InteractionEvent
        (analyticsLogger as AnalyticsSink).log(abstractEvent3, false)
    }

    /**
     * The location is more_menu, then unpin_button. The unpin_item action carries extra as
     * item_to_unpin.
     */
    fun logUnpinItemClick() {
        val objectObject = state as TaggedHolder
        val eventBuilder = objectObject.structure as EventBuilder
        val abstractEvent = eventBuilder.toBuilder()
        val eventEntry = EventEntry("more_menu", null, null, null, null)
        (abstractEvent.entries as ArrayList<EventEntry>).add(eventEntry)
        abstractEvent.locked = false
        val abstractEvent1 = abstractEvent.build().toBuilder()
        val eventEntry1 = EventEntry("unpin_button", null, null, null, null)
        (abstractEvent1.entries as ArrayList<EventEntry>).add(eventEntry1)
        abstractEvent1.locked = false
        val abstractEvent2 = abstractEvent1.build()
        val eventFactory = ActionOverlayStep()
        eventFactory.event = abstractEvent2
        eventFactory.source = objectObject.path as PathSegments
        eventFactory.timestamp = System.currentTimeMillis()
        val eventVersion = EventVersion.CURRENT
        val eventFactoryBuilder = EventFactory.newActionBuilder()
        eventFactoryBuilder.name = "unpin_item"
        eventFactoryBuilder.trigger = "hit"
        eventFactoryBuilder.version = 1
        ActionBuilder.putParam(eventFactoryBuilder, "item_to_unpin", extra as String?)
        eventFactory.action = eventFactoryBuilder.build()
        val abstractEvent3 = eventFactory.build() as InteractionEvent
        (analyticsLogger as AnalyticsSink).log(abstractEvent3, false)
    }

    /**
     * The location is more_menu, then block_user_button, logged only as ui_reveal. The block_user
     * action is logged by logConfirmBlockUser or logBlockUserWithNavigation.
     */
    fun logBlockUserMenuClick() {
        val objectObject = state as TaggedHolder
        val eventBuilder = objectObject.structure as EventBuilder
        val abstractEvent = eventBuilder.toBuilder()
        val eventEntry = EventEntry("more_menu", null, null, null, null)
        (abstractEvent.entries as ArrayList<EventEntry>).add(eventEntry)
        abstractEvent.locked = false
        val abstractEvent1 = abstractEvent.build().toBuilder()
        val eventEntry1 = EventEntry("block_user_button", null, null, null, null)
        (abstractEvent1.entries as ArrayList<EventEntry>).add(eventEntry1)
        abstractEvent1.locked = false
        val abstractEvent2 = abstractEvent1.build()
        val eventFactory = ActionOverlayStep()
        eventFactory.event = abstractEvent2
        eventFactory.source = objectObject.path as PathSegments
        eventFactory.timestamp = System.currentTimeMillis()
        val eventVersion = EventVersion.CURRENT
        val eventFactoryBuilder = EventFactory.newActionBuilder()
        eventFactoryBuilder.name = "ui_reveal"
        eventFactoryBuilder.trigger = "hit"
        eventFactoryBuilder.version = 1
        eventFactory.action = eventFactoryBuilder.build()
        val abstractEvent3 = eventFactory.build() as InteractionEvent
        (analyticsLogger as AnalyticsSink).log(abstractEvent3, false)
    }

    /**
     * Appends edit_reaction_button and logs ui_reveal without params.
     */
    fun logEditReactionClick() {
        val objectObject = state as TaggedHolder
        val eventBuilder = objectObject.structure as EventBuilder
        val abstractEvent = eventBuilder.toBuilder()
        val eventEntry = EventEntry("edit_reaction_button", null, null, null, null)
        (abstractEvent.entries as ArrayList<EventEntry>).add(eventEntry)
        abstractEvent.locked = false
        val abstractEvent1 = abstractEvent.build()
        val eventFactory = ActionOverlayStep()
        eventFactory.event = abstractEvent1
        eventFactory.source = objectObject.path as PathSegments
        eventFactory.timestamp = System.currentTimeMillis()
        val eventVersion = EventVersion.CURRENT
        val eventFactoryBuilder = EventFactory.newActionBuilder()
        eventFactoryBuilder.name = "ui_reveal"
        eventFactoryBuilder.trigger = "hit"
        eventFactoryBuilder.version = 1
        eventFactory.action = eventFactoryBuilder.build()
        val abstractEvent2 = eventFactory.build() as InteractionEvent
        (analyticsLogger as AnalyticsSink).log(abstractEvent2, false)
    }

    /**
     * The location is block_user_confirm_alert, then confirm_block_user_button. It logs block_user
     * with the USER entity URI built from userUri.
     */
    fun logConfirmBlockUser(userUri: String?) {
        val objectObject = state as TaggedHolder
        val eventBuilder = objectObject.structure as EventBuilder
        val abstractEvent = eventBuilder.toBuilder()
        val eventEntry = EventEntry("block_user_confirm_alert", null, null, null, null)
        (abstractEvent.entries as ArrayList<EventEntry>).add(eventEntry)
        abstractEvent.locked = false
        val abstractEvent1 = abstractEvent.build().toBuilder()
        val eventEntry1 = EventEntry("confirm_block_user_button", null, null, null, null)
        (abstractEvent1.entries as ArrayList<EventEntry>).add(eventEntry1)
        abstractEvent1.locked = false
        val abstractEvent2 = abstractEvent1.build()
        val entityUri = EntityUri(UriType.USER, null, userUri).toString()
        val eventFactory = ActionOverlayStep()
        eventFactory.event = abstractEvent2
        eventFactory.source = objectObject.path as PathSegments
        eventFactory.timestamp = System.currentTimeMillis()
        val eventVersion = EventVersion.CURRENT
        val eventFactoryBuilder = EventFactory.newActionBuilder()
        eventFactoryBuilder.name = "block_user"
        eventFactoryBuilder.trigger = "hit"
        eventFactoryBuilder.version = 1
        ActionBuilder.putParam(eventFactoryBuilder, "user_to_be_blocked", entityUri)
        eventFactory.action = eventFactoryBuilder.build()
        val abstractEvent3 = eventFactory.build() as InteractionEvent
        (analyticsLogger as AnalyticsSink).log(abstractEvent3, false)
    }

    /**
     * Uses the same alert location but ends in cancel_button, and is logged as ui_navigate_back
     * without params.
     */
    fun logCancelBlockUser() {
        val objectObject = state as TaggedHolder
        val eventBuilder = objectObject.structure as EventBuilder
        val abstractEvent = eventBuilder.toBuilder()
        val eventEntry = EventEntry("block_user_confirm_alert", null, null, null, null)
        (abstractEvent.entries as ArrayList<EventEntry>).add(eventEntry)
        abstractEvent.locked = false
        val abstractEvent1 = abstractEvent.build().toBuilder()
        val eventEntry1 = EventEntry("cancel_button", null, null, null, null)
        (abstractEvent1.entries as ArrayList<EventEntry>).add(eventEntry1)
        abstractEvent1.locked = false
        val abstractEvent2 = abstractEvent1.build()
        val eventFactory = ActionOverlayStep()
        eventFactory.event = abstractEvent2
        eventFactory.source = objectObject.path as PathSegments
        eventFactory.timestamp = System.currentTimeMillis()
        val eventVersion = EventVersion.CURRENT
        val eventFactoryBuilder = EventFactory.newActionBuilder()
        eventFactoryBuilder.name = "ui_navigate_back"
        eventFactoryBuilder.trigger = "hit"
        eventFactoryBuilder.version = 1
        eventFactory.action = eventFactoryBuilder.build()
        val abstractEvent3 = eventFactory.build() as InteractionEvent
        (analyticsLogger as AnalyticsSink).log(abstractEvent3, false)
    }

    /**
     * Uses the also_block_user_dialog and block_user_button location and logs
     * navigate_to_external_uri with remoteUri as destination.
     */
    fun logExternalUriClick(remoteUri: String?) {
        val objectObject = state as TaggedHolder
        val eventBuilder = objectObject.structure as EventBuilder
        val abstractEvent = eventBuilder.toBuilder()
        val eventEntry = EventEntry("also_block_user_dialog", null, null, null, null)
        (abstractEvent.entries as ArrayList<EventEntry>).add(eventEntry)
        abstractEvent.locked = false
        val abstractEvent1 = abstractEvent.build().toBuilder()
        val eventEntry1 = EventEntry("block_user_button", null, null, null, null)
        (abstractEvent1.entries as ArrayList<EventEntry>).add(eventEntry1)
        abstractEvent1.locked = false
        val abstractEvent2 = abstractEvent1.build()
        val eventFactory = ActionOverlayStep()
        eventFactory.event = abstractEvent2
        eventFactory.source = objectObject.path as PathSegments
        eventFactory.timestamp = System.currentTimeMillis()
        val eventVersion = EventVersion.CURRENT
        val eventFactoryBuilder = EventFactory.newActionBuilder()
        eventFactoryBuilder.name = "navigate_to_external_uri"
        eventFactoryBuilder.trigger = "hit"
        eventFactoryBuilder.version = 1
        ActionBuilder.putParam(eventFactoryBuilder, "destination", remoteUri)
        eventFactory.action = eventFactoryBuilder.build()
        val abstractEvent3 = eventFactory.build() as InteractionEvent
        (analyticsLogger as AnalyticsSink).log(abstractEvent3, false)
    }

    /**
     * The location is more_menu, then delete_button; it is logged as ui_reveal.
     */
    fun logDeleteButtonClick() {
        val objectObject = state as TaggedHolder
        val eventBuilder = objectObject.structure as EventBuilder
        val abstractEvent = eventBuilder.toBuilder()
        val eventEntry = EventEntry("more_menu", null, null, null, null)
        (abstractEvent.entries as ArrayList<EventEntry>).add(eventEntry)
        abstractEvent.locked = false
        val abstractEvent1 = abstractEvent.build().toBuilder()
        val eventEntry1 = EventEntry("delete_button", null, null, null, null)
        (abstractEvent1.entries as ArrayList<EventEntry>).add(eventEntry1)
        abstractEvent1.locked = false
        val abstractEvent2 = abstractEvent1.build()
        val eventFactory = ActionOverlayStep()
        eventFactory.event = abstractEvent2
        eventFactory.source = objectObject.path as PathSegments
        eventFactory.timestamp = System.currentTimeMillis()
        val eventVersion = EventVersion.CURRENT
        val eventFactoryBuilder = EventFactory.newActionBuilder()
        eventFactoryBuilder.name = "ui_reveal"
        eventFactoryBuilder.trigger = "hit"
        eventFactoryBuilder.version = 1
        eventFactory.action = eventFactoryBuilder.build()
        val abstractEvent3 = eventFactory.build() as InteractionEvent
        (analyticsLogger as AnalyticsSink).log(abstractEvent3, false)
    }

    /**
     * The location is delete_comment_menu, then confirm_delete_button. delete_comment sends extra
     * as comment_id, while logApproveCommentClick sends the same field as comment_uri.
     */
    fun logConfirmDeleteClick() {
        val objectObject = state as TaggedHolder
        val eventBuilder = objectObject.structure as EventBuilder
        val abstractEvent = eventBuilder.toBuilder()
        val eventEntry = EventEntry("delete_comment_menu", null, null, null, null)
        (abstractEvent.entries as ArrayList<EventEntry>).add(eventEntry)
        abstractEvent.locked = false
        val abstractEvent1 = abstractEvent.build().toBuilder()
        val eventEntry1 = EventEntry("confirm_delete_button", null, null, null, null)
        (abstractEvent1.entries as ArrayList<EventEntry>).add(eventEntry1)
        abstractEvent1.locked = false
        val abstractEvent2 = abstractEvent1.build()
        val eventFactory = ActionOverlayStep()
        eventFactory.event = abstractEvent2
        eventFactory.source = objectObject.path as PathSegments
        eventFactory.timestamp = System.currentTimeMillis()
        val eventVersion = EventVersion.CURRENT
        val eventFactoryBuilder = EventFactory.newActionBuilder()
        eventFactoryBuilder.name = "delete_comment"
        eventFactoryBuilder.trigger = "hit"
        eventFactoryBuilder.version = 1
        ActionBuilder.putParam(eventFactoryBuilder, "comment_id", extra as String?)
        eventFactory.action = eventFactoryBuilder.build()
        val abstractEvent3 = eventFactory.build() as InteractionEvent
        (analyticsLogger as AnalyticsSink).log(abstractEvent3, false)
    }

    /**
     * The location is delete_comment_menu, then also_block_user_checkbox. Logs a toggle_state
     * action carrying the checkbox state before and after the toggle.
     */
    fun logDeleteToggle(deleteChecked: Boolean) {
        val objectObject = state as TaggedHolder
        val eventBuilder = objectObject.structure as EventBuilder
        val abstractEvent = eventBuilder.toBuilder()
        val eventEntry = EventEntry("delete_comment_menu", null, null, null, null)
        (abstractEvent.entries as ArrayList<EventEntry>).add(eventEntry)
        abstractEvent.locked = false
        val abstractEvent1 = abstractEvent.build().toBuilder()
        val eventEntry1 = EventEntry("also_block_user_checkbox", null, null, null, null)
        (abstractEvent1.entries as ArrayList<EventEntry>).add(eventEntry1)
        abstractEvent1.locked = false
        val abstractEvent2 = abstractEvent1.build()
        // 1 stands for "block", 2 for "do_not_block"
        val stateBeforeToggle = if (!deleteChecked) 1 else 2
        // Before and after are always opposite. deleteChecked true gives before do_not_block and
        // after block; false gives before block and after do_not_block.
        val stateAfterToggle = if (deleteChecked) 1 else 2
        val eventFactory = ActionOverlayStep()
        eventFactory.event = abstractEvent2
        eventFactory.source = objectObject.path as PathSegments
        eventFactory.timestamp = System.currentTimeMillis()
        val eventVersion = EventVersion.CURRENT
        val eventFactoryBuilder = EventFactory.newActionBuilder()
        eventFactoryBuilder.name = "toggle_state"
        eventFactoryBuilder.trigger = "hit"
        eventFactoryBuilder.version = 1
        // Both values are set to 1 or 2 just above, so the else branches of these when expressions
        // are not reached.
        val beforeToggleValue = when (stateBeforeToggle) {
            1 -> "block"
            2 -> "do_not_block"
            else -> throw NullPointerException()
        }
        val afterToggleValue = when (stateAfterToggle) {
            1 -> "block"
            2 -> "do_not_block"
            else -> throw NullPointerException()
        }
        ActionBuilder.putParam(eventFactoryBuilder, "state_before_toggle", beforeToggleValue)
        ActionBuilder.putParam(eventFactoryBuilder, "state_after_toggle", afterToggleValue)
        eventFactory.action = eventFactoryBuilder.build()
        val abstractEvent3 = eventFactory.build() as InteractionEvent
        (analyticsLogger as AnalyticsSink).log(abstractEvent3, false)
    }

    /**
     * Measures one widget through the shared MeasureRequest in analyticsLogger and writes the size
     * and baseline straight back into the widget. It returns whether the measurer asked for a
     * solver pass. Because one request object serves every child, its inputs are overwritten
     * before each measure call.
     */
    fun measureChild(measureStrategy: Int, measurer: WidgetMeasurer, widget: LayoutWidget): Boolean {
        val behaviors = widget.dimensionBehaviors
        val horizontal = behaviors[0]
        val measure = analyticsLogger as MeasureRequest
        measure.horizontalBehavior = horizontal
        measure.verticalBehavior = behaviors[1]
        measure.horizontalDimension = widget.getWidth()
        measure.verticalDimension = widget.getHeight()
        // Cleared before measuring, so a true return can only come from this call's measurer.
        measure.measuredNeedsSolverPass = false
        measure.measureStrategy = measureStrategy
        // An axis qualifies for the override below only when its behavior equals 3 and the
        // widget's dimensionRatio is positive; a ratio of 0 or less never qualifies.
        val horizontalMatch = measure.horizontalBehavior == 3
        val verticalMatch = measure.verticalBehavior == 3
        val horizontalUseRatio = horizontalMatch && widget.dimensionRatio > 0.0f
        val verticalUseRatio = verticalMatch && widget.dimensionRatio > 0.0f
        val modes = widget.matchConstraintModes
        // For a qualifying axis whose match-constraint mode is 4, the measurer is sent behavior 1;
        // the widget's own behaviors array is left as it was. Example: behaviors [3, 0], ratio 1.5
        // and modes [4, 0] send horizontal as 1 and vertical as 0.
        if (horizontalUseRatio && modes[0] == 4) {
            measure.horizontalBehavior = 1
        }
        if (verticalUseRatio && modes[1] == 4) {
            measure.verticalBehavior = 1
        }
        // Results are read from the request after this call, so the measurer reports through the
        // request rather than through a return value.
        measurer.measure(widget, measure)
        widget.setWidth(measure.measuredWidth)
        widget.setHeight(measure.measuredHeight)
        widget.hasBaseline = measure.measuredHasBaseline
        widget.setBaselineDistance(measure.measuredBaseline)
        // Resetting the strategy to 0 keeps this call's strategy from staying on the shared
        // request.
        measure.measureStrategy = 0
        return measure.measuredNeedsSolverPass
    }

    /**
     * Cancels the running load task, if there is one, then hands the callback to the loader
     * executor and shuts down its service. The order matters because ExecutorService.shutdown
     * still runs tasks already submitted but rejects new ones.
     */
    fun release(callback: ReleaseCallback?) {
        val task = analyticsLogger as LoadTask?
        if (task != null) {
            // The task reference stays in analyticsLogger after cancel, so isLoading keeps
            // returning true until that field is replaced.
            task.cancel(true)
        }
        val executor = extra as LoaderExecutor
        if (callback != null) {
            executor.execute(DeferredCall(3, callback))
        }
        executor.executorService.shutdown()
    }

    /**
     * Each draw accessor reads or writes one field of the params held by a DrawScopeState in
     * state. If state holds anything else, the cast throws.
     */
    fun setCanvas(canvas: DrawCanvas?) {
        (state as DrawScopeState).params.canvas = canvas
    }

    fun setDensity(density: DrawDensity?) {
        (state as DrawScopeState).params.density = density
    }

    fun setLayoutDirection(layoutDirection: DrawDirection?) {
        (state as DrawScopeState).params.layoutDirection = layoutDirection
    }

    /**
     * The Long is stored exactly as given; nothing here splits it into parts.
     */
    fun setSize(size: Long) {
        (state as DrawScopeState).params.size = size
    }

    /**
     * Resizes the container, then lays out the root container in state with the given optimization
     * level. The minimums are zeroed while width and height are set, then restored with negatives
     * clamped to 0: a saved minWidth of -5 comes back as 0, and 120 comes back as 120.
     */
    fun solveLayout(container: LayoutContainer, optimizationLevel: Int, width: Int, height: Int) {
        val minWidth = container.minWidth
        val minHeight = container.minHeight
        container.minWidth = 0
        container.minHeight = 0
        container.setWidth(width)
        container.setHeight(height)
        if (minWidth < 0) {
            container.minWidth = 0
        } else {
            container.minWidth = minWidth
        }
        if (minHeight < 0) {
            container.minHeight = 0
        } else {
            container.minHeight = minHeight
        }
        // The root laid out is the container stored in state by the layout constructor, which need
        // not be the container passed in.
        val root = state as LayoutContainer
        root.optimizationLevel = optimizationLevel
        root.layout()
    }

    /**
     * Creates a LoadTask bound to the calling thread's Looper and starts it. Returns the start
     * time read from the elapsed-realtime clock. The calling thread must have a Looper, and no
     * task may already be running, or checkState fails.
     */
    fun startLoading(loadable: LoadJob, callback: LoadCallback, retryCount: Int): Long {
        val looper = Looper.myLooper()
        Checks.checkNotNull(looper)
        // state is cleared before each start, so nothing stored there by an earlier load carries
        // into this one.
        state = null
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val task = LoadTask(this, looper, loadable, callback, retryCount, elapsedRealtime)
        Checks.checkState((analyticsLogger as LoadTask?) == null)
        analyticsLogger = task
        // The task is stored before start(), so isLoading already returns true while the task
        // starts.
        task.start()
        return elapsedRealtime
    }

    @Throws(IOException::class)
    fun readStatus(data: ClipWorkData, uuid: UUID): Status? {
        var json: String? = data.getString("clip_status")
        val status: Status?
        if (json != null) {
            // A length of 0 or less matches only the empty string, which is then treated like a
            // missing key.
            if (json.length <= 0) {
                json = null
            }
            if (json != null) {
                status = ((analyticsLogger as LazyValue).getValue() as JsonMapper).adapter(Status::class.java).fromJson(json) as Status?
            } else {
                status = null
            }
        } else {
            status = null
        }
        if (status != null) {
            // The caller gets a copy carrying the given uuid, not the status exactly as parsed.
            return status.copy(uuid)
        }
        return null
    }

    /**
     * Refills the list in extra with the direct children that have behavior 3 on either axis.
     * Example: children with behaviors [3, 0], [0, 0] and [0, 3] leave the first and third in the
     * list.
     */
    fun updateHierarchy(container: LayoutContainer) {
        val variableWidgets = extra as ArrayList<LayoutWidget>
        variableWidgets.clear()
        val size = container.children.size
        for (i in 0 until size) {
            val widget = container.children.get(i) as LayoutWidget
            val behaviors = widget.dimensionBehaviors
            if (behaviors[0] == 3 || behaviors[1] == 3) {
                variableWidgets.add(widget)
            }
        }
        // Set even when no child qualifies, so every call marks the dependency graph for
        // rebuilding.
        container.dependencyGraph.needsBuild = true
    }

    /**
     * Counts the latch down only for the event named _ae and only while logEvent has a latch in
     * state; any other name, or a null latch, is ignored.
     */
    override fun onEvent(bundle: Bundle?, name: String?) {
        val latch = state as CountDownLatch?
        if (latch != null && "_ae" == name) {
            latch.countDown()
        }
    }

    /**
     * Scans the metadata bundle for keys whose value equals the startup string resource and loads
     * each such key as a class. Classes that implement ComponentInitializer are kept in the shared
     * discovered set, and each of them is then initialized. A null bundle does nothing; an unknown
     * class name becomes a StartupException.
     */
    fun discoverAndInitialize(metadata: Bundle?) {
        val startup = (state as Context).getString(R.string.androidx_startup)
        if (metadata != null) {
            try {
                // One in-progress set serves the whole pass, so doInitialize can detect cycles
                // that run through dependencies.
                val initializing = HashSet<Class<*>>()
                val discovered = analyticsLogger as HashSet<Class<*>>
                for (key in metadata.keySet()) {
                    if (startup == metadata.getString(key, null)) {
                        val component = Class.forName(key)
                        if (ComponentInitializer::class.java.isAssignableFrom(component)) {
                            discovered.add(component)
                        }
                    }
                }
                // Walks the whole discovered set, including classes added by earlier calls;
                // classes already initialized come straight from the map.
                for (component in discovered) {
                    doInitialize(component, initializing)
                }
            } catch (e: ClassNotFoundException) {
                throw StartupException(e)
            }
        }
    }

    /**
     * Passes the bundle to the delegate in extra, then waits up to 500 ms for onEvent to see the
     * _ae event. The whole call holds the monitor of analyticsLogger, which must be non-null. The
     * latch exists in state only during this call.
     */
    override fun logEvent(bundle: Bundle?) {
        // Using analyticsLogger as the monitor makes two logEvent calls on one instance run one
        // after the other, so neither replaces the other's latch.
        synchronized(analyticsLogger!!) {
            Objects.toString(bundle)
            Log.isLoggable("FirebaseCrashlytics", 2)
            // A fresh one-count latch is installed before the delegate is called, so an onEvent
            // that arrives while the delegate runs already finds it.
            state = CountDownLatch(1)
            (extra as EventDelegate).logEvent(bundle)
            Log.isLoggable("FirebaseCrashlytics", 2)
            // Wait briefly for the listener to count the latch down through onEvent
            try {
                // await returns false on timeout, and the method continues either way, so a
                // missing callback delays it by at most 500 ms.
                if ((state as CountDownLatch).await(500, TimeUnit.MILLISECONDS)) {
                    Log.isLoggable("FirebaseCrashlytics", 2)
                }
            } catch (e: InterruptedException) {
                Log.e(
                    "FirebaseCrashlytics",
                    "Interrupted while awaiting app exception callback from Analytics listener.",
                    null
                )
            }
            // Cleared on every exit from the wait, so an _ae event that arrives late finds no
            // latch and is ignored.
            state = null
        }
    }

    /**
     * Initializes components depth first. A class already in the map in extra returns its cached
     * instance. Otherwise its initializer is built with the no-arg constructor, its uncached
     * dependencies are initialized first, and create is called with the context in state; the
     * result is cached. If A depends on B and B on A, A is added to initializing, then B, and
     * meeting A again throws the cycle error.
     */
    fun doInitialize(component: Class<*>, initializing: HashSet<Class<*>>): Any? {
        val tracing = EventFactory.isTracingEnabled()
        try {
            if (tracing) {
                Trace.beginSection(EventFactory.sectionName(component.simpleName))
            }
            // At the top level a cycle throws IllegalStateException, but when the cycle is met
            // inside a dependency, the caller's catch wraps it in StartupException.
            if (initializing.contains(component)) {
                val message = "Cannot initialize " + component.name + ". Cycle detected."
                throw IllegalStateException(message)
            }
            val initialized = extra as HashMap<Class<*>, Any?>
            val result: Any?
            if (!initialized.containsKey(component)) {
                initializing.add(component)
                try {
                    val initializer = component.getDeclaredConstructor().newInstance() as ComponentInitializer<*>
                    val dependencies = initializer.dependencies()
                    if (!dependencies.isEmpty()) {
                        for (dependency in dependencies) {
                            if (!initialized.containsKey(dependency)) {
                                doInitialize(dependency as Class<*>, initializing)
                            }
                        }
                    }
                    // create receives the context held in state, which for the startup setup is
                    // the application context.
                    result = initializer.create(state as Context)
                    // A component leaves the initializing set only when it succeeds; after a
                    // failure it stays in the set that was passed in.
                    initializing.remove(component)
                    initialized.put(component, result)
                } catch (e: Throwable) {
                    // Every failure while building or creating, including reflection errors and
                    // errors from dependencies, is rethrown wrapped in StartupException.
                    throw StartupException(e)
                }
            } else {
                result = initialized.get(component)
            }
            return result
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Converts a parsed key or number to a float. A key is looked up first in the map in
     * analyticsLogger, whose values are ValueSources, then in the map in extra, whose values are
     * Ints. Example: a key present only in extra with 12 returns 12.0f. An unknown key or any
     * other element type gives 0.0f.
     */
    fun resolveFloat(element: ParsedElement): Float {
        if (element is ParsedKey) {
            val key = element.content()
            val generated = analyticsLogger as HashMap<String, *>
            if (generated.containsKey(key)) {
                return (generated.get(key) as ValueSource).value()
            }
            val values = extra as HashMap<String, *>
            if (values.containsKey(key)) {
                return (values.get(key) as Int).toFloat()
            }
        } else if (element is ParsedNumber) {
            return element.floatValue()
        }
        return 0.0f
    }

    fun getCanvas(): DrawCanvas? {
        return (state as DrawScopeState).params.canvas
    }

    /**
     * Returns a LocaleGroup built from the default LocaleList. The group is rebuilt only when none
     * is cached or the default list is a different object from the last one seen. The comparison
     * uses !==, so an equal but new LocaleList instance still causes a rebuild.
     */
    fun getLocales(): LocaleGroup? {
        val list = LocaleList.getDefault()
        var cached: LocaleGroup? = null
        // The SyncLock in state guards the cached pair, so extra and analyticsLogger are always
        // replaced together.
        synchronized(state as SyncLock) {
            cached = analyticsLogger as LocaleGroup?
            if (cached == null || list !== extra as LocaleList?) {
                val size = list.size()
                // Each Locale is wrapped one to one, in the list's order.
                val entries = ArrayList<LocaleEntry>(size)
                for (i in 0 until size) {
                    entries.add(LocaleEntry(list.get(i)))
                }
                val group = LocaleGroup(entries)
                extra = list
                this.analyticsLogger = group
                return group
            }
        }
        // Reached only when the cache was still valid; cached is the group read inside the lock.
        return cached
    }

    /**
     * Returns the position of the probe input created by the latest init call, or -1 while state
     * holds none.
     */
    fun getCurrentInputPosition(): Long {
        val input = state as ProbeInput?
        if (input != null) {
            return input.position
        }
        return -1L
    }

    fun getDensity(): DrawDensity? {
        return (state as DrawScopeState).params.density
    }

    fun getLayoutDirection(): DrawDirection? {
        return (state as DrawScopeState).params.layoutDirection
    }

    fun getSize(): Long {
        return (state as DrawScopeState).params.size
    }

    /**
     * Calls onStart on the tracker in extra, then fetches streams. A non-empty episodeId fetches
     * episode streams from the API in state; otherwise show streams come from the source in
     * analyticsLogger, on that source's dispatcher. Only an ApiSuccess with non-null streamsData
     * returns StreamsLoaded and calls onSuccess. Every other outcome returns StreamsUnavailable
     * and calls onFailure.
     */
    suspend fun loadStreams(showId: String, episodeId: String?): Any {
        (extra as LoadTracker).onStart()
        val result: ApiResult
        // A null episodeId and an empty one both select the show-level request.
        if (episodeId != null && episodeId.length != 0) {
            result = (state as StreamsApi).getEpisodeStreams(showId, episodeId) as ApiResult
        } else {
            val remote = analyticsLogger as ShowStreamsSource
            // Only the show request is wrapped in withContext. The episode call runs in the
            // caller's coroutine context.
            result = withContext(remote.dispatcher) {
                remote.requestShowStreams(showId)
            } as ApiResult
        }
        val unavailable = StreamsUnavailable
        val tracker = extra as LoadTracker
        if (result is ApiSuccess) {
            val data: StreamsDataWrapper? = (result.value as AnalyticsStreamsResponse).streamsData
            if (data != null) {
                tracker.onSuccess()
                return StreamsLoaded(data)
            }
            tracker.onFailure()
            return unavailable
        }
        tracker.onFailure()
        return unavailable
    }

    /**
     * Wraps the reader in a new ProbeInput, then picks an extractor if none has been chosen. A
     * single candidate is used without a sniff call. With several, the first one whose sniff
     * accepts the input is kept. The chosen extractor is then initialized with output. A later
     * call with an extractor already chosen only replaces the input and returns before
     * init(output).
     */
    fun init(
        reader: UpstreamReader,
        uri: Uri?,
        responseHeaders: Map<*, *>,
        position: Long,
        length: Long,
        output: TrackOutputTarget
    ) {
        // A new input is stored even when an extractor is already chosen, so
        // getCurrentInputPosition follows the latest reader.
        val input = ProbeInput(reader, position, length)
        this.state = input
        if ((analyticsLogger as StreamExtractor?) != null) {
            return
        }
        val extractors = (extra as StreamExtractorFactory).createExtractors(uri, responseHeaders)
        val size = extractors.size
        val sharedIterator = FixedList.SHARED_ITERATOR
        // Rejects a negative count before it is used as the capacity of the failure-detail
        // builder.
        Precondition.checkNonNegative(size, "expectedSize")
        val sniffFailures = FixedListBuilder(size)
        if (extractors.size != 1) {
            for (extractor in extractors) {
                try {
                    // An EOFException while sniffing is caught, and the loop moves on to the next
                    // candidate.
                    if (extractor.sniff(input)) {
                        this.analyticsLogger = extractor
                        break
                    }
                    // Failure details are collected only from extractors whose sniff returned
                    // false; candidates that ran out of input add none.
                    sniffFailures.addAll(extractor.getSniffFailureDetails())
                } catch (e: EOFException) {
                    // Running out of input while sniffing just means this extractor does not match
                } finally {
                    // After each attempt, either an extractor was chosen or the read position is
                    // back at the starting position, so sniffing may only peek. Resetting the peek
                    // position lets the next candidate peek from the start.
                    Checks.checkState((analyticsLogger as StreamExtractor?) != null || input.position == position)
                    input.peekPosition = 0
                }
            }
            if ((analyticsLogger as StreamExtractor?) == null) {
                val joiner = TextJoiner(", ")
                val iterator = ListViews.transform(FixedList.copyOfArray(extractors), ExtractorNameMapper.INSTANCE).iterator()
                val builder = StringBuilder()
                joiner.appendTo(builder, iterator)
                // Candidates named A and B give "None of the available extractors (A, B) could
                // read the stream."
                val message = "None of the available extractors (" + builder.toString() + ") could read the stream."
                // uri must be non-null here; a null uri throws NullPointerException before the
                // format exception is built.
                uri!!
                val failures = sniffFailures.build()
                val e = UnrecognizedInputFormatException(message, null, false, 1)
                FixedList.copyOfList(failures)
                throw e
            }
        } else {
            // The only candidate is stored directly, with no sniff call and no failure details.
            this.analyticsLogger = extractors[0]
        }
        (analyticsLogger as StreamExtractor).init(output)
    }

    fun isLoading(): Boolean {
        return (analyticsLogger as LoadTask?) != null
    }

    /**
     * Forwards a finished task's outcome to the source in extra: the result on success, or the
     * exception when one is present. A task with neither settles the completion target with null
     * only if the AtomicBoolean was already true. The first such call just sets the flag. The
     * method returns a completed null result in every case.
     */
    override fun then(task: WorkTask): Any? {
        val succeeded = task.isSuccessful()
        val source = extra as TaskSource
        if (succeeded) {
            source.setResult(task.getResult())
        } else if (task.getException() != null) {
            source.setException(task.getException())
        } else if ((analyticsLogger as AtomicBoolean).getAndSet(true)) {
            (((state as CancellationHolder).handle as TaskHandle).target as CompletionTarget).trySetResult(null)
        }
        return TaskResults.completed(null)
    }

    companion object {
        @Volatile
        @JvmField
        var instance: GraphicsLayer? = null

        /**
         * Monitor that getInstance holds while it creates the instance.
         */
        @JvmField
        val LOCK = Any()

        @JvmField
        val SECONDARY_LOCK = Any()

        @JvmField
        val STOP_ACTION = LoaderAction(2, -9223372036854775807L)

        @JvmField
        val FATAL_STOP_ACTION = LoaderAction(3, -9223372036854775807L)

        /**
         * Compares the current thread's name with the background thread prefix. On a mismatch it
         * only reads the name and checks the log level; it neither throws nor blocks.
         */
        @JvmStatic
        fun checkBackgroundThread() {
            if (!Thread.currentThread().name.startsWith("Firebase Background Thread #", false)) {
                Thread.currentThread().name
                Log.isLoggable("FirebaseCrashlytics", 3)
            }
        }

        /**
         * Same check as checkBackgroundThread, against the blocking thread prefix.
         */
        @JvmStatic
        fun checkBlockingThread() {
            if (!Thread.currentThread().name.startsWith("Firebase Blocking Thread #", false)) {
                Thread.currentThread().name
                Log.isLoggable("FirebaseCrashlytics", 3)
            }
        }

        /**
         * Double-checked locking: the unlocked check skips the lock once the instance exists, and
         * the second check inside the lock stops two threads from each creating one. Variant 0
         * takes the startup branch of the context constructor, so state holds the application
         * context.
         */
        @JvmStatic
        fun getInstance(context: Context): GraphicsLayer {
            if (instance == null) {
                synchronized(LOCK) {
                    if (instance == null) {
                        instance = GraphicsLayer(context, 0)
                    }
                }
            }
            return instance!!
        }
    }
}
