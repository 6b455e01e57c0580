/*
 * Combines an abstract base type, whose subclasses supply byte, char and lookup input plus system
 * bar styling, with a companion of static helpers exposed to Java through @JvmStatic and
 * @JvmField. Most helpers are Compose UI functions for comment reporting, blocked users, skeleton
 * placeholders, translation controls, sheets, dropdowns and list rows. Each of them builds a
 * change mask from its arguments, skips its body when every slot reads unchanged and the composer
 * allows skipping, and registers a restart lambda built from the same arguments. A second group
 * places constraint layout widgets directly: the horizontal and vertical run functions walk anchor
 * dependents, fix positions and call each other recursively, with shouldMeasureWidget deciding
 * whether a widget may be measured first. The rest are independent utilities: a component
 * dependency cycle check, strict int parsing from a buffered source, Vary header extraction, an
 * MD5 hex digest and main-thread assertions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.core
import kotlinx.coroutines.CoroutineScope

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import android.os.Looper
import android.view.View
import android.view.Window
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.material3.MinimumInteractiveModifier
import com.google.firebase.components.DependencyCycleException
import fm.anchor.android.R
import java.io.IOException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.HashSet
import java.util.TreeSet
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * Subclasses implement lookup, hash, putBytePrefix, putChar and setUpSystemBars; putBytes and
 * adjustCutoutMode already have bodies here and may be overridden.
 */
abstract class ComposeHelper {

    constructor()

    constructor(i: Int)

    /**
     * The default body is empty, so a subclass that does not override it leaves the window as it
     * is; a null window is accepted.
     */
    open fun adjustCutoutMode(window: Window?) {
    }

    /**
     * Feeds the whole array by delegating to putBytePrefix with the array's full size, so an empty
     * array is passed on with length 0. It returns whatever putBytePrefix returns, which allows
     * chained calls.
     */
    open fun putBytes(bytes: ByteArray): ComposeHelper {
        return putBytePrefix(bytes, bytes.size)
    }

    abstract fun lookup(key: LookupKey): Int

    abstract fun hash(): HashResult

    /**
     * Receives only the first length bytes of the array; putBytes relies on this to pass whole
     * arrays.
     */
    abstract fun putBytePrefix(bytes: ByteArray, length: Int): ComposeHelper

    abstract fun putChar(c: Char): ComposeHelper

    abstract fun setUpSystemBars(
        statusBarStyle: BarStyle?,
        navigationBarStyle: BarStyle,
        window: Window?,
        view: View,
        statusBarIsDark: Boolean,
        navigationBarIsDark: Boolean
    )

    companion object {

        // Process-wide mutable state, published as plain static fields through @JvmField. Nothing
        // in this file reads or writes these fields, so code that shares them has to order its own
        // reads and writes.
        @JvmField
        var sharedConfig: SharedConfig? = null

        @JvmField
        var enabled = false

        // Six nullable SpecHolder slots, each null until something assigns it.
        @JvmField
        var primaryFilter: SpecHolder? = null

        @JvmField
        var secondaryFilter: SpecHolder? = null

        @JvmField
        var tertiaryFilter: SpecHolder? = null

        @JvmField
        var quaternaryFilter: SpecHolder? = null

        @JvmField
        var fifthFilter: SpecHolder? = null

        @JvmField
        var sixthFilter: SpecHolder? = null

        // A single WidgetMeasure shared by every caller. The run functions in this file do not use
        // it; they create a fresh WidgetMeasure for each measureWidget call.
        @JvmField
        val sharedMeasure = WidgetMeasure()

        // Being a val only fixes the array reference; the three elements can still be overwritten
        // by any caller.
        @JvmField
        val defaultCodes = intArrayOf(13, 15, 14)

        // One shared zero-length array, so a stack trace can be cleared without allocating a new
        // empty array each time.
        @JvmField
        val EMPTY_STACK_TRACE = emptyArray<StackTraceElement>()

        // Shows the report action row for a comment, choosing its title and action label from the
        // report reason.
        @JvmStatic
        fun ShowCommentsReportSheet(
            reason: ReportReason,
            modifier: ModifierCompanion?,
            onAction: Callback,
            composer: Composer,
            changed: Int
        ) {
            // Opens the restart group that endRestartGroup closes at the end; the key identifies
            // this function's group in the composition.
            composer.startRestartGroup(980702710)
            // Each argument owns a three-bit slot in the change mask, starting at bit 1 (reason in
            // bits 1 to 3, modifier in 4 to 6, onAction in 7 to 9). The code ORs 2 into a slot
            // when the value compares the same as last time and 4 when it differs. The reason slot
            // is compared through its ordinal, and only when the caller left that slot at 0; the
            // modifier slot is always forced with 0x30.
            val dirty = (if ((changed and 6) == 0) {
                (if (composer.changedInt(reason.ordinal)) 4 else 2) or changed
            } else {
                changed
            }) or 0x30
            // The body is skipped only when the mask ANDed with 0x93 equals 146 (0x92): bit 0
            // clear and the 'same' bit of all three slots set. Example: a new reason puts 4 into
            // slot 0, bit 1 stays clear, the test fails and the row is recomposed.
            val resultModifier: ModifierCompanion?
            if (((if ((changed and 0x180) == 0) dirty or (if (composer.changedInstance(onAction)) 256 else 128) else dirty) and 0x93) == 146 &&
                composer.isSkipping()
            ) {
                // skipToGroupEnd keeps what the previous composition emitted; the modifier passed
                // in is kept so the restart lambda gets it back unchanged.
                composer.skipToGroupEnd()
                resultModifier = modifier
            } else {
                // When composing, the row is always built on ModifierCompanion.INSTANCE, and that
                // same value is the one handed to the restart lambda afterwards.
                resultModifier = ModifierCompanion.INSTANCE
                // Ordinal 0 selects the policy strings and ordinal 1 the legal ones; any other
                // ordinal throws NoWhenBranchMatchedException, so a new ReportReason constant
                // needs its own branch here.
                val texts: ValuePair = when (reason.ordinal) {
                    0 -> ValuePair(R.string.comments_report_policy, R.string.comments_report_policy_action_label)
                    1 -> ValuePair(R.string.comments_report_legal, R.string.comments_report_legal_action_label)
                    else -> throw NoWhenBranchMatchedException()
                }
                // ValuePair holds untyped values, so both resource ids are cast back through
                // Number; first is the title and second the action label.
                val titleRes = (texts.first as Number).toInt()
                val actionRes = (texts.second as Number).toInt()
                // The last mask, 14300, marks the omitted arguments of ListItemRow: its bits 4, 8,
                // 0x10, 0x40, 0x80, 0x100, 0x200, 0x400, 0x1000 and 0x2000 are set. Bits 1, 2,
                // 0x20 and 0x800 are clear, matching the modifier, style, action and trailing icon
                // actually passed; the title lambda goes to the content parameter, which has no
                // defaults bit.
                ListItemRow(
                    app.core.fillMaxWidth(resultModifier, 1.0f),
                    SheetStyle.copyWith(composer.consume(SheetStyleLocals.current) as SheetStyle, 2, null, 27),
                    null,
                    null,
                    null,
                    SheetAction(ComposeUtils.string(actionRes, composer), onAction),
                    null,
                    null,
                    null,
                    null,
                    ReportSheetSlots.icon,
                    null,
                    null,
                    ComposableLambdas.rememberLambda(-1736079759, StringResourceText(titleRes, 0), composer),
                    composer,
                    64,
                    24624,
                    14300
                )
            }
            // endRestartGroup returns null when nothing read in this call can trigger a
            // recomposition. Otherwise the scope is given a RestartLambda built from the same
            // arguments and the caller's original changed mask.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = RestartLambda(reason, resultModifier, onAction, changed, 23)
            }
        }

        // Hands one value to the collector and then always throws AbortFlowException tagged with
        // owner, so the surrounding collect ends right after this value. The function never
        // returns normally; if emit itself throws, that exception propagates instead.
        @JvmStatic
        suspend fun emitAndAbort(collector: FlowSink, value: Any?, owner: Any) {
            collector.emit(value)
            throw AbortFlowException(owner)
        }

        // A widget can be measured directly when both of its dimensions can be resolved without solving.
        @JvmStatic
        fun shouldMeasureWidget(widget: LayoutWidget): Boolean {
            val behaviors = widget.dimensionBehaviors
            val horizontal = behaviors[0]
            val vertical = behaviors[1]
            val parent = widget.parent
            if (parent != null) {
                parent.dimensionBehaviors[0]
            }
            if (parent != null) {
                parent.dimensionBehaviors[1]
            }
            // The width counts as fixed when its behavior is 1 or 2, when the widget already
            // reports a horizontal resolution, or when the behavior is 3 and either default width
            // mode 0 without a ratio has a dangling dimension, or default mode 1 has targets that
            // resolve for the current width.
            val horizontalFixed = horizontal == 1 ||
                widget.isResolvedHorizontally() ||
                horizontal == 2 ||
                (horizontal == 3 && widget.matchConstraintDefaultWidth == 0 && widget.dimensionRatio == 0.0f &&
                    widget.hasDanglingDimension(0)) ||
                (horizontal == 3 && widget.matchConstraintDefaultWidth == 1 &&
                    widget.hasResolvedTargets(0, widget.width()))
            // The same rules for the height, using behavior index 1, matchConstraintDefaultHeight
            // and the current height.
            val verticalFixed = vertical == 1 ||
                widget.isResolvedVertically() ||
                vertical == 2 ||
                (vertical == 3 && widget.matchConstraintDefaultHeight == 0 && widget.dimensionRatio == 0.0f &&
                    widget.hasDanglingDimension(1)) ||
                (vertical == 3 && widget.matchConstraintDefaultHeight == 1 &&
                    widget.hasResolvedTargets(1, widget.height()))
            // With a positive dimensionRatio one fixed axis is enough, otherwise both axes must be
            // fixed. Example: ratio 1.5 with only the width fixed returns true; ratio 0 with only
            // the width fixed returns false.
            return widget.dimensionRatio > 0.0f && (horizontalFixed || verticalFixed) || horizontalFixed && verticalFixed
        }

        @JvmStatic
        fun assertNotMainThread() {
            // Compares Looper instances by identity. On a thread that never prepared a Looper,
            // myLooper() returns null, so this check passes there.
            if (Looper.getMainLooper() === Looper.myLooper()) {
                throw IllegalStateException("Called on main looper")
            }
        }

        @JvmStatic
        fun assertMainThread() {
            // A thread without a Looper gets null from myLooper(), which never matches the main
            // looper, so this method throws on such threads as well.
            if (Looper.getMainLooper() !== Looper.myLooper()) {
                throw IllegalStateException("Not called on main looper")
            }
        }

        // Checks a list of ComponentSpec items in two ways: no interface may have two value
        // providers, and the dependency edges must form no cycle. It returns normally when both
        // hold and throws otherwise; an empty list returns at once because the final count
        // compares 0 with 0.
        @JvmStatic
        fun validateComponentGraph(components: ArrayList<*>) {
            // Keys are DependencyKey(interface, isSet) pairs; each key maps to the nodes that
            // provide it. The component count is only the map's starting capacity.
            val graph = HashMap<DependencyKey, MutableSet<ComponentNode>>(components.size)

            for (item in components) {
                val component = item as ComponentSpec
                // One node per component, shared by all the interfaces it provides, so a component
                // providing several interfaces is still a single node in the later count.
                val componentNode = ComponentNode(component)
                for (anInterface in component.providedInterfaces as Set<QualifiedType>) {
                    // Kind 0 marks a single-value provider and gets false as the set flag; every
                    // other kind gets true. Value providers and set contributors of the same
                    // interface therefore land under different keys.
                    val isValue = component.kind == 0
                    val node = DependencyKey(anInterface, !isValue)
                    if (!graph.containsKey(node)) {
                        graph[node] = HashSet()
                    }
                    val feed = graph[node]!!
                    // Only value providers are limited to one per key: a second kind-0 provider of
                    // the same interface throws, while any number of set contributors may share a
                    // key. Example: two kind-0 components both providing A fail on the second one.
                    if (feed.isNotEmpty() && isValue) {
                        throw IllegalArgumentException("Multiple components provide $anInterface.")
                    }
                    feed.add(componentNode)
                }
            }

            for (feed in graph.values) {
                for (node in feed) {
                    for (dependency in node.component.dependencies as Set<DependencySpec>) {
                        // Only dependencies with injection 0 become edges; the others are left out
                        // of the cycle check. A dependency with type 2 looks up the set key of its
                        // interface, any other type the value key.
                        if (dependency.injection == 0) {
                            val isSet = dependency.type == 2
                            val anInterface = dependency.anInterface
                            // A dependency that no component provides is skipped without an error,
                            // so missing providers are not reported by this method.
                            val concreteDependencies = graph[DependencyKey(anInterface, isSet)] ?: continue
                            for (dependencyNode in concreteDependencies) {
                                // Edges are stored in both directions: dependencies for walking
                                // forward and dependents for knowing which nodes still point at a
                                // node.
                                node.dependencies.add(dependencyNode)
                                dependencyNode.dependents.add(node)
                            }
                        }
                    }
                }
            }

            // A node sits in one bucket per interface it provides, so the HashSet gathers each
            // node only once.
            val allNodes = HashSet<ComponentNode>()
            for (feed in graph.values) {
                allNodes.addAll(feed)
            }

            // The peel starts from nodes on which no other node depends.
            val componentsWithNoDependents = HashSet<ComponentNode>()
            for (node in allNodes) {
                if (node.dependents.isEmpty()) {
                    componentsWithNoDependents.add(node)
                }
            }

            var counter = 0
            // Takes any node without remaining dependents, counts it and detaches it from each of
            // its dependencies; a dependency whose dependents set becomes empty joins the queue.
            // Nodes on a cycle always keep a dependent, so they are never counted. Example: A
            // depends on B and B on A; neither starts out free, the counter stays 0 and the method
            // throws.
            while (componentsWithNoDependents.isNotEmpty()) {
                val node = componentsWithNoDependents.iterator().next()
                componentsWithNoDependents.remove(node)
                counter += 1
                for (dependencyNode in node.dependencies as HashSet<ComponentNode>) {
                    dependencyNode.dependents.remove(node)
                    if (dependencyNode.dependents.isEmpty()) {
                        componentsWithNoDependents.add(dependencyNode)
                    }
                }
            }

            // Equal counts mean every component was peeled off, so no cycle remains.
            if (counter == components.size) {
                return
            }

            // Only nodes left with both dependents and dependencies are named in the message. A
            // node that merely hangs below a cycle and has no dependencies of its own keeps its
            // dependents but is left out.
            val componentsInCycle = ArrayList<Any?>()
            for (node in allNodes) {
                if (node.dependents.isNotEmpty() && node.dependencies.isNotEmpty()) {
                    componentsInCycle.add(node.component)
                }
            }
            throw DependencyCycleException(
                "Dependency cycle detected: " + Arrays.toString(componentsInCycle.toArray())
            )
        }

        // Resolves horizontal positions outward from widget: each child attached to widget's start
        // or end anchor is placed directly from a final anchor value, handed to
        // applyHorizontalMatch or applyHorizontalCentered, or left alone. Placed children are
        // processed recursively with depth + 1, and flag is only passed on to those calls. The
        // horizontalSolvingDone flag makes later calls on an already finished widget return
        // without work.
        @JvmStatic
        fun applyHorizontalRuns(depth: Int, measurer: WidgetMeasurer, widget: LayoutWidget, flag: Boolean) {
            if (!widget.horizontalSolvingDone) {
                // Containers are not measured here. A non-container with a pending measure request
                // is measured first when shouldMeasureWidget allows it, so its width is current
                // before its anchors are read.
                if (widget !is WidgetContainer && widget.isMeasureRequested() && shouldMeasureWidget(widget)) {
                    WidgetContainer.measureWidget(widget, measurer, WidgetMeasure())
                }
                // Anchor indices 2 and 4 are the two horizontal sides used as start and end below;
                // their final values are read once and reused for every dependent.
                val left = widget.anchor(2)
                val right = widget.anchor(4)
                val leftValue = left.finalValue()
                val rightValue = right.finalValue()
                val leftDependents = left.dependents
                // Dependents are walked only when this anchor already has a final value, because
                // every child position below is computed from it.
                if (leftDependents != null && left.hasFinalValue) {
                    for (anchor in leftDependents) {
                        val child = anchor.owner
                        val nextDepth = depth + 1
                        val canMeasure = shouldMeasureWidget(child)
                        if (child.isMeasureRequested() && canMeasure) {
                            WidgetContainer.measureWidget(child, measurer, WidgetMeasure())
                        }
                        val first = child.leftAnchor
                        val last = child.rightAnchor
                        // True when the anchor reaching this widget is one side of the child and
                        // the child's opposite side targets an anchor that already has a final
                        // value, so both sides of the child are pinned.
                        val bothConnected = anchor === first && last.target?.hasFinalValue == true ||
                            anchor === last && first.target?.hasFinalValue == true
                        val behavior = child.dimensionBehaviors[0]
                        // A child with behavior 3 that cannot be measured is only stretched
                        // between two pinned sides, and only when its limits are non-negative, it
                        // has visibility 8 or uses default mode 0 without a ratio, and it is
                        // neither in a chain nor in a virtual layout. In every other case it is
                        // left unplaced here; either way the loop moves on.
                        if (behavior == 3 && !canMeasure) {
                            if (behavior == 3 && child.matchConstraintMaxWidth >= 0 && child.matchConstraintMinWidth >= 0 &&
                                (child.visibility == 8 || child.matchConstraintDefaultWidth == 0 && child.dimensionRatio == 0.0f) &&
                                !child.isInHorizontalChain() && !child.inVirtualLayout && bothConnected &&
                                !child.isInHorizontalChain()
                            ) {
                                applyHorizontalMatch(nextDepth, widget, measurer, child, flag)
                            }
                            continue
                        }
                        // A measure request that is still pending means the width may be stale, so
                        // the child is not positioned from it.
                        if (child.isMeasureRequested()) {
                            continue
                        }
                        // Child pinned only by its start side: it begins margin past this anchor's
                        // value. Example: leftValue 100, margin 8, width 50 places it from 108 to
                        // 158.
                        if (anchor === first && last.target == null) {
                            val start = first.margin() + leftValue
                            child.setFinalHorizontal(start, child.width() + start)
                            applyHorizontalRuns(nextDepth, measurer, child, flag)
                            continue
                        }
                        // Child pinned only by its end side to this anchor: it ends margin before
                        // this anchor's value. Example: leftValue 100, margin 8, width 50 gives 42
                        // to 92.
                        if (anchor === last && first.target == null) {
                            val end = leftValue - last.margin()
                            child.setFinalHorizontal(end - child.width(), end)
                            applyHorizontalRuns(nextDepth, measurer, child, flag)
                            continue
                        }
                        // Both sides pinned and the child not in a horizontal chain: it is placed
                        // between its two targets using its bias.
                        if (bothConnected && !child.isInHorizontalChain()) {
                            applyHorizontalCentered(nextDepth, measurer, child, flag)
                        }
                    }
                }
                // The end anchor's dependents are only walked for widgets that are not guidelines,
                // and the done flag is only set inside this branch.
                if (widget !is WidgetGuideline) {
                    val rightDependents = right.dependents
                    if (rightDependents != null && right.hasFinalValue) {
                        for (anchor in rightDependents) {
                            val child = anchor.owner
                            val nextDepth = depth + 1
                            val canMeasure = shouldMeasureWidget(child)
                            if (child.isMeasureRequested() && canMeasure) {
                                WidgetContainer.measureWidget(child, measurer, WidgetMeasure())
                            }
                            val first = child.leftAnchor
                            val last = child.rightAnchor
                            val bothConnected = anchor === first && last.target?.hasFinalValue == true ||
                                anchor === last && first.target?.hasFinalValue == true
                            val behavior = child.dimensionBehaviors[0]
                            if (behavior == 3 && !canMeasure) {
                                if (behavior == 3 && child.matchConstraintMaxWidth >= 0 && child.matchConstraintMinWidth >= 0 &&
                                    ((child.visibility == 8 || child.matchConstraintDefaultWidth == 0 && child.dimensionRatio == 0.0f) &&
                                        !child.isInHorizontalChain() && !child.inVirtualLayout && bothConnected &&
                                        !child.isInHorizontalChain())
                                ) {
                                    applyHorizontalMatch(nextDepth, widget, measurer, child, flag)
                                }
                                continue
                            }
                            if (child.isMeasureRequested()) {
                                continue
                            }
                            if (anchor === first && last.target == null) {
                                // Same placement rules as for the start anchor, measured from
                                // rightValue. Example: rightValue 300, margin 16, width 40 places
                                // the child from 316 to 356.
                                val start = first.margin() + rightValue
                                child.setFinalHorizontal(start, child.width() + start)
                                applyHorizontalRuns(nextDepth, measurer, child, flag)
                                continue
                            }
                            if (anchor === last && first.target == null) {
                                val end = rightValue - last.margin()
                                child.setFinalHorizontal(end - child.width(), end)
                                applyHorizontalRuns(nextDepth, measurer, child, flag)
                                continue
                            }
                            if (bothConnected && !child.isInHorizontalChain()) {
                                applyHorizontalCentered(nextDepth, measurer, child, flag)
                            }
                        }
                    }
                    // Marks the widget so later calls on it return at the first check.
                    widget.horizontalSolvingDone = true
                }
            }
        }

        // Hashes the UTF-8 bytes of url.url with MD5 and renders the 16-byte digest as hex through
        // ByteSequence. Equal URL strings always give the same result; any difference in the
        // string, including letter case, gives a different digest input.
        @JvmStatic
        fun md5Hex(url: WebUrl): String {
            val charset: Charset = TextCharsets.UTF_8
            val bytes = url.url.toByteArray(charset)
            val digest = MessageDigest.getInstance("MD5")
            digest.update(bytes, 0, bytes.size)
            val hash = digest.digest()
            return ByteSequence(hash).hex()
        }

        // Same values as java.lang.Boolean.hashCode().
        @JvmStatic
        fun hashBoolean(value: Boolean): Int {
            if (value) {
                return 1231
            }
            return 1237
        }

        // Reads a non-negative decimal Int that must fill the rest of the current line, reporting
        // every parse failure as IOException. It first scans how many leading bytes look numeric,
        // lets the buffer parse that prefix, and then requires the remainder of the line to be
        // empty.
        @JvmStatic
        fun readStrictInt(source: BufferedStream): Int {
            try {
                // require(1) fails when the source ends before a single byte is available, so
                // empty input never reaches the scan.
                source.require(1L)
                var index = 0L
                lateinit var buffer: DataBuffer
                while (true) {
                    val next = index + 1L
                    // request tries to buffer next bytes; false means the source ended, which ends
                    // the scan with the digits seen so far.
                    val available = source.request(next)
                    buffer = source.buffer
                    if (!available) {
                        break
                    }
                    val b = buffer.getByte(index).toInt()
                    // 48 to 57 are the ASCII digits '0' to '9' and 45 is '-', which is accepted
                    // only as the first byte.
                    if (b in 48..57 || index == 0L && b == 45) {
                        index = next
                        continue
                    }
                    // A non-numeric first byte is rejected at once, with its value printed in hex;
                    // a non-numeric byte later on just ends the scan. Example: 'x' as the first
                    // byte gives a message ending in 0x78.
                    if (index == 0L) {
                        RadixChecks.checkRadix(16)
                        throw NumberFormatException("Expected a digit or '-' but was 0x" + b.toString(16))
                    }
                    break
                }
                // Parses the scanned prefix from the buffer that the scan just filled.
                val value = buffer.readDecimalLong()
                // readUtf8LineStrict reads up to the line terminator; whatever follows the number
                // on the line lands in rest.
                val rest = source.readUtf8LineStrict(Long.MAX_VALUE)
                // Rejects negatives, values above Int.MAX_VALUE and any trailing text. Examples:
                // "42" followed by a line end returns 42; "-5" fails the sign check; "12ab" parses
                // 12, leaves "ab" in rest and fails.
                if (value < 0L || value > 2147483647L || rest.length > 0) {
                    throw IOException("expected an int but was \"$value$rest\"")
                }
                return value.toInt()
            } catch (e: NumberFormatException) {
                // A NumberFormatException, from the first-byte check or from the decimal parse, is
                // rethrown as IOException with the same message, so callers deal with one
                // exception type.
                throw IOException(e.message)
            }
        }

        @JvmStatic
        fun printSlf4jWarning(str: String) {
            // Writes straight to standard error with an "SLF4J: " prefix, bypassing any logger.
            System.err.println("SLF4J: $str")
        }

        // Places widget between the final values of the targets of its two horizontal anchors
        // according to horizontalBias, then continues the horizontal run from it.
        @JvmStatic
        fun applyHorizontalCentered(depth: Int, measurer: WidgetMeasurer, widget: LayoutWidget, flag: Boolean) {
            var bias = widget.horizontalBias
            val left = widget.leftAnchor
            var start = left.target.finalValue()
            val right = widget.rightAnchor
            var end = right.target.finalValue()
            val startWithMargin = left.margin() + start
            val endWithMargin = end - right.margin()
            // When both targets share one value, the margins are dropped and the bias is forced to
            // 0.5, which centres the widget on that point. Example: both targets at 50, width 40:
            // spread is -40, the offset -20, and the widget spans 30 to 70.
            if (start == end) {
                bias = 0.5f
            } else {
                start = startWithMargin
                end = endWithMargin
            }
            val width = widget.width()
            // spread is the free space left after the width; when start lies past end it is
            // measured in the other direction.
            var spread = end - start - width
            if (start > end) {
                spread = start - end - width
            }
            // A positive spread is rounded by adding 0.5 before truncation; a zero or negative
            // spread is only truncated. Example: targets 0 and 200, margins 10, width 80, bias
            // 0.5: start 10, end 190, spread 100, x = 10 + 50 = 60, span 60 to 140.
            val x = (if (spread > 0) bias * spread + 0.5f else bias * spread).toInt() + start
            // With start past end the second coordinate is x minus the width instead of x plus the
            // width.
            widget.setFinalHorizontal(x, if (start > end) x - width else x + width)
            applyHorizontalRuns(depth + 1, measurer, widget, flag)
        }

        // Stretches widget between the margin-adjusted final values of its two horizontal targets
        // and places it with its bias; nothing happens, not even the recursive run, when the end
        // lies before the start.
        @JvmStatic
        fun applyHorizontalMatch(depth: Int, parent: LayoutWidget, measurer: WidgetMeasurer, widget: LayoutWidget, flag: Boolean) {
            val bias = widget.horizontalBias
            val left = widget.leftAnchor
            val leftTarget = left.target.finalValue()
            val start = left.margin() + leftTarget
            val right = widget.rightAnchor
            val end = right.target.finalValue() - right.margin()
            if (end >= start) {
                var width = widget.width()
                // A widget with visibility 8 keeps its current width and skips all the sizing
                // rules below.
                if (widget.visibility != 8) {
                    val defaultWidth = widget.matchConstraintDefaultWidth
                    // Mode 2 takes horizontalBias times 0.5 times the width of parent when parent
                    // is a WidgetContainer, otherwise the width of parent's own parent.
                    if (defaultWidth == 2) {
                        val parentWidth = if (parent is WidgetContainer) parent.width() else parent.parent.width()
                        width = (widget.horizontalBias * 0.5f * parentWidth).toInt()
                    } else if (defaultWidth == 0) {
                        // Mode 0 fills the whole gap between start and end; any other mode keeps
                        // the current width.
                        width = end - start
                    }
                    // The minimum always applies, the maximum only when positive, so 0 means no
                    // upper limit. Example: start 20, end 220, mode 0 gives width 200, and a
                    // maximum of 150 cuts it to 150.
                    width = Math.max(widget.matchConstraintMinWidth, width)
                    val maxWidth = widget.matchConstraintMaxWidth
                    if (maxWidth > 0) {
                        width = Math.min(maxWidth, width)
                    }
                }
                // Continuing the example with bias 0.5: x = 20 + trunc(0.5 × 50 + 0.5) = 45, so
                // the widget spans 45 to 195.
                val x = start + (bias * (end - start - width) + 0.5f).toInt()
                widget.setFinalHorizontal(x, width + x)
                applyHorizontalRuns(depth + 1, measurer, widget, flag)
            }
        }

        // Vertical counterpart of applyHorizontalCentered using verticalBias, heights and the top
        // and bottom targets. It differs when start lies past end: the offset is then subtracted
        // from start and the widget extends upward from there.
        @JvmStatic
        fun applyVerticalCentered(depth: Int, measurer: WidgetMeasurer, widget: LayoutWidget) {
            var bias = widget.verticalBias
            val top = widget.topAnchor
            var start = top.target.finalValue()
            val bottom = widget.bottomAnchor
            var end = bottom.target.finalValue()
            val startWithMargin = top.margin() + start
            val endWithMargin = end - bottom.margin()
            if (start == end) {
                bias = 0.5f
            } else {
                start = startWithMargin
                end = endWithMargin
            }
            val height = widget.height()
            var spread = end - start - height
            if (start > end) {
                spread = start - end - height
            }
            val offset = (if (spread > 0) bias * spread + 0.5f else bias * spread).toInt()
            var y1 = start + offset
            var y2 = y1 + height
            // Example for reversed order: start 200, end 100, height 40, bias 0.5 gives spread 60
            // and offset 30, so y1 is 170 and y2 is 130.
            if (start > end) {
                y1 = start - offset
                y2 = y1 - height
            }
            widget.setFinalVertical(y1, y2)
            applyVerticalRuns(depth + 1, measurer, widget)
        }

        // Vertical counterpart of applyHorizontalMatch; mode 2 multiplies verticalBias by 0.5 and
        // by the height of parent, or of parent's parent when parent is not a WidgetContainer.
        // Example: start 0, end 300, mode 0, maximum 200, bias 0.2: height 200 and y = trunc(0.2 ×
        // 100 + 0.5) = 20, spanning 20 to 220.
        @JvmStatic
        fun applyVerticalMatch(depth: Int, parent: LayoutWidget, measurer: WidgetMeasurer, widget: LayoutWidget) {
            val bias = widget.verticalBias
            val top = widget.topAnchor
            val topTarget = top.target.finalValue()
            val start = top.margin() + topTarget
            val bottom = widget.bottomAnchor
            val end = bottom.target.finalValue() - bottom.margin()
            if (end >= start) {
                var height = widget.height()
                if (widget.visibility != 8) {
                    val defaultHeight = widget.matchConstraintDefaultHeight
                    if (defaultHeight == 2) {
                        height = (bias * 0.5f * (if (parent is WidgetContainer) parent.height() else parent.parent.height())).toInt()
                    } else if (defaultHeight == 0) {
                        height = end - start
                    }
                    height = Math.max(widget.matchConstraintMinHeight, height)
                    val maxHeight = widget.matchConstraintMaxHeight
                    if (maxHeight > 0) {
                        height = Math.min(maxHeight, height)
                    }
                }
                val y = start + (bias * (end - start - height) + 0.5f).toInt()
                widget.setFinalVertical(y, height + y)
                applyVerticalRuns(depth + 1, measurer, widget)
            }
        }

        // Collects the field names listed in every header whose name equals "Vary" ignoring case,
        // merged into one set.
        @JvmStatic
        fun extractVaryHeaders(headers: HeaderList): Set<*> {
            val size = headers.size()
            var result: MutableSet<String>? = null
            for (i in 0 until size) {
                if ("Vary".equals(headers.name(i), ignoreCase = true)) {
                    val value = headers.value(i)
                    if (result == null) {
                        // The TreeSet is created on the first Vary header only and compares names
                        // ignoring case, so "Accept-Encoding" and "accept-encoding" count once and
                        // the spelling seen first is kept.
                        result = TreeSet(String.CASE_INSENSITIVE_ORDER)
                    }
                    // Each value is split on commas and every piece trimmed, so "Accept-Encoding,
                    // User-Agent" yields two entries; several Vary headers all add to the same
                    // set.
                    for (field in StringOps.split(value, charArrayOf(',')) as List<String>) {
                        result.add(StringOps.trim(field).toString())
                    }
                }
            }
            // With no Vary header the shared empty set is returned instead of allocating one.
            if (result == null) {
                return EmptySetHolder.INSTANCE
            }
            return result
        }

        // Pairs the entry's key with its data converted by toByteString; the key comes first in
        // the ValuePair.
        @JvmStatic
        fun extractKeyAndData(entry: ProtoEntry): ValuePair {
            val key = entry.key()
            val data = entry.getData().toByteString()
            return ValuePair(key, data)
        }

        // Vertical counterpart of applyHorizontalRuns over anchor indices 3 and 5, using heights,
        // vertical chains and the applyVertical helpers. It adds a third pass that aligns children
        // attached to the widget's baseline anchor (index 6) and, like the horizontal run, sets
        // verticalSolvingDone only for widgets that are not guidelines.
        @JvmStatic
        fun applyVerticalRuns(depth: Int, measurer: WidgetMeasurer, widget: LayoutWidget) {
            if (!widget.verticalSolvingDone) {
                if (widget !is WidgetContainer && widget.isMeasureRequested() && shouldMeasureWidget(widget)) {
                    WidgetContainer.measureWidget(widget, measurer, WidgetMeasure())
                }
                val top = widget.anchor(3)
                val bottom = widget.anchor(5)
                val topValue = top.finalValue()
                val bottomValue = bottom.finalValue()
                val topDependents = top.dependents
                if (topDependents != null && top.hasFinalValue) {
                    for (anchor in topDependents) {
                        val child = anchor.owner
                        val nextDepth = depth + 1
                        val canMeasure = shouldMeasureWidget(child)
                        if (child.isMeasureRequested() && canMeasure) {
                            WidgetContainer.measureWidget(child, measurer, WidgetMeasure())
                        }
                        val first = child.topAnchor
                        val last = child.bottomAnchor
                        val bothConnected = anchor === first && last.target?.hasFinalValue == true ||
                            anchor === last && first.target?.hasFinalValue == true
                        val behavior = child.dimensionBehaviors[1]
                        // Same stretch conditions as the horizontal run, checked on the height
                        // limits, the default height mode and vertical chains.
                        if (behavior == 3 && !canMeasure) {
                            if (behavior == 3 && child.matchConstraintMaxHeight >= 0 && child.matchConstraintMinHeight >= 0 &&
                                (child.visibility == 8 || child.matchConstraintDefaultHeight == 0 && child.dimensionRatio == 0.0f) &&
                                !child.isInVerticalChain() && !child.inVirtualLayout && bothConnected &&
                                !child.isInVerticalChain()
                            ) {
                                applyVerticalMatch(nextDepth, widget, measurer, child)
                            }
                            continue
                        }
                        if (child.isMeasureRequested()) {
                            continue
                        }
                        // Pinned only by its top side: the child starts margin below topValue.
                        // Example: topValue 40, margin 12, height 30 places it from 52 to 82.
                        if (anchor === first && last.target == null) {
                            val start = first.margin() + topValue
                            child.setFinalVertical(start, child.height() + start)
                            applyVerticalRuns(nextDepth, measurer, child)
                            continue
                        }
                        // Pinned only by its bottom side to this anchor: the child ends margin
                        // above topValue and extends upward by its height.
                        if (anchor === last && first.target == null) {
                            val end = topValue - last.margin()
                            child.setFinalVertical(end - child.height(), end)
                            applyVerticalRuns(nextDepth, measurer, child)
                            continue
                        }
                        if (bothConnected && !child.isInVerticalChain()) {
                            applyVerticalCentered(nextDepth, measurer, child)
                        }
                    }
                }
                if (widget !is WidgetGuideline) {
                    val bottomDependents = bottom.dependents
                    if (bottomDependents != null && bottom.hasFinalValue) {
                        for (anchor in bottomDependents) {
                            val child = anchor.owner
                            val nextDepth = depth + 1
                            val canMeasure = shouldMeasureWidget(child)
                            if (child.isMeasureRequested() && canMeasure) {
                                WidgetContainer.measureWidget(child, measurer, WidgetMeasure())
                            }
                            val first = child.topAnchor
                            val last = child.bottomAnchor
                            val bothConnected = anchor === first && last.target?.hasFinalValue == true ||
                                anchor === last && first.target?.hasFinalValue == true
                            val behavior = child.dimensionBehaviors[1]
                            if (behavior == 3 && !canMeasure) {
                                if (behavior == 3 && child.matchConstraintMaxHeight >= 0 && child.matchConstraintMinHeight >= 0 &&
                                    (child.visibility == 8 || child.matchConstraintDefaultHeight == 0 && child.dimensionRatio == 0.0f) &&
                                    !child.isInVerticalChain() && !child.inVirtualLayout && bothConnected &&
                                    !child.isInVerticalChain()
                                ) {
                                    applyVerticalMatch(nextDepth, widget, measurer, child)
                                }
                                continue
                            }
                            if (child.isMeasureRequested()) {
                                continue
                            }
                            if (anchor === first && last.target == null) {
                                // Same rules as for the top anchor, measured from bottomValue.
                                val start = first.margin() + bottomValue
                                child.setFinalVertical(start, child.height() + start)
                                applyVerticalRuns(nextDepth, measurer, child)
                                continue
                            }
                            if (anchor === last && first.target == null) {
                                val end = bottomValue - last.margin()
                                child.setFinalVertical(end - child.height(), end)
                                applyVerticalRuns(nextDepth, measurer, child)
                                continue
                            }
                            if (bothConnected && !child.isInVerticalChain()) {
                                applyVerticalCentered(nextDepth, measurer, child)
                            }
                        }
                    }
                    // Widgets attached by their baseline follow this widget's baseline.
                    val baseline = widget.anchor(6)
                    if (baseline.dependents != null && baseline.hasFinalValue) {
                        val baselineValue = baseline.finalValue()
                        for (anchor in baseline.dependents) {
                            val child = anchor.owner
                            val nextDepth = depth + 1
                            val canMeasure = shouldMeasureWidget(child)
                            if (child.isMeasureRequested() && canMeasure) {
                                WidgetContainer.measureWidget(child, measurer, WidgetMeasure())
                            }
                            // Children with behavior 3 that cannot be measured, and children still
                            // waiting to be measured, are not aligned by baseline.
                            if (child.dimensionBehaviors[1] == 3 && !canMeasure || child.isMeasureRequested()) {
                                continue
                            }
                            val childBaseline = child.baselineAnchor
                            // Only the child's own baseline anchor is aligned; other child anchors
                            // attached to this baseline are passed over.
                            if (anchor === childBaseline) {
                                val baselineY = anchor.margin() + baselineValue
                                // The child's top comes from the baseline position minus its
                                // baselineDistance, and its bottom from heightValue. Example:
                                // baselineValue 300, margin 0, baselineDistance 12, heightValue
                                // 40: top 288, bottom 328, baseline 300.
                                if (child.hasBaseline) {
                                    val childTop = baselineY - child.baselineDistance
                                    val childBottom = child.heightValue + childTop
                                    child.topValue = childTop
                                    child.topAnchor.setFinalValue(childTop)
                                    child.bottomAnchor.setFinalValue(childBottom)
                                    childBaseline.setFinalValue(baselineY)
                                    child.resolvedBaseline = true
                                }
                                // The run continues from the child even when it has no baseline
                                // and was therefore not positioned here.
                                applyVerticalRuns(nextDepth, measurer, child)
                            }
                        }
                    }
                    // Marks the widget so later vertical calls on it return at the first check.
                    widget.verticalSolvingDone = true
                }
            }
        }

        // Wraps the feed content in a pull-refresh box that fills the available size; the refresh
        // callback is an EventLambda built over onEvent.
        @JvmStatic
        fun RefreshableContent(
            state: FeedState,
            onEvent: EventHandler,
            listState: ListState,
            modifier: ModifierCompanion?,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(642423459)
            // Every argument slot is compared on each call, whatever the caller passed, and the
            // modifier slot is forced with 0xc00; the skip test then needs dirty ANDed with 0x493
            // to equal 0x492 (1170).
            val dirty = changed or (if (composer.changed(state)) 4 else 2) or
                (if (composer.changedInstance(onEvent)) 32 else 16) or
                (if (composer.changedInstance(listState)) 256 else 128) or 0xc00
            val resultModifier: ModifierCompanion?
            if ((dirty and 0x493) == 1170 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                resultModifier = modifier
            } else {
                resultModifier = ModifierCompanion.INSTANCE
                val refreshState = RefreshStates.rememberRefreshState(composer)
                val fillModifier = app.core.fillMaxSize(resultModifier, 1.0f)
                composer.startReplaceGroup(5004770)
                // (dirty and 0x70) == 32 means onEvent's slot holds the 'different' marker. Only
                // then, or on first composition when the slot still holds EMPTY, is a new callback
                // built and stored, so the same instance survives recompositions with an unchanged
                // onEvent.
                val invalid = (dirty and 0x70) == 32
                var value = composer.rememberedValue()
                if (invalid || value === ComposeSentinels.EMPTY) {
                    value = EventLambda(onEvent, 17)
                    composer.updateRememberedValue(value)
                }
                val onRefresh = value as Callback
                composer.endGroup(false)
                PullRefreshLayouts.PullRefreshBox(
                    refreshState,
                    onRefresh,
                    fillModifier,
                    ComposableLambdas.rememberLambda(
                        1700682627,
                        ContentLambda(state, refreshState, listState, onEvent, 2),
                        composer
                    ),
                    composer,
                    3080,
                    0
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = RefreshRestartLambda(state, onEvent, listState, resultModifier, changed, 10)
            }
        }

        // Lays out the blocked users page, then a confirmation dialog while an unblock is pending,
        // and a full-screen loader while loading.
        @JvmStatic
        fun BlockedUsersContent(state: BlockedUsersState, onEvent: EventHandler, modifier: ModifierCompanion?, composer: Composer, changed: Int) {
            composer.startRestartGroup(1357360069)
            val dirty0 = if ((changed and 6) == 0) {
                changed or (if (composer.changed(state)) 4 else 2)
            } else {
                changed
            }
            // onEvent's slot is compared only when the caller left it at 0, and the modifier slot
            // is forced with 0x180.
            val dirty = (if ((changed and 0x30) == 0) dirty0 or (if (composer.changedInstance(onEvent)) 32 else 16) else dirty0) or 0x180
            val resultModifier: ModifierCompanion?
            if ((dirty and 0x93) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                resultModifier = modifier
            } else {
                resultModifier = ModifierCompanion.INSTANCE
                composer.startReplaceGroup(5004770)
                // eventBits is computed once and reused as the key for all three remembered
                // callbacks, so each one is rebuilt only when onEvent changed.
                val eventBits = dirty and 0x70
                val invalid = eventBits == 32
                var value = composer.rememberedValue()
                val empty = ComposeSentinels.EMPTY
                if (invalid || value === empty) {
                    value = EventLambda(onEvent, 22)
                    composer.updateRememberedValue(value)
                }
                val onBack = value as Callback
                composer.endGroup(false)
                // (dirty shr 3) and 0x70 moves this function's modifier slot (bits 7 to 9) into
                // the page's bits 4 to 6, and 0x180 forces the page's third slot; onBack's slot
                // stays 0, so the page compares onBack itself.
                BlockedUsersPage(
                    onBack,
                    ComposableLambdas.rememberLambda(-427829719, PairContentLambda(5, state, onEvent), composer),
                    composer,
                    ((dirty shr 3) and 0x70) or 0x180
                )
                // The dialog sits in its own replace group, so its appearing and disappearing do
                // not shift the groups composed after it.
                composer.startReplaceGroup(-1247020140)
                val pending = state.pendingUnblock
                if (pending != null) {
                    val name = pending.name
                    composer.startReplaceGroup(5004770)
                    val dismissInvalid = eventBits == 32
                    var dismissValue = composer.rememberedValue()
                    if (dismissInvalid || dismissValue === empty) {
                        dismissValue = EventLambda(onEvent, 23)
                        composer.updateRememberedValue(dismissValue)
                    }
                    val onDismiss = dismissValue as Callback
                    composer.endGroup(false)
                    composer.startReplaceGroup(-1633490746)
                    // The confirm callback is rebuilt when the pending entry compares unequal or
                    // onEvent changed, so it always refers to the entry whose name the dialog
                    // shows.
                    val confirmInvalid = composer.changed(pending) or (eventBits == 32)
                    var confirmValue = composer.rememberedValue()
                    if (confirmInvalid || confirmValue === empty) {
                        confirmValue = TargetedLambda(13, onEvent, pending)
                        composer.updateRememberedValue(confirmValue)
                    }
                    val onConfirm = confirmValue as Callback
                    composer.endGroup(false)
                    ConfirmDialogs.UnblockDialog(name, state.dialogState, onDismiss, null, onConfirm, composer, 0)
                }
                composer.endGroup(false)
                // The loader is emitted in addition to the page, not instead of it, and only while
                // state.loading is true.
                if (state.loading) {
                    LoadingIndicators.FullScreenLoader(0, 7, 0L, 0L, composer, null)
                }
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = RestartLambda(state, onEvent, resultModifier, changed, 5)
            }
        }

        // Top bar for the blocked users page: a title from resources, a navigation icon built from
        // onBack, and the actions passed in.
        @JvmStatic
        fun BlockedUsersPage(onBack: Callback, actions: ComposableBlock, composer: Composer, changed: Int) {
            // The modifier is fixed to ModifierCompanion.INSTANCE, yet it still goes through
            // changedInstance, so its slot reads 'same' on every call after the first.
            val modifier = ModifierCompanion.INSTANCE
            composer.startRestartGroup(1397171220)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(onBack)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(actions)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // (dirty and 0x70) keeps the modifier slot in place, 0x180000 is a constant slot
                // value, and (dirty shl 18) and 0xe000000 moves the actions slot from bits 7 to 9
                // up to bits 25 to 27.
                UiComponents.TitleBar(
                    ComposeUtils.string(R.string.blocked_users_page_title, composer),
                    modifier,
                    0L,
                    0L,
                    AppTheme.typography(composer).titleMedium,
                    ComposableLambdas.rememberLambda(280984558, NavigationIconLambda(4, onBack), composer),
                    null,
                    actions,
                    composer,
                    (dirty and 0x70) or 0x180000 or ((dirty shl 18) and 0xe000000),
                    156
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = TopBarRestartLambda(onBack, actions, changed, 0)
            }
        }

        // A full-width column, centred horizontally, that draws a thin divider followed by the
        // padded section text.
        @JvmStatic
        fun DividedSection(text: SectionText, modifier: Modifier, style: TextAlignStyle?, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1369749705)
            val dirty0 = if ((changed and 6) == 0) {
                // Bit 8 of changed selects how text is compared: composer.changed compares by
                // equality, changedInstance by identity.
                changed or (if (if ((changed and 8) == 0) composer.changed(text) else composer.changedInstance(text)) 4 else 2)
            } else {
                changed
            }
            val dirty = (if ((changed and 0x30) == 0) dirty0 or (if (composer.changed(modifier)) 32 else 16) else dirty0) or 0x180
            val resultStyle: TextAlignStyle?
            if ((dirty and 0x93) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                resultStyle = style
            } else {
                val base = ModifierCompanion.INSTANCE
                // When composing, the style is always TextAlignStyle.DEFAULT; the style argument
                // is only kept, for the restart lambda, when the body is skipped.
                resultStyle = TextAlignStyle.DEFAULT
                val fillModifier = app.core.fillMaxWidth(modifier, 1.0f)
                // Column measure policy: children stacked from the top and centred horizontally.
                val policy = ColumnPolicies.columnPolicy(Arrangement.Top, Alignment.CenterHorizontally, composer, 48)
                val keyHash = composer.compoundKeyHash
                val hash = (keyHash xor (keyHash ushr 32)).toInt()
                val localMap = composer.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, fillModifier)
                val factory = ComposeUiNode.Constructor
                // Emits the column's layout node: on first insertion a new node is created from
                // the factory, otherwise the existing node is reused, and the setters that follow
                // bring its measure policy, locals, key hash and modifier up to date.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                updaterSet(policy, composer, ComposeUiNode.SetMeasurePolicy)
                updaterSet(localMap, composer, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only on insertion or when the remembered value no longer
                // matches, so an unchanged hash is not written again.
                if (composer.inserting || !ValueChecks.matches(composer.rememberedValue(), hash)) {
                    applyKeyHash(hash, composer, hash, setKeyHash)
                }
                updaterSet(materialized, composer, ComposeUiNode.SetModifier)
                val dividerModifier = app.core.fillMaxWidth(base, 1.0f)
                val dividerColor = AppTheme.colors(composer).surface.secondary
                // The divider is emitted before the text, so in this top-down column it sits above
                // it.
                Dividers.Divider(AppTheme.dimens(composer).strokes.thin, 6, 0, dividerColor.color, composer, dividerModifier)
                // (dirty and 0xe) passes text's slot as is, and (dirty shl 3) and 0x1c00 moves the
                // style slot from bits 7 to 9 to bits 10 to 12, the slot of Text's fourth argument
                // where resultStyle is passed.
                SectionTexts.Text(
                    text,
                    app.core.padding(base, AppTheme.dimens(composer).spacing.large),
                    null,
                    resultStyle,
                    composer,
                    (dirty and 0xe) or ((dirty shl 3) and 0x1c00),
                    4
                )
                // endGroup(true) closes the node opened by startReusableNode.
                composer.endGroup(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = RestartLambda(text, modifier, resultStyle, changed, 9)
            }
        }

        // Placeholder line: a shimmering rounded block sized from the theme's large size with the
        // secondary surface colour.
        @JvmStatic
        fun SkeletonLine(modifier: Modifier?, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1789769740)
            var resultModifier = modifier
            // OR-ing 6 always sets bit 1, so the test reduces to bit 0 of changed: changed 0 gives
            // 2 and may skip, changed 1 gives 3 and always recomposes.
            if (((changed or 6) and 3) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                resultModifier = ModifierCompanion.INSTANCE
                // Clipping comes before the background in the chain, so the colour and the shimmer
                // are confined to the rounded shape.
                val clipped = ClipModifiers.clip(
                    app.core.size(resultModifier, AppTheme.dimens(composer).sizes.large, 85),
                    Shapes.rounded(AppTheme.dimens(composer).corners.small)
                )
                val color = AppTheme.colors(composer).surface.secondary
                val shape = Surfaces.RECTANGLE
                Spacers.Spacer(
                    ModifierMaterializer.applyEffect(
                        app.core.background(clipped, color.color, shape),
                        SkeletonEffects.shimmer
                    ),
                    composer,
                    0
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ModifierRestartLambda(resultModifier, changed, 7)
            }
        }

        // Same placeholder as SkeletonLine but with caller-given width and height and medium
        // corners; both sizes are compared as floats, so a new size recomposes it.
        @JvmStatic
        fun SkeletonBox(width: Float, height: Float, modifier: Modifier?, composer: Composer, changed: Int) {
            composer.startRestartGroup(-256406019)
            var resultModifier = modifier
            if ((((if (composer.changedFloat(width)) 4 else 2) or changed or
                    (if (composer.changedFloat(height)) 32 else 16) or 0x180) and 0x93) == 146 &&
                composer.isSkipping()
            ) {
                composer.skipToGroupEnd()
            } else {
                resultModifier = ModifierCompanion.INSTANCE
                val clipped = ClipModifiers.clip(
                    app.core.size(resultModifier, width, height),
                    Shapes.rounded(AppTheme.dimens(composer).corners.medium)
                )
                val color = AppTheme.colors(composer).surface.secondary
                val shape = Surfaces.RECTANGLE
                Spacers.Spacer(
                    ModifierMaterializer.applyEffect(
                        app.core.background(clipped, color.color, shape),
                        SkeletonEffects.shimmer
                    ),
                    composer,
                    0
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SizeRestartLambda(width, height, resultModifier, changed, 0)
            }
        }

        // One placeholder list row built from ListItemRow with a fixed style.
        @JvmStatic
        fun SkeletonRow(modifier: ModifierCompanion?, composer: Composer, changed: Int) {
            composer.startRestartGroup(-127246372)
            val resultModifier: ModifierCompanion?
            if (((changed or 6) and 3) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                resultModifier = modifier
            } else {
                resultModifier = ModifierCompanion.INSTANCE
                val iconSize = DimensionSpec(85)
                val style = SheetStyle(1, null, 4, null, null, null, 2, iconSize, 122)
                // The defaults mask 15100 leaves bits 1, 2, 0x100 and 0x400 clear, so only
                // modifier, style, headline and supporting are taken as passed. The three
                // SkeletonRowSlots values land in the headline, supporting and content parameters;
                // every other slot uses ListItemRow's defaults.
                ListItemRow(
                    app.core.fillMaxWidth(resultModifier, 1.0f),
                    style,
                    null,
                    null,
                    null,
                    null,
                    null,
                    SkeletonRowSlots.image,
                    null,
                    SkeletonRowSlots.headline,
                    null,
                    null,
                    null,
                    SkeletonRowSlots.supporting,
                    composer,
                    100663360,
                    24582,
                    15100
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SkeletonRestartLambda(resultModifier, changed, 5)
            }
        }

        // A column of six SkeletonRow placeholders that carries one content description for
        // accessibility.
        @JvmStatic
        fun ClipsSkeleton(modifier: ModifierCompanion?, composer: Composer, changed: Int) {
            composer.startRestartGroup(1114628631)
            var resultModifier = modifier
            if (((changed or 6) and 3) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                resultModifier = ModifierCompanion.INSTANCE
                val description = ComposeUtils.string(R.string.clips_tab_skeleton_content_description, composer)
                composer.startReplaceGroup(5004770)
                val descriptionChanged = composer.changed(description)
                var value = composer.rememberedValue()
                // The semantics block is rebuilt only when the localised description string
                // changes.
                if (descriptionChanged || value === ComposeSentinels.EMPTY) {
                    value = SemanticsLambda(description, 8)
                    composer.updateRememberedValue(value)
                }
                val properties = value as EventHandler
                composer.endGroup(false)
                val semanticsModifier = Semantics.semantics(resultModifier, false, properties)
                val policy = ColumnPolicies.columnPolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val keyHash = composer.compoundKeyHash
                val hash = (keyHash xor (keyHash ushr 32)).toInt()
                val localMap = composer.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, semanticsModifier)
                val factory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                updaterSet(policy, composer, ComposeUiNode.SetMeasurePolicy)
                updaterSet(localMap, composer, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || !ValueChecks.matches(composer.rememberedValue(), hash)) {
                    applyKeyHash(hash, composer, hash, setKeyHash)
                }
                updaterSet(materialized, composer, ComposeUiNode.SetModifier)
                composer.startReplaceGroup(-888330682)
                // A fixed count of six rows, emitted inside their own replace group with changed
                // 0, so each row makes its own comparisons.
                for (index in 0 until 6) {
                    SkeletonRow(null, composer, 0)
                }
                composer.endGroup(false)
                composer.endGroup(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SkeletonRestartLambda(resultModifier, changed, 6)
            }
        }

        // Shows nothing, a spinner, or a text button, depending on the translation state.
        @JvmStatic
        fun TranslateButton(
            text: String,
            state: TranslationState,
            modifier: Modifier,
            padding: PaddingSpec,
            onClick: Callback,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(1788331047)
            // All five slots are compared on every call; the skip test needs dirty ANDed with
            // 0x2493 to equal 0x2492 (9362).
            val dirty = (if (composer.changed(text)) 4 else 2) or changed or
                (if (composer.changed(state)) 32 else 16) or
                (if (composer.changedInstance(modifier)) 256 else 128) or
                (if (composer.changedInstance(padding)) 2048 else 1024) or
                (if (composer.changedInstance(onClick)) 16384 else 8192)
            if ((dirty and 0x2493) == 9362 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // Defaults group: when bit 0 of changed is set and the composer reports defaults
                // still valid, the group's content is skipped; this function has no defaulted
                // parameters to compute.
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                }
                composer.endDefaults()
                // Each branch uses its own replace group key, so switching between hidden, loading
                // and the button replaces the previous branch's content instead of reusing its
                // slots.
                if (state == TranslationHidden.INSTANCE) {
                    composer.startReplaceGroup(599226443)
                    composer.endGroup(false)
                } else if (state == TranslationLoading.INSTANCE) {
                    composer.startReplaceGroup(599228285)
                    val padded = app.core.padding(modifier, padding)
                    ProgressIndicators.Spinner(padded.then(MinimumInteractiveModifier.a), composer, 0)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(1396348703)
                    // primary is true only for TranslationShown, and the button is disabled only
                    // for TranslationUnavailable; any other state that reaches this branch is
                    // enabled.
                    val translated = state == TranslationShown.INSTANCE
                    val enabled = state !is TranslationUnavailable
                    val shifted = dirty shl 3
                    // The mask maps slots onto ActionButton's parameter order: text stays in bits
                    // 1 to 3, padding moves from bits 10 to 12 down to 7 to 9, modifier from 7 to
                    // 9 up to 10 to 12, and onClick from 13 to 15 up to 16 to 18. The primary and
                    // enabled slots stay 0, so ActionButton compares those values itself.
                    ActionButton(
                        text,
                        translated,
                        padding,
                        modifier,
                        enabled,
                        onClick,
                        composer,
                        (dirty and 0xe) or ((dirty shr 3) and 0x380) or (shifted and 0x1c00) or (shifted and 0x70000)
                    )
                    composer.endGroup(false)
                }
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ArgsLambda(text, state, modifier, padding, onClick, changed, 3)
            }
        }

        // Shows a warning icon and muted 'translation failed' text in a row, and only when
        // state.isFailed(); otherwise nothing is emitted.
        @JvmStatic
        fun TranslationFailedRow(state: TranslationState, modifier: ModifierCompanion?, composer: Composer, changed: Int) {
            composer.startRestartGroup(-492187527)
            // The skip test ANDs with 0x13 and expects 18: bit 0 clear, the state slot marked
            // 'same', and the modifier slot forced with 0x30.
            val resultModifier: ModifierCompanion?
            if (((changed or (if (composer.changed(state)) 4 else 2) or 0x30) and 0x13) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                resultModifier = modifier
            } else {
                resultModifier = ModifierCompanion.INSTANCE
                if (state.isFailed()) {
                    val alignment = Alignment.CenterVertically
                    val policy = RowPolicies.rowPolicy(
                        spacedBy(AppTheme.dimens(composer).spacing.extraSmall),
                        alignment,
                        composer,
                        0
                    )
                    val keyHash = composer.compoundKeyHash
                    val hash = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, resultModifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    updaterSet(policy, composer, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(localMap, composer, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || !ValueChecks.matches(composer.rememberedValue(), hash)) {
                        applyKeyHash(hash, composer, hash, setKeyHash)
                    }
                    updaterSet(materialized, composer, ComposeUiNode.SetModifier)
                    val icon = AppIcons.WARNING
                    val description = IconDescriptions.NONE
                    val iconColors = AppTheme.colors(composer).content
                    // The icon's size modifier is built on resultModifier, the same modifier given
                    // to the row.
                    val iconModifier = app.core.size(resultModifier, AppTheme.dimens(composer).sizes.tiny)
                    val iconFlags = AppIcons.STABLE_FLAGS or 0x30
                    Controls.Icon(icon, description, iconModifier, iconColors.muted, 0L, false, composer, iconFlags, 48)
                    val message = ComposeUtils.string(R.string.comment_row_translation_failed, composer)
                    val textColors = AppTheme.colors(composer).content
                    ButtonComponent.Text(
                        message,
                        null,
                        AppTheme.typography(composer).bodySmall,
                        textColors.muted,
                        null,
                        0,
                        false,
                        null,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        2034
                    )
                    composer.endGroup(true)
                }
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = IndexedLambda(changed, 20, state, resultModifier)
            }
        }

        // Modal bottom sheet whose content is built from items and reports through onEvent;
        // onDismiss is handed to the sheet itself.
        @JvmStatic
        fun OptionsSheet(
            items: ItemList,
            onDismiss: Callback,
            modifier: Modifier?,
            onEvent: EventHandler,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(-2059388202)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(items)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDismiss)) 32 else 16)
            }
            // Bit 4 of defaults means the caller omitted modifier: its slot is forced with 0x180
            // and ModifierCompanion.INSTANCE is used when composing.
            val defaultModifier = defaults and 4
            var modifierValue = modifier
            if (defaultModifier != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(modifier)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onEvent)) 2048 else 1024)
            }
            if ((dirty and 0x493) == 1170 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                if (defaultModifier != 0) {
                    modifierValue = ModifierCompanion.INSTANCE
                }
                // The sheet state is remembered here, so it persists across recompositions of this
                // call.
                val sheetState = SheetStates.rememberSheetState(6, 2, composer, null)
                // The CoroutineScope is remembered without keys, so one scope lives as long as this
                // call stays in the composition.
                var value = composer.rememberedValue()
                if (value === ComposeSentinels.EMPTY) {
                    value = Effects.rememberScope(composer)
                    composer.updateRememberedValue(value)
                }
                val scope = value as CoroutineScope
                val sheetColor = AppTheme.colors(composer).surface.primary
                // The content lambda captures the resolved modifier, items, the remembered scope,
                // the sheet state and onEvent.
                val content = ComposableLambdas.rememberLambda(
                    317525309,
                    ArgsLambda(modifierValue, items, scope, sheetState, onEvent),
                    composer
                )
                // (dirty and 0x70) passes onDismiss's slot through unchanged, since onDismiss is
                // also the sheet's second argument.
                BottomSheets.ModalSheet(
                    null,
                    onDismiss,
                    sheetState,
                    sheetColor.color,
                    0,
                    0,
                    null,
                    content,
                    composer,
                    (dirty and 0x70) or 0xc00000,
                    81
                )
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                // The restart lambda receives modifierValue, already replaced by the default when
                // bit 4 of defaults was set, together with the original changed and defaults
                // masks.
                restartScope.updateBlock = SheetRestartLambda(items, onDismiss, modifierValue, onEvent, changed, defaults, 6, false)
            }
        }

        // Labeled dropdown for choosing a content filter; it keeps its own remembered menu state
        // next to the expanded flag supplied by the caller.
        @JvmStatic
        fun FindContentDropdown(
            filter: ContentFilter,
            expanded: Boolean,
            onEvent: EventHandler,
            modifier: ModifierCompanion?,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-499417101)
            val dirty = changed or (if (composer.changed(filter)) 4 else 2) or
                (if (composer.changedBoolean(expanded)) 32 else 16) or
                (if (composer.changedInstance(onEvent)) 256 else 128) or 0xc00
            val resultModifier: ModifierCompanion?
            if ((dirty and 0x493) == 1170 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                resultModifier = modifier
            } else {
                resultModifier = ModifierCompanion.INSTANCE
                composer.startReplaceGroup(1849434622)
                var value = composer.rememberedValue()
                val empty = ComposeSentinels.EMPTY
                // mutableStateOf(false) is remembered with no keys, so the menu state survives
                // recompositions and starts again at false only when this call leaves and
                // re-enters the composition.
                if (value === empty) {
                    value = MutableStates.mutableStateOf(false)
                    composer.updateRememberedValue(value)
                }
                val menuState = value as MutableValue
                composer.endGroup(false)
                // The label is derived from filter.selection on every composition.
                val label = Effects.labelFor(filter.selection, composer)
                val trailingIcon = DropdownSlots.trailingIcon
                val leadingContent = ComposableLambdas.rememberLambda(-1574139716, TitleLambda(filter, 1), composer)
                composer.startReplaceGroup(5004770)
                // menuState is the same remembered object on every pass, so the toggle callback is
                // built once and then reused.
                val stateChanged = composer.changedInstance(menuState)
                var toggleValue = composer.rememberedValue()
                if (stateChanged || toggleValue === empty) {
                    toggleValue = StateToggleLambda(menuState, 7)
                    composer.updateRememberedValue(toggleValue)
                }
                val onToggle = toggleValue as Callback
                composer.endGroup(false)
                Dropdowns.LabeledDropdown(
                    R.string.find_your_content,
                    resultModifier,
                    2,
                    label,
                    trailingIcon,
                    null,
                    null,
                    leadingContent,
                    onToggle,
                    expanded,
                    ComposableLambdas.rememberLambda(
                        -1384334154,
                        DropdownContentLambda(menuState, onEvent, filter, 28),
                        composer
                    ),
                    composer,
                    100860336,
                    (dirty and 0x70) or 0x180,
                    712
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ContentPageRestartLambda(changed, 4, filter, onEvent, resultModifier, expanded)
            }
        }

        // General list row: resolves defaults, derives the spec, icon size, padding, minimum
        // height and shape from the style's size and density, collects a lifecycle-aware
        // visibility state, and draws the slots inside a Surface.
        @JvmStatic
        fun ListItemRow(
            modifier: Modifier?,
            style: SheetStyle?,
            behavior: RowBehavior?,
            interactionSource: PressSource?,
            visibility: VisibilitySource?,
            action: SheetAction?,
            leading: SlotContent?,
            headline: SlotContent?,
            overline: ComposableBlock?,
            supporting: SlotContent?,
            trailing: SlotContent?,
            topContent: ComposableBlock?,
            bottomContent: ComposableBlock?,
            content: SlotContent?,
            composer: Composer,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(1037933117)
            // Each set bit in defaults marks an omitted argument: 1 modifier, 2 style, 4 behavior,
            // 8 interactionSource, 0x20 action, 0x80 leading, 0x100 headline, 0x200 overline,
            // 0x400 supporting, 0x800 trailing, 0x1000 topContent and 0x2000 bottomContent.
            val defaultModifier = defaults and 1
            var modifierValue = modifier
            var dirty = if (defaultModifier != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                (if (composer.changedInstance(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            var styleValue = style
            // For style, behavior and interactionSource a defaulted argument is not compared; its
            // slot gets the 'same' marker directly.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if ((defaults and 2) == 0 && composer.changedInstance(style)) 32 else 16)
            }
            var behaviorValue = behavior
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if ((defaults and 4) == 0 && composer.changedInstance(behavior)) 256 else 128)
            }
            var interactionValue = interactionSource
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if ((defaults and 8) == 0 && composer.changedInstance(interactionSource)) 2048 else 1024)
            }
            // The visibility slot is always marked 'same', whatever was passed.
            if ((changed and 0x6000) == 0) {
                dirty = dirty or 0x2000
            }
            val defaultAction = defaults and 0x20
            var actionValue = action
            if (defaultAction != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.changedInstance(action)) 131072 else 65536)
            }
            var dirtyAll = dirty or 0x180000
            val defaultLeading = defaults and 0x80
            var leadingValue = leading
            if (defaultLeading != 0) {
                dirtyAll = dirty or 0xd80000
            } else if ((0xc00000 and changed) == 0) {
                dirtyAll = dirtyAll or (if (composer.changedInstance(leading)) 8388608 else 4194304)
            }
            val defaultHeadline = defaults and 0x100
            var headlineValue = headline
            if (defaultHeadline != 0) {
                dirtyAll = dirtyAll or 0x6000000
            } else if ((changed and 0x6000000) == 0) {
                dirtyAll = dirtyAll or (if (composer.changedInstance(headline)) 67108864 else 33554432)
            }
            val defaultOverline = defaults and 0x200
            if (defaultOverline != 0) {
                dirtyAll = dirtyAll or 0x30000000
            } else if ((changed and 0x30000000) == 0) {
                dirtyAll = dirtyAll or (if (composer.changedInstance(overline)) 536870912 else 268435456)
            }
            val defaultSupporting = defaults and 0x400
            // Arguments from supporting onward use a second mask, changed1, whose slots again
            // start at bit 1.
            var dirty1 = if (defaultSupporting != 0) {
                changed1 or 6
            } else if ((changed1 and 6) == 0) {
                changed1 or (if (composer.changedInstance(supporting)) 4 else 2)
            } else {
                changed1
            }
            val defaultTrailing = defaults and 0x800
            if (defaultTrailing != 0) {
                dirty1 = dirty1 or 0x30
            } else if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(trailing)) 32 else 16)
            }
            val defaultTop = defaults and 0x1000
            if (defaultTop != 0) {
                dirty1 = dirty1 or 0x180
            } else if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(topContent)) 256 else 128)
            }
            val defaultBottom = defaults and 0x2000
            if (defaultBottom != 0) {
                dirty1 = dirty1 or 0xc00
            } else if ((changed1 and 0xc00) == 0) {
                dirty1 = dirty1 or (if (!composer.changedInstance(bottomContent)) 1024 else 2048)
            }
            if ((changed1 and 0x6000) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(content)) 16384 else 8192)
            }
            // Skipping needs every slot of both masks to carry the 'same' bit and bit 0 of changed
            // to be clear: dirtyAll ANDed with 0x12492493 must equal 0x12492492, and dirty1 ANDed
            // with 0x2493 must equal 0x2492.
            val trailingValue: SlotContent?
            val topValue: ComposableBlock?
            val bottomValue: ComposableBlock?
            val visibilityValue: VisibilitySource?
            val supportingValue: SlotContent?
            val overlineValue: ComposableBlock?
            if ((dirtyAll and 0x12492493) == 306783378 && (dirty1 and 0x2493) == 9362 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                trailingValue = trailing
                topValue = topContent
                bottomValue = bottomContent
                visibilityValue = visibility
                supportingValue = supporting
                overlineValue = overline
            } else {
                composer.startDefaults()
                val dirtyFinal: Int
                // Defaults are still valid: the defaults group is skipped and the arguments are
                // used as passed.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    // Clears the slots of a defaulted style, behavior or interactionSource, and
                    // always the visibility slot (0xe000), so downstream calls compare those
                    // values themselves.
                    var masked = if ((defaults and 2) != 0) dirtyAll and 0x70.inv() else dirtyAll
                    if ((defaults and 4) != 0) {
                        masked = masked and 0x380.inv()
                    }
                    dirtyFinal = (if ((defaults and 8) != 0) masked and 0x1c00.inv() else masked) and 0xe000.inv()
                    visibilityValue = visibility
                    overlineValue = overline
                    supportingValue = supporting
                    trailingValue = trailing
                    topValue = topContent
                    bottomValue = bottomContent
                } else {
                    if (defaultModifier != 0) {
                        modifierValue = ModifierCompanion.INSTANCE
                    }
                    if ((defaults and 2) != 0) {
                        // An omitted style comes from the SheetStyleLocals composition local.
                        styleValue = composer.consume(SheetStyleLocals.current) as SheetStyle
                        dirtyAll = dirtyAll and 0x70.inv()
                    }
                    if ((defaults and 4) != 0) {
                        behaviorValue = RowInteractions.DEFAULT
                        dirtyAll = dirtyAll and 0x380.inv()
                    }
                    if ((defaults and 8) != 0) {
                        composer.startReplaceGroup(1849434622)
                        val remembered = composer.rememberedValue()
                        // An omitted interactionSource is remembered without keys, so one instance
                        // lasts as long as the row stays composed.
                        interactionValue = (if (remembered === ComposeSentinels.EMPTY) PressSources.remember(composer) else remembered) as PressSource
                        composer.endGroup(false)
                        dirtyAll = dirtyAll and 0x1c00.inv()
                    }
                    val defaultVisibility = LifecycleVisibility.INSTANCE
                    dirtyFinal = dirtyAll and 0xe000.inv()
                    if (defaultAction != 0) {
                        actionValue = null
                    }
                    if (defaultLeading != 0) {
                        leadingValue = null
                    }
                    if (defaultHeadline != 0) {
                        headlineValue = null
                    }
                    overlineValue = if (defaultOverline != 0) null else overline
                    supportingValue = if (defaultSupporting != 0) null else supporting
                    trailingValue = if (defaultTrailing != 0) null else trailing
                    topValue = if (defaultTop != 0) null else topContent
                    // In this branch visibilityValue is LifecycleVisibility.INSTANCE whatever was
                    // passed.
                    visibilityValue = defaultVisibility
                    bottomValue = if (defaultBottom != 0) null else bottomContent
                }
                composer.endDefaults()
                // The style must be non-null by now; a null style passed with bit 2 of defaults
                // clear fails here with NullPointerException.
                val resolvedStyle = styleValue!!
                var spec = resolvedStyle.spec
                composer.startReplaceGroup(1021339951)
                val size = resolvedStyle.size
                val density = resolvedStyle.density
                // A style without its own spec gets one from RowStyleDefaults for its size and
                // density.
                if (spec == null) {
                    spec = RowStyleDefaults.specFor(size, density, composer)
                }
                composer.endGroup(false)
                composer.startReplaceGroup(1021343183)
                val iconSize = resolvedStyle.iconSize
                val iconDimension: Float
                // Without an explicit iconSize the dimension comes from size and density ordinals.
                // Size 1 maps density 0 to extraSmall, 1 to small and 2 to 4 to large; sizes 0 and
                // 2 map density 0 to 4 to extraSmall, small, large, extraLarge and huge. Example:
                // size 2 with density 3 gives extraLarge.
                if (iconSize == null) {
                    composer.startReplaceGroup(1276995769)
                    val sizeOrdinal = ComposeSupport.ordinalOf(size)
                    if (sizeOrdinal == 1) {
                        composer.startReplaceGroup(-1838602650)
                        when (ComposeSupport.ordinalOf(density)) {
                            0 -> {
                                composer.startReplaceGroup(-1167686102)
                                val sizes = AppTheme.dimens(composer).sizes
                                composer.endGroup(false)
                                iconDimension = sizes.extraSmall
                            }
                            1 -> {
                                composer.startReplaceGroup(-1167683289)
                                val sizes = AppTheme.dimens(composer).sizes
                                composer.endGroup(false)
                                iconDimension = sizes.small
                            }
                            2, 3, 4 -> {
                                composer.startReplaceGroup(-1167678262)
                                val sizes = AppTheme.dimens(composer).sizes
                                composer.endGroup(false)
                                iconDimension = sizes.large
                            }
                            else -> throw ComposeErrors.invalidBranch(-1167688420, composer, false)
                        }
                        composer.endGroup(false)
                    } else {
                        // Size ordinals other than 0, 1 and 2 throw, as do density ordinals
                        // outside 0 to 4 in either table.
                        if (sizeOrdinal != 0 && sizeOrdinal != 2) {
                            throw ComposeErrors.invalidBranch(-1167708471, composer, false)
                        }
                        composer.startReplaceGroup(-1839100386)
                        when (ComposeSupport.ordinalOf(density)) {
                            0 -> {
                                composer.startReplaceGroup(-1167702262)
                                val sizes = AppTheme.dimens(composer).sizes
                                composer.endGroup(false)
                                iconDimension = sizes.extraSmall
                            }
                            1 -> {
                                composer.startReplaceGroup(-1167699449)
                                val sizes = AppTheme.dimens(composer).sizes
                                composer.endGroup(false)
                                iconDimension = sizes.small
                            }
                            2 -> {
                                composer.startReplaceGroup(-1167696758)
                                val sizes = AppTheme.dimens(composer).sizes
                                composer.endGroup(false)
                                iconDimension = sizes.large
                            }
                            3 -> {
                                composer.startReplaceGroup(-1167693942)
                                val sizes = AppTheme.dimens(composer).sizes
                                composer.endGroup(false)
                                iconDimension = sizes.extraLarge
                            }
                            4 -> {
                                composer.startReplaceGroup(-1167691094)
                                val sizes = AppTheme.dimens(composer).sizes
                                composer.endGroup(false)
                                iconDimension = sizes.huge
                            }
                            else -> throw ComposeErrors.invalidBranch(-1167704476, composer, false)
                        }
                        composer.endGroup(false)
                    }
                    composer.endGroup(false)
                } else {
                    iconDimension = iconSize.value
                }
                composer.endGroup(false)
                composer.startReplaceGroup(1021347195)
                var padding = resolvedStyle.contentPadding
                // Without explicit contentPadding the vertical padding comes from size and
                // density: size 1 gives small for densities 0 and 1 and extraLarge for 2 to 4;
                // sizes 0 and 2 give extraSmall for 0, small for 1 and 2, medium for 3 and 4.
                if (padding == null) {
                    composer.startReplaceGroup(891314953)
                    val spacing = AppTheme.dimens(composer).spacing
                    composer.startReplaceGroup(1064886914)
                    val sizeOrdinal = ComposeSupport.ordinalOf(size)
                    val vertical: Float
                    if (sizeOrdinal == 1) {
                        composer.startReplaceGroup(1418227402)
                        val densityOrdinal = ComposeSupport.ordinalOf(density)
                        if (densityOrdinal != 0 && densityOrdinal != 1) {
                            if (densityOrdinal != 2 && densityOrdinal != 3 && densityOrdinal != 4) {
                                throw ComposeErrors.invalidBranch(1154127928, composer, false)
                            }
                            composer.startReplaceGroup(1154136009)
                            val values = AppTheme.dimens(composer).spacing
                            composer.endGroup(false)
                            vertical = values.extraLarge
                        } else {
                            composer.startReplaceGroup(1154131306)
                            val values = AppTheme.dimens(composer).spacing
                            composer.endGroup(false)
                            vertical = values.small
                        }
                        composer.endGroup(false)
                    } else {
                        if (sizeOrdinal != 0 && sizeOrdinal != 2) {
                            throw ComposeErrors.invalidBranch(1154112279, composer, false)
                        }
                        composer.startReplaceGroup(1417868515)
                        val densityOrdinal = ComposeSupport.ordinalOf(density)
                        if (densityOrdinal != 0) {
                            if (densityOrdinal != 1 && densityOrdinal != 2) {
                                if (densityOrdinal != 3 && densityOrdinal != 4) {
                                    throw ComposeErrors.invalidBranch(1154116351, composer, false)
                                }
                                composer.startReplaceGroup(1154125641)
                                val values = AppTheme.dimens(composer).spacing
                                composer.endGroup(false)
                                vertical = values.medium
                            } else {
                                composer.startReplaceGroup(1154122058)
                                val values = AppTheme.dimens(composer).spacing
                                composer.endGroup(false)
                                vertical = values.small
                            }
                        } else {
                            composer.startReplaceGroup(1154118538)
                            val values = AppTheme.dimens(composer).spacing
                            composer.endGroup(false)
                            vertical = values.extraSmall
                        }
                        composer.endGroup(false)
                    }
                    composer.endGroup(false)
                    val horizontal = spacing.medium
                    // Horizontal padding is always spacing.medium; only the vertical value varies.
                    // Example: size 0 with density 2 gives PaddingSpec(medium, small, medium,
                    // small).
                    val resolvedPadding = PaddingSpec(horizontal, vertical, horizontal, vertical)
                    composer.endGroup(false)
                    padding = resolvedPadding
                }
                composer.endGroup(false)

                // Collects the lifecycle-aware visibility state while the owner is at least started.
                val keys = arrayOfNulls<Any>(4)
                val visibilityState = LifecycleVisibility.state
                keys[0] = visibilityState
                val owner = composer.consume(LifecycleLocals.current) as LifecycleHost
                val minState = LifecycleState.STARTED
                val context = CoroutineContexts.EMPTY
                val initialValue = visibilityState.getValue()
                val lifecycle = owner.getLifecycle()
                keys[1] = lifecycle
                keys[2] = minState
                keys[3] = context
                val flowInvalid = composer.changedInstance(lifecycle) or composer.changed(minState) or
                    composer.changedInstance(context) or composer.changedInstance(visibilityState)
                var flowValue = composer.rememberedValue()
                val empty = ComposeSentinels.EMPTY
                // The flow task is rebuilt when the lifecycle, the minimum state, the context or
                // the visibility state object changes.
                if (flowInvalid || flowValue === empty) {
                    flowValue = LifecycleFlowTask(lifecycle, minState, context, visibilityState, null)
                    composer.updateRememberedValue(flowValue)
                }
                val flowTask = flowValue as SuspendTask
                var stateValue = composer.rememberedValue()
                // The collected state is seeded once from the current visibility value and
                // remembered without keys, so it keeps the last collected value across task
                // rebuilds.
                if (stateValue === empty) {
                    stateValue = MutableStates.mutableStateOf(initialValue)
                    composer.updateRememberedValue(stateValue)
                }
                val collectedState = stateValue as MutableValue
                // The effect is keyed on a copy of the four keys; when any of them changes, the
                // effect restarts with the current CollectStateTask.
                val effectKeys = Arrays.copyOf(keys, 4)
                val taskChanged = composer.changedInstance(flowTask)
                var collectValue = composer.rememberedValue()
                if (taskChanged || collectValue === empty) {
                    collectValue = CollectStateTask(flowTask, collectedState, null)
                    composer.updateRememberedValue(collectValue)
                }
                Effects.launchedEffect(effectKeys, collectValue as SuspendTask, composer)

                // The style's padding comes first in the chain and the minimum height after it, so
                // the minimum applies inside that padding.
                val paddedModifier = app.core.padding(modifierValue, resolvedStyle.padding)
                composer.startReplaceGroup(1387256027)
                val minHeight: Float
                // Minimum height by density ordinal: 0 gives heights.small, 1 heights.medium, 2 to
                // 4 heights.large, anything else throws.
                when (ComposeSupport.ordinalOf(density)) {
                    0 -> {
                        composer.startReplaceGroup(1713185026)
                        val heights = AppTheme.dimens(composer).heights
                        composer.endGroup(false)
                        minHeight = heights.small
                    }
                    1 -> {
                        composer.startReplaceGroup(1713187391)
                        val heights = AppTheme.dimens(composer).heights
                        composer.endGroup(false)
                        minHeight = heights.medium
                    }
                    2, 3, 4 -> {
                        composer.startReplaceGroup(1713191713)
                        val heights = AppTheme.dimens(composer).heights
                        composer.endGroup(false)
                        minHeight = heights.large
                    }
                    else -> throw ComposeErrors.invalidBranch(1713182791, composer, false)
                }
                composer.endGroup(false)
                val sizedModifier = app.core.defaultMinSize(0.0f, minHeight, 1, paddedModifier)
                composer.startReplaceGroup(1021360704)
                var shape = resolvedStyle.shape
                // A style without a shape falls back to rounded corners of the theme's large
                // radius.
                if (shape == null) {
                    composer.startReplaceGroup(-966501166)
                    shape = Shapes.rounded(AppTheme.dimens(composer).corners.large)
                    composer.endGroup(false)
                }
                composer.endGroup(false)
                val alignment = Alignment.Center
                // The content lambda captures every resolved value, including collectedState, so
                // the slots are laid out from the defaults chosen above.
                val rowContent = ComposableLambdas.rememberLambda(
                    1815958310,
                    ListItemContentLambda(
                        spec,
                        resolvedStyle,
                        iconDimension,
                        leadingValue,
                        headlineValue,
                        content,
                        overlineValue,
                        supportingValue,
                        trailingValue,
                        topValue,
                        bottomValue,
                        collectedState
                    ),
                    composer
                )
                val shifted = dirtyFinal shl 12
                // (dirtyFinal shl 9) and 0x70000 moves the slot where behavior was compared (bits
                // 7 to 9) up to bits 16 to 18. The shift by 12 moves interactionSource's slot from
                // bits 10 to 12 to 22 to 24 and action's slot from bits 16 to 18 to 28 to 30.
                Surfaces.Surface(
                    sizedModifier,
                    alignment,
                    shape,
                    resolvedStyle.background,
                    padding,
                    behaviorValue,
                    false,
                    interactionValue,
                    null,
                    actionValue,
                    rowContent,
                    composer,
                    ((dirtyFinal shl 9) and 0x70000) or (0x1c00000 and shifted) or (shifted and 0x70000000),
                    ((dirtyFinal shr 18) and 0xe) or 0x30,
                    320
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // Restarts receive the resolved values, not the raw arguments, together with the
                // caller's changed, changed1 and defaults masks.
                scope.updateBlock = ListItemRestartLambda(
                    modifierValue,
                    styleValue,
                    behaviorValue,
                    interactionValue,
                    visibilityValue,
                    actionValue,
                    leadingValue,
                    headlineValue,
                    overlineValue,
                    supportingValue,
                    trailingValue,
                    topValue,
                    bottomValue,
                    content,
                    changed,
                    changed1,
                    defaults
                )
            }
        }

        // Icon menu button whose click callback and menu content are both built from onEvent, with
        // items given to the menu content. Unlike the other functions here, changed and composer
        // come first; the mask still numbers its slots as items, onEvent, modifier.
        @JvmStatic
        fun MoreMenuButton(changed: Int, composer: Composer, onEvent: EventHandler, items: ItemList, modifier: ModifierCompanion?) {
            composer.startRestartGroup(1334819595)
            val dirty = (if (composer.changed(items)) 4 else 2) or changed or
                (if (composer.changedInstance(onEvent)) 32 else 16) or 0x180
            val resultModifier: ModifierCompanion?
            if ((dirty and 0x93) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                resultModifier = modifier
            } else {
                resultModifier = ModifierCompanion.INSTANCE
                composer.startReplaceGroup(5004770)
                // The click callback is rebuilt only when onEvent's slot carries the 'different'
                // marker.
                val invalid = (dirty and 0x70) == 32
                var value = composer.rememberedValue()
                if (invalid || value === ComposeSentinels.EMPTY) {
                    value = ClickEventLambda(onEvent, 26)
                    composer.updateRememberedValue(value)
                }
                val onClick = value as Callback
                composer.endGroup(false)
                MenuButtons.IconMenu(
                    null,
                    0.0f,
                    null,
                    onClick,
                    null,
                    ComposableLambdas.rememberLambda(-418205439, MenuContentLambda(onEvent, items), composer),
                    composer,
                    196608,
                    23
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = OverflowRestartLambda(items, onEvent, resultModifier, changed)
            }
        }

        // Passes a content lambda, an EmptyFlag built from whether page.items is empty, and
        // page.refreshing to Effects.emptyState.
        @JvmStatic
        fun EmptyStateContainer(page: FeedPage, modifier: ModifierCompanion?, onRetry: Callback, composer: Composer, changed: Int) {
            composer.startRestartGroup(-707405159)
            var resultModifier = modifier
            if ((((if (composer.changed(page)) 4 else 2) or changed or 0x30 or
                    (if (composer.changedInstance(onRetry)) 256 else 128)) and 0x93) == 146 &&
                composer.isSkipping()
            ) {
                composer.skipToGroupEnd()
            } else {
                resultModifier = ModifierCompanion.INSTANCE
                val emptyFlag = EmptyFlag(page.items.isEmpty())
                Effects.emptyState(
                    ComposableLambdas.rememberLambda(-2117311802, PairContentLambda(29, page, onRetry), composer),
                    emptyFlag,
                    null,
                    page.refreshing,
                    composer,
                    6,
                    4
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = EmptyStateRestartLambda(page, resultModifier, onRetry, changed, 1)
            }
        }

        // Row of a leading slot and a size-constrained trailing slot, spaced by spec.gap and
        // centred vertically.
        @JvmStatic
        fun RowActions(
            spec: RowStyleSpec,
            orientation: Int,
            size: Float,
            leading: SlotContent?,
            trailing: SlotContent?,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(1632811001)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(spec)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInt(ComposeSupport.ordinalOf(orientation))) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedFloat(size)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(leading)) 2048 else 1024)
            }
            val dirtyAll = if ((changed and 0x6000) == 0) dirty or (if (composer.changedInstance(trailing)) 16384 else 8192) else dirty
            if ((dirtyAll and 0x2493) == 9362 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else if (leading != null || trailing != null) {
                // With both slots null no layout node is emitted, but the restart scope is still
                // registered below.
                val arrangement = spacedBy(spec.gap)
                val alignment = Alignment.CenterVertically
                val base = ModifierCompanion.INSTANCE
                val policy = RowPolicies.rowPolicy(arrangement, alignment, composer, 0)
                val keyHash = composer.compoundKeyHash
                val hash = ((keyHash ushr 32) xor keyHash).toInt()
                val localMap = composer.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, base)
                val factory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                updaterSet(policy, composer, ComposeUiNode.SetMeasurePolicy)
                updaterSet(localMap, composer, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || !ValueChecks.matches(composer.rememberedValue(), hash)) {
                    applyKeyHash(hash, composer, hash, setKeyHash)
                }
                updaterSet(materialized, composer, ComposeUiNode.SetModifier)
                val center = Alignment.Center
                // (dirtyAll shr 9) and 0xe moves leading's slot (bits 10 to 12) down to bits 1 to
                // 3 for SlotBox.
                SlotBoxes.SlotBox((dirtyAll shr 9) and 0xe, 58, 0L, center, composer, leading, null, null)
                // Orientation ordinal 0 fixes both width and height to size, ordinal 1 only the
                // height; any other ordinal throws.
                val sizeModifier = when (ComposeSupport.ordinalOf(orientation)) {
                    0 -> app.core.size(base, size)
                    1 -> app.core.height(base, size)
                    else -> throw NoWhenBranchMatchedException()
                }
                // (dirtyAll shr 12) and 0xe moves trailing's slot (bits 13 to 15) down to bits 1
                // to 3.
                SlotBoxes.SlotBox((dirtyAll shr 12) and 0xe, 56, 0L, center, composer, trailing, sizeModifier, null)
                composer.endGroup(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ActionsRestartLambda(spec, orientation, size, leading, trailing, changed)
            }
        }

        // Centres content in a SlotBox; a null content is passed on as it is.
        @JvmStatic
        fun TrailingSlot(content: SlotContent?, composer: Composer, changed: Int) {
            composer.startRestartGroup(1410109259)
            val dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(content)) 4 else 2) or changed
            } else {
                changed
            }
            // Skipped when content's slot carries the 'same' bit and bit 0 is clear, that is when
            // dirty ANDed with 3 equals 2.
            if ((dirty and 3) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                SlotBoxes.SlotBox(dirty and 0xe, 58, 0L, Alignment.Center, composer, content, null, null)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SlotRestartLambda(changed, 3, content)
            }
        }

        // Thin wrapper over Controls.TextButton that passes the button variant as 6 when primary
        // and 5 otherwise.
        @JvmStatic
        fun ActionButton(
            text: String,
            primary: Boolean,
            padding: PaddingSpec,
            modifier: Modifier,
            enabled: Boolean,
            onClick: Callback,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(987579778)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(text)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedBoolean(primary)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(padding)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(modifier)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedBoolean(enabled)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 131072 else 65536)
            }
            if ((0x12493 and dirty) == 74898 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // dirty and 0x7ff8e keeps the slots of text, padding, modifier, enabled and
                // onClick but clears primary's slot (bits 4 to 6), because that position now holds
                // the variant number derived from primary rather than primary itself.
                Controls.TextButton(text, if (primary) 6 else 5, padding, modifier, enabled, onClick, composer, dirty and 0x7ff8e, 0)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ButtonRestartLambda(text, primary, padding, modifier, enabled, onClick, changed)
            }
        }

        // Lazy list of insight sections whose content lambda is built from the visible sections,
        // onEvent and state; when showFab is true the bottom padding grows by the fab size.
        @JvmStatic
        fun InsightsList(state: InsightsState, listState: ListState, showFab: Boolean, onEvent: EventHandler, composer: Composer, changed: Int) {
            val modifier = ModifierCompanion.INSTANCE
            composer.startRestartGroup(-1353380643)
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.changed(state) else composer.changedInstance(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(listState)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedBoolean(showFab)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onEvent)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(modifier)) 16384 else 8192)
            }
            if ((dirty and 0x2493) == 9362 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // The section order is fixed here, with NONHOSTED_UPSELL always last.
                val sections = arrayOf(
                    InsightSection.NONHOSTED_GEOGRAPHIC_LOCATION,
                    InsightSection.NONHOSTED_AGE,
                    InsightSection.NONHOSTED_GENDER,
                    InsightSection.NONHOSTED_UPSELL
                )
                val upsell = sections[3]
                val allSections: Iterable<*> = ImmutableLists.toImmutableList(ArrayLists.asList(sections) as Iterable<*>)
                // The upsell section is only listed when the state allows it.
                val visibleSections = ArrayList<Any?>()
                for (section in allSections) {
                    // Example: with showUpsell false, visibleSections holds only the first three
                    // sections.
                    if (if ((section as InsightSection) === upsell) state.showUpsell else true) {
                        visibleSections.add(section)
                    }
                }
                val padding: PaddingSpec
                if (showFab) {
                    composer.startReplaceGroup(-1703922028)
                    val top = AppTheme.dimens(composer).spacing
                    val fabSpacing = AppTheme.dimens(composer).spacing
                    // The bottom padding is the fab_size dimension plus spacing.large; the other
                    // three sides use spacing.large.
                    val bottom = MenuButtons.dimension(R.dimen.fab_size, composer) + fabSpacing.large
                    val start = AppTheme.dimens(composer).spacing
                    val end = AppTheme.dimens(composer).spacing
                    padding = PaddingSpec(start.large, top.large, end.large, bottom)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-1703620801)
                    val spacing = AppTheme.dimens(composer).spacing
                    val all = spacing.large
                    padding = PaddingSpec(all, all, all, all)
                    composer.endGroup(false)
                }
                composer.startReplaceGroup(-1746271574)
                // The content lambda is rebuilt when onEvent changed, when visibleSections
                // compares unequal to the remembered one, or when state changed. visibleSections
                // is a new list each pass, but composer.changed compares by equality, so an equal
                // list keeps the lambda.
                val invalid = ((dirty and 0x1c00) == 2048) or composer.changed(visibleSections) or
                    ((dirty and 0xe) == 4 || (dirty and 8) != 0 && composer.changedInstance(state))
                var value = composer.rememberedValue()
                if (invalid || value === ComposeSentinels.EMPTY) {
                    value = ListContentLambda(visibleSections, onEvent, state, 10)
                    composer.updateRememberedValue(value)
                }
                val listContent = value as EventHandler
                composer.endGroup(false)
                // ((dirty shr 12) and 0xe) moves the modifier slot (bits 13 to 15) down to
                // LazyList's first slot, and (dirty and 0x70) keeps listState's slot in place.
                UiComponents.LazyList(
                    modifier,
                    listState,
                    padding,
                    null,
                    null,
                    null,
                    false,
                    null,
                    listContent,
                    composer,
                    ((dirty shr 12) and 0xe) or (dirty and 0x70),
                    504
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ListRestartLambda(state, listState, showFab, onEvent, changed)
            }
        }

        // Lazy list that fills the maximum height, with its content built from items, selected and
        // onEvent.
        @JvmStatic
        fun SelectableList(items: ItemList, selected: Boolean, modifier: Modifier, onEvent: EventHandler, composer: Composer, changed: Int) {
            composer.startRestartGroup(-166997988)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(items)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedBoolean(selected)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(modifier)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onEvent)) 2048 else 1024)
            }
            if ((dirty and 0x493) == 1170 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val filledModifier = modifier.then(app.core.fillWholeMaxHeight)
                composer.startReplaceGroup(-1746271574)
                // Rebuilt when the slot of items, selected or onEvent carries the 'different'
                // marker; the modifier slot is not part of this check.
                val invalid = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32) or ((dirty and 0x1c00) == 2048)
                var value = composer.rememberedValue()
                if (invalid || value === ComposeSentinels.EMPTY) {
                    value = ItemsContentLambda(0, onEvent, items, selected)
                    composer.updateRememberedValue(value)
                }
                val listContent = value as EventHandler
                composer.endGroup(false)
                UiComponents.LazyList(filledModifier, null, null, null, null, null, false, null, listContent, composer, 0, 510)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ListRestartLambda(changed, 1, items, modifier, onEvent, selected)
            }
        }

        // Secondary-colour body text explaining the blocked users page; the string resource
        // depends on hasComments.
        @JvmStatic
        fun BlockedUsersDescription(hasComments: Boolean, modifier: ModifierCompanion?, composer: Composer, changed: Int) {
            composer.startRestartGroup(1928383174)
            val resultModifier: ModifierCompanion?
            if ((((if ((changed and 6) == 0) changed or (if (composer.changedBoolean(hasComments)) 4 else 2) else changed) or 0x30) and 0x13) == 18 &&
                composer.isSkipping()
            ) {
                composer.skipToGroupEnd()
                resultModifier = modifier
            } else {
                resultModifier = ModifierCompanion.INSTANCE
                val text = ComposeUtils.string(
                    if (hasComments) R.string.blocked_users_page_description else R.string.blocked_users_page_description_no_comments,
                    composer
                )
                val textStyle = AppTheme.typography(composer).bodySmall
                val textColors = AppTheme.colors(composer).content
                val fillModifier = app.core.fillMaxWidth(resultModifier, 1.0f)
                val horizontal = AppTheme.dimens(composer).spacing
                val vertical = AppTheme.dimens(composer).spacing
                ButtonComponent.Text(
                    text,
                    app.core.paddingSymmetric(fillModifier, horizontal.large, vertical.small),
                    textStyle,
                    textColors.secondary,
                    null,
                    0,
                    false,
                    null,
                    0,
                    null,
                    composer,
                    0,
                    0,
                    2032
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = DescriptionRestartLambda(hasComments, resultModifier, changed, 0)
            }
        }

        // Snackbar scaffold around the blocked users list; a snackbar is requested while
        // state.lastUnblocked is set, and its text names that user.
        @JvmStatic
        fun BlockedUsersList(
            state: BlockedUsersState,
            onEvent: EventHandler,
            listPadding: InsetsSpec,
            modifier: ModifierCompanion?,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-493646394)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onEvent)) 32 else 16)
            }
            val dirtyAll = (if ((changed and 0x180) == 0) dirty or (if (composer.changedInstance(listPadding)) 256 else 128) else dirty) or 0xc00
            val resultModifier: ModifierCompanion?
            if ((dirtyAll and 0x493) == 1170 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                resultModifier = modifier
            } else {
                resultModifier = ModifierCompanion.INSTANCE
                // The users are converted to an immutable list before being captured by the
                // content lambda.
                val users = ImmutableLists.toImmutableList(state.users)
                val unblocked = state.lastUnblocked
                val showSnackbar = unblocked != null
                composer.startReplaceGroup(1012616058)
                // When nothing was just unblocked the message is SnackbarMessages.NONE, so the
                // scaffold always receives a message object.
                val message = if (unblocked != null) {
                    SnackbarMessage(
                        ComposeUtils.getFormattedString(R.string.unblock_user_snackbar_message, arrayOf<Any?>(unblocked.name), composer)
                    )
                } else {
                    SnackbarMessages.NONE
                }
                composer.endGroup(false)
                composer.startReplaceGroup(5004770)
                val invalid = (dirtyAll and 0x70) == 32
                var value = composer.rememberedValue()
                if (invalid || value === ComposeSentinels.EMPTY) {
                    value = EventLambda(onEvent, 24)
                    composer.updateRememberedValue(value)
                }
                val onSnackbarShown = value as Callback
                composer.endGroup(false)
                // dirtyAll and 0x1c00 keeps the modifier slot at bits 10 to 12, the fourth
                // position, where resultModifier is passed.
                SnackbarHosts.SnackbarScaffold(
                    showSnackbar,
                    message,
                    onSnackbarShown,
                    resultModifier,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    0,
                    0,
                    0L,
                    ComposableLambdas.rememberLambda(-1590458757, ContentLambda(users, state, listPadding, onEvent, 3), composer),
                    composer,
                    dirtyAll and 0x1c00,
                    3072,
                    8176
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = BlockedListRestartLambda(state, onEvent, listPadding, resultModifier, changed, 8)
            }
        }

        // Emits the actions row, a full-width text column and the trailing content slot one after
        // another without a layout node of its own, so their arrangement comes from the caller's
        // layout.
        @JvmStatic
        fun StackedRowContent(
            spec: RowStyleSpec,
            style: SheetStyle,
            size: Float,
            leading: SlotContent?,
            trailing: SlotContent?,
            headline: SlotContent?,
            overline: ComposableBlock?,
            supporting: SlotContent?,
            content: SlotContent?,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-919613155)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(spec)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(style)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedFloat(size)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(leading)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(trailing)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(headline)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(overline)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(supporting)) 8388608 else 4194304)
            }
            val dirtyAll = if ((0x6000000 and changed) == 0) dirty or (if (composer.changedInstance(content)) 67108864 else 33554432) else dirty
            if ((dirtyAll and 0x2492493) == 38347922 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // 0xff8e keeps the slots of spec, size, leading and trailing and drops style's
                // slot (bits 4 to 6), because RowActions receives style.orientation in that
                // position.
                val actionFlags = dirtyAll and 0xff8e
                RowActions(spec, style.orientation, size, leading, trailing, composer, actionFlags)
                val fillModifier = app.core.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f)
                val shifted = dirtyAll shr 9
                // Headline's slot moves from bits 16 to 18 down to 1 to 3, overline's from 19 to
                // 21 to 10 to 12, and supporting's from 22 to 24 to 13 to 15, matching the text
                // column's parameter order.
                RowTexts.TextColumn(
                    headline,
                    spec.textColors,
                    fillModifier,
                    overline,
                    supporting,
                    composer,
                    ((dirtyAll shr 15) and 0xe) or (shifted and 0x1c00) or (shifted and 0xe000),
                    0
                )
                // Content's slot moves from bits 25 to 27 down to bits 1 to 3.
                TrailingSlot(content, composer, (dirtyAll shr 24) and 0xe)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = RowLayoutRestartLambda(spec, style, size, leading, trailing, headline, overline, supporting, content, changed, 0)
            }
        }

        // Same three parts as StackedRowContent, placed in one vertically centred row spaced by
        // spec.gap, with the text column weighted to take the width left after the actions and the
        // trailing slot.
        @JvmStatic
        fun InlineRowContent(
            spec: RowStyleSpec,
            style: SheetStyle,
            size: Float,
            leading: SlotContent?,
            trailing: SlotContent?,
            headline: SlotContent?,
            overline: ComposableBlock?,
            supporting: SlotContent?,
            content: SlotContent?,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(2063298370)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(spec)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(style)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedFloat(size)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(leading)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(trailing)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(headline)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(overline)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(supporting)) 8388608 else 4194304)
            }
            val dirtyAll = if ((0x6000000 and changed) == 0) dirty or (if (composer.changedInstance(content)) 67108864 else 33554432) else dirty
            if ((dirtyAll and 0x2492493) == 38347922 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val fillModifier = app.core.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f)
                val policy = RowPolicies.rowPolicy(spacedBy(spec.gap), Alignment.CenterVertically, composer, 0)
                val keyHash = composer.compoundKeyHash
                val hash = (keyHash xor (keyHash ushr 32)).toInt()
                val localMap = composer.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, fillModifier)
                val factory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                updaterSet(policy, composer, ComposeUiNode.SetMeasurePolicy)
                updaterSet(localMap, composer, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || !ValueChecks.matches(composer.rememberedValue(), hash)) {
                    applyKeyHash(hash, composer, hash, setKeyHash)
                }
                updaterSet(materialized, composer, ComposeUiNode.SetModifier)
                RowActions(spec, style.orientation, size, leading, trailing, composer, dirtyAll and 0xff8e)
                if (!(1.0f > 0.0)) {
                    Requirements.illegalArgument("invalid weight; must be greater than zero")
                }
                // Weight 1 with fill true gives the text column all the remaining width of the
                // row.
                val element = LayoutWeightElement(1.0f, true)
                val shifted = dirtyAll shr 9
                RowTexts.TextColumn(
                    headline,
                    spec.textColors,
                    element,
                    overline,
                    supporting,
                    composer,
                    ((dirtyAll shr 15) and 0xe) or (shifted and 0x1c00) or (shifted and 0xe000),
                    0
                )
                TrailingSlot(content, composer, (dirtyAll shr 24) and 0xe)
                // endGroup(true) closes the row node opened by startReusableNode.
                composer.endGroup(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = RowLayoutRestartLambda(spec, style, size, leading, trailing, headline, overline, supporting, content, changed, 1)
            }
        }
    }
}
