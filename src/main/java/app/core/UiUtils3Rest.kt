/*
 * Holds unrelated static helpers: JVM descriptor strings for declarations, a type-parameter
 * substitution, integer rounding and logarithm helpers, view and text-layout utilities, one update
 * step for an editor model, HTTP request and response conversion, and a group of Compose UI
 * functions. No field is kept in the class; the helpers act on their arguments, on View tags, on
 * the Composer passed in, on a cache field of a color scheme, or on RxJava's global error hook.
 * Every composable here follows one protocol: open a restart group, fold per-parameter change bits
 * into dirty masks, skip when every slot reads unchanged and the composer allows it, otherwise
 * resolve any defaults and emit children, then register a restarter carrying the same arguments.
 * Some helpers build on others: getJvmClassName on getMethodDescriptor and mapToKotlinType,
 * updateStateAndEffects on findProviderByUri, and InfoSheetRow on Divider.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // ComposeUiNode's node setters are @PublishedApi internal
package app.core

import coil3.network.NetworkRequest
import androidx.compose.ui.graphics.Shape

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composer

import androidx.compose.ui.Modifier
import android.content.Context
import android.graphics.RectF
import android.text.Layout
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.spotify.mobius.Next
import fm.anchor.android.R
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.math.RoundingMode
import java.util.Locale
import java.util.concurrent.CancellationException

/**
 * UiUtils3's members that need classes no file holds, moved out of UiUtils3 verbatim; each goes back
 * when its names are in.
 */
abstract class UiUtils3Rest : UiUtils3() {
    companion object {

        /**
         * Builds a descriptor string: an optional name, then a parenthesized list of mapped types,
         * then an optional return type. Bit 1 of flags adds the return type and bit 2 adds the
         * name; getJvmClassName passes 3 for both, so a method foo with one parameter yields foo,
         * then (, the parameter's mapped type, ), then the mapped return type. Constructors are
         * named <init> and always end in V. Each mapped type goes through
         * StringBuilder.append(Any), so its toString is what appears.
         */
        @JvmStatic
        fun getMethodDescriptor(method: Interactive, flags: Int): String {
            val includeReturnType = (flags and 1) != 0
            val includeName = (flags and 2) != 0
            val sb = StringBuilder()
            // Only constructors skip the cast, so any other declaration that is not a
            // NamedDeclaration throws ClassCastException here when the name is requested.
            if (includeName) sb.append(if (method is ConstructorDescriptor) "<init>" else (method as NamedDeclaration).name.asString())
            sb.append("(")
            // The extension receiver, when present, comes first, so it reads as an extra leading
            // parameter in the descriptor.
            method.extensionReceiver()?.let { sb.append(mapToKotlinType(it.type)) }
            // Parameters keep their declared order; each is cast to TypedParameter, which throws
            // if the runtime type differs.
            for (tp in method.valueParameters() as List<ValueParameter>) sb.append(mapToKotlinType((tp as TypedParameter).type))
            sb.append(")")
            if (includeReturnType) {
                if (method is ConstructorDescriptor) sb.append("V") else {
                    val returnType = method.returnType()
                    // V is written only when the return type is built from Unit, is not nullable,
                    // and the declaration is not an accessor; a nullable Unit or any accessor gets
                    // its mapped type instead.
                    if (!BuiltInTypeChecks.isConstructedFrom(returnType, StandardFqNames.unit) ||
                        TypeChecks.isNullable(method.returnType()) || method is AccessorDescriptor
                    ) sb.append(mapToKotlinType(method.returnType())) else sb.append("V")
                }
            }
            return sb.toString()
        }

        /**
         * Returns the owner's JVM internal name and the method descriptor joined by a dot. It
         * gives null when the declaration is excluded, when its container is not a
         * ClassDeclaration, when the owner has a special name, or when its original is not a
         * BaseDescriptor. The descriptor comes from the original declaration, not the one passed
         * in, and carries both name and return type. For the owner name, JvmClassMapper's
         * Kotlin-to-Java mapping of the fully qualified name is tried first. When that mapping
         * gives null, TypeMapper is used with the default config.
         */
        @JvmStatic
        fun getJvmClassName(javaClass: TypedBase): String? {
            if (DescriptorChecks.isExcluded(javaClass)) return null
            val ownerClass = javaClass.containingDeclaration() as? ClassDeclaration ?: return null
            if (ownerClass.name.isSpecial) return null
            val desc = javaClass.original() as? BaseDescriptor ?: return null
            val methodName = getMethodDescriptor(desc, 3)
            val classId = JvmClassMapper.mapKotlinToJava(DescriptorNames.fqNameOf(ownerClass).raw)
            val jvmName = if (classId != null) ClassIdentifiers.internalNameOf(classId) else TypeMapper.internalNameOf(ownerClass, InternalNameConfig.DEFAULT)
            return "$jvmName.$methodName"
        }

        /**
         * Maps each type-parameter constructor of uClass, by position, to the default type of the
         * superClass type parameter at the same index, wrapped as a ProjectedType. zip stops at
         * the shorter list, so with two parameters on uClass and three on superClass only two
         * pairs are mapped and the third is dropped. With none on either side, the map is empty.
         * Equal keys would keep the last pair, as toMap does.
         */
        @JvmStatic
        fun buildTypeSubstitution(uClass: ClassDeclaration, superClass: ClassDeclaration): MappedSubstitution {
            uClass.declaredTypeParameters().size
            superClass.declaredTypeParameters().size
            val srcTypeParameters = uClass.declaredTypeParameters().map(SourceTypeInfo::typeConstructor)
            val dstTypeArguments = superClass.declaredTypeParameters().map { it.defaultType().let(::ProjectedType) }
            val typeSubstitution = srcTypeParameters.zip(dstTypeArguments).toMap()
            return MappedSubstitution(1, typeSubstitution)
        }

        /**
         * Looks up the state for uri.value in itemStates first, then in the sections. A key
         * present with a null value returns null at once, with no section search. The fallback
         * walks sections in order and takes the first item whose uri equals the key, so a
         * duplicate in a later section is never reached. When nothing matches, the result is null.
         */
        @JvmStatic
        fun findProviderByUri(state: EditorModel, uri: ItemKey): ItemState? {
            // First check the map
            val key = uri.value
            if (state.itemStates.containsKey(key)) return state.itemStates[key] as ItemState?
            // Fallback: search the sections for an item with this URI
            return state.sections.flatMap { it.items }.firstOrNull { it.uri == key }?.resolvedState()
        }

        /**
         * Integer division rounded toward positive infinity. The mode is fixed to CEILING, so only
         * that branch of the when is reached. Worked: 7 / 2 truncates to 3 with remainder 1; the
         * sign is positive, so the result is 4. For -7 / 2, truncation gives -3 with remainder -1;
         * the sign is negative, so -3 is kept, which equals the ceiling of -3.5.
         */
        @JvmStatic
        fun divideRoundingCeiling(numerator: Int, divisor: Int): Int {
            val mode = RoundingMode.CEILING
            // A zero divisor throws ArithmeticException before any division, with the same message
            // Int division would give.
            if (divisor == 0) {
                throw ArithmeticException("/ by zero")
            }
            // Kotlin Int division truncates toward zero, so div is already the ceiling whenever
            // the exact quotient is negative or exact. Int.MIN_VALUE / -1 wraps to Int.MIN_VALUE
            // with remainder 0 and comes back unchanged.
            var div = numerator / divisor
            val rem = numerator - divisor * div // equal to numerator % divisor
            // A non-zero remainder is the only case needing a correction. In the sign step below,
            // xor of the operands has its sign bit set exactly when their signs differ. shr 31
            // turns that into -1 or 0, and or 1 maps these to -1 or +1. For 7 and 2 this gives 1;
            // for -7 and 2 it gives -1.
            if (rem != 0) {
                // +1 or -1 depending on the sign of the exact quotient
                val signum = ((numerator xor divisor) shr 31) or 1
                val increment = when (mode) {
                    RoundingMode.UNNECESSARY -> {
                        MathChecks.checkRoundingUnnecessary(rem == 0)
                        false
                    }
                    RoundingMode.DOWN -> false
                    RoundingMode.FLOOR -> signum < 0
                    RoundingMode.UP -> true
                    RoundingMode.CEILING -> signum > 0
                    RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                        val absRem = Math.abs(rem)
                        // absRem minus the rest of the divisor is positive only when the remainder
                        // is more than half the divisor: for 3 over 4 it is 3 - 1 = 2.
                        val cmpRemToHalfDivisor = absRem - (Math.abs(divisor) - absRem)
                        cmpRemToHalfDivisor > 0
                    }
                    else -> throw AssertionError()
                }
                // signum is added rather than 1, so a correction moves the truncated quotient away
                // from zero, toward the exact result.
                if (increment) div += signum
            }
            return div
        }

        /**
         * Returns constraints built by ConstraintsFactory.create from 0, a scaled width, 0 and the
         * base maximum height. The width is ceil(scale) kept between the base minimum width and a
         * content maximum. Because && binds tighter than ||, the content maximum is Int.MAX_VALUE
         * when neverShrink is false and arrangement is not 2, 4 or 5, or when the width is
         * unbounded; otherwise it is the base maximum width. Example with base width 0..300: scale
         * 120.2 gives 121 either way, while scale 500 gives 300 with neverShrink and 500 with
         * neverShrink false and arrangement 1.
         */
        @JvmStatic
        fun clampSizeConstraints(baseConstraints: Long, neverShrink: Boolean, arrangement: Int, scale: Float): Long {
            // 1. Calculate upper bound for content
            val contentMax = if (!neverShrink && arrangement != 2 && arrangement != 4 && arrangement != 5 ||
                !SizeConstraints.hasBoundedWidth(baseConstraints)
            ) Int.MAX_VALUE else SizeConstraints.maxWidth(baseConstraints)
            // 2. Calculate the width after applying the scale, kept within the bounds
            val scaledWidth = if (SizeConstraints.minWidth(baseConstraints) != contentMax) {
                RangeUtils.coerceIn(kotlin.math.ceil(scale).toInt(), SizeConstraints.minWidth(baseConstraints), contentMax)
            } else {
                // When the minimum width already equals the content maximum, there is nothing to
                // choose, so that value is used and scale is ignored.
                contentMax
            }
            // 3. Combine the calculated width with the parent's height bound
            return ConstraintsFactory.create(0, scaledWidth, 0, SizeConstraints.maxHeight(baseConstraints))
        }

        /**
         * Returns the ViewTargetManager stored in the view's coil3_request_manager tag, creating
         * and storing one on first use. The unlocked read serves the common case. The second read
         * inside synchronized(view) makes racing callers agree on one instance, since only the
         * first to enter the lock creates it.
         */
        @JvmStatic
        fun getRequestManager(view: ImageView): ViewTargetManager {
            // Fast-path: the request manager is already attached.
            (view.getTag(R.id.coil3_request_manager) as? ViewTargetManager)?.let { return it }
            // Slow-path: synchronize on the view to avoid attaching multiple request managers.
            return synchronized(view) {
                (view.getTag(R.id.coil3_request_manager) as? ViewTargetManager)
                    ?: ViewTargetManager(view).also {
                        // The manager is registered as an attach-state listener before it is put
                        // in the tag, so any manager reachable through the tag is already
                        // listening.
                        view.addOnAttachStateChangeListener(it)
                        view.setTag(R.id.coil3_request_manager, it)
                    }
            }
        }

        /**
         * Finds the text offset of the first (findFirst) or last grapheme cluster on one line
         * whose box satisfies hitTestFn against trimmedLine, or -1. It records two horizontal
         * positions per character and splits the line into bidi runs. Runs are visited in index
         * order, or in reverse when findFirst is false. Inside each run that overlaps the area, it
         * binary-searches the character at the area's edge and walks clusters from there.
         * First-hit results are a cluster start offset; last-hit results are a cluster end offset,
         * one past the cluster's last character.
         */
        @JvmStatic
        fun findHitOffsetInLine(
            view: TextLayoutWrapper,
            textLayout: Layout,
            lineBreak: BidiLayoutHelper,
            lineNumber: Int,
            trimmedLine: RectF,
            clusterTable: TextSegmentFinder,
            hitTestFn: RectPredicate,
            findFirst: Boolean,
        ): Int {
            val scrollTop = textLayout.getLineTop(lineNumber)
            val scrollBottom = textLayout.getLineBottom(lineNumber)
            val lineStart: Int = textLayout.getLineStart(lineNumber)
            val lineEnd: Int = textLayout.getLineEnd(lineNumber)
            // skip empty line
            if (lineStart == lineEnd) return -1
            // Two floats per character of the line, as textLayout reports it.
            val boundariesSize = (lineEnd - lineStart) * 2
            val lineBoundaries = FloatArray(boundariesSize)
            val contents = view.layout
            var startOffset = contents.getLineStart(lineNumber)
            val lineEndOffset = view.visibleLineEnd(lineNumber)
            // Compares the visible range, measured through view.layout and view.visibleLineEnd,
            // against the slots sized from textLayout. throwIllegalArgument stops here rather than
            // letting the loop run past the end of lineBoundaries.
            if (boundariesSize < (lineEndOffset - startOffset) * 2) {
                ErrorHelpers.throwIllegalArgument("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2")
            }
            // One LineBoundariesFill serves the whole loop; each position call passes an offset
            // and three flags chosen by character and paragraph direction.
            val lineBoundariesFill = LineBoundariesFill(view)

            // The paragraph direction is read once for this line; with each character's own
            // direction, it selects one of the four call patterns below.
            val isLtrParagraph = contents.getParagraphDirection(lineNumber) == Layout.DIR_LEFT_TO_RIGHT
            var boundaryIndex = 0
            // Slot 2i and slot 2i+1 receive character startOffset's two positions. For RTL
            // characters, the calls for the offset and the next offset are swapped. As a result,
            // slot 2i always holds what the search below reads as a run's left edge, and 2i+1 what
            // it reads through getAdvanceAt as the right.
            while (startOffset < lineEndOffset) {
                val isRtlCharAt = contents.isRtlCharAt(startOffset)
                val advance: Float
                val advanceNext: Float
                when {
                    isLtrParagraph && !isRtlCharAt -> {
                        // LTR character in LTR paragraph
                        advance = lineBoundariesFill.position(startOffset, false, false, true)
                        advanceNext = lineBoundariesFill.position(startOffset + 1, true, true, true)
                    }

                    isLtrParagraph && isRtlCharAt -> {
                        // RTL character in LTR paragraph
                        advanceNext = lineBoundariesFill.position(startOffset, false, false, false)
                        advance = lineBoundariesFill.position(startOffset + 1, true, true, false)
                    }

                    isRtlCharAt -> {
                        // RTL character in RTL paragraph
                        advanceNext = lineBoundariesFill.position(startOffset, false, false, true)
                        advance = lineBoundariesFill.position(startOffset + 1, true, true, true)
                    }

                    else -> {
                        // LTR character in RTL paragraph
                        advance = lineBoundariesFill.position(startOffset, false, false, false)
                        advanceNext = lineBoundariesFill.position(startOffset + 1, true, true, false)
                    }
                }
                lineBoundaries[boundaryIndex] = advance
                lineBoundaries[boundaryIndex + 1] = advanceNext
                boundaryIndex += 2
                startOffset++
            }

            // Bidi runs come from lineBreak's own layout for the same line number. Run offsets are
            // made absolute by adding the line start, and an odd embedding level marks a run as
            // RTL. Without paragraph bidi data, the whole line is one run whose direction is that
            // of its first character.
            val lbLayout = lineBreak.layout as Layout
            val lbLineStart = lbLayout.getLineStart(lineNumber)
            val lbLineEnd = lbLayout.getLineEnd(lineNumber)
            // The paragraph is found from the line start, and the line's offsets are made relative
            // to that paragraph's start, as java.text.Bidi.createLineBidi expects.
            val paragraphIndex = lineBreak.paragraphIndex(lbLineStart, false)
            val paragraphStart = lineBreak.paragraphStart(paragraphIndex)
            val paragraphBidi = lineBreak.paragraphBidi(paragraphIndex)
            val lineBidi = paragraphBidi?.createLineBidi(lbLineStart - paragraphStart, lbLineEnd - paragraphStart)
            val bidiRun =
                if (lineBidi != null) {
                    Array(lineBidi.runCount) {
                        BidiRun(
                            lineBidi.getRunStart(it) + lbLineStart,
                            lineBidi.getRunLimit(it) + lbLineStart,
                            lineBidi.getRunLevel(it) % 2 == 1
                        )
                    }
                } else {
                    arrayOf(
                        BidiRun(
                            lbLineStart,
                            lbLineEnd,
                            lbLayout.isRtlCharAt(lbLineStart),
                        )
                    )
                }

            // hit test the region.
            val range =
                if (findFirst) {
                    // findFirst walks runs from index 0 upward; otherwise it walks from the last
                    // run down to 0.
                    AscendingRange(0, bidiRun.size - 1, 1)
                } else {
                    StepRange(bidiRun.size - 1, 0, -1)
                }
            var runIndex = range.first
            val lastIndex = range.last
            val step = range.step
            // The loop runs only when the range is non-empty for its step direction; with one run,
            // both directions visit index 0 once.
            if (step > 0 && runIndex <= lastIndex || step < 0 && lastIndex <= runIndex) {
                while (true) {
                    val run = bidiRun[runIndex]
                    val isRtl = run.isRtl
                    val start = run.start
                    val end = run.end
                    // left and right are the actual edges of the run.
                    val left = if (isRtl) lineBoundaries[(end - 1 - lineStart) * 2] else lineBoundaries[(start - lineStart) * 2]
                    val right = if (isRtl) getAdvanceAt(start, lineStart, lineBoundaries) else getAdvanceAt(end - 1, lineStart, lineBoundaries)
                    val oe =
                        if (findFirst) {
                            // A run overlaps the area when its right edge is at or past the area's
                            // left and its left edge is at or before the area's right. A run that
                            // does not overlap gives -1 without calling hitTestFn.
                            run firstHit@{
                                if (right >= trimmedLine.left && left <= trimmedLine.right) {
                                    // Binary search for the first character inside the bounds.
                                    val idx =
                                        if (!isRtl && trimmedLine.left <= left || isRtl && trimmedLine.right >= right) {
                                            start
                                        } else {
                                            // The search runs only when the run's leading edge is
                                            // outside the area. high keeps a character whose left
                                            // edge lies past the area's left for LTR, or before
                                            // its right for RTL. Example, LTR run 10..14 with left
                                            // edges 0, 10, 20, 30 and area left 15: pivot 12 has
                                            // edge 20 > 15, so high = 12; pivot 11 has edge 10, so
                                            // low = 11. Character 11, spanning 10 to 20, is
                                            // chosen.
                                            var low = start
                                            var high = end
                                            while (high - low > 1) {
                                                val pivot = (high + low) / 2
                                                val candidate = lineBoundaries[(pivot - lineStart) * 2]
                                                if (!isRtl && candidate > trimmedLine.left || isRtl && candidate < trimmedLine.right) {
                                                    high = pivot
                                                } else {
                                                    low = pivot
                                                }
                                            }
                                            // LTR keeps low, the character containing the area's
                                            // left; RTL keeps high, because RTL edges decrease as
                                            // offsets grow.
                                            if (isRtl) high else low
                                        }
                                    // The found character is widened to its grapheme cluster:
                                    // nextEndBoundary gives the cluster's end and
                                    // previousStartBoundary from there gives its start, both
                                    // clipped to the run. A -1 from clusterTable, or a start at or
                                    // past the run end, means the run gives no hit.
                                    var nextEnd = clusterTable.nextEndBoundary(idx)
                                    if (nextEnd != -1) {
                                        var nextValid = start
                                        val previousStart = clusterTable.previousStartBoundary(nextEnd)
                                        if (previousStart < end) {
                                            if (previousStart >= nextValid) nextValid = previousStart
                                            if (nextEnd > end) nextEnd = end
                                            // Search for the first cluster that returns a hit.
                                            val lastSegment = RectF(0f, scrollTop.toFloat(), 0f, scrollBottom.toFloat())
                                            while (true) {
                                                lastSegment.left = if (isRtl) lineBoundaries[(nextEnd - 1 - lineStart) * 2] else lineBoundaries[(nextValid - lineStart) * 2]
                                                lastSegment.right = if (isRtl) getAdvanceAt(nextValid, lineStart, lineBoundaries) else getAdvanceAt(nextEnd - 1, lineStart, lineBoundaries)
                                                // The first cluster for which hitTestFn returns true
                                                // yields its start offset. Otherwise the walk moves
                                                // forward by cluster starts until clusterTable
                                                // returns -1 or a start at or past the run's end.
                                                if (hitTestFn.invoke(lastSegment, trimmedLine) as Boolean) return@firstHit nextValid
                                                nextValid = clusterTable.nextStartBoundary(nextValid)
                                                if (nextValid == -1 || nextValid >= end) break
                                                nextEnd = clusterTable.nextEndBoundary(nextValid)
                                                if (nextEnd > end) nextEnd = end
                                            }
                                        }
                                    }
                                }
                                -1
                            }
                        } else {
                            run lastHit@{
                                // This mirrors the first-hit search from the other side. The run's
                                // trailing edge is its right for LTR and its left for RTL. When
                                // that edge lies inside the area, the last character, end - 1, is
                                // taken without searching. Otherwise the same bisection runs
                                // against the area's right for LTR, or its left for RTL.
                                if (right >= trimmedLine.left && left <= trimmedLine.right) {
                                    // Binary search for the last character inside the bounds.
                                    val idx =
                                        if (!isRtl && trimmedLine.right >= right || isRtl && trimmedLine.left <= left) {
                                            end - 1
                                        } else {
                                            var low = start
                                            var high = end
                                            while (high - low > 1) {
                                                val pivot = (high + low) / 2
                                                val candidate = lineBoundaries[(pivot - lineStart) * 2]
                                                if (!isRtl && candidate > trimmedLine.right || isRtl && candidate < trimmedLine.left) {
                                                    high = pivot
                                                } else {
                                                    low = pivot
                                                }
                                            }
                                            if (isRtl) high else low
                                        }
                                    // idx + 1 is passed so that the cluster containing idx is
                                    // found from its end side. Its start is raised to the run
                                    // start and its end capped at the run end. A cluster ending at
                                    // or before the run start yields no hit.
                                    var segmentStart = clusterTable.previousStartBoundary(idx + 1)
                                    if (segmentStart != -1) {
                                        val nextValid = clusterTable.nextEndBoundary(segmentStart)
                                        if (nextValid > start) {
                                            if (segmentStart < start) segmentStart = start
                                            var segmentEnd = end
                                            if (nextValid <= segmentEnd) segmentEnd = nextValid
                                            // Search for the last cluster that returns a hit.
                                            val lastSegment = RectF(0f, scrollTop.toFloat(), 0f, scrollBottom.toFloat())
                                            while (true) {
                                                lastSegment.left =
                                                    if (isRtl) lineBoundaries[(segmentEnd - 1 - lineStart) * 2] else lineBoundaries[(segmentStart - lineStart) * 2]
                                                lastSegment.right =
                                                    if (isRtl) getAdvanceAt(segmentStart, lineStart, lineBoundaries) else getAdvanceAt(segmentEnd - 1, lineStart, lineBoundaries)
                                                // A hit returns the cluster end, one past its last
                                                // character, so a hit on the last cluster of run
                                                // 10..14 returns 14. The walk steps back with
                                                // previousEndBoundary and stops at -1 or once the
                                                // end reaches the run start.
                                                if (hitTestFn.invoke(lastSegment, trimmedLine) as Boolean) return@lastHit segmentEnd
                                                segmentEnd = clusterTable.previousEndBoundary(segmentEnd)
                                                if (segmentEnd == -1 || segmentEnd <= start) break
                                                segmentStart = clusterTable.previousStartBoundary(segmentEnd)
                                                if (segmentStart < start) segmentStart = start
                                            }
                                        }
                                    }
                                }
                                -1
                            }
                        }

                    // The first run that yields an offset ends the search, so an earlier run in
                    // visiting order wins even if a later one would also hit. Once lastIndex has
                    // been tried, the result is -1.
                    if (oe >= 0) return oe
                    if (runIndex == lastIndex) return -1
                    runIndex += step
                }
            }

            return -1
        }

        /**
         * Runs one update step for the editor. It delegates to EditorUpdate.update, may refresh
         * section items from itemStates, rebuilds the selection, and converts effects before
         * wrapping both in a Mobius Next that always carries a model. sealedState goes through
         * ComposeHelpers.ordinalOf: ordinal 0 leaves the model as update returned it, ordinal 1
         * copies item states into the items, and any other ordinal throws
         * NoWhenBranchMatchedException.
         */
        @JvmStatic
        fun updateStateAndEffects(state: EditorModel, nextIntent: EditorIntent, sealedState: Int): Next<EditorModel, Any> {
            val nextResult = EditorUpdate.update(state, nextIntent)
            var finalState = nextResult.model as EditorModel
            when (ComposeHelpers.ordinalOf(sealedState)) {
                0 -> {
                    // Do nothing
                }
                1 -> {
                    // Apply the known item states to all section items.
                    finalState = finalState.copy(
                        sections = finalState.sections.map { section ->
                            section.copy(
                                items = section.items.map { item ->
                                    if (finalState.itemStates.containsKey(item.uri)) {
                                        // Only items whose uri has an entry in itemStates are
                                        // replaced; an entry with a null value still counts and
                                        // passes null to withState. The lambda reads finalState
                                        // before the copy is assigned, so it sees the model
                                        // returned by the update step.
                                        SectionItems.withState(item, item.uri, finalState.itemStates[item.uri] as ItemState?, true)
                                    } else {
                                        item
                                    }
                                }
                            )
                        }
                    )
                }
                else -> throw NoWhenBranchMatchedException()
            }

            // The selection is rebuilt after the item refresh, so when findProviderByUri falls
            // back to the sections, it sees the refreshed items. Without a pending selection, the
            // selection is cleared. pendingSelection itself is copied unchanged.
            val pending = finalState.pendingSelection
            val nextModel = if (pending != null) {
                val selectionKey = pending.key
                val provider = findProviderByUri(finalState, selectionKey)
                val position = pending.position
                finalState.copy(
                    selection = Selection(selectionKey, provider, position)
                )
            } else {
                finalState.copy(
                    selection = null
                )
            }

            // Item updates and removals become commands carrying the same fields, with keys cast
            // to ItemKey; any other effect is wrapped unchanged in ForwardedEffect. toSet merges
            // equal effects and keeps them in first-occurrence order.
            val processedEffects = (nextResult.effects as Iterable<EditorEffect>)
                .map {
                    when (it) {
                        is UpdateItemEffect -> {
                            UpdateItemCommand(
                                it.key as ItemKey,
                                it.state,
                                it.isPrimary,
                                it.isForced,
                            )
                        }
                        is RemoveItemEffect -> {
                            RemoveItemCommand(it.key as ItemKey)
                        }
                        else -> {
                            ForwardedEffect(it)
                        }
                    }
                }

            return Next.next(
                nextModel,
                processedEffects.toSet()
            )
        }

        /**
         * Hands an error to RxJava's global error hook. CancellationException and its subclasses
         * are dropped, which covers coroutine cancellation, since on the JVM the coroutine
         * cancellation type is this class. If RxJavaPlugins.onError itself throws, that exception
         * is attached to the original as suppressed. The original then goes to
         * CoroutineErrors.handleException with the given context, so the first failure is the one
         * reported.
         */
        @JvmStatic
        fun reportRxError(context: ExecutionContext, throwable: Throwable) {
            // don't report CancellationException
            if (throwable is CancellationException) return
            try {
                RxJavaPlugins.onError(throwable)
            } catch (e: Throwable) {
                ExceptionUtils.addSuppressed(throwable, e)
                CoroutineErrors.handleException(context, throwable)
            }
        }

        /**
         * Base-2 logarithm of a positive x. The mode is fixed to UNNECESSARY, so only that branch
         * runs. It passes whether x is a power of two (x and x - 1 share no bits) to
         * MathChecks.checkRoundingUnnecessary, then falls through to 31 minus the leading-zero
         * count. For x = 8 the check gets true and the result is 31 - 28 = 3; for x = 6 the check
         * gets false. An x of 0 or below fails require with an IllegalArgumentException naming the
         * value.
         */
        @JvmStatic
        fun ceilingLog2(x: Int): Int {
            val mode = RoundingMode.UNNECESSARY
            require(x > 0) { "x ($x) must be > 0" }
            when (mode) {
                RoundingMode.UNNECESSARY -> MathChecks.checkRoundingUnnecessary((x > 0) and ((x - 1 and x) == 0))
                RoundingMode.DOWN, RoundingMode.FLOOR -> {}
                // 32 minus the leading zeros of x - 1 rounds up: x = 5 gives 32 - 29 = 3.
                RoundingMode.UP, RoundingMode.CEILING -> return 32 - Integer.numberOfLeadingZeros(x - 1)
                RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                    val leadingZeros = Integer.numberOfLeadingZeros(x)
                    // Adds 1 when x lies above the square root of two times the floor power of two.
                    return 31 - leadingZeros + (((-1257966797 ushr leadingZeros) - x).inv().inv() ushr 31)
                }
                else -> throw AssertionError()
            }
            return 31 - Integer.numberOfLeadingZeros(x)
        }

        /**
         * Converts a type through TypeMapper.mapType with the DEFAULT mode and the shared
         * JvmTypeFactoryImpl. getMethodDescriptor appends the result for the receiver, each
         * parameter and the return type.
         */
        @JvmStatic
        fun mapToKotlinType(psiType: TypeContext): JvmType =
            TypeMapper.mapType(psiType, TypeMappingModes.DEFAULT, JvmTypeFactoryImpl.INSTANCE) as JvmType

        /**
         * Closes groups on cursor until group lies strictly between the current parent and the
         * current group end, or until both the parent and group are 0. Each pass first skips the
         * rest of the current group. Then, when the parent is a node, it moves applier up one
         * level before ending the group, so the applier's current node stays in step with the
         * cursor's parent.
         */
        @JvmStatic
        fun drainUntil(cursor: GroupCursor, applier: NodeApplier, group: Int) {
            while (!((group > cursor.parent && group < cursor.currentEnd) || (cursor.parent == 0 && group == 0))) {
                cursor.skipToGroupEnd()
                if (cursor.isNode(cursor.parent)) {
                    applier.up()
                }
                cursor.endGroup()
            }
        }

        /**
         * Adds a shadow graphics layer to modifier, or returns modifier itself when there is no
         * elevation and no clipping. Bit 4 of defaultsMask replaces clip with elevation > 0, and
         * bit 0x10 replaces spotColor with ShadowDefaults.DEFAULT_COLOR. The layer always receives
         * DEFAULT_COLOR in the slot before the spot color. Float.compare orders -0.0 below 0.0 and
         * NaN above everything. So an elevation of -0.0 counts as none, while NaN with default
         * clipping turns clipping on and adds the layer.
         */
        @JvmStatic
        fun withShadow(
            modifier: Modifier,
            elevation: Float,
            shape: Shape,
            clip: Boolean,
            spotColor: Long,
            defaultsMask: Int,
        ): Modifier {
            var clipValue = clip
            if ((defaultsMask and 4) != 0) {
                clipValue = java.lang.Float.compare(elevation, 0f) > 0
            }
            val defaultColor = ShadowDefaults.DEFAULT_COLOR
            val spot = if ((defaultsMask and 0x10) != 0) defaultColor else spotColor
            if (java.lang.Float.compare(elevation, 0f) <= 0 && !clipValue) {
                return modifier
            }
            return modifier.then(
                ShadowGraphicsLayerElement(elevation, shape, clipValue, defaultColor, spot)
            )
        }

        /**
         * Returns 1000000 only when session.state is 1 and the session is active or buffering;
         * every other case gets 10000. isBuffering is not called once isActive is true.
         */
        @JvmStatic
        fun getRetryDelay(session: SessionImpl): Long =
            if (session.state == 1 && (session.isActive() || session.isBuffering())) {
                1000000L
            } else {
                10000L
            }

        /**
         * Prepares and then starts a session that is not yet prepared; a session that is already
         * prepared is left alone and is not started here.
         */
        @JvmStatic
        fun ensureReady(session: PlaybackSession) {
            if (!session.isPrepared()) {
                session.prepare()
                session.start()
            }
        }

        /**
         * Shows a promo card with a gradient border, and shows an upsell sheet while a remembered
         * boolean state is true. onAction's change bits sit in slot 0x6 and onClose's in 0x30,
         * while 0x180 is always set. The card's click callback is a StateLambda built over the
         * state. The sheet's confirm callback is built from onAction and the state, and its
         * dismiss callback from onClose and the state.
         */
        @JvmStatic
        fun UpsellActionSection(changed: Int, composer: Composer, onClose: Callback0, onAction: Callback1, modifier: Modifier) {
            composer.startRestartGroup(634305609)
            // Bits the caller already supplied for onAction's slot are kept. Otherwise the
            // composer compares the instance, giving 4 for changed or 2 for unchanged; for
            // example, changed = 0 with a new onAction gives dirtyA = 4.
            val dirtyA = if ((changed and 6) == 0) {
                (if (composer.changedInstance(onAction)) 4 else 2) or changed
            } else {
                changed
            }
            val dirty = (if ((changed and 0x30) == 0) dirtyA or (if (composer.changedInstance(onClose)) 32 else 16) else dirtyA) or 0x180
            val resultModifier: Modifier
            // 0x93 tests bit 0 and the unchanged bit of each of three slots, so 146 (2 + 16 + 128)
            // passes only when both callbacks compared unchanged. Skipping keeps the caller's
            // modifier for the restarter, while a full run hands Modifier instead.
            if ((dirty and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
                resultModifier = modifier
            } else {
                val emptyModifier = Modifier
                composer.startReplaceGroup(1849434622)
                // The EMPTY sentinel marks a slot that was never written, so mutableStateOf(false)
                // is created once for this position and reused on later passes.
                var remembered = composer.rememberedValue()
                val empty = ComposerSentinels.EMPTY
                if (remembered === empty) {
                    remembered = StateFactory.mutableStateOf(false)
                    composer.updateRememberedValue(remembered)
                }
                val showSheet = remembered as MutableValue
                composer.endReplaceGroup()
                val gradientColors = arrayOfNulls<androidx.compose.ui.graphics.Color>(2)
                val accent = (BrandPalette.current.accent as LazyValue).value as ColorTriple
                val outline = AppTheme.colors(composer).outline
                gradientColors[0] = color(accent.strong)
                gradientColors[1] = color(outline.strong)
                val colorList = ArrayLists.listOf(gradientColors)
                // Start and end offsets packed as two float bits (x in the high half, y in the low half).
                val start = (java.lang.Float.floatToRawIntBits(0.0f).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(0.0f).toLong() and 0xffffffffL)
                // Here x is 100 in the high half and y is 400 in the low half, so the gradient
                // runs from the origin to (100, 400).
                val end = (java.lang.Float.floatToRawIntBits(100.0f).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(400.0f).toLong() and 0xffffffffL)
                val brush = GradientBrush(colorList, null, start, end)
                val borders = AppTheme.dimens(composer).borders
                val shape = CornerShapes.rounded(AppTheme.dimens(composer).corners.large)
                val border = BorderModifierNodeElement(borders.thin, brush, shape)
                val description = ComposeUtils.string(R.string.upsell_action_description, composer)
                composer.startReplaceGroup(5004770)
                // The click callback is rebuilt only when the state object is a different instance
                // or the slot is empty; changing the state's value does not rebuild it.
                val stateChanged = composer.changedInstance(showSheet)
                var onClickValue = composer.rememberedValue()
                if (stateChanged || onClickValue === empty) {
                    onClickValue = StateLambda(showSheet, 26)
                    composer.updateRememberedValue(onClickValue)
                }
                val clickAction = ComposeHelpers.clickAction(composer, false, description, onClickValue as Callback0)
                val emphasis = Emphasis.LOW
                // The card gets UpsellContent's fixed title, body and icon, the click action, the
                // gradient border and LOW emphasis; none of these inputs depend on the state's
                // value.
                PromoCards.promoCard(UpsellContent.title, UpsellContent.body, UpsellContent.icon, clickAction, border, emphasis, null, composer, 438, 64)
                if (showSheet.value as Boolean) {
                    composer.startReplaceGroup(-1633490746)
                    // (dirty and 0xe) == 4 means onAction compared changed, so the confirm
                    // callback is rebuilt around the new onAction. (dirty and 0x70) == 32 below
                    // does the same for onClose and the dismiss callback. The sheet and both
                    // remembered callbacks exist only while the state is true.
                    val actionChanged = (dirty and 0xe) == 4
                    val confirmChanged = composer.changedInstance(showSheet) or actionChanged
                    var confirmValue = composer.rememberedValue()
                    if (confirmChanged || confirmValue === empty) {
                        confirmValue = CallbackWithState(20, onAction, showSheet)
                        composer.updateRememberedValue(confirmValue)
                    }
                    val confirm = confirmValue as Callback0
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1633490746)
                    val closeChanged = (dirty and 0x70) == 32
                    val dismissChanged = composer.changedInstance(showSheet) or closeChanged
                    var dismissValue = composer.rememberedValue()
                    if (dismissChanged || dismissValue === empty) {
                        dismissValue = DismissWithState(onClose, showSheet, 1)
                        composer.updateRememberedValue(dismissValue)
                    }
                    val dismiss = dismissValue as Callback0
                    composer.endReplaceGroup()
                    UpsellSheets.upsellSheet(0, composer, confirm, dismiss, null)
                }
                resultModifier = emptyModifier
            }
            // endRestartGroup gives null when no restart is needed; otherwise the restarter stores
            // the callbacks, the resolved modifier and the original changed bits so the function
            // can be called again.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(UpsellSectionRestarter(onAction, onClose, resultModifier, changed))
            }
        }

        /**
         * Wraps a text field. It resolves defaults, colors the text by enabled and focus state,
         * runs a focus-change effect, routes edits through LimitedValueChange, and draws through
         * BasicFields.basicTextField with a remembered decoration. Change bits for the parameters
         * up to colors go into dirty through dirty1, from changed. Those from shape onward go into
         * dirty2 and dirty3, from changed1. A defaults bit sets both bits of that parameter's slot
         * instead of comparing the value.
         */
        @JvmStatic
        fun TextFieldComposable(
            value: String,
            maxLength: Int,
            onValueChange: Callback2,
            modifier: Modifier,
            acceptInput: Boolean,
            onFocusChanged: Callback1,
            interactionSource: InteractionSourceRef?,
            enabled: Boolean,
            textStyle: TextStyleSpec,
            colors: FieldColors,
            shape: Shape,
            singleLine: Boolean,
            maxLines: Int,
            keyboardOptions: KeyboardSpec,
            keyboardActions: KeyActionSpec,
            contentPadding: EdgePadding,
            placeholder: ComposableBlock,
            composer: Composer,
            changed: Int,
            changed1: Int,
            defaults: Int,
        ) {
            composer.startRestartGroup(1963755844)
            var dirty = if ((changed and 6) == 0) changed or (if (composer.changed(value)) 4 else 2) else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInt(maxLength)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onValueChange)) 256 else 128)
            }
            var dirtyA = if ((changed and 0xc00) == 0) dirty or (if (composer.changed(modifier)) 2048 else 1024) else dirty
            val acceptInputDefault = defaults and 0x10
            if (acceptInputDefault != 0) {
                // 0x6000 sets both bits of acceptInput's slot when it is defaulted, so no
                // comparison is made.
                dirtyA = dirtyA or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirtyA = dirtyA or (if (composer.changedBool(acceptInput)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirtyA = dirtyA or (if (composer.changedInstance(onFocusChanged)) 131072 else 65536)
            }
            // 0x180000 is always set for interactionSource's slot, which is never compared. When
            // enabled takes its default, 0xd80000 sets that slot and both of enabled's bits at
            // once.
            var dirty1 = dirtyA or 0x180000
            val enabledDefault = defaults and 0x80
            if (enabledDefault != 0) {
                dirty1 = dirtyA or 0xd80000
            } else if ((0xc00000 and changed) == 0) {
                dirty1 = dirty1 or (if (composer.changedBool(enabled)) 8388608 else 4194304)
            }
            var textStyleValue = textStyle
            if ((changed and 0x6000000) == 0) {
                // textStyle is compared only when bit 0x100 does not default it; a defaulted style
                // always records 33554432.
                dirty1 = dirty1 or (if ((defaults and 0x100) == 0 && composer.changed(textStyle)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty1 = dirty1 or (if (composer.changed(colors)) 536870912 else 268435456)
            }
            var shapeValue = shape
            var dirty2 = if ((changed1 and 6) == 0) {
                changed1 or (if ((defaults and 0x400) == 0 && composer.changed(shape)) 4 else 2)
            } else {
                changed1
            }
            val singleLineDefault = defaults and 0x800
            if (singleLineDefault != 0) {
                dirty2 = dirty2 or 0x30
            } else if ((changed1 and 0x30) == 0) {
                dirty2 = dirty2 or (if (composer.changedBool(singleLine)) 32 else 16)
            }
            val maxLinesDefault = defaults and 0x1000
            if (maxLinesDefault != 0) {
                dirty2 = dirty2 or 0x180
            } else if ((changed1 and 0x180) == 0) {
                dirty2 = dirty2 or (if (composer.changedInt(maxLines)) 256 else 128)
            }
            var dirty3 = if ((changed1 and 0xc00) == 0) dirty2 or (if (composer.changed(keyboardOptions)) 2048 else 1024) else dirty2
            val keyboardActionsDefault = defaults and 0x4000
            var keyboardActionsValue = keyboardActions
            if (keyboardActionsDefault != 0) {
                dirty3 = dirty3 or 0x6000
            } else if ((changed1 and 0x6000) == 0) {
                dirty3 = dirty3 or (if (composer.changed(keyboardActions)) 16384 else 8192)
            }
            if ((changed1 and 0x30000) == 0) {
                dirty3 = dirty3 or (if ((defaults and 0x8000) == 0 && composer.changed(contentPadding)) 131072 else 65536)
            }
            if ((changed1 and 0x180000) == 0) {
                dirty3 = dirty3 or (if (composer.changedInstance(placeholder)) 1048576 else 524288)
            }
            var acceptInputValue = acceptInput
            var enabledValue = enabled
            var singleLineValue = singleLine
            var maxLinesValue = maxLines
            val paddingValue: EdgePadding
            val interactionSourceValue: InteractionSourceRef?
            if ((dirty1 and 0x12492493) == 306783378 && (dirty3 and 0x92493) == 599186 && composer.skipping) {
                // Reached when every one of dirty1's ten slots and dirty3's seven slots reads
                // unchanged, with bit 0 clear, and the composer allows skipping. 0x12492492
                // (306783378) holds the unchanged bit of each dirty1 slot.
                composer.skipToGroupEnd()
                paddingValue = contentPadding
                interactionSourceValue = interactionSource
            } else {
                composer.startDefaults()
                val empty = ComposerSentinels.EMPTY
                // With bit 0 of changed set and defaults still valid, the defaults group is
                // skipped and the passed values are used as they are. The slot bits of a defaulted
                // textStyle, shape or contentPadding are still cleared.
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    if ((defaults and 0x100) != 0) {
                        dirty1 = dirty1 and 0x0e000000.inv()
                    }
                    if ((0x400 and defaults) != 0) {
                        dirty3 = dirty3 and 0xe.inv()
                    }
                    if ((defaults and 0x8000) != 0) {
                        dirty3 = dirty3 and 0x70000.inv()
                    }
                    interactionSourceValue = interactionSource
                    paddingValue = contentPadding
                } else {
                    // Defaults resolved here: acceptInput and enabled become true, the style comes
                    // from the theme body, and the shape from FieldShapes.forSize(3, composer).
                    // singleLine becomes false, maxLines Int.MAX_VALUE, keyboard actions DEFAULT,
                    // and padding comes from FieldDefaults.
                    if (acceptInputDefault != 0) {
                        acceptInputValue = true
                    }
                    composer.startReplaceGroup(1849434622)
                    val remembered = composer.rememberedValue()
                    // The interaction source is taken from the composer slot when one is stored
                    // there; otherwise InteractionSources.create makes a new one.
                    interactionSourceValue = (if (remembered === empty) InteractionSources.create(composer) else remembered) as InteractionSourceRef
                    composer.endReplaceGroup()
                    enabledValue = if (enabledDefault != 0) true else enabledValue
                    if ((defaults and 0x100) != 0) {
                        textStyleValue = AppTheme.typography(composer).body
                        dirty1 = dirty1 and 0x0e000000.inv()
                    }
                    if ((0x400 and defaults) != 0) {
                        shapeValue = FieldShapes.forSize(3, composer)
                        dirty3 = dirty3 and 0xe.inv()
                    }
                    if (singleLineDefault != 0) {
                        singleLineValue = false
                    }
                    maxLinesValue = if (maxLinesDefault != 0) Int.MAX_VALUE else maxLinesValue
                    if (keyboardActionsDefault != 0) {
                        keyboardActionsValue = KeyActionSpec.DEFAULT
                    }
                    if ((defaults and 0x8000) != 0) {
                        paddingValue = FieldDefaults.contentPadding(FieldDefaults.INSTANCE)
                        dirty3 = dirty3 and 0x70000.inv()
                    } else {
                        paddingValue = contentPadding
                    }
                }
                composer.endDefaults()
                // (dirty1 shr 18) and 0xe moves interactionSource's slot from bits 19 to 21 down
                // to bits 1 to 3 for collectFocusState.
                val focused = InteractionStates.collectFocusState(interactionSourceValue, composer, (dirty1 shr 18) and 0xe)
                // Disabled always wins; otherwise the focus state chooses between the focused and
                // unfocused text colors, and the chosen color is merged over the resolved style.
                val textColor = if (!enabledValue) {
                    colors.disabledText
                } else {
                    if (focused.value as Boolean) colors.focusedText else colors.unfocusedText
                }
                val mergedStyle = textStyleValue.merge(TextStyleSpec(textColor, 0L, null, null, 0L, 0, 0, 0L, null, null, 16777214))
                val focusedValue = focused.value as Boolean
                composer.startReplaceGroup(-1633490746)
                // The effect is rebuilt when onFocusChanged compared changed (its slot reads
                // 131072) or when the focus state object changes. launchedEffect is passed the
                // current focus value.
                val effectChanged = ((0x70000 and dirty1) == 131072) or composer.changed(focused)
                var effect = composer.rememberedValue()
                if (effectChanged || effect === empty) {
                    effect = FocusChangeEffect(onFocusChanged, focused, null)
                    composer.updateRememberedValue(effect)
                }
                val effectBlock = effect as Callback2
                composer.endReplaceGroup()
                Effects.launchedEffect(focusedValue, composer, effectBlock)
                val cursorBrush = SolidBrush(colors.cursor)
                // singleLine overrides maxLines and limits the field to one line.
                val lines = if (singleLineValue) 1 else maxLinesValue
                composer.startReplaceGroup(-1746271574)
                // The value-change wrapper is rebuilt when acceptInput, maxLength or onValueChange
                // compared changed in dirty1, or when the slot is empty.
                val callbackChanged = (if ((0xe000 and dirty1) == 16384) 1 else 0) or
                    (if ((dirty1 and 0x70) == 32) 1 else 0) or
                    (if ((dirty1 and 0x380) != 256) 0 else 1)
                var valueCallback = composer.rememberedValue()
                if (callbackChanged != 0 || valueCallback === empty) {
                    valueCallback = LimitedValueChange(acceptInputValue, maxLength, onValueChange)
                    composer.updateRememberedValue(valueCallback)
                }
                val onChange = valueCallback as Callback1
                composer.endReplaceGroup()
                // The decoration is remembered under its key with the value, enabled flag,
                // single-line flag, interaction source, placeholder, colors, padding and shape.
                val decoration = ComposableBlocks.remember(
                    1798003649,
                    FieldDecoration(value, enabledValue, singleLineValue, interactionSourceValue, placeholder, colors, paddingValue, shapeValue, 1),
                    composer,
                )
                // The flags for basicTextField move each forwarded slot to the callee's parameter
                // position. For example, ((dirty1 shr 3) and 0x380) moves modifier's slot from
                // bits 10 to 12 down to bits 7 to 9, the third position.
                val shifted = dirty3 shl 9
                BasicFields.basicTextField(
                    value, onChange, modifier, enabledValue, false, mergedStyle, keyboardOptions, keyboardActionsValue, singleLineValue, lines,
                    0, null, null, interactionSourceValue, cursorBrush, decoration, composer,
                    (dirty1 and 0xe) or ((dirty1 shr 3) and 0x380) or ((dirty1 shr 12) and 0x1c00) or (0x380000 and shifted) or
                        (shifted and 0x1c00000) or ((dirty3 shl 21) and 0xe000000),
                    ((dirty1 shr 9) and 0x1c00) or 0x30000,
                    7184,
                )
            }
            // The restarter receives the resolved values, not the raw arguments, together with the
            // original changed, changed1 and defaults bits.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(TextFieldRestarter(
                    value, maxLength, onValueChange, modifier, acceptInputValue, onFocusChanged, interactionSourceValue, enabledValue,
                    textStyleValue, colors, shapeValue, singleLineValue, maxLinesValue, keyboardOptions, keyboardActionsValue, paddingValue,
                    placeholder, changed, changed1, defaults,
                ))
            }
        }

        /**
         * Draws a primary text button with an optional label built as AnnotatedText. Defaults bit
         * 8 makes the label null and sets both bits of its slot. A semantics block, stored once,
         * is applied to modifier. The button's flags keep text's slot and use shl 6 to move
         * onClick's slot from bits 4 to 6 up to bits 10 to 12.
         */
        @JvmStatic
        fun LabelledButton(text: String, onClick: DialogState, modifier: Modifier, label: String?, composer: Composer, changed: Int, defaults: Int) {
            composer.startRestartGroup(1455623633)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(text)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(modifier)) 256 else 128)
            }
            val labelDefault = defaults and 8
            var labelValue = label
            if (labelDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(label)) 2048 else 1024)
            }
            // 0x493 tests bit 0 and the unchanged bit of the four slots: 1170 is 2 + 16 + 128 +
            // 1024.
            if ((dirty and 0x493) == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (labelDefault != 0) {
                    labelValue = null
                }
                // Label the button only when a label is given.
                val annotatedLabel = if (labelValue != null) AnnotatedText(labelValue) else null
                composer.startReplaceGroup(1849434622)
                var semantics = composer.rememberedValue()
                if (semantics === ComposerSentinels.EMPTY) {
                    // The block is never compared with anything, so later passes reuse the first
                    // one stored.
                    semantics = SemanticsLambdas.NO_PROPERTIES
                    composer.updateRememberedValue(semantics)
                }
                val semanticsBlock = semantics as Callback1
                composer.endReplaceGroup()
                TextButtons.textButton(
                    text, annotatedLabel, ModifierExtensions.semantics(modifier, true, semanticsBlock), onClick, null, null,
                    ButtonVariants.PRIMARY, composer, (dirty and 0xe) or 0x180000 or ((dirty shl 6) and 0x1c00), 48,
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(LabelledButtonRestarter(text, onClick, modifier, labelValue, changed, defaults))
            }
        }

        /**
         * Emits a column layout node holding one DetailRow per PageTitle in vd, each with its
         * label and value. The skip test wants vd's slot at 2 and modifier's at 16, with bit 0
         * clear. The node is created when inserting and reused otherwise. Its measure policy,
         * composition locals, key hash and modifier are set in that order before any child is
         * emitted inside it.
         */
        @JvmStatic
        fun SectionContent(vd: DetailList, modifier: Modifier, composer: Composer, changed: Int) {
            composer.startRestartGroup(-820021161)
            if ((((if (composer.changed(vd)) 4 else 2) or changed or (if (composer.changedInstance(modifier)) 32 else 16)) and 0x13) == 18 &&
                composer.skipping
            ) {
                composer.skipToGroupEnd()
            } else {
                // The column fills modifier's full width and arranges children from the top,
                // aligned to the start.
                val filled = app.core.fillMaxWidth(modifier, 1.0f)
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val keyHash = composer.compoundKeyHash
                val hash = ((keyHash ushr 32) xor keyHash).toInt()
                val localMap = composer.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(composer, filled)
                val factory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                updaterSet(measurePolicy, composer, ComposeUiNode.SetMeasurePolicy)
                updaterSet(localMap, composer, ComposeUiNode.SetResolvedCompositionLocals)
                val setHash = ComposeUiNode.SetCompositeKeyHash
                // applyKeyHash runs only on insertion or when the value in the slot differs from
                // hash.
                if (composer.inserting || composer.rememberedValue() != hash) {
                    applyKeyHash(hash, composer, hash, setHash)
                }
                updaterSet(materialized, composer, ComposeUiNode.SetModifier)
                composer.startReplaceGroup(1031667970)
                // vd is iterated as PageTitle items; an element of another type throws
                // ClassCastException in the loop. Each row gets changed 0 and a null modifier.
                for (item in vd as Iterable<PageTitle>) {
                    DetailRow(0, item.label, item.value, composer, null)
                }
                composer.endReplaceGroup()
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(SectionRestarter(changed, 2, vd, modifier))
            }
        }

        /**
         * Draws a full-width list item for one label/value pair, with vertical padding from the
         * theme's small spacing and the value and label each as a remembered TextSlot. The skip
         * test needs label and value unchanged, since modifier's slot is always marked 0x180. A
         * full run passes Modifier to the restarter.
         */
        @JvmStatic
        fun DetailRow(changed: Int, label: String, value: String, composer: Composer, modifier: Modifier?) {
            composer.startRestartGroup(317233998)
            val resultModifier: Modifier?
            if (((changed or (if (composer.changed(label)) 4 else 2) or (if (composer.changed(value)) 32 else 16) or 0x180) and 0x93) == 146 &&
                composer.skipping
            ) {
                composer.skipToGroupEnd()
                resultModifier = modifier
            } else {
                resultModifier = Modifier
                val filled = app.core.fillMaxWidth(resultModifier, 1.0f)
                ListItems.listItem(
                    app.core.paddingSymmetric(0.0f, AppTheme.dimens(composer).spacing.small, 1, filled),
                    ListItemStyle(1, Emphasis.LOW, 1, app.core.paddingValues(0, 0.0f, 2), null, null, 0, null, 496),
                    null, null, null, null, null, null, null, null,
                    ComposableBlocks.remember(-1468492010, TextSlot(value, 12), composer),
                    null, null,
                    ComposableBlocks.remember(1681115635, TextSlot(label, 13), composer),
                    composer, 64, 24624, 14332,
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(DetailRowRestarter(label, value, resultModifier, changed, 1))
            }
        }

        /**
         * Draws a horizontal divider with the theme's thin border width and line color, padded
         * vertically by the medium spacing around modifier. It skips when modifier's slot reads 2
         * and bit 0 is clear.
         */
        @JvmStatic
        fun Divider(modifier: Modifier, composer: Composer, changed: Int) {
            composer.startRestartGroup(-925344564)
            if ((((if (composer.changedInstance(modifier)) 4 else 2) or changed) and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val dividerColors = AppTheme.colors(composer).divider
                val borders = AppTheme.dimens(composer).borders
                val padded = app.core.paddingSymmetric(0.0f, AppTheme.dimens(composer).spacing.medium, 1, modifier)
                Dividers.horizontalDivider(borders.thin, 0, 0, dividerColors.line, composer, padded)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ModifierRestarter(modifier, changed, 29))
            }
        }

        /**
         * Defaults bits: 2 gives Modifier and 0x10 and 0x20 make leading and content null.
         * 0x40 gives spacedBy(0f). 0x80, 0x100 and 0x400 make badgeCount, trailing and
         * onInfoClick null. 0x800 sets showDivider to true.
         */
        @JvmStatic
        fun InfoSheetRow(
            title: Int,
            modifier: Modifier,
            variant: Int,
            leading: ComposableBlock?,
            content: ComposableBlock?,
            arrangement: ColumnArrangement,
            badgeCount: Int?,
            trailing: ComposableBlock?,
            onInfoClick: Callback0?,
            showDivider: Boolean,
            bottomContent: ComposableBlock,
            composer: Composer,
            changed: Int,
            changed1: Int,
            defaults: Int,
        ) {
            // Emits a column node holding a list item built from title, leading, content, badge
            // and trailing parts, followed by bottomContent and then a divider or a spacer.
            // Vertical padding depends on variant's ordinal: 0 or 1 use medium spacing, 2 uses
            // small, and any other ordinal throws through ComposeErrors.invalidBranch. A click
            // action with an accessibility description is attached only when onInfoClick resolves
            // non-null.
            composer.startRestartGroup(-891913662)
            var dirty = if ((changed and 6) == 0) (if (composer.changedInt(title)) 4 else 2) or changed else changed
            val modifierDefault = defaults and 2
            var modifierValue = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                // A variant of 0 is compared as -1 and any other value by its ordinal.
                dirty = dirty or (if (composer.changedInt(if (variant == 0) -1 else ComposeHelpers.ordinalOf(variant))) 256 else 128)
            }
            var dirtyA = dirty or 0xc00
            val leadingDefault = defaults and 0x10
            var leadingValue = leading
            if (leadingDefault != 0) {
                dirtyA = dirty or 0x6c00
            } else if ((changed and 0x6000) == 0) {
                dirtyA = dirtyA or (if (composer.changedInstance(leading)) 16384 else 8192)
            }
            val contentDefault = defaults and 0x20
            var contentValue = content
            if (contentDefault != 0) {
                dirtyA = dirtyA or 0x30000
            } else if ((changed and 0x30000) == 0) {
                dirtyA = dirtyA or (if (composer.changedInstance(content)) 131072 else 65536)
            }
            var arrangementValue = arrangement
            if ((changed and 0x180000) == 0) {
                // arrangement is compared only when bit 0x40 does not default it.
                dirtyA = dirtyA or (if ((defaults and 0x40) == 0 && composer.changedInstance(arrangement)) 1048576 else 524288)
            }
            val badgeDefault = defaults and 0x80
            var badgeValue = badgeCount
            if (badgeDefault != 0) {
                dirtyA = dirtyA or 0xc00000
            } else if ((changed and 0xc00000) == 0) {
                dirtyA = dirtyA or (if (composer.changed(badgeCount)) 8388608 else 4194304)
            }
            val trailingDefault = defaults and 0x100
            if (trailingDefault != 0) {
                dirtyA = dirtyA or 0x6000000
            } else if ((changed and 0x6000000) == 0) {
                dirtyA = dirtyA or (if (composer.changedInstance(trailing)) 67108864 else 33554432)
            }
            var dirty1 = dirtyA or 0x30000000
            val infoDefault = defaults and 0x400
            var dirty2 = if (infoDefault != 0) {
                changed1 or 6
            } else if ((changed1 and 6) == 0) {
                changed1 or (if (composer.changedInstance(onInfoClick)) 4 else 2)
            } else {
                changed1
            }
            val dividerDefault = defaults and 0x800
            var showDividerValue = showDivider
            if (dividerDefault != 0) {
                dirty2 = dirty2 or 0x30
            } else if ((changed1 and 0x30) == 0) {
                dirty2 = dirty2 or (if (composer.changedBool(showDivider)) 32 else 16)
            }
            val dirty3 = if ((changed1 and 0x180) == 0) dirty2 or (if (composer.changedInstance(bottomContent)) 256 else 128) else dirty2
            val trailingValue: ComposableBlock?
            val infoValue: Callback0?
            if ((dirty1 and 0x12492493) == 306783378 && (dirty3 and 0x93) == 146 && composer.skipping) {
                // Reached only when all ten slots of dirty1 and the three of dirty3 read unchanged
                // and the composer allows skipping; the passed trailing and info callbacks are
                // kept for the restarter.
                composer.skipToGroupEnd()
                trailingValue = trailing
                infoValue = onInfoClick
            } else {
                composer.startDefaults()
                val emptyModifier = Modifier
                var clickAction: DialogState? = null
                // With bit 0 of changed set and defaults still valid, the passed values are kept
                // and only a defaulted arrangement's slot bits are cleared.
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    badgeValue = badgeCount
                    trailingValue = trailing
                    infoValue = onInfoClick
                    if ((defaults and 0x40) != 0) {
                        dirty1 = dirty1 and 0x380000.inv()
                    }
                } else {
                    if (modifierDefault != 0) {
                        modifierValue = emptyModifier
                    }
                    if (leadingDefault != 0) {
                        leadingValue = null
                    }
                    if (contentDefault != 0) {
                        contentValue = null
                    }
                    if ((defaults and 0x40) != 0) {
                        // spacedBy(0f) is the default arrangement, and its slot bits 0x380000 are
                        // cleared.
                        arrangementValue = spacedBy(0f)
                        dirty1 = dirty1 and 0x380000.inv()
                    }
                    badgeValue = if (badgeDefault != 0) null else badgeCount
                    trailingValue = if (trailingDefault != 0) null else trailing
                    infoValue = if (infoDefault != 0) null else onInfoClick
                    if (dividerDefault != 0) {
                        showDividerValue = true
                    }
                }
                composer.endDefaults()
                // The flag expression reduces to arrangement's slot: bits 19 to 21 of dirty1 end
                // up at bits 1 to 3, while the part taken with shr 3 is shifted out by the outer
                // shr 3 and the final mask.
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(
                    arrangementValue, Alignment.Start, composer,
                    ((((dirty1 shr 3) and 0xe) or ((dirty1 shr 15) and 0x70)) shr 3) and 0xe,
                )
                val keyHash = composer.compoundKeyHash
                val hash = (keyHash xor (keyHash ushr 32)).toInt()
                val localMap = composer.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(composer, modifierValue)
                val factory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                updaterSet(measurePolicy, composer, ComposeUiNode.SetMeasurePolicy)
                updaterSet(localMap, composer, ComposeUiNode.SetResolvedCompositionLocals)
                val setHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != hash) {
                    applyKeyHash(hash, composer, hash, setHash)
                }
                updaterSet(materialized, composer, ComposeUiNode.SetModifier)
                val rowModifier = app.core.fillMaxWidth(emptyModifier, 1.0f)
                val horizontalPadding = 0f
                val variantOrdinal = ComposeHelpers.ordinalOf(variant)
                val verticalPadding: Float
                if (variantOrdinal != 0 && variantOrdinal != 1) {
                    if (variantOrdinal != 2) {
                        throw ComposeErrors.invalidBranch(353572816, composer, false)
                    }
                    composer.startReplaceGroup(353580052)
                    val spacing = AppTheme.dimens(composer).spacing
                    composer.endReplaceGroup()
                    verticalPadding = spacing.small
                } else {
                    composer.startReplaceGroup(353577268)
                    val spacing = AppTheme.dimens(composer).spacing
                    composer.endReplaceGroup()
                    verticalPadding = spacing.medium
                }
                // horizontalPadding, 0, fills EdgePadding's first and third positions, and the
                // chosen vertical value fills the second and fourth.
                val padding = EdgePadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                val style = ListItemStyle(1, null, 2, padding, null, null, 0, null, 498)
                composer.startReplaceGroup(353583034)
                // The click action exists only when onInfoClick resolves non-null; InfoClickAction
                // is rebuilt when that callback compares changed and is otherwise reused from the
                // slot.
                if (infoValue != null) {
                    val description = ComposeUtils.string(R.string.open_info_sheet_content_description, composer)
                    composer.startReplaceGroup(5004770)
                    val infoChanged = composer.changed(infoValue)
                    var action = composer.rememberedValue()
                    if (infoChanged || action === ComposerSentinels.EMPTY) {
                        action = InfoClickAction(27, infoValue)
                        composer.updateRememberedValue(action)
                    }
                    clickAction = ComposeHelpers.clickAction(composer, false, description, action as Callback0)
                }
                composer.endReplaceGroup()
                // (dirty1 shl 12) and 0x1c00000 lifts the slot at bits 10 to 12 to bits 22 to 24,
                // and (dirty1 shr 24) and 0x70 brings bits 28 to 30 down to bits 4 to 6.
                ListItems.listItem(
                    rowModifier, style, null, null, null, clickAction, null, null, null,
                    ComposableBlocks.remember(-845133309, BadgeSlot(17, trailingValue, badgeValue), composer),
                    null, null, null,
                    ComposableBlocks.remember(2111958279, RowHeadline(leadingValue, variant, contentValue, title), composer),
                    composer, 0x40 or ((dirty1 shl 12) and 0x1c00000), ((dirty1 shr 24) and 0x70) or 0x6d86, 860,
                )
                // bottomContent's own slot, bits 7 to 9 of dirty3, is shifted down to bits 1 to 3
                // for its call.
                bottomContent.invoke(composer, Integer.valueOf((dirty3 shr 6) and 0xe))
                // showDivider true draws a divider padded by the extra-large spacing; false draws
                // a spacer of the huge spacing height instead. Either way, the column ends with
                // one of the two.
                if (showDividerValue) {
                    composer.startReplaceGroup(-1921350095)
                    Divider(app.core.paddingSymmetric(0.0f, AppTheme.dimens(composer).spacing.extraLarge, 1, emptyModifier), composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1921244478)
                    Spacers.spacer(composer, app.core.height(emptyModifier, AppTheme.dimens(composer).spacing.huge))
                    composer.endReplaceGroup()
                }
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(InfoSheetRowRestarter(
                    title, modifierValue, variant, leadingValue, contentValue, arrangementValue, badgeValue, trailingValue,
                    infoValue, showDividerValue, bottomContent, changed, changed1, defaults,
                ))
            }
        }

        /**
         * Builds a styled title slot from title, the resolved text style and the title color, and
         * hands it with the other arguments to TextBlock. Defaults bit 8 takes the container color
         * from the surface background, 0x10 takes the style from the theme title, and 0x20 sets
         * scroll behavior to null. titleColor's slot is set to 0x80 rather than compared.
         */
        @JvmStatic
        fun TitleText(
            title: String,
            modifier: Modifier,
            titleColor: Long,
            containerColor: Long,
            textStyle: TextStyleSpec,
            scrollBehavior: ScrollBehaviorRef?,
            actions: ComposableBlock,
            navigationIcon: ComposableBlock,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            composer.startRestartGroup(-1186169509)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(title)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or 0x80
            }
            if ((changed and 0xc00) == 0) {
                // containerColor is compared with changedLong only when bit 8 does not default it.
                dirty = dirty or (if ((defaults and 8) == 0 && composer.changedLong(containerColor)) 2048 else 1024)
            }
            var textStyleValue = textStyle
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if ((defaults and 0x10) == 0 && composer.changedInstance(textStyle)) 16384 else 8192)
            }
            val scrollDefault = defaults and 0x20
            var scrollValue = scrollBehavior
            if (scrollDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(scrollBehavior)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(actions)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(navigationIcon)) 8388608 else 4194304)
            }
            var titleColorValue = titleColor
            var containerColorValue = containerColor
            if ((0x492493 and dirty) == 4793490 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                val dirty1: Int
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    // In both paths titleColor's slot bits, 0x380, are cleared. When
                    // containerColor is defaulted, 0x1f80 clears its slot as well.
                    var masked = dirty and 0x380.inv()
                    if ((defaults and 8) != 0) {
                        masked = dirty and 0x1f80.inv()
                    }
                    dirty1 = if ((defaults and 0x10) != 0) masked and 0xe000.inv() else masked
                } else {
                    val textColors = AppTheme.colors(composer).text
                    var masked = dirty and 0x380.inv()
                    if ((defaults and 8) != 0) {
                        val surface = AppTheme.colors(composer).surface
                        masked = dirty and 0x1f80.inv()
                        containerColorValue = surface.background
                    }
                    if ((defaults and 0x10) != 0) {
                        textStyleValue = AppTheme.typography(composer).title
                        masked = masked and 0xe000.inv()
                    }
                    if (scrollDefault != 0) {
                        scrollValue = null
                    }
                    titleColorValue = textColors.primary
                    dirty1 = masked
                }
                composer.endDefaults()
                val titleSlot = ComposableBlocks.remember(30345889, StyledTitle(title, textStyleValue, titleColorValue, 0), composer)
                // TextBlock's flags keep modifier's and containerColor's slots in place and set
                // title's slot to 6. The shr 3 moves scrollBehavior, actions and navigationIcon
                // down one slot each, because textStyle has no counterpart there; titleColor's
                // slot is not forwarded.
                val shifted = dirty1 shr 3
                TextBlock(
                    titleSlot, modifier, titleColorValue, containerColorValue, scrollValue, actions, navigationIcon, composer,
                    (dirty1 and 0x70) or 6 or (dirty1 and 0x1c00) or (0xe000 and shifted) or (0x70000 and shifted) or (shifted and 0x380000),
                    0,
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(TitleTextRestarter(
                    title, modifier, titleColorValue, containerColorValue, textStyleValue, scrollValue, actions, navigationIcon, changed, defaults,
                ))
            }
        }

        /**
         * Draws a full-width top bar from the title slot, remembered navigation and action slots,
         * and colors resolved from the theme. Both container colors get containerColorValue, the
         * title color gets titleColorValue, and the navigation and action icon colors get
         * transparentColor.
         */
        @JvmStatic
        fun TextBlock(
            title: ComposableBlock,
            modifier: Modifier,
            titleColor: Long,
            containerColor: Long,
            scrollBehavior: ScrollBehaviorRef?,
            actions: ComposableBlock,
            navigationIcon: ComposableBlock,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            composer.startRestartGroup(-475716533)
            var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(title)) 4 else 2) or changed else changed
            // modifier defaults to Modifier under bit 2, titleColor to the theme's primary text
            // under bit 4, containerColor to the surface background under bit 8, and
            // scrollBehavior to null under bit 0x10.
            val modifierDefault = defaults and 2
            var modifierValue = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if ((defaults and 4) == 0 && composer.changedLong(titleColor)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if ((defaults and 8) == 0 && composer.changedLong(containerColor)) 2048 else 1024)
            }
            val scrollDefault = defaults and 0x10
            var scrollValue = scrollBehavior
            if (scrollDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(scrollBehavior)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(actions)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(navigationIcon)) 1048576 else 524288)
            }
            var titleColorValue = titleColor
            var containerColorValue = containerColor
            // 599186 (0x92492) holds the unchanged bit of all seven slots, and bit 0 must be
            // clear.
            if ((0x92493 and dirty) == 599186 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    if ((defaults and 4) != 0) {
                        dirty = dirty and 0x380.inv()
                    }
                    if ((defaults and 8) != 0) {
                        dirty = dirty and 0x1c00.inv()
                    }
                } else {
                    if (modifierDefault != 0) {
                        modifierValue = Modifier
                    }
                    if ((defaults and 4) != 0) {
                        val textColors = AppTheme.colors(composer).text
                        dirty = dirty and 0x380.inv()
                        titleColorValue = textColors.primary
                    }
                    if ((defaults and 8) != 0) {
                        containerColorValue = AppTheme.colors(composer).surface.background
                        dirty = dirty and 0x1c00.inv()
                    }
                    if (scrollDefault != 0) {
                        scrollValue = null
                    }
                }
                composer.endDefaults()
                val transparent = transparentColor
                // The color scheme from ColorSchemes.LOCAL keeps one TopBarColors in
                // topBarColorsCache. It is built from scheme tokens on first use and reused
                // afterward; each call then derives its own copy.
                val colorScheme = composer.consume(ColorSchemes.LOCAL) as AppColorScheme
                var barColors = colorScheme.topBarColorsCache
                if (barColors == null) {
                    // Build the bar colors once and cache them on the color scheme.
                    val container = ColorSchemes.fromToken(colorScheme, 35)
                    val scrolledContainer = ColorSchemes.fromToken(colorScheme, TopBarTokens.SCROLLED_CONTAINER)
                    val navigationIconColor = ColorSchemes.fromToken(colorScheme, TopBarTokens.NAVIGATION_ICON)
                    val titleContent = ColorSchemes.fromToken(colorScheme, TopBarTokens.TITLE)
                    val actionIcon = ColorSchemes.fromToken(colorScheme, TopBarTokens.ACTION_ICON)
                    barColors = TopBarColors(container, scrolledContainer, navigationIconColor, titleContent, actionIcon)
                    colorScheme.topBarColorsCache = barColors
                }
                // copy takes its arguments in the constructor's order: container, scrolled
                // container, navigation icon, title and action icon.
                val resolvedColors = barColors.copy(containerColorValue, containerColorValue, transparent, titleColorValue, transparent)
                // (dirty shl 9) and 0x1c00000 lifts scrollBehavior's slot from bits 13 to 15 to
                // bits 22 to 24, and title's slot passes through unchanged.
                TopBars.topBar(
                    title,
                    app.core.fillMaxWidth(modifierValue, 1.0f),
                    ComposableBlocks.remember(-281199246, NavigationSlot(navigationIcon, 5), composer),
                    ComposableBlocks.remember(-529920933, ActionsSlot(actions, 25), composer),
                    0.0f, null, resolvedColors, scrollValue, composer,
                    (dirty and 0xe) or 0xd80 or ((dirty shl 9) and 0x1c00000), 48,
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(TextBlockRestarter(
                    title, modifierValue, titleColorValue, containerColorValue, scrollValue, actions, navigationIcon, changed, defaults,
                ))
            }
        }

        /**
         * Draws a search field whose query text lives in a remembered state. A QueryChangeEffect
         * built from onQueryChange and that state is launched with the current query, and a
         * FocusEffect built from onFocusChange and the focus state is launched with the focus
         * value. A saveable FieldState starts from the query text with the cursor at its end. The
         * background color follows focus, a clear button is present only while the field's text is
         * non-empty, and the key handler and keyboard action are remembered.
         */
        @JvmStatic
        fun SearchBar(onQueryChange: Callback1, modifier: Modifier, onFocusChange: Callback1, composer: Composer, changed: Int) {
            composer.startRestartGroup(1338021619)
            // Every parameter is compared on each call, whatever bits the caller passed, and the
            // results are ored into changed.
            val dirty = changed or (if (composer.changedInstance(onQueryChange)) 4 else 2) or
                (if (composer.changedInstance(modifier)) 32 else 16) or
                (if (composer.changedInstance(onFocusChange)) 256 else 128)
            if ((dirty and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val empty = ComposerSentinels.EMPTY
                composer.startReplaceGroup(1849434622)
                var remembered = composer.rememberedValue()
                if (remembered === empty) {
                    // The query starts empty and is kept in the composer slot for later passes.
                    remembered = StateFactory.mutableStateOf("")
                    composer.updateRememberedValue(remembered)
                }
                val query = remembered as MutableValue
                composer.endReplaceGroup()
                val queryText = query.value as String
                val length = queryText.length
                // Start and end are both the text length, so the cursor sits after the last
                // character of the current query.
                val selection = StateFactory.textRangeOf(length, length)
                val saverKeys = arrayOfNulls<Any>(0)
                val saver = FieldSavers.TEXT_STATE
                // The initializer is rebuilt when the query text or selection changes;
                // rememberSaveable is given an empty key array.
                val stateChanged = composer.changed(queryText) or composer.changedLong(selection)
                var factory = composer.rememberedValue()
                if (stateChanged || factory === empty) {
                    val initializer = FieldStateInitializer(1)
                    factory = initializer
                    initializer.text = queryText
                    initializer.selection = selection
                    composer.updateRememberedValue(factory)
                }
                val fieldState = SaveableState.rememberSaveable(saverKeys, saver, factory as Callback0, composer, 48) as FieldState
                composer.startReplaceGroup(1849434622)
                val rememberedSource = composer.rememberedValue()
                val interactionSource = (if (rememberedSource === empty) InteractionSources.create(composer) else rememberedSource) as InteractionSourceRef
                composer.endReplaceGroup()
                val focused = InteractionStates.collectFocusState(interactionSource, composer, 0)
                val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
                val currentQuery = query.value as String
                composer.startReplaceGroup(-1633490746)
                // (dirty and 0xe) == 4 means onQueryChange compared changed; that, or a new state
                // instance, rebuilds the query effect.
                val queryEffectChanged = ((dirty and 0xe) == 4) or composer.changedInstance(query)
                var queryEffect = composer.rememberedValue()
                if (queryEffectChanged || queryEffect === empty) {
                    queryEffect = QueryChangeEffect(onQueryChange, query, null)
                    composer.updateRememberedValue(queryEffect)
                }
                val queryBlock = queryEffect as Callback2
                composer.endReplaceGroup()
                Effects.launchedEffect(currentQuery, composer, queryBlock)
                val focusedValue = focused.value as Boolean
                composer.startReplaceGroup(-1633490746)
                val focusEffectChanged = ((dirty and 0x380) == 256) or composer.changedInstance(focused)
                var focusEffect = composer.rememberedValue()
                if (focusEffectChanged || focusEffect === empty) {
                    focusEffect = FocusEffect(onFocusChange, focused, null)
                    composer.updateRememberedValue(focusEffect)
                }
                val focusBlock = focusEffect as Callback2
                composer.endReplaceGroup()
                Effects.launchedEffect(focusedValue, composer, focusBlock)
                val fill = AppTheme.colors(composer).surface.fill
                val fill1 = AppTheme.colors(composer).surface.fill
                val outline = AppTheme.colors(composer).outline
                val outline1 = AppTheme.colors(composer).outline
                val text = AppTheme.colors(composer).text
                val text1 = AppTheme.colors(composer).text
                val outline2 = AppTheme.colors(composer).outline
                val text2 = AppTheme.colors(composer).text
                val text3 = AppTheme.colors(composer).text
                val fieldColors = FieldDefaults.colors(
                    text.primary, text1.primary, 0L, fill.muted, fill1.base, 0L, outline2.subtle, outline.subtle, outline1.regular, 0L,
                    text2.secondary, text3.secondary, composer, 0, 1744824012,
                )
                // The background uses the focused or unfocused container color from fieldColors,
                // chosen by the focus state, with the theme's medium rounded corners.
                val background = app.core.background(
                    app.core.fillMaxWidth(modifier, 1.0f),
                    if (focused.value as Boolean) fieldColors.focusedContainer else fieldColors.unfocusedContainer,
                    CornerShapes.rounded(AppTheme.dimens(composer).corners.medium),
                )
                composer.startReplaceGroup(-1633490746)
                // The key handler is rebuilt when the consumed context or the field state instance
                // changes.
                val handlerChanged = composer.changedInstance(context) or composer.changedInstance(fieldState)
                var handler = composer.rememberedValue()
                if (handlerChanged || handler === empty) {
                    handler = KeyHandler(0, context, fieldState)
                    composer.updateRememberedValue(handler)
                }
                val handlerBlock = handler as Callback1
                composer.endReplaceGroup()
                val fieldModifier = ModifierExtensions.withHandler(background, handlerBlock)
                val placeholder = ComposeUtils.string(R.string.search, composer)
                val lineLimits = LineLimits.SINGLE
                val spacing = AppTheme.dimens(composer).spacing
                val spacing1 = AppTheme.dimens(composer).spacing
                val horizontal = spacing1.medium
                val vertical = spacing.large
                val padding = EdgePadding(horizontal, vertical, horizontal, vertical)
                val bodyStyle = AppTheme.typography(composer).body
                composer.startReplaceGroup(1643642457)
                // The clear button is built from the field state, onQueryChange and the query
                // state, and exists only while the field's current text is non-empty.
                val clearButton: ComposableBlock? = if (fieldState.currentValue().text.length > 0) {
                    ComposableBlocks.remember(442666611, SearchBarLambda(fieldState, onQueryChange, query, 27), composer)
                } else {
                    null
                }
                composer.endReplaceGroup()
                val textColors = AppTheme.colors(composer).text
                val textColors1 = AppTheme.colors(composer).text
                val textColors2 = AppTheme.colors(composer).text
                val textColors3 = AppTheme.colors(composer).text
                val accent = BrandPalette.current.neutral as AccentColors
                val cursorColor = accent.cursor
                // The neutral palette's cursor color is passed twice, in the last two positions.
                val searchColors = SearchFieldColors(textColors.primary, textColors1.primary, textColors3.secondary, textColors2.disabled, cursorColor, cursorColor)
                composer.startReplaceGroup(5004770)
                val actionChanged = composer.changedInstance(query)
                var keyboardAction = composer.rememberedValue()
                if (actionChanged || keyboardAction === empty) {
                    // SearchKeyboardAction depends only on the query state, so it is rebuilt only
                    // when that state object changes.
                    keyboardAction = SearchKeyboardAction(query)
                    composer.updateRememberedValue(keyboardAction)
                }
                val keyboardActions = keyboardAction as SearchKeyboardAction
                composer.endReplaceGroup()
                SearchFields.searchField(
                    fieldState, fieldModifier, null, placeholder, SearchIcons.LEADING, clearButton, bodyStyle, null, lineLimits,
                    interactionSource, keyboardActions, null, padding, searchColors, composer, 24576,
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(SearchBarLambda(onQueryChange, modifier, onFocusChange, changed))
            }
        }

        /**
         * Turns a Response3 into ResponseData holding the status code, sent and received times,
         * headers grouped by lower-cased name, an optional streaming body and the response itself.
         * Names are lower-cased with Locale.ROOT, so the result does not depend on the device
         * locale. Values under one key keep arrival order: Set-Cookie: a followed by set-cookie: b
         * becomes set-cookie -> [a, b]. Keys keep first-seen order through the LinkedHashMap.
         */
        @JvmStatic
        fun createRequestMetadata(response: Response3): ResponseData {
            val code = response.code
            val headers = LinkedHashMap<String, Any>()
            val iterator = response.headers.iterator()
            while (true) {
                val headerIterator = iterator as HeaderIterator
                if (!headerIterator.hasNext()) {
                    break
                }
                // Each header is read as a pair of strings; a name or value of another type throws
                // ClassCastException.
                val header = headerIterator.next() as ValuePair
                val name = header.first as String
                val value = header.second as String
                // Header names are grouped case-insensitively.
                val key = name.lowercase(Locale.ROOT)
                var values = headers[key]
                if (values == null) {
                    values = ArrayList<Any?>()
                    headers[key] = values
                }
                (values as MutableCollection<Any?>).add(value)
            }
            val headerMap = HeaderMap(MapUtils.readOnlyCopy(headers))
            val body = response.body
            val source = body?.source()
            // No body, or a body without a source, gives a null streamBody.
            val streamBody = if (body != null && source != null) StreamBody(source) else null
            return ResponseData(code, response.sentAtMillis, response.receivedAtMillis, headerMap, streamBody, response)
        }

        /**
         * Copies URL, method and headers of a coil NetworkRequest into a RequestBuilder; the
         * method is set with a null body.
         */
        @JvmStatic
        suspend fun buildRequest(request: NetworkRequest): HttpRequest {
            val builder = RequestBuilder()
            builder.url(request.url)
            builder.method(request.method, null)
            val headerListBuilder = HeaderListBuilder()
            // Each value under a key becomes its own add call, so a key with two values appears
            // twice in the built list, in list order.
            for (entry in request.headers.map.entries as Set<Map.Entry<*, *>>) {
                val key = entry.key as String
                for (value in entry.value as List<String>) {
                    headerListBuilder.add(key, value)
                }
            }
            val headerList = headerListBuilder.build()
            builder.headers = headerList.newBuilder()
            return builder.build()
        }

        /**
         * Flips the boolean held in state. A value that is not a Boolean throws
         * ClassCastException, and a null value throws NullPointerException.
         */
        @JvmStatic
        fun toggle(state: MutableValue) {
            state.value = !(state.value as Boolean)
        }
    }
}
