/*
 * Collects standalone helpers for the UI layer. They cover index and argument checks, key-event
 * dispatch for older Android releases (which reaches framework members by reflection), chain
 * grouping for constraint widgets, text line and offset math, duration formatting, image-request
 * bookkeeping, bitmap creation and pointer-gesture loops, plus a set of composable screens and
 * rows. Every composable follows one sequence: build a dirty mask from the changed flags, skip
 * when nothing changed, otherwise emit layout nodes and remembered callbacks, then store a restart
 * block with the same arguments. The four top-level reflection fields are state shared by
 * dispatchKeyEventCompat and filled in once. The gesture functions take a pointer scope and a
 * first event, run until the pointer lifts, drags or is cancelled, and report through handler
 * start, stop and cancel hooks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // ComposeUiNode's node setters are @PublishedApi internal
@file:JvmName("UiUtils")

package app.core

import androidx.compose.material3.Shapes
import androidx.constraintlayout.core.widgets.HelperWidget
import kotlin.ranges.IntRange

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.util.DisplayMetrics
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.view.Window
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.ZIndexElement
import fm.anchor.android.R
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.LinkedList
import java.util.concurrent.CancellationException

/**
 * Set to true after the first attempt to find onMenuKeyEvent on an action bar's class, whether or
 * not the method exists. The reflective lookup in dispatchKeyEventCompat therefore runs at most
 * once, not on every menu key press.
 */
@JvmField
var menuKeyMethodLookedUp = false

/**
 * Cached onMenuKeyEvent handle, or null when the lookup failed; null makes dispatchKeyEventCompat
 * skip the action bar step. It is resolved from the class of the first action bar seen and reused
 * for all later ones.
 */
@JvmField
var onMenuKeyEventMethod: Method? = null

/**
 * Once-only guard for the Dialog listener field lookup, set even when the field is missing so the
 * search is not repeated.
 */
@JvmField
var dialogKeyFieldLookedUp = false

/**
 * Accessible handle to Dialog's private mOnKeyListener, or null when the field is absent; null
 * means a dialog's own key listener is never consulted.
 */
@JvmField
var dialogOnKeyListenerField: Field? = null

/**
 * Accepts 0 until size, so size 3 allows 0, 1 and 2 and rejects 3; size 0 rejects every index.
 * MiscUtils.indexMessage builds the message from the values and their labels.
 */
fun checkIndex(index: Int, size: Int) {
    if (index < 0 || index >= size) {
        throw IndexOutOfBoundsException(MiscUtils.indexMessage(index, "index: ", size, ", size: "))
    }
}

/**
 * Zero passes and only negatives throw; for example paramName "delay" with -5 gives "delay (-5)
 * must be >= 0".
 */
fun requireNonNegative(duration: Long, paramName: String) {
    if (duration < 0L) {
        throw IllegalArgumentException("$paramName ($duration) must be >= 0")
    }
}

/**
 * Unlike checkIndex, index == size passes, which suits insertion points: size 3 allows 0 through
 * 3.
 */
fun checkIndexInclusive(index: Int, size: Int) {
    if (index < 0 || index > size) {
        throw IndexOutOfBoundsException(MiscUtils.indexMessage(index, "index: ", size, ", size: "))
    }
}

/**
 * Checks the half-open range fromIndex until toIndex. Bounds are tested before order, so (2, 5, 4)
 * raises IndexOutOfBoundsException and (3, 1, 4) raises IllegalArgumentException. Equal ends such
 * as (2, 2, 4) form an empty range and pass.
 */
fun checkRangeBounds(fromIndex: Int, toIndex: Int, size: Int) {
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException(
            MessageBuilder.rangeMessage(fromIndex, toIndex, "fromIndex: ", ", toIndex: ", ", size: ").append(size)
                .toString(),
        )
    }
    if (fromIndex > toIndex) {
        throw IllegalArgumentException(MiscUtils.indexMessage(fromIndex, "fromIndex: ", toIndex, " > toIndex: "))
    }
}

/**
 * The call returns only when condition holds; false raises the ArithmeticException with the fixed
 * rounding message.
 */
fun checkRoundingNecessary(condition: Boolean) {
    if (!condition) {
        throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
    }
}

/**
 * Key routing for releases before API 28; from 28 on it returns false at once. Its state lives in
 * an UnhandledKeyFinder kept in the view's tag, created on first use with every field null. It
 * returns true when some view has been captured for the event's key code.
 */
fun dispatchUnhandledKeyEvent(view: View, event: KeyEvent): Boolean {
    if (Build.VERSION.SDK_INT < 28) {
        var manager = view.getTag(R.id.tag_unhandled_key_event_manager) as UnhandledKeyFinder?
        var reference: WeakReference<View>? = null
        if (manager == null) {
            manager = UnhandledKeyFinder()
            manager.pendingView = null
            manager.capturedKeys = null
            manager.lastDispatchedEvent = null
            view.setTag(R.id.tag_unhandled_key_event_manager, manager)
        }
        val lastEvent = manager.lastDispatchedEvent
        // Each event is only routed through this fallback path once.
        if (lastEvent == null || lastEvent.get() !== event) {
            // The event is held weakly, so a second call with the same instance falls through to
            // false without touching capturedKeys, and the event itself is not kept alive.
            manager.lastDispatchedEvent = WeakReference(event)
            // The capture map is created lazily, on the first new event that reaches this point.
            if (manager.capturedKeys == null) {
                manager.capturedKeys = SparseArray()
            }
            val capturedKeys = manager.capturedKeys!!
            // On key up the captured entry for that code is taken out, so the next press of the
            // same key starts with no capture.
            if (event.action == KeyEvent.ACTION_UP) {
                val indexOfKey = capturedKeys.indexOfKey(event.keyCode)
                if (indexOfKey >= 0) {
                    reference = capturedKeys.valueAt(indexOfKey)
                    capturedKeys.removeAt(indexOfKey)
                }
            }
            // For other actions, or for an up with no entry, the capture is only looked up and
            // stays in place.
            if (reference == null) {
                reference = capturedKeys.get(event.keyCode)
            }
            // Any capture for the key code ends with true, even when the referenced view has been
            // collected or is detached. Such events are reported as handled without reaching a
            // listener.
            if (reference != null) {
                val handlerView = reference.get()
                if (handlerView != null && handlerView.isAttachedToWindow) {
                    val listeners = handlerView.getTag(R.id.tag_unhandled_key_listeners) as ArrayList<*>?
                    if (listeners != null) {
                        val last = listeners.size - 1
                        if (last >= 0) {
                            listeners[last]!!.javaClass
                            throw ClassCastException()
                        }
                    }
                }
                return true
            }
        }
    }
    // Reached on API 28 and later, for an event instance already seen, or when no view captured
    // this key code.
    return false
}

/**
 * Routes a key event the way a window would, using reflection on older releases. With no component
 * it returns false. On API 28 and later the component's super dispatch alone decides. Activities
 * and dialogs each get their own path below; any other callback tries the view fallback first and
 * then the component.
 */
fun dispatchKeyEventCompat(
    component: KeyDispatchComponent?,
    view: View?,
    callback: Window.Callback?,
    event: KeyEvent,
): Boolean {
    var handled = false
    if (component != null) {
        if (Build.VERSION.SDK_INT >= 28) {
            return component.superDispatchKeyEvent(event)
        }
        // Starts true so that any earlier stage that handles the event gives true; only the
        // closing KeyEvent.dispatch can turn it false.
        var result = true
        if (callback is Activity) {
            // onUserInteraction is called before any handling, for every key event on the activity
            // path.
            callback.onUserInteraction()
            val window = callback.window
            if (window.hasFeature(Window.FEATURE_ACTION_BAR)) {
                val actionBar = callback.actionBar
                // Only the menu key is offered to the action bar, and only when the window has the
                // action bar feature and an action bar exists.
                if (event.keyCode == KeyEvent.KEYCODE_MENU && actionBar != null) {
                    if (!menuKeyMethodLookedUp) {
                        try {
                            onMenuKeyEventMethod =
                                actionBar.javaClass.getMethod("onMenuKeyEvent", KeyEvent::class.java)
                        } catch (e: NoSuchMethodException) {
                        }
                        // Marked even when getMethod threw, so a missing method is not searched
                        // for again.
                        menuKeyMethodLookedUp = true
                    }
                    val method = onMenuKeyEventMethod
                    if (method != null) {
                        try {
                            // A null return leaves handled false. Access and invocation failures
                            // are swallowed and also count as not handled, so the event goes on to
                            // the window.
                            val value = method.invoke(actionBar, event)
                            if (value != null) {
                                handled = value as Boolean
                            }
                        } catch (e: IllegalAccessException) {
                        } catch (e: InvocationTargetException) {
                        }
                    }
                    if (handled) {
                        return result
                    }
                }
            }
            // The order is: the window's view tree first, then the unhandled-key fallback on the
            // decor view, and last KeyEvent.dispatch with the activity as receiver and the decor
            // view's dispatcher state.
            if (!window.superDispatchKeyEvent(event)) {
                val decorView = window.decorView
                if (!KeyEventCompat.dispatchUnhandledKey(decorView, event)) {
                    result = event.dispatch(callback, decorView?.keyDispatcherState, callback)
                }
            }
            return result
        }
        if (callback is Dialog) {
            // The field handle is looked up once, but the listener is read from each dialog on
            // every call, so a listener set later is still seen.
            if (!dialogKeyFieldLookedUp) {
                try {
                    dialogOnKeyListenerField = Dialog::class.java.getDeclaredField("mOnKeyListener")
                    dialogOnKeyListenerField!!.isAccessible = true
                } catch (e: NoSuchFieldException) {
                }
                dialogKeyFieldLookedUp = true
            }
            val field = dialogOnKeyListenerField
            val listener: DialogInterface.OnKeyListener? =
                if (field != null) {
                    try {
                        // A failed read counts as no listener, so the window chain runs.
                        field.get(callback) as DialogInterface.OnKeyListener?
                    } catch (e: IllegalAccessException) {
                        null
                    }
                } else {
                    null
                }
            // A listener that returns true ends dispatch with true; otherwise the same window
            // chain as for activities runs.
            if (listener == null || !listener.onKey(callback, event.keyCode, event)) {
                // The dialog must have a window here; the non-null assertion throws if it has
                // none.
                val window = callback.window!!
                if (!window.superDispatchKeyEvent(event)) {
                    val decorView = window.decorView
                    if (!KeyEventCompat.dispatchUnhandledKey(decorView, event)) {
                        result = event.dispatch(callback, decorView?.keyDispatcherState, callback)
                    }
                }
            }
            return result
        }
        // Precedence groups this as (view != null && fallback) || superDispatchKeyEvent, so the
        // component still dispatches when view is null or the fallback declines.
        if (view != null && KeyEventCompat.dispatchUnhandledKey(view, event) || component.superDispatchKeyEvent(event)) {
            return true
        }
    }
    return false
}

/**
 * The allowed distance is the touch slop, multiplied by PointerTracking.SLOP_MULTIPLIER when
 * item.type is 2. The test is strict: with a slop of 8 and any other type, a distance of 7.9
 * passes and 8 fails. awaitTapGesture and awaitDragGesture continue only when this returns true.
 */
fun isWithinThreshold(eye: DelayProvider, item: LinkedItem, other: LinkedItem): Boolean {
    val threshold =
        if (item.type == 2) {
            eye.getTouchSlop() * PointerTracking.SLOP_MULTIPLIER
        } else {
            eye.getTouchSlop()
        }
    return Offsets.getDistance(Offsets.minus(item.position, other.position)) < threshold
}

fun areLongsEqual(d1: Long, d2: Long): Boolean = d1 == d2

/**
 * Puts constraintWidget into a chain group for one orientation (0 reads the horizontal group
 * fields, anything else the vertical ones). Groups that meet are merged, a new group is made when
 * none fits, and the same group is then spread through the widget's anchors. list holds every
 * group found so far. chainGroup is the group being filled and may be null. The returned group is
 * the one the widget ends up in.
 */
fun findOrCreateChainGroup(
    constraintWidget: ConstraintWidget,
    orientation: Int,
    list: ArrayList<ChainGroup>,
    chainGroup: ChainGroup?,
): ChainGroup {
    var group = chainGroup
    // -1 means the widget has no group yet for this orientation.
    val groupId = if (orientation == 0) constraintWidget.horizontalGroup else constraintWidget.verticalGroup
    // The widget already carries another group's id, so that group is looked up in list. If it is
    // found while a current group exists, the current group's widgets move into it and the current
    // group leaves list. Example: widget in group 3, current group 5, list holds 3; group 5 merges
    // into 3 and the call goes on with 3. If no group in list has that id, the current group
    // stays.
    if (groupId != -1 && (group == null || groupId != group.id)) {
        for (index in 0 until list.size) {
            val candidate = list[index]
            if (candidate.id == groupId) {
                if (group != null) {
                    group.moveTo(orientation, candidate)
                    list.remove(group)
                }
                group = candidate
                break
            }
        }
    } else if (groupId != -1) {
        // The widget already has the current group's id, so it has been visited; returning here
        // stops the walk.
        return group!!
    }
    if (group == null) {
        // A helper widget with no group adopts the group of its first child that has one for this
        // orientation, if that group is in list.
        if (constraintWidget is HelperWidget) {
            var childGroupId = -1
            for (index in 0 until constraintWidget.childCount) {
                val child = constraintWidget.children[index]
                if (orientation == 0 && child.horizontalGroup != -1) {
                    childGroupId = child.horizontalGroup
                    break
                }
                if (orientation == 1 && child.verticalGroup != -1) {
                    childGroupId = child.verticalGroup
                    break
                }
            }
            if (childGroupId != -1) {
                for (index in 0 until list.size) {
                    val candidate = list[index]
                    if (candidate.id == childGroupId) {
                        group = candidate
                        break
                    }
                }
            }
        }
        if (group == null) {
            // A new group gets an empty widget list, index -1, no results and an id from the
            // shared ChainGroup.nextId counter, which is advanced so ids stay distinct.
            group = ChainGroup()
            group.widgets = ArrayList()
            group.results = null
            group.index = -1
            group.id = ChainGroup.nextId++
            group.orientation = orientation
        }
        // Runs both for an adopted group and for a new one.
        list.add(group)
    }
    val widgets = group.widgets
    // A widget already in the group is not walked again, which stops cycles between anchors.
    if (widgets.contains(constraintWidget)) {
        return group
    }
    widgets.add(constraintWidget)
    if (constraintWidget is WidgetGroup) {
        // A WidgetGroup's anchor is searched in the opposite orientation to its own: 1 when its
        // orientation is 0, else 0.
        constraintWidget.anchor.findDependents(if (constraintWidget.orientation == 0) 1 else 0, list, group)
    }
    // The id is stored before the anchors are walked, so any later call for this widget with this
    // group sees a matching id. Horizontal walks left and right; vertical walks top, bottom and
    // baseline; center is walked for both.
    val id = group.id
    if (orientation == 0) {
        constraintWidget.horizontalGroup = id
        constraintWidget.left.findDependents(orientation, list, group)
        constraintWidget.right.findDependents(orientation, list, group)
    } else {
        constraintWidget.verticalGroup = id
        constraintWidget.top.findDependents(orientation, list, group)
        constraintWidget.bottom.findDependents(orientation, list, group)
        constraintWidget.baseline.findDependents(orientation, list, group)
    }
    constraintWidget.center.findDependents(orientation, list, group)
    return group
}

/**
 * Returns the index of the first '\n' at or after startIndex, or the length when there is none.
 * For "ab\ncd", start 0 gives 2 and start 3 gives 5; a start at or past the length returns the
 * length.
 */
fun findLineEnd(sequence: CharSequence, startIndex: Int): Int {
    var actualIndex = startIndex
    val length = sequence.length
    while (actualIndex < length) {
        if (sequence[actualIndex] == '\n') return actualIndex

        actualIndex++
    }
    return sequence.length
}

/**
 * Returns the index just after the nearest '\n' before index, or 0 when there is none. For
 * "ab\ncd", index 4 checks 'c', then the newline, and returns 3. Index 3 returns 3 at once because
 * the character before it is the newline.
 */
fun findLineStart(sequence: CharSequence, index: Int): Int {
    var actualIndex = index
    while (actualIndex > 0) {
        if (sequence[actualIndex - 1] == '\n') return actualIndex

        actualIndex--
    }
    return 0
}

/**
 * Formats a nanosecond count with about three significant digits in µs, ms or s, right-aligned.
 * Each branch rounds half away from zero: positive values add half a unit before dividing,
 * negative values subtract it, and integer division truncates toward zero.
 */
fun formatDuration(duration: Long): String {
    val text =
        if (duration <= -999500000L) {
            StringBuilders.appendLong((duration - 500000000) / 1000000000, " s ", StringBuilder())
        } else if (duration <= -999500L) {
            StringBuilders.appendLong((duration - 500000) / 1000000, " ms", StringBuilder())
        } else if (duration <= 0L) {
            StringBuilders.appendLong((duration - 500) / 1000, " \u00b5s", StringBuilder())
        } else if (duration < 999500L) {
            StringBuilders.appendLong((duration + 500) / 1000, " \u00b5s", StringBuilder())
        } else if (duration < 999500000L) {
            StringBuilders.appendLong((duration + 500000) / 1000000, " ms", StringBuilder())
        } else {
            // The seconds label carries a trailing space so every unit takes three characters and
            // the numbers stay aligned.
            StringBuilders.appendLong((duration + 500000000) / 1000000000, " s ", StringBuilder())
        }
    // "%6s" pads on the left to at least six characters: 0 takes the µs branch, (0 - 500) / 1000 =
    // 0, and "0 µs" becomes "  0 µs". Longer texts are not cut.
    return String.format("%6s", text)
}

/**
 * Tracks which disposable belongs to an image request. View-backed targets share one manager per
 * view, so a request can take over the view's current disposable. Any other target gets a fresh
 * OneShotDisposable for the job.
 */
fun rememberImageRequestState(request: Request22, job: FlagsBase): ImageState {
    val target = request.target
    if (target is ViewHolderTarget) {
        val manager = PatchedTarget.requestManager(target.view)
        // Locking the manager makes the read and replacement of currentDisposable and pendingClear
        // one step for threads that use the same lock.
        synchronized(manager) {
            val current = manager.currentDisposable
            // A restarted request on the main thread reuses the current disposable.
            if (current != null && Looper.myLooper() == Looper.getMainLooper() && manager.isRestart) {
                // The restart flag is cleared so that only this call reuses the disposable; the
                // disposable is rebound to the new job.
                manager.isRestart = false
                current.job = job
                return current
            }
            val pendingClear = manager.pendingClear
            if (pendingClear != null) {
                // Any clear queued for the view is cancelled, and the slot emptied, before a new
                // disposable takes over.
                pendingClear.cancel(null)
            }
            manager.pendingClear = null
            val disposable = ViewTargetDisposable()
            disposable.job = job
            manager.currentDisposable = disposable
            return disposable
        }
    }
    return OneShotDisposable(job)
}

/**
 * Finds the point of a text offset in layout coordinates and returns it packed as packFloats does:
 * x in the high 32 bits, y in the low 32 bits. x is the horizontal position of the offset on its
 * line and y is that line's bottom, both clamped to the layout size.
 */
fun getOffsetForPosition(
    textLayoutResult: TextLayoutResult,
    offset: Int,
    usePrimaryDirection: Boolean,
    includeBidiRun: Boolean,
): Long {
    val multiParagraph = textLayoutResult.multiParagraph
    val lineIndex = multiParagraph.getLineForOffset(offset)
    if (lineIndex >= multiParagraph.lineCount) {
        // Unspecified offset
        return 9205357640488583168L
    }
    val isLtr =
        textLayoutResult.getParagraphDirection(
            if (usePrimaryDirection && !includeBidiRun || !usePrimaryDirection && includeBidiRun) {
                offset
            } else {
                Math.max(offset - 1, 0)
            },
        ) == textLayoutResult.getBidiRunDirection(offset)
    // isLtr is true when that paragraph direction equals the bidi run direction at offset; the
    // primary horizontal position is then used, otherwise the secondary one.
    multiParagraph.requireIndexInRange(offset)
    val length = (multiParagraph.intrinsics.annotatedString as AnnotatedText).text.length
    val paragraphs = multiParagraph.paragraphInfoList
    // An offset equal to the text length belongs to the last paragraph; any other offset is
    // searched for. The offset is then turned into an index local to that paragraph before
    // measuring.
    val info =
        paragraphs[if (offset == length) paragraphs.lastIndex else ParagraphSearch.findIndex(paragraphs, offset)]
            as ParagraphInfo
    val paragraph = info.paragraph
    val localIndex = info.toLocalIndex(offset)
    val layout = paragraph.layout
    val x = if (isLtr) layout.getPrimaryHorizontal(localIndex, false) else layout.getSecondaryHorizontal(localIndex, false)
    val size = textLayoutResult.size
    // The layout size packs width in its high 32 bits and height in its low 32 bits, so x is
    // clamped to 0 through the width and y to 0 through the height.
    val xCoerced = CommonUi.coerceToRange(x, 0.0f, (size shr 32).toInt())
    val yCoerced = CommonUi.coerceToRange(multiParagraph.getLineBottom(lineIndex), 0.0f, (size and 0xffffffffL).toInt())
    val high = xCoerced.toRawBits().toLong()
    // Example: x = 10f and y = 20f pack to 0x4120000041A00000.
    return (yCoerced.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
}

/**
 * True when every change has type 2, and also for an empty change list.
 */
fun allFinished(gra: ListItems): Boolean {
    val changes = gra.changes as List<*>
    val size = changes.size
    for (i in 0 until size) {
        if ((changes[i] as LinkedItem).type != 2) {
            return false
        }
    }
    return true
}

fun invalidateAll(y: AnalyticsSink, lge: EventMessage2) {
    y.send(lge, false)
}

/**
 * Reduces members that override one another to the most specific ones, keeping any that conflict
 * with the chosen one. A collection of zero or one element comes back as the same instance. Each
 * round starts from the head of the queue: overridable holds the members that match it in both
 * directions, and conflicts collects what the CollectingAction reports. The loop ends only if the
 * extract call removes the items it returns from the queue.
 */
fun selectMostSpecific(collection: Collection<Any?>, selector: ValueCallback): Collection<Any?> {
    if (collection.size <= 1) {
        return collection
    }
    val queue = LinkedList(collection)
    val result = SmartSet()
    while (!queue.isEmpty()) {
        val first = queue.first()
        val conflicts = SmartSet()
        val overridable = OverridingUtils.extractMembersOverridableInBothWays(
            first, queue, selector, CollectingAction(12, conflicts),
        )
        // A single member with no conflicts is kept as is, and no specificity test runs.
        if (overridable.size == 1 && conflicts.isEmpty()) {
            result.add(overridable.single())
            continue
        }
        val mostSpecific = OverridingUtils.selectMostSpecificMember(overridable, selector)
        val descriptor = selector.invoke(mostSpecific) as Descriptor
        // Members that the chosen one is not more specific than are kept with it, because neither
        // can replace the other.
        for (item in overridable) {
            if (!OverridingUtils.isMoreSpecific(descriptor, selector.invoke(item) as Descriptor)) {
                conflicts.add(item)
            }
        }
        if (!conflicts.isEmpty()) {
            result.addAll(conflicts)
        }
        result.add(mostSpecific)
    }
    return result
}

/**
 * Only a ResultFailure throws, with its stored exception; any other value, including null, returns
 * normally.
 */
fun throwIfError(event: Any?) {
    if (event is ResultFailure) throw event.exception
}

fun throwUnsupported() {
    throw UnsupportedOperationException()
}

/**
 * The left key counts when its state is 1 or 2, or 4 while capsLock is not 2. The right key
 * follows the same rule with numLock. Example: leftKey 4 with capsLock 2 and rightKey 0 gives
 * false.
 */
fun isModifierPressed(capsLock: Int, numLock: Int, leftKey: Int, rightKey: Int): Boolean =
    leftKey == 1 || leftKey == 2 || (leftKey == 4 && capsLock != 2) ||
        rightKey == 1 || rightKey == 2 || (rightKey == 4 && numLock != 2)

/**
 * Only the first size entries are checked, and the first null throws with its index. A size larger
 * than the array throws ArrayIndexOutOfBoundsException instead.
 */
fun checkNotNullElements(size: Int, array: Array<out Any?>) {
    for (i in 0 until size) {
        if (array[i] == null) {
            throw NullPointerException("at index $i")
        }
    }
}

/**
 * Composable that offers adding a poll option; changed comes first among its parameters. It shows
 * an always-empty full-width text field with the add icon and sends typed text to a
 * CallbackAdapter around onClick. A FocusChangeEffect, built from onClick and the focus state, is
 * relaunched each time focus flips.
 */
fun AddPollOptionField(changed: Int, composer: ComposerImpl, onClick: ValueCallback, modifier: Modifier?) {
    composer.startRestartGroup(-171747140)
    // Each parameter owns a 3-bit slot in dirty. onClick uses bits 1 to 3 and gets 4 when the
    // composer sees a new instance, 2 when it is the same; the modifier slot is forced to 0x30.
    // Skipping needs (dirty and 0x13) == 18: bit 0 clear and both slots unchanged. Example:
    // changed 0 and the same onClick give 0x32, and 0x32 and 0x13 = 0x12 = 18, so the body is
    // skipped while the composer is skipping.
    val dirty = changed or (if (composer.changedInstance(onClick)) 4 else 2) or 0x30
    val resolved: Modifier?
    if ((dirty and 0x13) == 18 && composer.isSkipping()) {
        composer.skipToGroupEnd()
        resolved = modifier
    } else {
        // On this path the modifier is always Modifier. The passed modifier is only
        // kept on the skip path, for the restart block.
        resolved = Modifier
        composer.startReplaceGroup(1849434622)
        // rememberedValue returns stored slots in call order, and ComposerKeys.EMPTY marks a slot
        // with nothing stored yet. Adding, removing or reordering remember steps changes which
        // value each one reads. Interactions.create is used only when this slot is empty.
        val cached = composer.rememberedValue()
        val empty = ComposerKeys.EMPTY
        val interactions = (if (cached === empty) Interactions.create(composer) else cached) as InteractionTracker
        composer.end(false)
        val focusedState = InteractionStates.collectFocused(interactions, composer, 0)
        val focused = focusedState.getValue() as Boolean
        composer.startReplaceGroup(-1633490746)
        val stateChanged = composer.changedInstance(focusedState)
        val callbackBits = dirty and 0xe
        // The effect is rebuilt when the focus state is a new instance or the onClick slot reads
        // 4.
        val invalid = stateChanged or (callbackBits == 4)
        var effect = composer.rememberedValue()
        if (invalid || effect === empty) {
            effect = FocusChangeEffect(onClick, focusedState, null)
            composer.updateRememberedValue(effect)
        }
        composer.end(false)
        // Keyed on the focused value, so the effect restarts on each focus change.
        Effects.launched(focused, composer, effect as BiCallback)
        val textColors = AppTheme.colors(composer).text
        val textColors2 = AppTheme.colors(composer).text
        val borderColors = AppTheme.colors(composer).border
        val borderColors2 = AppTheme.colors(composer).border
        // Text colors come from the theme's text primary and the borders from border primary and
        // secondary; the other color arguments are passed as 0L.
        val colors = FieldDefaults.colors(
            textColors.primary, textColors2.primary, 0L, 0L, 0L, 0L, 0L, borderColors2.primary,
            borderColors.secondary, 0L, 0L, 0L, composer, 0, 2147477500,
        )
        val fillWidth = app.core.fillMaxWidth(resolved, 1.0f)
        composer.startReplaceGroup(1849434622)
        var properties = composer.rememberedValue()
        // The semantics properties are stored once and never rebuilt.
        if (properties === empty) {
            properties = SemanticsBlocks.FIELD_PROPERTIES
            composer.updateRememberedValue(properties)
        }
        composer.end(false)
        val semantics = SemanticsModifiers.semantics(fillWidth, false, properties as ValueCallback)
        composer.startReplaceGroup(5004770)
        var valueChange = composer.rememberedValue()
        // The value-change adapter is rebuilt only when the onClick slot reads 4.
        if (callbackBits == 4 || valueChange === empty) {
            valueChange = CallbackAdapter(onClick, 11)
            composer.updateRememberedValue(valueChange)
        }
        composer.end(false)
        // The field always displays the empty string, so typed text only reaches the adapter.
        TextInputs.field(
            "", valueChange as ValueCallback, semantics, false, false, null, OptionIcons.ADD_ICON, null, null, null,
            false, 0, 0, interactions, null, colors, composer, 12582918, 0, 3145592,
        )
    }
    // endRestartGroup returns null when nothing could trigger a rerun, in which case no restart
    // block is stored.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The block holds onClick, the modifier chosen above and the original changed flags for a
        // later rerun.
        scope.block = AddOptionRestart(onClick, resolved, changed)
    }
}

/**
 * Creates a bitmap-backed image of the given size. The format code is mapped to a config through
 * BitmapConfigs.toConfig, and the color space comes from the local colorSpace value.
 */
fun createImageBitmap(width: Int, height: Int, format: Int): BitmapImage {
    val colorSpace = ColorSpaces.srgb
    val config = BitmapConfigs.toConfig(format)
    val sdk = Build.VERSION.SDK_INT
    var parameters: ColorSpace.Rgb.TransferParameters? = null
    val bitmap: Bitmap
    // From API 26 the bitmap is created with a framework ColorSpace, with alpha set in the same
    // call. Earlier releases have no color space parameter, so alpha is turned on afterwards with
    // setHasAlpha.
    if (sdk >= 26) {
        val config26 = BitmapConfigs.toConfig(format)
        val space: ColorSpace =
            if (colorSpace == colorSpace) {
                ColorSpace.get(ColorSpace.Named.SRGB)
            } else if (colorSpace == ColorSpaces.aces) {
                ColorSpace.get(ColorSpace.Named.ACES)
            } else if (colorSpace == ColorSpaces.acescg) {
                ColorSpace.get(ColorSpace.Named.ACESCG)
            } else if (colorSpace == ColorSpaces.adobeRgb) {
                ColorSpace.get(ColorSpace.Named.ADOBE_RGB)
            } else if (colorSpace == ColorSpaces.bt2020) {
                ColorSpace.get(ColorSpace.Named.BT2020)
            } else if (colorSpace == ColorSpaces.bt709) {
                ColorSpace.get(ColorSpace.Named.BT709)
            } else if (colorSpace == ColorSpaces.cieLab) {
                ColorSpace.get(ColorSpace.Named.CIE_LAB)
            } else if (colorSpace == ColorSpaces.cieXyz) {
                ColorSpace.get(ColorSpace.Named.CIE_XYZ)
            } else if (colorSpace == ColorSpaces.dciP3) {
                ColorSpace.get(ColorSpace.Named.DCI_P3)
            } else if (colorSpace == ColorSpaces.displayP3) {
                ColorSpace.get(ColorSpace.Named.DISPLAY_P3)
            } else if (colorSpace == ColorSpaces.extendedSrgb) {
                ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB)
            } else if (colorSpace == ColorSpaces.linearExtendedSrgb) {
                ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB)
            } else if (colorSpace == ColorSpaces.linearSrgb) {
                ColorSpace.get(ColorSpace.Named.LINEAR_SRGB)
            } else if (colorSpace == ColorSpaces.ntsc1953) {
                ColorSpace.get(ColorSpace.Named.NTSC_1953)
            } else if (colorSpace == ColorSpaces.proPhotoRgb) {
                ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB)
            } else if (colorSpace == ColorSpaces.smpteC) {
                ColorSpace.get(ColorSpace.Named.SMPTE_C)
            } else {
                var namedSpace: ColorSpace? = null
                // The HLG and PQ named spaces exist only from API 34; on earlier releases these
                // spaces go on to the custom build.
                if (sdk >= 34) {
                    namedSpace =
                        if (colorSpace == ColorSpaces.bt2020Hlg) {
                            ColorSpace.get(ColorSpace.Named.BT2020_HLG)
                        } else if (colorSpace == ColorSpaces.bt2020Pq) {
                            ColorSpace.get(ColorSpace.Named.BT2020_PQ)
                        } else {
                            null
                        }
                }
                namedSpace
                    ?: if (colorSpace != null) {
                        // No framework equivalent: build a custom RGB color space.
                        val whitePoint = colorSpace.whitePoint.toXyz()
                        val transfer = colorSpace.transferParameters
                        // When the space has parametric transfer coefficients, the ColorSpace.Rgb
                        // is built from them, the primaries and the white point converted to XYZ.
                        if (transfer != null) {
                            parameters = ColorSpace.Rgb.TransferParameters(
                                transfer.coeffA, transfer.coeffB, transfer.coeffC, transfer.coeffD,
                                transfer.coeffE, transfer.coeffF, transfer.gamma,
                            )
                        }
                        val transferParameters = parameters
                        if (transferParameters != null) {
                            ColorSpace.Rgb(colorSpace.name, colorSpace.primaries, whitePoint, transferParameters)
                        } else {
                            // Otherwise the space's OETF and EOTF are wrapped as functions, and
                            // its value range is passed along.
                            val oetf = TransferFunction(0)
                            oetf.function = colorSpace.oetf
                            val eotf = TransferFunction(1)
                            eotf.function = colorSpace.eotf
                            ColorSpace.Rgb(
                                colorSpace.name, colorSpace.primaries, whitePoint, oetf, eotf,
                                colorSpace.minValue, colorSpace.maxValue,
                            )
                        }
                    } else {
                        // A null space falls back to sRGB.
                        ColorSpace.get(ColorSpace.Named.SRGB)
                    }
            }
        bitmap = Bitmap.createBitmap(null as DisplayMetrics?, width, height, config26, true, space)
    } else {
        bitmap = Bitmap.createBitmap(null as DisplayMetrics?, width, height, config)
        bitmap.setHasAlpha(true)
    }
    return BitmapImage(bitmap)
}

/**
 * Draws a placeholder box of width by height with the theme's medium rounded corners and
 * placeholder fill.
 */
fun PlaceholderBox(width: Float, height: Float, modifier: Modifier?, composer: ComposerImpl, changed: Int) {
    composer.startRestartGroup(928688404)
    var resolved = modifier
    // width sits in bits 1 to 3 and height in bits 4 to 6 (32 changed, 16 same), and the modifier
    // is forced to 0x180. Example: changed 0 with both sizes the same gives 2 or 16 or 0x180 =
    // 0x192, and 0x192 and 0x93 = 0x92 = 146, so the body is skipped. A new width gives 0x194,
    // which masks to 0x90, so the body runs.
    if ((((if (composer.changedFloat(width)) 4 else 2) or changed or (if (composer.changedFloat(height)) 32 else 16)
            or 0x180) and 0x93) == 146 && composer.isSkipping()
    ) {
        composer.skipToGroupEnd()
    } else {
        // On the body path the modifier argument is dropped and Modifier is used.
        resolved = Modifier
        val clipped = ClipModifiers.clip(
            app.core.size(resolved, width, height),
            Shapes.rounded(AppTheme.dimensions(composer).corners.medium),
        )
        val fill = AppTheme.colors(composer).surface.placeholder
        val rectangle = Surfaces.RECTANGLE
        BoxLayouts.emptyBox(
            ModifierSupport.applyEffect(app.core.background(clipped, fill.color, rectangle), ModifierEffects.DEFAULT),
            composer,
            0,
        )
    }
    val finalModifier = resolved
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = PlaceholderRestart(width, height, finalModifier, changed, 1)
    }
}

/**
 * A column filling the available size, holding a padded row with one 125 by 25 placeholder box,
 * followed in the column by SkeletonBlocks.content.
 */
fun LoadingPlaceholder(modifier: Modifier?, composer: ComposerImpl, changed: Int) {
    var resolved = modifier
    composer.startRestartGroup(1096763063)
    // changed or 6 always sets bits 1 and 2, so the test comes down to bit 0 of changed being
    // clear while the composer is skipping.
    if (((changed or 6) and 3) == 2 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        resolved = Modifier
        val fillSize = app.core.fillMaxSize(resolved, 1.0f)
        val columnPolicy = ColumnPolicies.create(Arrangement.Top, Alignment.Start, composer, 0)
        val key = composer.compoundKeyHash
        // The 64-bit compound key hash is folded into an Int by xoring its upper half into the
        // lower half.
        val hash = (key xor (key ushr 32)).toInt()
        val localMap = composer.currentCompositionLocalMap()
        val columnModifier = ModifierSupport.materialize(composer, fillSize)
        val constructor = ComposeUiNode.Constructor
        // Node emission used by every layout in this file: start a reusable node, create it when
        // the composer is inserting or reuse the current one otherwise, then set the measure
        // policy, the composition locals, the key hash and the modifier. The key hash is applied
        // only when inserting or when it differs from the remembered one. Each node opened this
        // way is closed later by end(true).
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setPolicy = ComposeUiNode.SetMeasurePolicy
        updaterSet(columnPolicy, composer, setPolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        updaterSet(localMap, composer, setLocalMap)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != hash) {
            applyKeyHash(hash, composer, hash, setKeyHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        updaterSet(columnModifier, composer, setModifier)
        val arrangement = spacedBy(AppTheme.dimensions(composer).spacing.large)
        val spacing = AppTheme.dimensions(composer).spacing
        // The row's padding is built on Modifier, not on the column's modifier.
        val padded = app.core.paddingSymmetric(
            resolved, AppTheme.dimensions(composer).spacing.medium, spacing.small,
        )
        val rowPolicy = RowPolicies.create(arrangement, Alignment.Top, composer, 0)
        val rowKey = composer.compoundKeyHash
        val rowHash = (rowKey xor (rowKey ushr 32)).toInt()
        val rowLocalMap = composer.currentCompositionLocalMap()
        val rowModifier = ModifierSupport.materialize(composer, padded)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        updaterSet(rowPolicy, composer, setPolicy)
        updaterSet(rowLocalMap, composer, setLocalMap)
        if (composer.inserting || composer.rememberedValue() != rowHash) {
            applyKeyHash(rowHash, composer, rowHash, setKeyHash)
        }
        updaterSet(rowModifier, composer, setModifier)
        PlaceholderBox(125f, 25f, null, composer, 0)
        // This end(true) closes the row, so SkeletonBlocks.content becomes a child of the column;
        // the next end(true) closes the column.
        composer.end(true)
        SkeletonBlocks.content(null, 0, false, composer, 0)
        composer.end(true)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ModifierRestart(resolved, changed, 20)
    }
}

/**
 * A box laid out with the given modifier that plays the laptop animation over its full size,
 * repeating up to Int.MAX_VALUE times.
 */
fun LaptopAnimation(modifier: Modifier, composer: ComposerImpl, changed: Int) {
    composer.startRestartGroup(723347993)
    // modifier is tracked as an instance in slot 0; skipping needs it unchanged and bit 0 of
    // changed clear.
    if ((((if (composer.changedInstance(modifier)) 4 else 2) or changed) and 3) == 2 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        val root = Modifier
        val composition = LottieSupport.rememberComposition(RawResSpec(R.raw.laptop_lottie_animation), composer)
        val boxPolicy = BoxLayouts.measurePolicy(Alignments.BOX_DEFAULT, false)
        val key = composer.compoundKeyHash
        val hash = (key xor (key ushr 32)).toInt()
        val localMap = composer.currentCompositionLocalMap()
        // Unlike most composables here, the passed modifier is applied to the node and kept in the
        // restart block; only the inner animation starts from Modifier.
        val boxModifier = ModifierSupport.materialize(composer, modifier)
        val constructor = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        updaterSet(boxPolicy, composer, ComposeUiNode.SetMeasurePolicy)
        updaterSet(localMap, composer, ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != hash) {
            applyKeyHash(hash, composer, hash, setKeyHash)
        }
        updaterSet(boxModifier, composer, ComposeUiNode.SetModifier)
        LottieViews.animation(
            composition.getValue(), app.core.fillMaxSize(root, 1.0f), Int.MAX_VALUE, null,
            ContentScales.DEFAULT, composer, 1572864, 2064316,
        )
        composer.end(true)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ModifierIntRestart(modifier, changed, 8)
    }
}

/**
 * A full-width card that works as a link. Its click action carries the moderation string as its
 * label and reaches onClick through ActionWrapper.
 */
fun LearnMoreAboutModerationLink(
    onClick: Callback,
    modifier: Modifier,
    composer: ComposerImpl,
    changed: Int,
    defaults: Int,
) {
    composer.startRestartGroup(1882220462)
    val callbackDirty = changed or (if (composer.changedInstance(onClick)) 4 else 2)
    // Bit 2 of defaults marks the modifier as not supplied. Its slot is then forced to 0x30, and
    // the modifier is replaced with Modifier when the body runs.
    val modifierDefault = defaults and 2
    val dirty: Int
    var resolved: Modifier
    if (modifierDefault != 0) {
        dirty = callbackDirty or 0x30
        resolved = modifier
    } else {
        resolved = modifier
        dirty = callbackDirty or (if (composer.changedInstance(modifier)) 32 else 16)
    }
    // Example: defaults 2 with changed 0 and the same onClick give 2 or 0x30 = 0x32, and 0x32 and
    // 0x13 = 18, so the body is skipped.
    if ((dirty and 0x13) == 18 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        if (modifierDefault != 0) {
            resolved = Modifier
        }
        val fillWidth = app.core.fillMaxWidth(resolved, 1.0f)
        val label = UiResources.stringResource(R.string.blocked_words_learn_more_about_comment_moderation, composer)
        composer.startReplaceGroup(5004770)
        // The action is rebuilt when the onClick slot reads 4, so a new callback is never hidden
        // behind a stale one.
        val invalid = (dirty and 0xe) == 4
        var action = composer.rememberedValue()
        if (invalid || action === ComposerKeys.EMPTY) {
            action = ActionWrapper(1, onClick)
            composer.updateRememberedValue(action)
        }
        val labeledAction = ComposeHelpers.labeledAction(composer, false, label, action as Callback)
        Surfaces.card(
            fillWidth, null, null, LinkStyles.DEFAULT, null, null, false, null, null, labeledAction,
            LinkLambdas.CONTENT, composer, 0, 48, 1526,
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // defaults is passed on, so a rerun applies the default modifier again.
        scope.block = LinkRestart(onClick, resolved, changed, defaults)
    }
}

/**
 * Scrolling column for editing episode options: artwork picker, spacer, text field, two option
 * selectors with their dialogs, and an alert when saving failed. Two remembered boolean states
 * control the dialogs' visibility. All input reaches onEvent through small adapters.
 */
fun NonHostedEpisodeOptions(
    state: EpisodeOptionsState,
    onEvent: ValueCallback,
    modifier: Modifier?,
    composer: ComposerImpl,
    changed: Int,
) {
    composer.startRestartGroup(-1984703216)
    // A slot is probed only when the caller left it empty in changed ((changed and 6) == 0 for
    // state, 0x30 for onEvent); otherwise the caller's bits are used as given. state is compared
    // by equality, onEvent by instance.
    val stateDirty = if ((changed and 6) == 0) changed or (if (composer.changed(state)) 4 else 2) else changed
    val dirty =
        (if ((changed and 0x30) == 0) stateDirty or (if (composer.changedInstance(onEvent)) 32 else 16) else stateDirty) or
            0x180
    val resolved: Modifier?
    if ((dirty and 0x93) == 146 && composer.isSkipping()) {
        composer.skipToGroupEnd()
        resolved = modifier
    } else {
        resolved = Modifier
        composer.startReplaceGroup(1849434622)
        var firstCached = composer.rememberedValue()
        val empty = ComposerKeys.EMPTY
        if (firstCached === empty) {
            // Each dialog starts hidden; the states are created once and kept across
            // recompositions.
            firstCached = StateFactory.mutableState(false)
            composer.updateRememberedValue(firstCached)
        }
        val firstDialogVisible = firstCached as MutableValue
        var secondCached = MiscUtils.nextGroupValue(1849434622, composer, false)
        if (secondCached === empty) {
            secondCached = StateFactory.mutableState(false)
            composer.updateRememberedValue(secondCached)
        }
        val secondDialogVisible = secondCached as MutableValue
        composer.end(false)
        val saveResult = state.saveResult
        composer.startReplaceGroup(-1633490746)
        val stateBits = dirty and 0xe
        val callbackBits = dirty and 0x70
        // The effect is rebuilt when state or onEvent is new, and it is launched keyed on
        // saveResult, so it runs again whenever the save result changes.
        val effectInvalid = (if (stateBits == 4) 1 else 0) or (if (callbackBits == 32) 1 else 0)
        var effect = composer.rememberedValue()
        if (effectInvalid != 0 || effect === empty) {
            effect = OptionsEffect(state, onEvent, null)
            composer.updateRememberedValue(effect)
        }
        composer.end(false)
        Effects.launched(saveResult, composer, effect as BiCallback)
        val scrolled = ScrollSupport.scroll(
            app.core.padding(resolved, 0.0f, 0.0f, 0.0f, AppTheme.dimensions(composer).padding.standard, 7),
            ScrollSupport.rememberState(composer),
            14,
        )
        val columnPolicy = ColumnPolicies.create(Arrangement.Top, Alignment.Start, composer, 0)
        val key = composer.compoundKeyHash
        val hash = (key xor (key ushr 32)).toInt()
        val localMap = composer.currentCompositionLocalMap()
        val columnModifier = ModifierSupport.materialize(composer, scrolled)
        val constructor = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        updaterSet(columnPolicy, composer, ComposeUiNode.SetMeasurePolicy)
        updaterSet(localMap, composer, ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != hash) {
            applyKeyHash(hash, composer, hash, setKeyHash)
        }
        updaterSet(columnModifier, composer, ComposeUiNode.SetModifier)
        val imageUrl = state.imageUrl
        // A null image URL, or a parse that returns null, becomes Uri.EMPTY, so the picker always
        // receives a Uri.
        val uri: Uri = (if (imageUrl != null) Uri.parse(imageUrl) else null) ?: Uri.EMPTY
        val artworkModifier = app.core.padding(resolved, AppTheme.dimensions(composer).padding.standard)
        composer.startReplaceGroup(-1633490746)
        val pickInvalid = (if (stateBits == 4) 1 else 0) or (if (callbackBits == 32) 1 else 0)
        var pickAction = composer.rememberedValue()
        if (pickInvalid != 0 || pickAction === empty) {
            pickAction = BoundAction(13, onEvent, state)
            composer.updateRememberedValue(pickAction)
        }
        val onPick = pickAction as Callback
        var emptyAction = MiscUtils.nextGroupValue(1849434622, composer, false)
        if (emptyAction === empty) {
            // Long press uses a shared empty action, stored once.
            emptyAction = NodeConstructor.EMPTY_ACTION
            composer.updateRememberedValue(emptyAction)
        }
        val onLongPick = emptyAction as Callback
        composer.end(false)
        ArtworkUi.picker(onPick, onLongPick, artworkModifier, uri, null, false, composer, 1769520)
        PatchedTarget.spacer(
            app.core.paddingSymmetric(AppTheme.dimensions(composer).padding.standard, 0.0f, 2, resolved),
            composer,
            0,
        )
        composer.startReplaceGroup(5004770)
        var textChange = composer.rememberedValue()
        // The text-change adapter depends only on onEvent, so only that slot can rebuild it.
        if (callbackBits == 32 || textChange === empty) {
            textChange = CallbackAdapter(onEvent, 0)
            composer.updateRememberedValue(textChange)
        }
        composer.end(false)
        InputUi.textField(state.textValue, textChange as ValueCallback, null, true, false, composer, 3072, 20)
        composer.startReplaceGroup(1849434622)
        var firstLabel = composer.rememberedValue()
        if (firstLabel === empty) {
            firstLabel = OptionLabels.PRIMARY
            composer.updateRememberedValue(firstLabel)
        }
        composer.end(false)
        composer.startReplaceGroup(-1633490746)
        // Each open action is tied to its own visibility state and to onEvent, and is rebuilt when
        // either instance changes.
        val firstOpenInvalid = composer.changedInstance(firstDialogVisible) or (callbackBits == 32)
        var firstOpen = composer.rememberedValue()
        if (firstOpenInvalid || firstOpen === empty) {
            firstOpen = StateAction(22, onEvent, firstDialogVisible)
            composer.updateRememberedValue(firstOpen)
        }
        composer.end(false)
        OptionSelectors.first(state.firstOption, false, firstLabel as ValueCallback, firstOpen as Callback, null, composer, 432)
        composer.startReplaceGroup(1849434622)
        var secondLabel = composer.rememberedValue()
        if (secondLabel === empty) {
            secondLabel = OptionLabels.SECONDARY
            composer.updateRememberedValue(secondLabel)
        }
        composer.end(false)
        composer.startReplaceGroup(-1633490746)
        val secondOpenInvalid = composer.changedInstance(secondDialogVisible) or (callbackBits == 32)
        var secondOpen = composer.rememberedValue()
        if (secondOpenInvalid || secondOpen === empty) {
            secondOpen = StateAction(23, onEvent, secondDialogVisible)
            composer.updateRememberedValue(secondOpen)
        }
        composer.end(false)
        OptionSelectors.second(state.secondOption, false, secondLabel as ValueCallback, secondOpen as Callback, null, composer, 432)
        val firstVisible = firstDialogVisible.getValue() as Boolean
        composer.startReplaceGroup(5004770)
        val firstDismissInvalid = composer.changedInstance(firstDialogVisible)
        var firstDismiss = composer.rememberedValue()
        if (firstDismissInvalid || firstDismiss === empty) {
            // Dismiss toggles the visibility state and depends only on that state, not on onEvent.
            firstDismiss = StateToggle(firstDialogVisible, 29)
            composer.updateRememberedValue(firstDismiss)
        }
        composer.end(false)
        composer.startReplaceGroup(5004770)
        var firstSelect = composer.rememberedValue()
        if (callbackBits == 32 || firstSelect === empty) {
            firstSelect = CallbackAdapter(onEvent, 1)
            composer.updateRememberedValue(firstSelect)
        }
        composer.end(false)
        FirstOptionDialog.show(firstDismiss as Callback, firstSelect as ValueCallback, firstVisible, null, composer, 0, 8)
        val secondVisible = secondDialogVisible.getValue() as Boolean
        composer.startReplaceGroup(5004770)
        val secondDismissInvalid = composer.changedInstance(secondDialogVisible)
        var secondDismiss = composer.rememberedValue()
        if (secondDismissInvalid || secondDismiss === empty) {
            secondDismiss = StateToggle(secondDialogVisible, 28)
            composer.updateRememberedValue(secondDismiss)
        }
        composer.end(false)
        SecondOptionDialog.show(secondDismiss as Callback, secondVisible, null, composer, 0, 4)
        // This group opens whether or not the error is shown, so the slots after it keep the same
        // positions in both cases.
        composer.startReplaceGroup(-548458104)
        if (state.showSaveError) {
            val title = UiResources.stringResource(R.string.nonhosted_ep_options_save_dialog_error_title, composer)
            val body = UiResources.stringResource(R.string.nonhosted_ep_options_save_dialog_error_body, composer)
            val okText = UiResources.stringResource(R.string.nonhosted_ep_options_ok, composer)
            val okLabel = UiResources.stringResource(R.string.nonhosted_ep_options_ok, composer)
            composer.startReplaceGroup(5004770)
            var confirm = composer.rememberedValue()
            if (callbackBits == 32 || confirm === empty) {
                // The alert's confirm and dismiss both go to onEvent, with different index
                // arguments.
                confirm = IndexedCallback(onEvent, 13)
                composer.updateRememberedValue(confirm)
            }
            val confirmButton = DialogButtons.create(
                okText, ComposeHelpers.labeledAction(composer, false, okLabel, confirm as Callback), composer, 5004770,
            )
            var dismiss = composer.rememberedValue()
            if (callbackBits == 32 || dismiss === empty) {
                dismiss = IndexedCallback(onEvent, 14)
                composer.updateRememberedValue(dismiss)
            }
            val onDismiss = dismiss as Callback
            composer.end(false)
            Dialogs.alert(title, confirmButton, onDismiss, null, null, false, body, null, null, composer, 12582976, 312)
        }
        composer.end(false)
        // Closes the scrolling column node opened above.
        composer.end(true)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ScreenRestart(state, onEvent, resolved, changed, 24)
    }
}

/**
 * Column with a line chart and a range selector below it. A null data falls back to one empty
 * series titled with the plays string and keyed by that string's resource id.
 */
fun PerformanceChartSection(
    range: ChartRange,
    data: ChartData?,
    label: String,
    onSelect: ValueCallback,
    onChange: BiCallback,
    modifier: Modifier?,
    composer: ComposerImpl,
    changed: Int,
) {
    var chartData = data
    composer.startRestartGroup(-57051147)
    // Slots in order: range, data, label (compared by equality), onSelect, onChange, and the
    // modifier forced to 0x30000. Example: changed 0 with everything unchanged gives 2 or 16 or
    // 128 or 1024 or 8192 or 0x30000 = 0x12492, which under the 0x12493 mask equals 74898, so the
    // body is skipped.
    val dirty = changed or (if (composer.changedInstance(range)) 4 else 2) or
        (if (composer.changedInstance(data)) 32 else 16) or (if (composer.changed(label)) 256 else 128) or
        (if (composer.changedInstance(onSelect)) 2048 else 1024) or
        (if (composer.changedInstance(onChange)) 16384 else 8192) or 0x30000
    val resolved: Modifier?
    if ((0x12493 and dirty) == 74898 && composer.isSkipping()) {
        composer.skipToGroupEnd()
        resolved = modifier
    } else {
        resolved = Modifier
        val fillWidth = app.core.fillMaxWidth(resolved, 1.0f)
        val padded = app.core.paddingSymmetric(0.0f, AppTheme.dimensions(composer).spacing.small, 1, fillWidth)
        val columnPolicy = ColumnPolicies.create(
            spacedBy(AppTheme.dimensions(composer).spacing.small), Alignment.Start, composer, 0,
        )
        val key = composer.compoundKeyHash
        val hash = (key xor (key ushr 32)).toInt()
        val localMap = composer.currentCompositionLocalMap()
        val columnModifier = ModifierSupport.materialize(composer, padded)
        val constructor = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        updaterSet(columnPolicy, composer, ComposeUiNode.SetMeasurePolicy)
        updaterSet(localMap, composer, ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != hash) {
            applyKeyHash(hash, composer, hash, setKeyHash)
        }
        updaterSet(columnModifier, composer, ComposeUiNode.SetModifier)
        // The outer group opens even when data is present, so the fallback's inner group never
        // shifts the slots that follow.
        composer.startReplaceGroup(1314391097)
        if (data == null) {
            // Fallback: a single empty "plays" series.
            val textColors = AppTheme.colors(composer).text
            composer.startReplaceGroup(-224922951)
            val titleRes: Int = R.string.line_chart_performance_plays_title
            val title = UiResources.stringResource(R.string.line_chart_performance_plays_title, composer)
            val color = textColors.primary
            val series = ChartSeries("", title, color)
            val entries = arrayOf(KeyValue(titleRes, series))
            val map = MapBuilders.linkedMapOfEntries(entries)
            chartData = ChartData(map, true, null, 16)
            composer.end(false)
        }
        composer.end(false)
        CommonUi.lineChart(chartData, resolved, composer, 56, 0)
        composer.startReplaceGroup(5004770)
        // select is rebuilt when the onSelect slot reads 2048, and change when the onChange slot
        // reads 16384.
        val selectInvalid = (dirty and 0x1c00) == 2048
        var select = composer.rememberedValue()
        val empty = ComposerKeys.EMPTY
        if (selectInvalid || select === empty) {
            select = IndexedCallback(onSelect, 21)
            composer.updateRememberedValue(select)
        }
        composer.end(false)
        composer.startReplaceGroup(5004770)
        val changeInvalid = (0xe000 and dirty) == 16384
        var change = composer.rememberedValue()
        if (changeInvalid || change === empty) {
            change = BiCallbackAdapter(3, onChange)
            composer.updateRememberedValue(change)
        }
        composer.end(false)
        // The range bits (0xe) and label bits (0x380) are passed through at the same positions
        // because the selector takes range first and label third.
        ChartPickers.selector(
            range, select as Callback, label, null, change as BiCallback, composer,
            (dirty and 0xe) or 0xc08 or (dirty and 0x380),
        )
        composer.end(true)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block keeps the original data, which may be null, so the fallback is rebuilt
        // on each run.
        scope.block = ChartRestart(range, data, label, onSelect, onChange, resolved, changed, 2)
    }
}

/**
 * Poll option editor: a label, one row per option, and an add field while there is room. limits
 * decides which indices can be removed and, through its last value, how many options are allowed.
 * A launched effect keyed on the option count, built from the focus requester and the remembered
 * addRequested flag, runs whenever options are added or removed.
 */
fun PollOptionsEditor(
    focus: FieldFocus,
    options: OptionList,
    limits: IntRange,
    onOptionAction: BiCallback,
    onOptionChange: BiCallback,
    onRemoveOption: ValueCallback,
    onAddOption: BiCallback,
    keyboard: KeyboardSpec,
    modifier: Modifier?,
    composer: ComposerImpl,
    changed: Int,
) {
    composer.startRestartGroup(1074474200)
    // Slot 0 is tracked against the constant 50. The next slots follow parameter order: focus,
    // options, limits, onOptionAction, onOptionChange, onRemoveOption, onAddOption and keyboard,
    // with the modifier forced to 0x30000000. Each is probed only when the caller left its slot
    // empty in changed.
    var dirty = if ((changed and 6) == 0) (if (composer.changedInt(50)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(focus)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(options)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(limits)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onOptionAction)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onOptionChange)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onRemoveOption)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onAddOption)) 8388608 else 4194304)
    }
    val allDirty =
        (if ((0x6000000 and changed) == 0) dirty or (if (composer.changedInstance(keyboard)) 67108864 else 33554432) else dirty) or
            0x30000000
    val resolved: Modifier?
    if ((allDirty and 0x12492493) != 306783378 || !composer.isSkipping()) {
        resolved = Modifier
        composer.startReplaceGroup(1849434622)
        var cached = composer.rememberedValue()
        val empty = ComposerKeys.EMPTY
        if (cached === empty) {
            cached = StateFactory.mutableState(false)
            composer.updateRememberedValue(cached)
        }
        val addRequested = cached as MutableValue
        composer.end(false)
        // The focus requester is created anew on each run of the body, not remembered.
        val focusRequester = FocusRequesterImpl()
        val optionCount: Int = options.size
        composer.startReplaceGroup(-1633490746)
        val effectInvalid = composer.changedInstance(addRequested) or composer.changedInstance(focusRequester)
        var effect = composer.rememberedValue()
        if (effectInvalid || effect === empty) {
            effect = FocusRequestEffect(focusRequester, addRequested, null)
            composer.updateRememberedValue(effect)
        }
        composer.end(false)
        Effects.launched(optionCount, composer, effect as BiCallback)
        val fillWidth = app.core.fillMaxWidth(resolved, 1.0f)
        val columnPolicy = ColumnPolicies.create(
            spacedBy(AppTheme.dimensions(composer).spacing.small), Alignment.Start, composer, 0,
        )
        val key = composer.compoundKeyHash
        val hash = (key xor (key ushr 32)).toInt()
        val localMap = composer.currentCompositionLocalMap()
        val columnModifier = ModifierSupport.materialize(composer, fillWidth)
        val constructor = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        updaterSet(columnPolicy, composer, ComposeUiNode.SetMeasurePolicy)
        updaterSet(localMap, composer, ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != hash) {
            applyKeyHash(hash, composer, hash, setKeyHash)
        }
        updaterSet(columnModifier, composer, ComposeUiNode.SetModifier)
        val fieldLabel = UiResources.stringResource(R.string.poll_create_options_field_label, composer)
        val textColors = AppTheme.colors(composer).text
        val labelStyle = AppTheme.typography(composer).labelMedium
        val lineLimit = LineLimit(1)
        TextViews.text(fieldLabel, null, labelStyle, textColors.primary, null, 0, false, lineLimit, 0, null, composer, 0, 0, 1778)
        composer.startReplaceGroup(-13514576)
        val iterator = options.iterator()
        var index = 0
        var maxIndex: Int
        while (true) {
            val hasNext = iterator.hasNext()
            // limits.last is read before the hasNext check, so maxIndex is set even when there are
            // no options.
            maxIndex = limits.last
            if (!hasNext) {
                break
            }
            val option = iterator.next() as String
            // position is the 1-based number shown in the placeholder. With limits 2..9, rows 0
            // and 1 cannot be removed and rows 2 to 9 can.
            val position = index + 1
            // Only options inside the allowed range may be removed.
            val removable = index <= maxIndex && limits.first <= index
            val placeholder = UiResources.stringResourceWithArgs(
                R.string.poll_create_option_placeholder, arrayOf<Any>(position), composer,
            )
            // A blank option is named by its number in the remove label.
            val removeLabel = UiResources.stringResourceWithArgs(
                R.string.poll_create_remove_option_action_label,
                arrayOf<Any>(if (TextChecks.isBlankText(option)) position.toString() else option),
                composer,
            )
            // Only the last row gets the focus requester.
            val rowModifier =
                if (index == options.lastIndex) androidx.compose.ui.focus.a.a(resolved, focusRequester) else resolved
            composer.startReplaceGroup(-1633490746)
            // Each row callback captures index, so it is rebuilt when the index at this position
            // changes or when its callback slot reads changed.
            val changeInvalid = ((allDirty and 0x70000) == 131072) or composer.changedInt(index)
            var changeAction = composer.rememberedValue()
            if (changeInvalid || changeAction === empty) {
                changeAction = OptionCallback(index, 0, onOptionChange)
                composer.updateRememberedValue(changeAction)
            }
            composer.end(false)
            composer.startReplaceGroup(-1633490746)
            val removeInvalid = ((allDirty and 0x380000) == 1048576) or composer.changedInt(index)
            var removeAction = composer.rememberedValue()
            if (removeInvalid || removeAction === empty) {
                removeAction = OptionAction(onRemoveOption, index, 2)
                composer.updateRememberedValue(removeAction)
            }
            composer.end(false)
            composer.startReplaceGroup(-1633490746)
            val actionInvalid = ((allDirty and 0xe000) == 16384) or composer.changedInt(index)
            var optionAction = composer.rememberedValue()
            if (actionInvalid || optionAction === empty) {
                optionAction = OptionCallback(index, 1, onOptionAction)
                composer.updateRememberedValue(optionAction)
            }
            composer.end(false)
            // Passes known-change bits to the row's matching slots: the constant moves from slot 0
            // to the row's slot 1, focus from slot 1 to slot 4, and keyboard from slot 8 to slot
            // 9.
            val shifted = allDirty shl 3
            PollOptionRow(
                option, placeholder, removeLabel, focus, removable, changeAction as ValueCallback,
                removeAction as Callback, optionAction as ValueCallback, keyboard, rowModifier, composer,
                (shifted and 0x70) or ((allDirty shl 9) and 0xe000) or (shifted and 0x70000000),
            )
            index = position
        }
        composer.end(false)
        composer.startReplaceGroup(-13488345)
        // The add field is shown while the count is below limits.last: with limits 2..4, three
        // options show it and four hide it.
        if (options.size < maxIndex) {
            composer.startReplaceGroup(-1746271574)
            // The add action is rebuilt when addRequested is a new instance, onAddOption changed
            // or options changed.
            val addInvalid = composer.changedInstance(addRequested) or ((allDirty and 0x1c00000) == 8388608) or
                ((allDirty and 0x380) == 256)
            var addAction = composer.rememberedValue()
            if (addInvalid || addAction === empty) {
                addAction = AddOptionAction(onAddOption, options, addRequested)
                composer.updateRememberedValue(addAction)
            }
            composer.end(false)
            AddPollOptionField(0, composer, addAction as ValueCallback, null)
        }
        composer.end(false)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
        resolved = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = OptionsEditorRestart(
            focus, options, limits, onOptionAction, onOptionChange, onRemoveOption, onAddOption, keyboard, resolved, changed,
        )
    }
}

/**
 * One option row: an input field with weight 1 that uses the passed modifier and, when removable,
 * a remove icon button labeled with removeLabel.
 */
fun PollOptionRow(
    value: String,
    placeholder: String,
    removeLabel: String,
    focus: FieldFocus,
    removable: Boolean,
    onChange: ValueCallback,
    onRemove: Callback,
    onAction: ValueCallback,
    keyboard: KeyboardSpec,
    modifier: Modifier,
    composer: ComposerImpl,
    changed: Int,
) {
    composer.startRestartGroup(-2143674059)
    // Slots in order: value, the constant 50, placeholder, removeLabel, focus, removable,
    // onChange, onRemove, onAction, keyboard. modifier has no slot in dirty and is checked
    // separately; skipping needs it unchanged too.
    var dirty = if ((changed and 6) == 0) (if (composer.changed(value)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInt(50)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(placeholder)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(removeLabel)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(focus)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changedBoolean(removable)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onChange)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onRemove)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onAction)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composer.changedInstance(keyboard)) 536870912 else 268435456)
    }
    val modifierDirty = if (composer.changedInstance(modifier)) 4 else 2
    if ((dirty and 0x12492493) == 306783378 && (modifierDirty and 3) == 2 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        // The row fills the width starting from Modifier; the modifier parameter applies only to
        // the input, whose weight takes the space the button leaves.
        val fillWidth = app.core.fillMaxWidth(Modifier, 1.0f)
        val verticalAlignment = Alignment.CenterVertically
        val rowPolicy = RowPolicies.create(Arrangement.Start, verticalAlignment, composer, 0)
        val key = composer.compoundKeyHash
        val hash = (key xor (key ushr 32)).toInt()
        val localMap = composer.currentCompositionLocalMap()
        val rowModifier = ModifierSupport.materialize(composer, fillWidth)
        val constructor = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        updaterSet(rowPolicy, composer, ComposeUiNode.SetMeasurePolicy)
        updaterSet(localMap, composer, ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != hash) {
            applyKeyHash(hash, composer, hash, setKeyHash)
        }
        updaterSet(rowModifier, composer, ComposeUiNode.SetModifier)
        if (!(1.0f > 0.0)) {
            Checks.requireFailed("invalid weight; must be greater than zero")
        }
        // The flags move each row slot to the input's parameter position: value from slot 0 to 2
        // (shift left 6), the constant from 1 to 0, placeholder from 2 to 3, focus stays at 4,
        // keyboard from 9 to 5, onChange from 6 to 1, and onAction from 8 to 6.
        OptionFields.input(
            50, onChange, value, placeholder, focus, keyboard, onAction,
            modifier.then(LayoutWeightElement(1.0f, true)), true, composer,
            ((dirty shr 3) and 0xe) or 0x6000000 or ((dirty shr 15) and 0x70) or ((dirty shl 6) and 0x380) or
                ((dirty shl 3) and 0x1c00) or (0xe000 and dirty) or ((dirty shr 12) and 0x70000) or
                (0x380000 and (dirty shr 6)),
            0,
        )
        // This group opens whether or not the button is shown, so slot positions stay the same
        // when removable flips.
        composer.startReplaceGroup(892057260)
        if (removable) {
            val buttonColors = InputUi.iconButtonColors(composer)
            IconButtons.button(LabeledAction(removeLabel, onRemove), null, null, buttonColors, null, OptionIcons.REMOVE_ICON, composer, 196608, 22)
        }
        composer.end(false)
        composer.end(true)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = OptionRowRestart(
            value, placeholder, removeLabel, focus, removable, onChange, onRemove, onAction, keyboard, modifier, changed,
        )
    }
}

/**
 * A card in an animated stack whose pose depends on stackState.ordinal and position. Ordinal 1
 * fans cards out by position; ordinal 0 keeps the card upright and in front; any other ordinal
 * fades it to alpha 0 at z index -10. Every value animates with a 600 ms tween.
 */
fun StackedCard(
    item: CardItem,
    stackState: StackState,
    position: Int,
    modifier: Modifier?,
    composer: ComposerImpl,
    changed: Int,
) {
    composer.startRestartGroup(-2107797203)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(item)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInt(stackState.ordinal)) 32 else 16)
    }
    val resolved: Modifier?
    if (((((if ((changed and 0x180) == 0) dirty or (if (composer.changedInt(position)) 256 else 128) else dirty) or 0xc00)
            and 0x493) == 1170) && composer.isSkipping()
    ) {
        composer.skipToGroupEnd()
        resolved = modifier
    } else {
        val root = Modifier
        val ordinal = stackState.ordinal
        // Worked example for ordinal 1, position 2: scale 0.88, x offset 64, y offset 16, rotation
        // 12, alpha 0.76, z index -2. Ordinal 0 gives scale 1, no offset or rotation, alpha 1 and
        // z index 1.
        val scale = if (ordinal != 0 && ordinal == 1) 1.0f - position * 0.06f else 1.0f
        val easing = Easings.DEFAULT
        val scaleState = Animations.animateValue(scale, AnimationSpecs.tween(600, 0, easing, 2), "scale", null, composer, 3072, 20)
        val ordinal1 = stackState.ordinal
        val offsetXState = Animations.animateOffset(
            if (ordinal1 != 0 && ordinal1 == 1) (position * 32).toFloat() else 0f,
            AnimationSpecs.tween(600, 0, easing, 2), "offsetX", composer, 384, 8,
        )
        val ordinal2 = stackState.ordinal
        val offsetYState = Animations.animateOffset(
            if (ordinal2 != 0 && ordinal2 == 1) (position * 8).toFloat() else 0f,
            AnimationSpecs.tween(600, 0, easing, 2), "offsetY", composer, 384, 8,
        )
        val ordinal3 = stackState.ordinal
        val rotation = if (ordinal3 != 0 && ordinal3 == 1) position * 6.0f else 0.0f
        val rotationState = Animations.animateValue(rotation, AnimationSpecs.tween(600, 0, easing, 2), "rotationZ", null, composer, 3072, 20)
        val ordinal4 = stackState.ordinal
        val alpha = if (ordinal4 != 0) (if (ordinal4 == 1) 1.0f - position * 0.12f else 0.0f) else 1.0f
        val alphaState = Animations.animateValue(alpha, AnimationSpecs.tween(600, 0, easing, 2), "alpha", null, composer, 3072, 20)
        val density = (composer.consume(Locals.DENSITY) as DensityInfo).getDensity()
        val cardSize = 180f
        val sized = app.core.size(root, cardSize)
        val ordinal5 = stackState.ordinal
        val zIndex = if (ordinal5 != 0) (if (ordinal5 != 1) -10.0f else -position.toFloat()) else 1.0f
        val layered = sized.then(ZIndexElement(zIndex))
        composer.startReplaceGroup(-1224400529)
        // density is handed to CardTransform and is one of the keys that rebuild it, together with
        // every animated state instance.
        val transformInvalid = composer.changedInstance(scaleState) or composer.changedInstance(alphaState) or
            composer.changedInstance(rotationState) or composer.changedInstance(offsetXState) or
            composer.changedInstance(offsetYState) or composer.changedFloat(density)
        var transform = composer.rememberedValue()
        if (transformInvalid || transform === ComposerKeys.EMPTY) {
            transform = CardTransform(density, scaleState, alphaState, rotationState, offsetXState, offsetYState)
            composer.updateRememberedValue(transform)
        }
        composer.end(false)
        val transformed = androidx.compose.ui.graphics.a.a(layered, transform as ValueCallback)
        val ordinal6 = stackState.ordinal
        // Elevation is spacing.small for ordinal 0. For ordinal 1 it is extraSmall minus 0.5 per
        // position, never below 1 dp. Any other ordinal gives 0. Each branch opens its own group
        // key, so changing branch never reuses another branch's slots.
        val elevation: Float
        if (ordinal6 != 0) {
            if (ordinal6 != 1) {
                composer.startReplaceGroup(1631565103)
                composer.end(false)
                elevation = 0f
            } else {
                composer.startReplaceGroup(1631562596)
                val stacked = AppTheme.dimensions(composer).spacing.extraSmall - position * 0.5f
                val candidate = DpValue(stacked)
                val minimum = DpValue(1f)
                val chosen = if (candidate.compareTo(minimum) < 0) minimum else candidate
                composer.end(false)
                elevation = chosen.value
            }
        } else {
            composer.startReplaceGroup(1631558069)
            val spacing = AppTheme.dimensions(composer).spacing
            composer.end(false)
            elevation = spacing.small
        }
        val shadowed = PatchedTarget.shadow(transformed, elevation, Shapes.rounded(AppTheme.dimensions(composer).corners.medium), false, 0L, 28)
        val elevations = AppTheme.dimensions(composer).elevations
        val shadowColor = ArtworkUi.shadowColor(composer)
        val shape = Shapes.rounded(AppTheme.dimensions(composer).corners.medium)
        Cards.card(
            CardModifiers.elevated(shadowed, elevations.card, shadowColor, shape), null, null, null, null,
            ComposableLambdas.remember(1924579451, CardContent(item, cardSize, 1), composer), composer, 196608, 30,
        )
        // The modifier parameter is never applied; the card starts from Modifier.
        resolved = root
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = CardRestart(item, stackState, position, resolved, changed)
    }
}

/**
 * The mask keeps y in the low half. toLong sign-extends, so y = -1f (bits 0xBF800000) would
 * otherwise become 0xFFFFFFFFBF800000 and overwrite x's bits.
 */
fun packFloats(x: Float, y: Float): Long {
    val high = x.toRawBits().toLong()
    return (y.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
}

/**
 * Screen scaffold with the migration title, full size with insets applied, and remembered slots
 * for actions (capturing onAction) and content (capturing state and onAction).
 */
fun WebMigrationScreen(
    state: MigrationState,
    onAction: ValueCallback,
    modifier: Modifier?,
    composer: ComposerImpl,
    changed: Int,
) {
    composer.startRestartGroup(-1927985549)
    val resolved: Modifier?
    if (((changed or (if (composer.changed(state)) 4 else 2) or (if (composer.changedInstance(onAction)) 32 else 16) or 0x180)
            and 0x93) == 146 && composer.isSkipping()
    ) {
        composer.skipToGroupEnd()
        resolved = modifier
    } else {
        resolved = Modifier
        val titleStyle = AppTheme.typography(composer).titleLarge
        CommonUi.scaffoldScreen(
            UiResources.stringResource(R.string.web_migration_required_title, composer),
            InsetModifiers.apply(app.core.fillMaxSize(resolved, 1.0f)), 0L, 0L, titleStyle,
            ComposableLambdas.remember(-1534451379, MigrationActionsSlot(onAction, 1), composer), null,
            ComposableLambdas.remember(1336204712, MigrationContentSlot(1, state, onAction), composer), composer,
            102236160, 156,
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = MigrationRestart(state, onAction, resolved, changed, 24)
    }
}

/**
 * Centered column with a button row and a text button whose label and action depend on canRefresh,
 * and whose content also reflects isRefreshing.
 */
fun WebMigrationActions(
    isRefreshing: Boolean,
    canRefresh: Boolean,
    onAction: ValueCallback,
    modifier: Modifier?,
    composer: ComposerImpl,
    changed: Int,
) {
    composer.startRestartGroup(1137607210)
    var dirty = if ((changed and 6) == 0) (if (composer.changedBoolean(isRefreshing)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedBoolean(canRefresh)) 32 else 16)
    }
    val allDirty =
        (if ((changed and 0x180) == 0) dirty or (if (composer.changedInstance(onAction)) 256 else 128) else dirty) or 0xc00
    val resolved: Modifier?
    if ((allDirty and 0x493) == 1170 && composer.isSkipping()) {
        composer.skipToGroupEnd()
        resolved = modifier
    } else {
        resolved = Modifier
        val padded = app.core.padding(
            app.core.fillMaxSize(resolved, 1.0f), 0.0f, AppTheme.dimensions(composer).spacing.large,
            0.0f, 0.0f, 13,
        )
        val horizontalAlignment = Alignment.CenterHorizontally
        val spacing = AppTheme.dimensions(composer).spacing
        val verticalAlignment = Alignment.CenterVertically
        val columnPolicy = ColumnPolicies.create(
            spacedBy(spacing.extraLarge, verticalAlignment), horizontalAlignment, composer, 0,
        )
        val key = composer.compoundKeyHash
        val hash = (key xor (key ushr 32)).toInt()
        val localMap = composer.currentCompositionLocalMap()
        val columnModifier = ModifierSupport.materialize(composer, padded)
        val constructor = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        updaterSet(columnPolicy, composer, ComposeUiNode.SetMeasurePolicy)
        updaterSet(localMap, composer, ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != hash) {
            applyKeyHash(hash, composer, hash, setKeyHash)
        }
        updaterSet(columnModifier, composer, ComposeUiNode.SetModifier)
        ButtonRows.row(4, ComposableLambdas.remember(-1061125107, ActionButtonSlot(onAction, canRefresh, 1), composer), composer, 54)
        val groupKey: Int
        val labelRes: Int
        // Each branch uses its own group key for the label, so switching canRefresh does not reuse
        // the other label's slots.
        if (canRefresh) {
            groupKey = -886035193
            labelRes = R.string.refresh_app_button_text_accessibility_label
        } else {
            groupKey = -885938845
            labelRes = R.string.back_to_podcast_button_text_accessibility_label
        }
        val label = ComposeHelpers.groupedString(composer, groupKey, labelRes, composer, false)
        composer.startReplaceGroup(-1633490746)
        // The action is rebuilt when canRefresh (bits 0x70 reading 32) or onAction (bits 0x380
        // reading 256) changed; isRefreshing reaches only the button content.
        val actionInvalid = (if ((allDirty and 0x70) == 32) 1 else 0) or (if ((allDirty and 0x380) == 256) 1 else 0)
        var action = composer.rememberedValue()
        val empty = ComposerKeys.EMPTY
        if (actionInvalid != 0 || action === empty) {
            action = RefreshAction(canRefresh, onAction, 7)
            composer.updateRememberedValue(action)
        }
        val onClick = action as Callback
        composer.end(false)
        composer.startReplaceGroup(5004770)
        // The invoker is keyed on the action by equality, not by instance.
        val clickChanged = composer.changed(onClick)
        var invoker = composer.rememberedValue()
        if (clickChanged || invoker === empty) {
            invoker = ActionInvoker(2, onClick)
            composer.updateRememberedValue(invoker)
        }
        TextButtons.button(
            ComposeHelpers.labeledAction(composer, false, label, invoker as Callback), null, null, null, null, null,
            ComposableLambdas.remember(-2066852736, ButtonLabelSlot(isRefreshing, canRefresh), composer), composer,
            12582912, 126,
        )
        composer.end(true)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ActionsRestart(isRefreshing, canRefresh, onAction, resolved, changed)
    }
}

/**
 * Alert with the default error title and a retry message. Both the OK button and the dismiss
 * request call onDismiss, through separate adapters.
 */
fun GenericErrorDialog(changed: Int, composer: ComposerImpl, onDismiss: Callback, modifier: Modifier?) {
    composer.startRestartGroup(715143385)
    val dirty = (if ((changed and 6) == 0) (if (composer.changedInstance(onDismiss)) 4 else 2) or changed else changed) or 0x30
    val resolved: Modifier?
    if ((dirty and 0x13) == 18 && composer.isSkipping()) {
        composer.skipToGroupEnd()
        resolved = modifier
    } else {
        resolved = Modifier
        val title = UiResources.stringResource(R.string.default_error_title, composer)
        val message = UiResources.stringResource(R.string.please_try_again, composer)
        val okText = UiResources.stringResource(R.string.ok, composer)
        val dismissLabel = UiResources.stringResource(R.string.dismiss, composer)
        composer.startReplaceGroup(5004770)
        val callbackBits = dirty and 0xe
        val confirmInvalid = callbackBits == 4
        var confirm = composer.rememberedValue()
        val empty = ComposerKeys.EMPTY
        if (confirmInvalid || confirm === empty) {
            confirm = ActionInvoker(3, onDismiss)
            composer.updateRememberedValue(confirm)
        }
        val confirmButton = DialogButtons.create(
            okText, ComposeHelpers.labeledAction(composer, false, dismissLabel, confirm as Callback), composer, 5004770,
        )
        val dismissInvalid = callbackBits == 4
        var dismiss = composer.rememberedValue()
        if (dismissInvalid || dismiss === empty) {
            dismiss = ActionInvoker(4, onDismiss)
            composer.updateRememberedValue(dismiss)
        }
        val onDismissRequest = dismiss as Callback
        composer.end(false)
        // (dirty shl 6) and 0x1c00 moves this function's modifier slot (bits 4 to 6) to the
        // alert's fourth parameter, where resolved is passed.
        Dialogs.alert(
            title, confirmButton, onDismissRequest, resolved, null, false, message, null, null, composer,
            0xc00040 or ((dirty shl 6) and 0x1c00), 304,
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = DialogRestart(onDismiss, resolved, changed, 14)
    }
}

/**
 * Alert whose main button calls onOpenWeb, while the close button and the dismiss request both
 * call onDismiss.
 */
fun RefreshNoChangeDialog(
    changed: Int,
    composer: ComposerImpl,
    onDismiss: Callback,
    onOpenWeb: Callback,
    modifier: Modifier?,
) {
    composer.startRestartGroup(-548287982)
    val dismissDirty = if ((changed and 6) == 0) (if (composer.changedInstance(onDismiss)) 4 else 2) or changed else changed
    val dirty =
        (if ((changed and 0x30) == 0) dismissDirty or (if (composer.changedInstance(onOpenWeb)) 32 else 16) else dismissDirty) or
            0x180
    val resolved: Modifier?
    if ((dirty and 0x93) == 146 && composer.isSkipping()) {
        composer.skipToGroupEnd()
        resolved = modifier
    } else {
        resolved = Modifier
        val title = UiResources.stringResource(R.string.refresh_app_no_change_dialog_title, composer)
        val message = UiResources.stringResource(R.string.refresh_app_no_change_dialog_message, composer)
        val closeText = UiResources.stringResource(R.string.close, composer)
        val dismissLabel = UiResources.stringResource(R.string.dismiss, composer)
        composer.startReplaceGroup(5004770)
        val dismissBits = dirty and 0xe
        val closeInvalid = dismissBits == 4
        var close = composer.rememberedValue()
        val empty = ComposerKeys.EMPTY
        if (closeInvalid || close === empty) {
            close = ActionInvoker(5, onDismiss)
            composer.updateRememberedValue(close)
        }
        val closeAction = ComposeHelpers.labeledAction(composer, false, dismissLabel, close as Callback)
        val closeButton = DialogButton(closeText, closeAction)
        val openText = UiResources.stringResource(R.string.web_migration_open_on_web_title, composer)
        val openLabel = UiResources.stringResource(R.string.web_migration_open_on_web_title, composer)
        composer.startReplaceGroup(5004770)
        val openInvalid = (dirty and 0x70) == 32
        var open = composer.rememberedValue()
        if (openInvalid || open === empty) {
            open = ActionInvoker(6, onOpenWeb)
            composer.updateRememberedValue(open)
        }
        val openButton = DialogButtons.create(
            openText, ComposeHelpers.labeledAction(composer, false, openLabel, open as Callback), composer, 5004770,
        )
        val dismissInvalid = dismissBits == 4
        var dismiss = composer.rememberedValue()
        if (dismissInvalid || dismiss === empty) {
            dismiss = ActionInvoker(7, onDismiss)
            composer.updateRememberedValue(dismiss)
        }
        val onDismissRequest = dismiss as Callback
        composer.end(false)
        // (dirty shl 3) and 0x1c00 moves the modifier slot (bits 7 to 9) to the alert's fourth
        // parameter.
        Dialogs.alert(
            title, openButton, onDismissRequest, resolved, null, false, message, closeButton, null, composer,
            ((dirty shl 3) and 0x1c00) or 0x1000040, 304,
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = NoChangeDialogRestart(onDismiss, onOpenWeb, resolved, changed)
    }
}

/**
 * Header column, centered horizontally with bottom padding: the laptop animation at the width from
 * its dimension resource, then the subtitle at full width.
 */
fun WebMigrationHeader(modifier: Modifier?, composer: ComposerImpl, changed: Int) {
    composer.startRestartGroup(-717743495)
    val resolved: Modifier?
    if (((changed or 6) and 3) == 2 && composer.isSkipping()) {
        composer.skipToGroupEnd()
        resolved = modifier
    } else {
        resolved = Modifier
        val padded = app.core.padding(
            app.core.fillMaxWidth(resolved, 1.0f), 0.0f, 0.0f, 0.0f,
            AppTheme.dimensions(composer).padding.standard, 7,
        )
        val horizontalAlignment = Alignment.CenterHorizontally
        val columnPolicy = ColumnPolicies.create(Arrangement.Top, horizontalAlignment, composer, 0)
        val key = composer.compoundKeyHash
        val hash = (key xor (key ushr 32)).toInt()
        val localMap = composer.currentCompositionLocalMap()
        val columnModifier = ModifierSupport.materialize(composer, padded)
        val constructor = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        updaterSet(columnPolicy, composer, ComposeUiNode.SetMeasurePolicy)
        updaterSet(localMap, composer, ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != hash) {
            applyKeyHash(hash, composer, hash, setKeyHash)
        }
        updaterSet(columnModifier, composer, ComposeUiNode.SetModifier)
        LaptopAnimation(
            app.core.width(
                resolved, DimensionResources.dimension(R.dimen.web_migration_illustration_size, composer),
            ),
            composer,
            0,
        )
        val fillWidth = app.core.fillMaxWidth(resolved, 1.0f)
        TextViews.text(
            UiResources.stringResource(R.string.web_migration_required_subtitle, composer), fillWidth,
            AppTheme.typography(composer).bodyMedium, 0L, null, 0, false, null, 0, null, composer, 0, 0, 2040,
        )
        composer.end(true)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = HeaderRestart(resolved, changed, 8)
    }
}

/**
 * Reads main-pass events until one has every change up and returns that event. An event with no
 * changes counts as all up and is returned at once.
 */
suspend fun awaitResults(element: PointerScope): ListItems {
    var event = element.awaitEvent(EventPass.Main)
    // Keep reading events until every pointer is up.
    while (true) {
        val changes = event.changes as List<*>
        val size = changes.size
        var allUp = true
        for (i in 0 until size) {
            if (!PointerChecks.isUp(changes[i] as LinkedItem)) {
                allUp = false
                break
            }
        }
        if (allUp) {
            return event
        }
        event = element.awaitEvent(EventPass.Main)
    }
}

/**
 * Writes the task name, the text left-aligned and padded to 22 characters, a colon and the queue
 * name, at fine level.
 */
fun logMessage(d: TaskQueue2, other: Task3, text: String) {
    TaskLogging.logger.fine(other.name + " " + String.format("%-22s", text) + ": " + d.name)
}

/**
 * Runs one drag for the first change of the event after f.updateState has seen it. The axis filter
 * follows orientation: 1 gives the primary filter, 2 the secondary, anything else the default. The
 * handler is asked to start, the drag is tracked by pointer id, and onEnd closes it.
 */
suspend fun processAndNotify(a: PointerScope, b: DragHandler, f: GestureConfig, ginflateGraph: ListItems) {
    f.updateState(ginflateGraph)
    val change = (ginflateGraph.changes as List<*>)[0] as LinkedItem
    val orientation = f.orientation
    val primary = PrimaryAxisFilter.INSTANCE
    val axis: AxisFilter =
        if (orientation != 1) {
            if (orientation != 2) EmptyMarker.DEFAULT_FILTER else SecondaryAxisFilter.INSTANCE
        } else {
            primary
        }
    // A false onStart ends the call without onEnd.
    if (!b.onStart(change.position, axis, f.orientation)) {
        return
    }
    val consumeAll = BooleanHolder()
    // consumeAll starts true for any axis except the primary one. The holder goes to the callback
    // and is read after drag returns, so whatever the callback stores decides the final consume.
    consumeAll.value = axis != primary
    val callback = PointerCallback(10)
    callback.handler = b
    callback.axis = axis
    callback.consumeAll = consumeAll
    val completed = PointerTracking.drag(a, change.id, callback) as Boolean
    // When drag completes with consumeAll still set, every change in the current event that
    // PointerChecks.shouldConsume accepts is consumed.
    if (completed && consumeAll.value) {
        val changes = a.node.currentEvent.changes as List<*>
        for (i in 0 until changes.size) {
            val item = changes[i] as LinkedItem
            if (PointerChecks.shouldConsume(item)) {
                item.consume()
            }
        }
    }
    // onEnd is skipped when drag throws, including on cancellation.
    b.onEnd()
}

/**
 * Same steps as processAndNotify with three differences: f.updateState is not called, the first
 * change is consumed before tracking, and onEnd runs in finally, so once onStart has returned true
 * it follows exceptions and cancellation as well.
 */
suspend fun processAndNotifySafely(a: PointerScope, b: TapDragHandler, f: GestureConfig, ginflateGraph: ListItems) {
    val change = (ginflateGraph.changes as List<*>)[0] as LinkedItem
    val orientation = f.orientation
    val primary = PrimaryAxisFilter.INSTANCE
    val axis: AxisFilter =
        if (orientation != 1) {
            if (orientation != 2) EmptyMarker.DEFAULT_FILTER else SecondaryAxisFilter.INSTANCE
        } else {
            primary
        }
    if (!b.onStart(change.position, axis, f.orientation)) {
        return
    }
    try {
        change.consume()
        val consumeAll = BooleanHolder()
        consumeAll.value = axis != primary
        val pointerId = change.id
        val callback = PointerCallback(9)
        callback.handler = b
        callback.axis = axis
        callback.consumeAll = consumeAll
        val completed = PointerTracking.drag(a, pointerId, callback) as Boolean
        if (completed && consumeAll.value) {
            val changes = a.node.currentEvent.changes as List<*>
            for (i in 0 until changes.size) {
                val item = changes[i] as LinkedItem
                if (PointerChecks.shouldConsume(item)) {
                    item.consume()
                }
            }
        }
    } finally {
        b.onEnd()
    }
}

/**
 * Waits for the pointer to pass the touch slop and continues only if isWithinThreshold accepts the
 * distance from the down position. It then calls onStart at the slop position and tracks the drag.
 * Completion consumes the remaining accepted changes and calls onStop; a drag that does not
 * complete calls onCancel.
 */
suspend fun awaitTapGesture(a: PointerScope, h: DragEvents, gra: ListItems) {
    try {
        val first = (gra.changes as List<*>).first() as LinkedItem
        val slopChange = PointerTracking.awaitSlop(a, first.id) as LinkedItem?
        if (slopChange == null || !isWithinThreshold(a.getViewConfiguration(), first, slopChange)) {
            // A null slop result or a failed threshold test returns without any handler call.
            return
        }
        h.onStart(slopChange.position)
        val callback = GestureCallback(1)
        callback.handler = h
        val completed = PointerTracking.drag(a, slopChange.id, callback) as Boolean
        if (completed) {
            val changes = a.node.currentEvent.changes as List<*>
            for (i in 0 until changes.size) {
                val item = changes[i] as LinkedItem
                if (PointerChecks.shouldConsume(item)) {
                    item.consume()
                }
            }
            h.onStop()
        } else {
            h.onCancel()
        }
    } catch (e: CancellationException) {
        h.onCancel()
        throw e
    }
}

/**
 * Same flow as awaitTapGesture for a LongPressDragEvents handler, with the GestureCallback built
 * from 3 instead of 1.
 */
suspend fun awaitDragGesture(a: PointerScope, h: LongPressDragEvents, gra: ListItems) {
    val handler: DragEvents = h
    try {
        val first = (gra.changes as List<*>).first() as LinkedItem
        val slopChange = PointerTracking.awaitSlop(a, first.id) as LinkedItem?
        if (slopChange == null || !isWithinThreshold(a.getViewConfiguration(), first, slopChange)) {
            return
        }
        handler.onStart(slopChange.position)
        val callback = GestureCallback(3)
        callback.handler = handler
        val completed = PointerTracking.drag(a, slopChange.id, callback) as Boolean
        if (completed) {
            val changes = a.node.currentEvent.changes as List<*>
            for (i in 0 until changes.size) {
                val item = changes[i] as LinkedItem
                if (PointerChecks.shouldConsume(item)) {
                    item.consume()
                }
            }
            handler.onStop()
        } else {
            handler.onCancel()
        }
    } catch (e: CancellationException) {
        handler.onCancel()
        throw e
    }
}

/**
 * Waits up to the long-press timeout for the press outcome, then starts and tracks a drag
 * depending on that outcome.
 */
suspend fun awaitTimeoutGesture(a: PointerScope, h: LongPressDragEvents, gra: ListItems) {
    val handler: DragEvents = h
    try {
        val first = (gra.changes as List<*>).first() as LinkedItem
        val pointerId = first.id
        val dragOffset = LongHolder()
        // Unspecified offset until the pointer is dragged
        dragOffset.value = 9205357640488583168L
        val timeout = a.getViewConfiguration().getLongPressTimeout()
        // PressTimeoutBlock receives dragOffset and may set it; a null result means the timeout
        // ran out and is treated as Timeout.
        var result = a.withTimeoutOrNull(timeout, PressTimeoutBlock(pointerId, dragOffset, null)) as PressResult?
        if (result == null) {
            result = PressResult.Timeout
        }
        // Cancel ends with no handler call. Up calls onStart then onStop, with no drag. Drag calls
        // onStart, then onDrag with the offset recorded during the wait, then tracks. Timeout
        // calls onStart and then tracks. onStart always gets the down position.
        if (result == PressResult.Cancel) {
            return
        }
        handler.onStart(first.position)
        if (result == PressResult.Up) {
            handler.onStop()
            return
        }
        if (result == PressResult.Drag) {
            handler.onDrag(dragOffset.value)
        }
        val callback = GestureCallback(2)
        callback.handler = handler
        val completed = PointerTracking.drag(a, pointerId, callback) as Boolean
        if (completed) {
            val changes = a.node.currentEvent.changes as List<*>
            for (i in 0 until changes.size) {
                val item = changes[i] as LinkedItem
                if (PointerChecks.shouldConsume(item)) {
                    item.consume()
                }
            }
            handler.onStop()
        } else {
            handler.onCancel()
        }
    } catch (e: CancellationException) {
        handler.onCancel()
        throw e
    }
}

/**
 * Adds share targets to a text context menu, but only when the selection is not collapsed and the
 * text is not empty.
 */
fun showAppChooser(menu: MenuBuilder, context: Context, editable: Boolean, text: CharSequence, selection: Long) {
    if (!TextRanges.isCollapsed(selection) && text.length != 0) {
        val packageManager = context.packageManager
        val shareTargets = ShareTargets.query.invoke(context) as List<*>
        // The dividers frame the items and are added only when there is at least one target.
        if (!shareTargets.isEmpty()) {
            menu.addDivider()
            val size = shareTargets.size
            for (i in 0 until size) {
                val resolveInfo = shareTargets[i] as ResolveInfo
                // The key comes from the list index, and each action carries the context, resolve
                // info, editable flag, text and selection, so the chosen target has all it needs.
                val itemKey = MenuItemKey(i)
                val label = resolveInfo.loadLabel(packageManager).toString()
                val action = ShareAction()
                action.context = context
                action.resolveInfo = resolveInfo
                action.editable = editable
                action.text = text
                action.selection = selection
                val item = MenuItem(itemKey, label, 0, action)
                menu.items.add(item)
            }
            menu.addDivider()
        }
    }
}

/**
 * Returns the indices to keep composed: pinned items outside the beyond-bounds range first, then
 * the range in ascending order. With no intervals and no pinned items it returns an empty list.
 */
fun collectPinnedIndices(provider: ItemProvider, pinned: PinnedItemList, info: BeyondBoundsInfo): List<Int> {
    if ((info.intervals as MutableVector).size != 0 || !pinned.items.isEmpty()) {
        val list = ArrayList<Int>()
        val intervals = info.intervals as MutableVector
        val range: IntProgression
        if (intervals.size != 0) {
            val count = intervals.size
            if (count == 0) {
                throw NoSuchElementException("MutableVector is empty.")
            }
            val content = intervals.content
            var minIndex = (content[0] as Interval).start
            for (k in 0 until count) {
                val start = (content[k] as Interval).start
                if (start < minIndex) {
                    minIndex = start
                }
            }
            if (minIndex < 0) {
                PreconditionErrors.throwIllegalArgument("negative minIndex")
            }
            val count2 = intervals.size
            if (count2 == 0) {
                throw NoSuchElementException("MutableVector is empty.")
            }
            val content2 = intervals.content
            var maxIndex = (content2[0] as Interval).end
            for (k in 0 until count2) {
                val end = (content2[k] as Interval).end
                if (end > maxIndex) {
                    maxIndex = end
                }
            }
            // The range runs from the smallest interval start to the largest end, capped at the
            // last item. Example: intervals 3..5 and 4..8 with 7 items give 3..6. With 0 items the
            // cap is -1 and the range is empty.
            val last = Math.min(maxIndex, provider.getItemCount() - 1)
            range = IntRange(minIndex, last)
        } else {
            range = IntRange.EMPTY
        }
        val size = pinned.items.size
        for (k in 0 until size) {
            val item = pinned.get(k) as PinnedItem
            // Each pinned item is found by its key, starting from its stored index. An index
            // outside 0 until the item count is dropped.
            val index = UiResources.findIndexByKey(item.index, item.key, provider)
            val first = range.first
            // Pinned items outside the visible range are added separately.
            if ((index > range.last || first > index) && index >= 0 && index < provider.getItemCount()) {
                list.add(index)
            }
        }
        // Continuing the example, pinned items at 1 and 4 give [1, 3, 4, 5, 6]; 4 lies inside the
        // range and appears only once.
        var current = range.first
        val last = range.last
        if (current <= last) {
            while (true) {
                list.add(current)
                if (current == last) {
                    return list
                }
                current++
            }
        }
        return list
    }
    return emptyList()
}
