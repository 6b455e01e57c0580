/*
 * Holds companion helpers: Compose screens and controls for playback, polls, an overview page,
 * headers, cover images and a date-and-time picker; binary searches over paragraph lists and
 * placement of a dragged selection handle; coroutine timeout wrappers; a splitter for tagged byte
 * records; and a reader of class metadata annotations. Every composable opens a restart group,
 * folds change flags into dirty bits, skips when all report unchanged, otherwise emits its
 * content, then registers a restart block. Remembered slots are read by position, so their order
 * within a function must stay fixed. hashCode and toString differ only for kind 16.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composer
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.text.TextUtils
import android.text.format.DateFormat
import android.util.TypedValue
import android.view.animation.PathInterpolator
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.spotify.connectivity.connectiontype.ConnectionType
import fm.anchor.android.R
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.TimeoutCancellationException
import androidx.compose.material3.DatePickerDefaults as DatePickerDefaults

/**
 * The members of KeyedBase that need classes no file holds, moved out of it verbatim so that it compiles:
 * hashCode and toString (kind 16 describes the class through ClassDescriptions), then the companion's members;
 * each goes back to KeyedBase when what it names is in.
 */
private abstract class KeyedBaseRest /* members of KeyedBase */ {

    /**
     * For kind 16 the hash comes from toString, which depends only on javaClass, so every kind-16
     * instance of one class gets the same hash. Other kinds keep the inherited Any hash.
     */
    override fun hashCode(): Int = when (kind) {
        16 -> toString().hashCode()
        else -> super.hashCode()
    }

    /**
     * Kind 16 yields the display name ClassDescriptions.instance gives for the runtime class, so
     * two kind-16 objects of the same class print alike; other kinds fall back to Any.toString,
     * the class name plus the hex hash.
     */
    override fun toString(): String = when (kind) {
        16 -> ClassDescriptions.instance.describe(javaClass).displayName()
        else -> super.toString()
    }

    companion object {
        /**
         * Null until a caller assigns it, so every reader must handle null; no function in this
         * companion reads or writes it.
         */
        @JvmField
        var sharedInstance: SetupFlowDependencies? = null

        /**
         * Keeps three composer slots in a fixed order: the ShimmerState, created once from the
         * first arguments and not rebuilt when they change; an updater lambda handed to
         * Effects.sideEffect that carries the current intensity, density and spec toward that
         * state; and a disposer pairing effectType with the state, handed to
         * Effects.disposableEffect. The same state object comes back on every recomposition, so
         * callers may hold on to it.
         */
        @JvmStatic
        fun rememberShimmerAnimation(
            effectType: GestureHolder,
            intensity: Number,
            density: Number,
            easing: EasingCurve,
            animationSpec: ShimmerSpec,
            label: String,
            composer: Composer,
            composeInt: Int,
            n: Int,
        ): ShimmerState {
            // First slot: once filled, later easing or effectType arguments never reach the state
            // through this slot.
            var remembered = composer.rememberedValue()
            // Every slot read below is compared with this sentinel by identity to tell an unfilled
            // slot from a stored value.
            val empty = ComposerConstants.empty
            if (remembered === empty) {
                val created = ShimmerState(effectType, intensity, density, easing, animationSpec)
                composer.updateRememberedValue(created)
                remembered = created
            }
            val state = remembered as ShimmerState
            // Each term reads one argument's three-bit slot in composeInt: a slot equal to the
            // changed pattern (32 for intensity, 256 for density, 16384 for spec) forces a
            // rebuild, while an undecided slot passes the xor test and asks changedInstance.
            // Example for intensity: slot 16 gives 16 xor 48 = 32, not above 32, and 16 is not 32,
            // so no rebuild; slot 32 rebuilds without asking; slot 0 gives 48 and defers to
            // changedInstance.
            val invalid =
                (if ((((composeInt and 0x70) xor 0x30) > 32 && composer.changedInstance(intensity)) || (composeInt and 0x30) == 32) 1 else 0) or
                    (if ((((composeInt and 0x380) xor 0x180) > 256 && composer.changedInstance(density)) || (composeInt and 0x180) == 256) 1 else 0) or
                    (if ((((0xe000 and composeInt) xor 0x6000) <= 16384 || !composer.changedInstance(animationSpec)) && (composeInt and 0x6000) != 16384) 0 else 1)
            // Second slot, read after the state slot; rebuilt when invalid is set or nothing was
            // stored, so the lambda never keeps an older intensity, density or spec.
            var updater = composer.rememberedValue()
            if (invalid != 0 || updater === empty) {
                val lambda = ShimmerUpdateLambda(0)
                updater = lambda
                lambda.intensity = intensity
                lambda.state = state
                lambda.density = density
                lambda.spec = animationSpec
                composer.updateRememberedValue(updater)
            }
            // Effects.sideEffect receives the stored lambda on every composition, whether or not
            // it was just rebuilt.
            Effects.sideEffect(updater as Callback0, composer)
            // Asked unconditionally, unlike the bit tests above, so effectType is compared by
            // identity with the previous composition's holder.
            val holderChanged = composer.changedInstance(effectType)
            var disposer = composer.rememberedValue()
            // Third slot: rebuilt when the holder instance changes, so the disposer always pairs
            // the current holder with the same state.
            if (holderChanged || disposer === empty) {
                val lambda = EffectLambda(20)
                disposer = lambda
                lambda.first = effectType
                lambda.second = state
                composer.updateRememberedValue(disposer)
            }
            // The state passed as key keeps its identity across recompositions, so this key stays
            // the same between passes.
            Effects.disposableEffect(state, disposer as Callback1, composer)
            return state
        }

        // Returns the packed position of the dragged selection handle, or the unspecified marker.
        @JvmStatic
        fun selectionHandlePosition(fieldState: FieldState, drag: HandleDrag, layoutState: LayoutState, size: Long): Long {
            // The drag x is later read from the high 32 bits of this value as float bits, the same
            // layout this method returns.
            val position = drag.dragPosition()
            // Masking both sign bits before comparing with the fallback treats a position equal to
            // it apart from sign as no drag; empty text also returns the fallback because there is
            // no offset to anchor to.
            if ((0x7fffffff7fffffffL and position) != 9205357640488583168L && fieldState.current().text.length != 0) {
                val selection = fieldState.current().selection
                val handle = drag.draggingHandle()
                val index: Int
                if (handle == null) {
                    index = -1
                } else {
                    // The ordinal table turns the handle into branch numbers; a null handle
                    // becomes -1 and falls through to the fallback.
                    index = HandleSwitch.handleOrdinals[handle.ordinal]
                }
                if (index != -1) {
                    val offsetBits: Long
                    // Branches 1 and 2 take the selection's high 32 bits, branch 3 the low 32
                    // bits, and any other number throws NoWhenBranchMatchedException. Example:
                    // selection 0x0000000300000009 gives offset 3 for branches 1 and 2 and offset
                    // 9 for branch 3.
                    if (index != 1 && index != 2) {
                        if (index != 3) {
                            throw NoWhenBranchMatchedException()
                        }
                        offsetBits = selection and 0xffffffffL
                    } else {
                        offsetBits = selection shr 32
                    }
                    val offset = offsetBits.toInt()
                    // A null layout result skips straight to the fallback.
                    val layout = layoutState.layoutResult()
                    if (layout != null) {
                        val dragX = Float.fromBits((position shr 32).toInt())
                        val paragraphs = layout.multiParagraph
                        // The handle's line is found from its text offset; its left and right
                        // edges may come in either order, so min and max bound the clamp.
                        val line = paragraphs.lineForOffset(offset)
                        val left = layout.lineLeft(line)
                        val right = layout.lineRight(line)
                        // Clamps the drag x into the line. Example: left 10, right 110 and dragX
                        // 140 give x 110.
                        val x = SharedUtils.coerceIn(dragX, Math.min(left, right), Math.max(left, right))
                        // A zero size disables the distance check; otherwise a drag farther
                        // outside the line than half the high 32 bits of size (as an int, integer
                        // division) gives up. Example: high half 40, dragX 140, x 110: distance 30
                        // exceeds 20, so the fallback is returned; with dragX 125 the distance 15
                        // continues.
                        if (SizeUtils.isEqual(size, 0L) || !(Math.abs(dragX - x) > (size shr 32).toInt() / 2)) {
                            val top = paragraphs.lineTop(line)
                            // The y is the vertical middle of the line: top 20 and bottom 60 give
                            // 40.
                            val centerY = (paragraphs.lineBottom(line) - top) / 2 + top
                            val xBits = x.toRawBits().toLong()
                            // Packs the clamped x into the high 32 bits and the centre y into the
                            // low 32 bits, masking y's bits so a negative float cannot spill sign
                            // bits into the x half.
                            var result = (centerY.toRawBits().toLong() and 0xffffffffL) or (xBits shl 32)
                            // When text coordinates exist and are attached, their root position is
                            // subtracted from the point; a detached or absent node leaves the
                            // point as it was.
                            var coords = layoutState.textCoordinates()
                            var converted: OffsetBox? = null
                            if (coords != null) {
                                if (!coords.isAttached()) {
                                    coords = null
                                }
                                if (coords != null) {
                                    result = OffsetMath.minus(result, ComposeUtils.positionInRoot(coords))
                                }
                            }
                            // A second, separate read of the text coordinates: when both they and
                            // decorationCoords are attached, localPositionOf maps result from the
                            // text node's space into the decoration node's space, and that value
                            // replaces result; otherwise result stays as computed above.
                            var inner = layoutState.textCoordinates()
                            if (inner != null) {
                                if (!inner.isAttached()) {
                                    inner = null
                                }
                                if (inner != null) {
                                    var decoration = layoutState.decorationCoords.value as LayoutCoords?
                                    if (decoration != null) {
                                        if (!decoration.isAttached()) {
                                            decoration = null
                                        }
                                        if (decoration != null) {
                                            val local = decoration.localPositionOf(inner, result)
                                            converted = OffsetBox(local)
                                        }
                                    }
                                    if (converted != null) {
                                        result = converted.packed
                                    }
                                }
                            }
                            return result
                        }
                    }
                }
            }
            // Every path that cannot place the handle ends here with the same fallback the drag
            // position was compared against.
            return 9205357640488583168L
        }

        /**
         * Gathers scope() from each source in iteration order, filters the list through
         * ScopeLists.withoutEmpty, and picks by the count left: none gives EmptyScope.instance,
         * one gives that scope itself, more gives a ChainedScope named debugName. Example: sources
         * whose scopes are A and B after filtering become ChainedScope(A, B) wrapped in
         * CachedScope.
         */
        @JvmStatic
        fun chainScopes(debugName: String, sources: Collection<*>): LookupScope {
            // The casts are unchecked: an element that is not a ScopeSource fails with
            // ClassCastException during the loop, not here.
            val iterable = sources as Iterable<*>
            // CollectionSizes.sizeOrDefault gives the capacity hint with 10 as default; it does
            // not limit how many scopes are added.
            val list = ArrayList<Any?>(CollectionSizes.sizeOrDefault(iterable, 10))
            for (source in iterable as Iterable<ScopeSource>) {
                list.add(source.scope())
            }
            val compact = ScopeLists.withoutEmpty(list)
            val count = compact.count
            val scope: LookupScope
            if (count != 0) {
                if (count != 1) {
                    scope = ChainedScope(debugName, (compact as Collection<LookupScope>).toTypedArray())
                } else {
                    scope = compact.get(0) as LookupScope
                }
            } else {
                scope = EmptyScope.instance
            }
            // Zero or one scope is returned bare; only a chain gets the CachedScope wrapper.
            if (compact.count <= 1) {
                return scope
            }
            return CachedScope(scope)
        }

        /**
         * Reads metadata annotations on klass into a HeaderReader, builds a ClassHeader only when
         * both a header kind and a metadata version were found, and returns klass paired with that
         * header, or null when no usable header came out.
         */
        @JvmStatic
        fun readClassHeader(klass: Class<*>): ReflectClass? {
            val reader = HeaderReader()
            // Every reader field is reset, so the build step sees null or zero for anything no
            // annotation supplied.
            reader.metadataVersion = null
            reader.extraString = null
            reader.extraInt = 0
            reader.data = null
            reader.strings = null
            reader.incompatibleData = null
            reader.headerKind = null
            reader.packageParts = null
            // Each declared annotation is classified by fully qualified name: the metadata and
            // secondary names get their own visitors; any other annotation is looked up in
            // kindsByClass only while no kind is set and old metadata is not ignored, so the first
            // match fixes the kind.
            for (annotation in klass.declaredAnnotations) {
                val annotationClass = (SharedUtils.annotationClass(annotation) as ClassReference).jClass()
                val classId = ClassIdentifiers.from(annotationClass)
                val name = classId.fqName()
                val visitor: AnnotationVisitor?
                if (name == MetadataNames.metadata) {
                    visitor = MetadataVisitor(reader)
                } else if (name == MetadataNames.secondary) {
                    visitor = ArgumentVisitor(27, reader)
                } else if (!HeaderReader.ignoreOldMetadata && reader.headerKind == null) {
                    val kind = HeaderReader.kindsByClass.get(classId) as HeaderKind?
                    if (kind != null) {
                        reader.headerKind = kind
                        visitor = KindOnlyVisitor(reader)
                    } else {
                        visitor = null
                    }
                } else {
                    visitor = null
                }
                if (visitor != null) {
                    // Annotations without a visitor are skipped; each visitor writes into the
                    // shared reader fields.
                    AnnotationWalker.visitArguments(visitor, annotation, annotationClass)
                }
            }
            val current = VersionSpec.current
            val header: ClassHeader? = run build@{
                // A missing kind or missing version yields null outright.
                if (reader.headerKind != null && reader.metadataVersion != null) {
                    // The version's second argument comes from bit 8 of extraInt. An incompatible
                    // version moves data into incompatibleData and clears data, so the header is
                    // still built but holds its data only as incompatible.
                    val version = VersionSpec(reader.metadataVersion, (reader.extraInt and 8) != 0)
                    if (!version.isCompatibleWith(current)) {
                        reader.incompatibleData = reader.data
                        reader.data = null
                    } else {
                        val kind = reader.headerKind
                        // For a compatible version, CLASS, FILE_FACADE and MULTIFILE_CLASS_PART
                        // kinds require data, and without it the whole result is null; other kinds
                        // are built even with null data.
                        if ((kind == HeaderKind.CLASS || kind == HeaderKind.FILE_FACADE || kind == HeaderKind.MULTIFILE_CLASS_PART) && reader.data == null) {
                            return@build null
                        }
                    }
                    val packageParts = reader.packageParts
                    if (packageParts != null) {
                        // StringArrays.normalize receives packageParts only when some visitor set
                        // it.
                        StringArrays.normalize(packageParts)
                    }
                    ClassHeader(reader.headerKind, version, reader.data, reader.incompatibleData, reader.strings, reader.extraString, reader.extraInt)
                } else {
                    null
                }
            }
            if (header == null) {
                return null
            }
            return ReflectClass(klass, header)
        }

        /**
         * Binary search over paragraphs sorted by text index, each covering the half-open range
         * [startIndex, endIndex). Example with [0,5), [5,12), [12,20) and index 7: low 0, high 2,
         * middle 1 starts at 5 ≤ 7 and ends at 12 > 7, so 1 is returned. An index past the last
         * end fails up front, and a result outside [0, size) fails with a message listing every
         * paragraph.
         */
        @JvmStatic
        fun findParagraphByIndex(paragraphs: List<*>, index: Int): Int {
            val lastEnd = (ListUtils.last(paragraphs) as ParagraphInfo).endIndex
            if (index > (ListUtils.last(paragraphs) as ParagraphInfo).endIndex) {
                Preconditions.fail("Index " + index + " should be less or equal than last line's end " + lastEnd)
            }
            var high = paragraphs.size - 1
            var low = 0
            var found = 0
            while (true) {
                if (low > high) {
                    // No paragraph holds the index: found becomes -(insertion point + 1), always
                    // negative, which the range check below rejects.
                    found = -(low + 1)
                    break
                }
                // ushr 1 halves the sum as unsigned, so low + high past Int.MAX_VALUE still gives
                // the right midpoint.
                found = (low + high) ushr 1
                val paragraph = paragraphs[found] as ParagraphInfo
                val comparison: Int
                // The comparison places middle relative to index: 1 when it starts after it, -1
                // when it ends at or before it, 0 when it contains it.
                if (paragraph.startIndex > index) {
                    comparison = 1
                } else if (paragraph.endIndex <= index) {
                    comparison = -1
                } else {
                    comparison = 0
                }
                if (comparison < 0) {
                    low = found + 1
                    continue
                }
                if (comparison <= 0) {
                    break
                }
                high = found - 1
            }
            if (found >= 0 && found < paragraphs.size) {
                return found
            }
            // The message carries the bad result, the list size, the index and each paragraph
            // formatted by ParagraphFormatters.describe.
            Preconditions.fail(
                StringBuilders.build(found, "Found paragraph index ", " should be in range [0, ").append(paragraphs.size)
                    .append(").\nDebug info: index=").append(index).append(", paragraphs=[")
                    .append(Joining.joinToString(paragraphs, null, ParagraphFormatters.describe, 31)).append(']').toString(),
            )
            return found
        }

        /**
         * The same half-open binary search keyed by startLineIndex and endLineIndex instead of
         * text indices, with no range check: it returns the containing paragraph or -(insertion
         * point + 1). Example with lines [0,3), [3,4) and lineIndex 5: low ends at 2, so -3 is
         * returned and the caller must handle the negative value.
         */
        @JvmStatic
        fun findParagraphByLineIndex(paragraphs: List<*>, lineIndex: Int): Int {
            var high = paragraphs.size - 1
            var low = 0
            while (low <= high) {
                val middle = (low + high) ushr 1
                val paragraph = paragraphs[middle] as ParagraphInfo
                val comparison: Int
                if (paragraph.startLineIndex > lineIndex) {
                    comparison = 1
                } else if (paragraph.endLineIndex <= lineIndex) {
                    comparison = -1
                } else {
                    comparison = 0
                }
                if (comparison < 0) {
                    low = middle + 1
                    continue
                }
                if (comparison <= 0) {
                    return middle
                }
                high = middle - 1
            }
            return -(low + 1)
        }

        /**
         * Clamps first: y at or below 0 returns 0 and y at or past the last bottom returns the
         * last index, so only interior values are searched over [top, bottom). Example: paragraphs
         * spanning [0,40) and [40,90) with y 50 give 1. A y inside a gap between one bottom and
         * the next top returns -(insertion point + 1).
         */
        @JvmStatic
        fun findParagraphByY(paragraphs: ArrayList<*>, y: Float): Int {
            if (y <= 0.0f) {
                return 0
            }
            if (y >= (ListUtils.last(paragraphs) as ParagraphInfo).bottom) {
                return ListIndices.lastIndex(paragraphs)
            }
            var high = paragraphs.size - 1
            var low = 0
            while (low <= high) {
                val middle = (low + high) ushr 1
                val paragraph = paragraphs[middle] as ParagraphInfo
                val comparison: Int
                if (paragraph.top > y) {
                    comparison = 1
                } else if (paragraph.bottom <= y) {
                    comparison = -1
                } else {
                    comparison = 0
                }
                if (comparison < 0) {
                    low = middle + 1
                    continue
                }
                if (comparison <= 0) {
                    return middle
                }
                high = middle - 1
            }
            return -(low + 1)
        }

        /**
         * Starts at the paragraph holding the range's min and walks forward until a paragraph
         * starts at or past the max, calling action for each non-empty one. Example: [0,5), [5,5),
         * [5,12), [12,20) with range 3 to 10: starts at 0, calls action on [0,5), skips [5,5),
         * calls it on [5,12), stops at [12,20).
         */
        @JvmStatic
        fun forEachParagraphInRange(paragraphs: ArrayList<*>, range: Long, action: Callback1) {
            // Any failure of findParagraphByIndex for the min happens here, before action runs on
            // anything.
            var index = findParagraphByIndex(paragraphs, TextRangeUtil.min(range))
            val size = paragraphs.size
            while (index < size) {
                val paragraph = paragraphs[index] as ParagraphInfo
                if (paragraph.startIndex >= TextRangeUtil.max(range)) {
                    break
                }
                // A paragraph with startIndex equal to endIndex holds no text and is skipped, but
                // the walk goes on past it.
                if (paragraph.startIndex != paragraph.endIndex) {
                    action.invoke(paragraph)
                }
                index++
            }
        }

        /**
         * Maps the enum through the ordinal table to a fixed lowercase name; null becomes -1 and,
         * like any number outside 1 to 8, yields "unknown".
         */
        @JvmStatic
        fun connectionTypeName(type: ConnectionType?): String {
            when (if (type == null) -1 else ConnectionTypeOrdinals.`$SwitchMap$com$spotify$connectivity$connectiontype$ConnectionType`[type.ordinal]) {
                1 -> return "3g"
                2 -> return "4g"
                3 -> return "edge"
                4 -> return "ethernet"
                5 -> return "gprs"
                6 -> return "none"
                7 -> return "wlan"
                8 -> return "companion_proxy"
                else -> return "unknown"
            }
        }

        /**
         * Resolves pasteEasingCurveInHard from the theme to a style, reads four floats from it and
         * builds a cubic PathInterpolator. The style indices are read out of order: index 0 is the
         * first control x, 2 the first control y, 1 the second control x and 3 the second control
         * y, matching the constructor's (x1, y1, x2, y2) order.
         */
        @JvmStatic
        fun easeInHardInterpolator(context: Context): PathInterpolator {
            val value = TypedValue()
            // With resolveRefs true, attribute references are followed to the final resource id;
            // an unresolved attribute throws instead of falling back to any other curve.
            if (!context.theme.resolveAttribute(R.attr.pasteEasingCurveInHard, value, true)) {
                throw IllegalStateException("Failed to resolve the attribute: 2130969799")
            }
            val array: TypedArray = context.obtainStyledAttributes(value.resourceId, StyleableArrays.easingCurve)
            try {
                val f = array.getFloat(0, -1.0f)
                val f1 = array.getFloat(2, -1.0f)
                val f2 = array.getFloat(1, -1.0f)
                val f3 = array.getFloat(3, -1.0f)
                // -1.0 doubles as the absent marker, so a point defined as exactly -1.0 is
                // rejected like a missing one; the message prints all four with one decimal in US
                // format.
                if (f == -1.0f || f1 == -1.0f || f2 == -1.0f || f3 == -1.0f) {
                    throw IllegalStateException(
                        String.format(
                            Locale.US,
                            "Incorrectly defined easing curve style. All control points must be set: (%.1f, %.1f, %.1f, %.1f)",
                            f, f1, f2, f3,
                        ),
                    )
                }
                return PathInterpolator(f, f1, f2, f3)
            } finally {
                // Runs on both the return and the throw, so the TypedArray is always recycled.
                array.recycle()
            }
        }

        /**
         * Creates the GestureHolder once for this slot and calls update(0, composer) on it during
         * every composition, returning the same holder each time; the changed flags are not
         * consulted.
         */
        @JvmStatic
        fun rememberGestureHolder(changed: Int, composer: Composer): GestureHolder {
            var remembered = composer.rememberedValue()
            if (remembered === ComposerConstants.empty) {
                remembered = GestureHolder()
                composer.updateRememberedValue(remembered)
            }
            val holder = remembered as GestureHolder
            holder.update(0, composer)
            return holder
        }

        /**
         * An alpha of exactly 0.0 returns the chain unchanged; any other value, 1.0 included,
         * appends a layer through graphicsLayerMasked with that alpha and the fixed mask 524031.
         */
        @JvmStatic
        fun withOptionalAlpha(backgroundAlpha: ModifierChain, alpha: Float): ModifierChain {
            if (alpha == 0.0f) {
                return backgroundAlpha
            }
            return app.core.graphicsLayerMasked(backgroundAlpha, 0.0f, alpha, null, 524031)
        }

        /**
         * Registers the timeout with the Delay that DelayResolver finds in the caller
         * continuation's context, so coroutine is called after coroutine.time; attaches the
         * returned handle to coroutine's completion through JobSupport.onCompletion and
         * DisposeOnCompletion; then starts block through StateUtils.startUndispatched. The result
         * must be block's value or the suspension marker, since callers return it from
         * suspendCoroutineUninterceptedOrReturn.
         */
        @JvmStatic
        fun setupTimeout(coroutine: TimeoutTask, block: Callback2): Any? {
            val handle = DelayResolver.delayOf(coroutine.continuation.context).invokeOnTimeout(coroutine.time, coroutine, coroutine.context)
            JobSupport.onCompletion(coroutine, true, DisposeOnCompletion(0, handle))
            // The timeout is armed before block starts, so it is already running while block
            // executes.
            return StateUtils.startUndispatched(coroutine, false, coroutine, block)
        }

        // Splits the buffer into tagged records: a header byte, an optional extra byte and an optional varint length.
        @JvmStatic
        fun splitRecords(buffer: ByteBuffer): ArrayList<TaggedRecord> {
            // A read-only view with its own position and limit: reading it leaves the caller's
            // buffer position unchanged, while every slice shares the caller's bytes.
            val source = buffer.asReadOnlyBuffer()
            val list = ArrayList<TaggedRecord>()
            while (source.hasRemaining()) {
                val header = source.get()
                // Bits 3 to 6 of the header give the record type, 0 to 15; bit 2 means one extra
                // byte follows and is skipped; bit 1 means a varint length follows. Example:
                // header 0x1A gives type (0x1A shr 3) and 0xf = 3, bit 2 clear, bit 1 set. toInt
                // sign-extends negative bytes, but the masks drop the extra bits.
                val type = (header.toInt() shr 3) and 0xf
                if (((header.toInt() shr 2) and 1) != 0) {
                    source.get()
                }
                var size: Int
                if (((header.toInt() shr 1) and 1) != 0) {
                    size = 0
                    // Base-128 length, least significant group first, at most 8 bytes: each byte
                    // adds its low 7 bits at 7 * shift and a clear top bit ends it. Example: bytes
                    // 0x96 0x01 give 0x16 + (1 shl 7) = 150.
                    for (shift in 0 until 8) {
                        val next = source.get()
                        size = size or ((next.toInt() and 0x7f) shl (shift * 7))
                        if ((next.toInt() and 0x80) == 0) {
                            break
                        }
                    }
                } else {
                    // Without a length flag the record takes every remaining byte, so it can only
                    // be the last record.
                    size = source.remaining()
                }
                // The duplicate starts at the payload and is limited to its end. A length running
                // past the data makes limit or position throw IllegalArgumentException, and a
                // header or varint cut short makes get throw BufferUnderflowException.
                val slice = source.duplicate()
                (slice as Buffer).limit(source.position() + size)
                list.add(TaggedRecord(type, slice))
                (source as Buffer).position(source.position() + size)
            }
            return list
        }

        /**
         * Flag 4 means the parameter carries its type inline; otherwise flag 8 means typeId
         * indexes typeTable; with neither the proto is rejected. Example: flags 12 has bit 4 set
         * and returns the inline type without touching the table, while flags 8 goes to
         * typeTable.get(typeId).
         */
        @JvmStatic
        fun parameterType(parameter: ValueParameterProto, typeTable: TypeTable): ProtoType {
            val flags = parameter.flags
            if ((flags and 4) == 4) {
                return parameter.type
            }
            if ((flags and 8) != 8) {
                throw IllegalStateException("No type in ProtoBuf.ValueParameter")
            }
            return typeTable.get(parameter.typeId)
        }

        /**
         * A non-positive timeout throws TimeoutCancellationException at once without running
         * block; otherwise the caller's continuation is captured uninterceptedly into a
         * TimeoutTask, and setupTimeout's result decides whether this call returns directly or
         * suspends.
         */
        @JvmStatic
        suspend fun withTimeoutCompat(timeMillis: Long, block: Callback2): Any? {
            if (timeMillis <= 0L) {
                throw TimeoutCancellationException("Timed out immediately", null)
            }
            return suspendCoroutineUninterceptedOrReturn { uCont ->
                setupTimeout(TimeoutTask(timeMillis, uCont), block)
            }
        }

        /**
         * Starts like withTimeoutCompat, but a non-positive time returns null without running
         * block, and a TimeoutCancellationException becomes null only when its a field is this
         * call's own task. Example: with two nested calls, when the outer time runs out first the
         * inner call sees an exception naming the outer task, rethrows it, and the outer call
         * turns it into null.
         */
        @JvmStatic
        suspend fun withTimeoutOrNullCompat(timeMillis: Long, block: Callback2): Any? {
            if (timeMillis <= 0L) {
                return null
            }
            var coroutine: TimeoutTask? = null
            try {
                return suspendCoroutineUninterceptedOrReturn { uCont ->
                    val timeoutCoroutine = TimeoutTask(timeMillis, uCont)
                    // The task is stored before setupTimeout starts block, so the catch can
                    // compare against it even when block throws before suspending.
                    coroutine = timeoutCoroutine
                    setupTimeout(timeoutCoroutine, block)
                }
            } catch (e: TimeoutCancellationException) {
                if (e.a !== coroutine) {
                    throw e
                }
                return null
            }
        }

        /**
         * Composes HeaderContainers.container with 7 around HeaderLambda content. Dirty bits:
         * header 4 or 2, onAction 32 or 16, modifier 256 or 128, plus the caller's flags; 0x93
         * keeps bit 0 and the low bit of each slot, so 146 (2 + 16 + 128) means all three
         * unchanged and not forced, which with isSkipping lets the group be skipped.
         */
        @JvmStatic
        fun ShowHeaderSection(changed: Int, composer: Composer, header: ShowHeader, onAction: Callback1, modifier: ModifierChain) {
            composer.startRestartGroup(-1167468340)
            if ((((if (composer.changed(header)) 4 else 2) or changed or (if (composer.changedInstance(onAction)) 32 else 16) or
                    (if (composer.changedInstance(modifier)) 256 else 128)) and 0x93) == 146 && composer.isSkipping()
            ) {
                composer.skipToGroupEnd()
            } else {
                HeaderContainers.container(7, ComposableLambdas.create(1605425921, HeaderLambda(header, modifier, onAction, 0), composer), composer, 54)
            }
            // endRestartGroup yields a scope when the group can be recomposed on its own; the
            // stored block re-invokes this function with its arguments.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = HeaderLambda(header, onAction, modifier, changed)
            }
        }

        /**
         * Provides a remembered, saveable SceneController under SceneLocals.currentStack to
         * content, so descendants reading that local see the controller rather than the outer
         * stack. The outer stack is read from the same local before providing and becomes the
         * parent of the saved SceneState.
         */
        @JvmStatic
        fun SceneHost(content: ComposableContent, composer: Composer, changed: Int) {
            composer.startRestartGroup(-709502251)
            // shouldExecute gets whether bit 0 is set and whether the low two bits differ from 2;
            // when it declines, the group is skipped and content is not re-run from here.
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                val local = SceneLocals.currentStack
                val stack = composer.consume(local) as SceneStack
                composer.startReplaceGroup(1967008021)
                val noInputs = arrayOfNulls<Any>(0)
                val saver = SceneState.saver
                var initial = composer.rememberedValue()
                val empty = ComposerConstants.empty
                if (initial === empty) {
                    initial = SceneFactories.initialState
                    composer.updateRememberedValue(initial)
                }
                // The SceneState goes through SceneState.saver; its initial factory is stored once
                // in its own slot before the saveable call.
                val state = SaveableState.rememberSaveable(noInputs, saver, initial as Callback0, composer, 384) as SceneState
                // Reassigned on every composition, so the state points at the stack currently
                // provided from above, including after a restore.
                state.parentStack = composer.consume(local) as SceneStack
                composer.endGroup(false)
                val inputs = arrayOf<Any?>(stack)
                val restore = SceneSavers.restore
                val saveLambda = EffectLambda(28)
                saveLambda.first = stack
                saveLambda.second = state
                // The controller's saver restores through SceneSavers.restore and saves through a
                // lambda capturing the current stack and state; it is rebuilt each composition,
                // while the factory is rebuilt only when stack or state changes identity.
                val controllerSaver = StateSaver(10, restore, saveLambda)
                val dependenciesChanged = composer.changedInstance(stack) or composer.changedInstance(state)
                var factory = composer.rememberedValue()
                if (dependenciesChanged || factory === empty) {
                    val lambda = SceneInitLambda(1)
                    factory = lambda
                    lambda.first = stack
                    lambda.second = state
                    composer.updateRememberedValue(factory)
                }
                val controller = SaveableState.rememberSaveable(inputs, controllerSaver, factory as Callback0, composer, 0) as SceneController
                LocalProviders.provide(
                    local.provides(controller),
                    ComposableLambdas.create(-412824043, SceneContentLambda(content, controller, 11), composer),
                    composer,
                    56,
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block captures only content.
                val restart = SceneHostRestart()
                restart.content = content
                scope.block = restart
            }
        }

        /**
         * Shows one icon button chosen by ordinal: 0 gives the pause icon, pause label and a click
         * lambda built with 1; 1 gives the play icon, play label and one built with 2; any other
         * ordinal throws. Each branch has its own replace group key, so switching states replaces
         * the subtree rather than updating it in place.
         */
        @JvmStatic
        fun PlayPauseButton(state: PlaybackState, modifier: ModifierChain, onToggle: Callback1, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1916517322)
            // The state is compared through changedInt on its ordinal.
            val dirty = changed or (if (composer.changedInt(state.ordinal)) 4 else 2) or (if (composer.changed(modifier)) 32 else 16) or
                (if (composer.changedInstance(onToggle)) 256 else 128)
            if ((dirty and 0x93) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val empty = ComposerConstants.empty
                val ordinal = state.ordinal
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw ComposeErrors.invalidBranch(767829295, composer, false)
                    }
                    composer.startReplaceGroup(-1966720002)
                    val icon = PlayIcon.instance
                    val label = IconLabel(ComposeUtils.stringResource(R.string.audio_player_play_button, composer))
                    composer.startReplaceGroup(5004770)
                    // The click lambda is rebuilt only when onToggle's slot equals 256, which
                    // changedInstance sets for a new instance; otherwise the stored lambda keeps
                    // its earlier capture.
                    val invalid = if ((dirty and 0x380) != 256) 0 else 1
                    var onClick = composer.rememberedValue()
                    if (invalid != 0 || onClick === empty) {
                        onClick = PlayerClickLambda(onToggle, 2)
                        composer.updateRememberedValue(onClick)
                    }
                    val click = onClick as Callback0
                    composer.endGroup(false)
                    IconView.draw(
                        icon, label, app.core.clickable(modifier, false, null, null, click, 15), 0L, 0L, true, composer,
                        PlayIcon.flags or 0x30000, 24,
                    )
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-1967057251)
                    val icon = PauseIcon.instance
                    val label = IconLabel(ComposeUtils.stringResource(R.string.audio_player_pause_button, composer))
                    composer.startReplaceGroup(5004770)
                    val invalid = if ((dirty and 0x380) != 256) 0 else 1
                    var onClick = composer.rememberedValue()
                    if (invalid != 0 || onClick === empty) {
                        onClick = PlayerClickLambda(onToggle, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    val click = onClick as Callback0
                    composer.endGroup(false)
                    IconView.draw(
                        icon, label, app.core.clickable(modifier, false, null, null, click, 15), 0L, 0L, true, composer,
                        PauseIcon.flags or 0x30000, 24,
                    )
                    composer.endGroup(false)
                }
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ArgsLambda(state, modifier, onToggle, changed, 4)
            }
        }

        /**
         * Lays out a full-width row of skip back, play/pause and skip forward, centered vertically
         * and spaced by the theme gap. 0x30 is ORed in without a comparison; 0x2493 with 9362 (2 +
         * 16 + 128 + 1024 + 8192) means bit 0 clear and every slot unchanged. A composing pass
         * uses BaseModifier.instance, and that value is what the restart block receives.
         */
        @JvmStatic
        fun PlaybackControls(
            changed: Int,
            composer: Composer,
            onSkipForward: Callback0,
            onSkipBack: Callback0,
            onToggle: Callback1,
            modifier: BaseModifier,
            playing: Boolean,
        ) {
            composer.startRestartGroup(975864990)
            val dirty = changed or (if (composer.changedBoolean(playing)) 4 else 2) or 0x30 or (if (composer.changedInstance(onSkipForward)) 256 else 128) or
                (if (composer.changedInstance(onSkipBack)) 2048 else 1024) or (if (composer.changedInstance(onToggle)) 16384 else 8192)
            val resolvedModifier: BaseModifier
            if ((dirty and 0x2493) == 9362 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
            } else {
                resolvedModifier = BaseModifier.instance
                val empty = ComposerConstants.empty
                val rowModifier = app.core.fillMaxWidth(resolvedModifier, 1.0f)
                val vertical = Alignment.CenterVertically
                val spacing = Theme.dimens(composer).spacing
                val horizontal = Alignment.CenterHorizontally
                val policy = RowLayouts.measurePolicy(spacedBy(spacing.gap, horizontal), vertical, composer, 48)
                val keyHash = composer.compoundKeyHash
                // Folds the 64-bit compound key into an int by xoring its halves; it is written to
                // the node only when the node is new or the stored hash differs.
                val hash = (keyHash xor (keyHash ushr 32)).toInt()
                val locals = composer.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, rowModifier)
                val factory = ComposeUiNode.Constructor
                // Node emission order: start a reusable node, create it when inserting or reuse
                // the existing one, then set measure policy, composition locals, key hash and
                // modifier before emitting children; endGroup(true) closes the node.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                updaterSet(policy, composer, ComposeUiNode.SetMeasurePolicy)
                updaterSet(locals, composer, ComposeUiNode.SetResolvedCompositionLocals)
                val keySetter = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || !ObjectsCompat.areEqual(composer.rememberedValue(), hash)) {
                    applyKeyHash(hash, composer, hash, keySetter)
                }
                updaterSet(materialized, composer, ComposeUiNode.SetModifier)
                val backIcon = SkipBackIcon.instance
                val backLabel = IconLabel(ComposeUtils.stringResource(R.string.skip_back_button_voice_over, composer))
                val backSize = app.core.size(resolvedModifier, Theme.dimens(composer).iconSizes.medium)
                composer.startReplaceGroup(1849434622)
                // Semantics blocks are constants, remembered once with no keys.
                var backSemantics = composer.rememberedValue()
                if (backSemantics === empty) {
                    backSemantics = SemanticsBlocks.skipBack
                    composer.updateRememberedValue(backSemantics)
                }
                val backBlock = backSemantics as Callback1
                composer.endGroup(false)
                val backModifier = SemanticsModifiers.semantics(backSize, false, backBlock)
                composer.startReplaceGroup(5004770)
                // Each click lambda watches only its own callback's slot: 2048 in 0x1c00 for
                // onSkipBack, 16384 in 0xe000 for onToggle, 256 in 0x380 for onSkipForward.
                val backChanged = if ((dirty and 0x1c00) == 2048) 1 else 0
                var backClick = composer.rememberedValue()
                if (backChanged != 0 || backClick === empty) {
                    backClick = SkipLambda(26, onSkipBack)
                    composer.updateRememberedValue(backClick)
                }
                val onBack = backClick as Callback0
                composer.endGroup(false)
                IconView.draw(
                    backIcon, backLabel, app.core.clickable(backModifier, false, null, null, onBack, 15), 0L, 0L, false, composer,
                    SkipBackIcon.flags, 56,
                )
                // The Boolean becomes the enum PlayPauseButton switches on; it is called with
                // changed 0, so it compares its own arguments.
                val playback = if (playing) PlaybackState.PLAYING else PlaybackState.PAUSED
                val toggleSize = app.core.size(resolvedModifier, Theme.dimens(composer).iconSizes.large)
                composer.startReplaceGroup(5004770)
                val toggleChanged = if ((0xe000 and dirty) == 16384) 1 else 0
                var toggle = composer.rememberedValue()
                if (toggleChanged != 0 || toggle === empty) {
                    toggle = ToggleLambda(onToggle, 28)
                    composer.updateRememberedValue(toggle)
                }
                val onToggleClick = toggle as Callback1
                composer.endGroup(false)
                PlayPauseButton(playback, toggleSize, onToggleClick, composer, 0)
                val forwardIcon = SkipForwardIcon.instance
                val forwardLabel = IconLabel(ComposeUtils.stringResource(R.string.skip_forward_button_voice_over, composer))
                val forwardSize = app.core.size(resolvedModifier, Theme.dimens(composer).iconSizes.medium)
                composer.startReplaceGroup(1849434622)
                var forwardSemantics = composer.rememberedValue()
                if (forwardSemantics === empty) {
                    forwardSemantics = SemanticsBlocks.skipForward
                    composer.updateRememberedValue(forwardSemantics)
                }
                val forwardBlock = forwardSemantics as Callback1
                composer.endGroup(false)
                val forwardModifier = SemanticsModifiers.semantics(forwardSize, false, forwardBlock)
                composer.startReplaceGroup(5004770)
                val forwardChanged = if ((dirty and 0x380) == 256) 1 else 0
                var forwardClick = composer.rememberedValue()
                if (forwardChanged != 0 || forwardClick === empty) {
                    forwardClick = SkipLambda(27, onSkipForward)
                    composer.updateRememberedValue(forwardClick)
                }
                val onForward = forwardClick as Callback0
                composer.endGroup(false)
                IconView.draw(
                    forwardIcon, forwardLabel, app.core.clickable(forwardModifier, false, null, null, onForward, 15), 0L, 0L, false,
                    composer, SkipForwardIcon.flags, 56,
                )
                // Closes the row node opened by startReusableNode.
                composer.endGroup(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = PlaybackControlsRestart(playing, resolvedModifier, onSkipForward, onSkipBack, onToggle, changed)
            }
        }

        /**
         * Wraps TextFieldViews.textField with defaults resolved here: bit 0x10 of defaults gives
         * maxLength 100, 0x40 gives no helper text, 0x200 gives the theme's large spacing as
         * corner radius, and colors are built from the palette on a fresh defaults pass. Example:
         * defaults 0x50 with maxLength 30 and helperText "x" composes with maxLength 100 and no
         * helper. The resolved values go into the restart block.
         */
        @JvmStatic
        fun LabeledTextField(
            text: String?,
            onTextChange: Callback1,
            label: String?,
            placeholder: String?,
            maxLength: Int,
            lineCount: Int,
            helperText: String?,
            onFocusChange: Callback1,
            colors: FieldColors?,
            cornerRadius: Float,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            composer.startRestartGroup(-1560428719)
            var dirty = (if (composer.changed(text)) 4 else 2) or changed or (if (composer.changedInstance(onTextChange)) 32 else 16) or
                (if (composer.changed(label)) 256 else 128) or (if (composer.changed(placeholder)) 2048 else 1024)
            // A defaulted maxLength sets 0x6000 without asking the composer; otherwise changedInt
            // is asked only when the caller left that slot at 0.
            val maxLengthDefault = 0x10 and defaults
            if (maxLengthDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInt(maxLength)) 16384 else 8192)
            }
            val helperDefault = defaults and 0x40
            val withHelper: Int
            var helper: String?
            if (helperDefault != 0) {
                withHelper = dirty or 0x180000
                helper = helperText
            } else {
                helper = helperText
                withHelper = dirty or (if (composer.changed(helperText)) 1048576 else 524288)
            }
            // 0x2000000 is ORed in for colors without a comparison.
            val withCallback = withHelper or (if (composer.changedInstance(onFocusChange)) 8388608 else 4194304) or 0x2000000
            val radiusBits: Int
            // The radius is compared only when not defaulted; a defaulted radius takes 268435456,
            // the same as an unchanged one.
            if ((defaults and 0x200) == 0 && composer.changedFloat(cornerRadius)) {
                radiusBits = 536870912
            } else {
                radiusBits = 268435456
            }
            val dirtyAll = withCallback or radiusBits
            var maxLengthValue = maxLength
            var radius = cornerRadius
            val resolvedColors: FieldColors?
            if ((dirtyAll and 0x12492493) == 306783378 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                resolvedColors = colors
            } else {
                composer.startDefaults()
                var flags: Int
                // With bit 0 set and defaults still valid, the defaults group is skipped and the
                // passed values stay; 0xf1ffffff clears the colors slot, and 0x81ffffff also
                // clears the radius slot when the radius is defaulted.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    flags = dirtyAll and 0xf1ffffff.toInt()
                    if ((defaults and 0x200) != 0) {
                        flags = dirtyAll and 0x81ffffff.toInt()
                    }
                    resolvedColors = colors
                } else {
                    maxLengthValue = if (maxLengthDefault != 0) 100 else maxLengthValue
                    helper = if (helperDefault != 0) null else helper
                    val surfaces1 = Theme.palette(composer).surfaces
                    val surfaces2 = Theme.palette(composer).surfaces
                    val content1 = Theme.palette(composer).content
                    val content2 = Theme.palette(composer).content
                    val content3 = Theme.palette(composer).content
                    val text1 = Theme.palette(composer).text
                    val text2 = Theme.palette(composer).text
                    resolvedColors = FieldDefaults.colors(
                        text1.primary, text2.primary, 0L, surfaces1.surface, surfaces2.surface, 0L, content1.primary, content2.primary,
                        content3.secondary, 0L, 0L, 0L, composer, 0, 2147477196,
                    )
                    flags = dirtyAll and 0xf1ffffff.toInt()
                    if ((defaults and 0x200) != 0) {
                        radius = Theme.dimens(composer).spacing.large
                        flags = dirtyAll and 0x81ffffff.toInt()
                    }
                }
                composer.endDefaults()
                // The last flag arguments repack this function's slots into textField's parameter
                // order, so they must change together with either parameter list.
                TextFieldViews.textField(
                    text, onTextChange, label, placeholder, null, maxLengthValue, lineCount, onFocusChange, helper, null, radius, resolvedColors, 0,
                    composer,
                    (flags and 0x1ffe) or ((flags shl 3) and 0x70000) or 0x180000 or (0x1c00000 and flags) or ((flags shl 6) and 0xe000000),
                    (flags shr 27) and 0xe,
                    528,
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = LabeledFieldRestart(
                    text, onTextChange, label, placeholder, maxLengthValue, lineCount, helper, onFocusChange, resolvedColors, radius, changed, defaults,
                )
            }
        }

        /**
         * Builds a full-size box holding a scaffold with PollsContentLambda as content, then adds
         * an error banner when state.error is set and a dialog when state.dialog is set. A null
         * state still renders: no title, empty title text, no banner, no dialog. The scaffold's
         * bottom padding is fab_size plus spacer_16.
         */
        @JvmStatic
        fun PollsScaffold(state: PollsUiState?, onEvent: Callback1, modifier: BaseModifier, padding: PaddingSpec, composer: Composer, changed: Int) {
            composer.startRestartGroup(-638250198)
            val dirty = changed or (if (composer.changedInstance(state)) 4 else 2) or (if (composer.changedInstance(onEvent)) 32 else 16) or 0x180 or
                (if (composer.changedInstance(padding)) 2048 else 1024)
            val resolvedModifier: BaseModifier
            // 0x493 keeps bit 0 and the low bits of the state, onEvent, modifier and padding
            // slots; 1170 is 2 + 16 + 128 + 1024, all unchanged.
            if ((dirty and 0x493) == 1170 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
            } else {
                composer.startDefaults()
                val defaultModifier = BaseModifier.instance
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    resolvedModifier = modifier
                } else {
                    resolvedModifier = defaultModifier
                }
                composer.endDefaults()
                var dialog: PollDialog? = null
                // Visibility comes from state.dialog before the dialog itself is read further
                // down, both from the same state.
                val visibility: DialogVisibility =
                    if ((if (state != null) state.dialog else null) != null) VisibleDialog(DialogDefaults.config) else HiddenDialog.instance
                // The box uses the default modifier; resolvedModifier goes to the scaffold.
                val boxModifier = app.core.fillMaxSize(defaultModifier, 1.0f)
                val policy = BoxLayouts.measurePolicy(Alignment.TopStart, false)
                val keyHash = composer.compoundKeyHash
                val hash = (keyHash xor (keyHash ushr 32)).toInt()
                val locals = composer.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, boxModifier)
                val factory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                updaterSet(policy, composer, ComposeUiNode.SetMeasurePolicy)
                updaterSet(locals, composer, ComposeUiNode.SetResolvedCompositionLocals)
                val keySetter = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || !ObjectsCompat.areEqual(composer.rememberedValue(), hash)) {
                    applyKeyHash(hash, composer, hash, keySetter)
                }
                updaterSet(materialized, composer, ComposeUiNode.SetModifier)
                val title = if (state != null) state.title else null
                // hasTitle is false only for a null title, which includes a null state.
                var hasTitle = true
                if (title == null) {
                    hasTitle = false
                }
                var titleValue: TextValue? = if (state == null) null else state.title
                if (titleValue == null) {
                    titleValue = TextValues.empty
                }
                composer.startReplaceGroup(5004770)
                // Every lambda calling onEvent here shares one test: its 0x70 slot equal to 32.
                val eventBits = dirty and 0x70
                val eventChanged = if (eventBits == 32) 1 else 0
                var navigate = composer.rememberedValue()
                val empty = ComposerConstants.empty
                if (eventChanged != 0 || navigate === empty) {
                    navigate = PollClickLambda(onEvent, 21)
                    composer.updateRememberedValue(navigate)
                }
                val onNavigate = navigate as Callback0
                composer.endGroup(false)
                composer.startReplaceGroup(224990876)
                val fabSize = DimenUtils.dimensionResource(R.dimen.fab_size, composer)
                val contentPadding = app.core.paddingValues(
                    0.0f, 0.0f, 0.0f, DimenUtils.dimensionResource(R.dimen.spacer_16, composer) + fabSize, 7,
                )
                composer.endGroup(false)
                val content = ComposableLambdas.create(
                    -217696805, PollsContentLambda(state as Any?, onEvent as Any?, padding as Any?, 0), composer,
                )
                // Shifting by 3 moves onEvent's bits from 0x70 to 0x380, the banner's third slot,
                // the only use of this value.
                val shifted = dirty shl 3
                ScaffoldViews.scaffold(
                    hasTitle, titleValue, onNavigate, resolvedModifier, null, null, null, null, contentPadding, null, 0, 0, 0L, content, composer,
                    3072, 3072, 7920,
                )
                composer.startReplaceGroup(2073799689)
                if (state != null && state.error != null) {
                    ErrorBanners.show(state.error, null, onEvent, composer, shifted and 0x380)
                }
                composer.endGroup(false)
                if (state != null) {
                    dialog = state.dialog
                }
                composer.startReplaceGroup(2073803768)
                if (dialog != null) {
                    composer.startReplaceGroup(-1633490746)
                    val eventsChanged = eventBits == 32
                    // The confirm lambda captures dialog, so it is rebuilt when the dialog
                    // compares unequal or onEvent changed.
                    val confirmChanged = composer.changed(dialog) or eventsChanged
                    var confirm = composer.rememberedValue()
                    if (confirmChanged || confirm === empty) {
                        confirm = DialogActionLambda(onEvent, dialog, 1)
                        composer.updateRememberedValue(confirm)
                    }
                    val onConfirm = confirm as Callback1
                    composer.endGroup(false)
                    composer.startReplaceGroup(5004770)
                    val dismissChanged = if (eventBits == 32) 1 else 0
                    var dismiss = composer.rememberedValue()
                    if (dismissChanged != 0 || dismiss === empty) {
                        dismiss = DialogDismissLambda(onEvent, 16)
                        composer.updateRememberedValue(dismiss)
                    }
                    val onDismiss = dismiss as Callback1
                    composer.endGroup(false)
                    // The dialog and its lambdas are composed only when state.dialog is non-null;
                    // otherwise the replace group stays empty.
                    DialogViews.dialog(visibility, onConfirm, onDismiss, null, null, composer, 0, 24)
                }
                composer.endGroup(false)
                composer.endGroup(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = PollsScaffoldRestart(changed, 26, state, resolvedModifier, padding, onEvent)
            }
        }

        /**
         * Remembers list state, tracks impressions of state.items, launches a collector on
         * state.events, and shows a refresh box whose refresh calls onEvent through
         * PollClickLambda built with 23, with PollsListLambda as content.
         */
        @JvmStatic
        fun PollsContent(state: PollsLoaded, onEvent: Callback1, modifier: BaseModifier, padding: PaddingSpec, composer: Composer, changed: Int) {
            composer.startRestartGroup(-806410640)
            var dirty: Int
            // Each slot is filled only when the caller left it at 0; bit 8 in the state slot picks
            // changedInstance over the equality-based changed.
            if ((changed and 6) == 0) {
                dirty = (if (if ((changed and 8) == 0) composer.changed(state) else composer.changedInstance(state)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onEvent)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(modifier)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(padding)) 2048 else 1024)
            }
            if ((dirty and 0x493) == 1170 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                }
                composer.endDefaults()
                val listState = ListStates.remember(composer)
                // (dirty shr 6) and 0x70 moves padding's bits from 0x1c00 into the tracker's
                // second slot.
                ImpressionTracker.track(state.items, padding, 0, composer, (dirty shr 6) and 0x70)
                composer.startReplaceGroup(-1633490746)
                // The collector captures state and listState, so it is rebuilt when state's slot
                // reads changed or either changes identity.
                val stateChanged = ((dirty and 0xe) == 4 || ((dirty and 8) != 0 && composer.changedInstance(state))) or
                    composer.changedInstance(listState)
                var collector = composer.rememberedValue()
                val empty = ComposerConstants.empty
                if (stateChanged || collector === empty) {
                    collector = PollEventsCollector(state, listState, null)
                    composer.updateRememberedValue(collector)
                }
                val collect = collector as Callback2
                composer.endGroup(false)
                Effects.launchedEffect(state.events, composer, collect)
                composer.startReplaceGroup(5004770)
                val eventChanged = if ((dirty and 0x70) != 32) 0 else 1
                var refresh = composer.rememberedValue()
                if (eventChanged != 0 || refresh === empty) {
                    refresh = PollClickLambda(onEvent, 23)
                    composer.updateRememberedValue(refresh)
                }
                val onRefresh = refresh as Callback0
                composer.endGroup(false)
                RefreshViews.refreshBox(
                    listState, onRefresh, null,
                    ComposableLambdas.create(-1970798192, PollsListLambda(state, onEvent, modifier, padding, 15), composer),
                    composer, 3080, 4,
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = PollsRestart(state, onEvent, modifier, padding, changed, 12)
            }
        }

        /**
         * Shows a bottom-sheet date picker while visible and, separately, a time-picker dialog
         * toggled from inside the sheet; hour and minute live in remembered states seeded from
         * date, and timeText is reformatted from them on every composition in 12- or 24-hour form
         * per the device setting.
         */
        @JvmStatic
        fun ScheduleDatePicker(
            visible: Boolean,
            onDismiss: Callback1,
            onDateSelected: Callback3,
            date: Date,
            modifier: BaseModifier,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(477440806)
            val dirty = changed or (if (composer.changedBoolean(visible)) 4 else 2) or (if (composer.changedInstance(onDismiss)) 32 else 16) or
                (if (composer.changedInstance(onDateSelected)) 256 else 128) or (if (composer.changedInstance(date)) 2048 else 1024) or 0x6000
            val resolvedModifier: BaseModifier
            if ((dirty and 0x2493) == 9362 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
            } else {
                resolvedModifier = BaseModifier.instance
                val sheetState = BottomSheets.rememberState(6, 2, composer, null)
                var scopeSlot = composer.rememberedValue()
                val empty = ComposerConstants.empty
                if (scopeSlot === empty) {
                    scopeSlot = Effects.createScope(composer)
                    composer.updateRememberedValue(scopeSlot)
                }
                val coroutineScope = scopeSlot as CoroutineScopeRef
                val calendar = GregorianCalendar()
                val timeZone = calendar.timeZone
                // The calendar first holds now, giving maxYear as next year (field 1 is YEAR);
                // only then is it set to date. The year range starts at 1970 and ends at the later
                // of maxYear and date's year, so reading maxYear after setting the time would lose
                // the current year.
                val maxYear = calendar.get(1) + 1
                calendar.time = date
                val lastYear = if (calendar.get(1) > maxYear) calendar.get(1) else maxYear
                val years = YearRange(1970, lastYear, 1)
                val formatter = DateFormatter()
                val time = date.time
                val rawOffset = timeZone.rawOffset
                // Adds the raw zone offset and DST savings to date's UTC millis. Example: raw
                // offset 3,600,000 and DST savings 3,600,000 add 7,200,000 ms.
                val selectedMillis: Long? = time + (timeZone.dstSavings + rawOffset)
                val locale = LocaleHelpers.currentLocale(composer)
                val noInputs = arrayOfNulls<Any>(0)
                val saver = Savers.saver(NodeSetter.defaultRestore, DatePickerSaveLambda(2, formatter, locale))
                val inputsChanged = composer.changed(selectedMillis) or composer.changed(selectedMillis) or composer.changedInstance(years) or
                    composer.changedInt(0) or composer.changed(formatter) or composer.changedInstance(locale)
                var factory = composer.rememberedValue()
                if (inputsChanged || factory === empty) {
                    factory = DatePickerStateFactory(selectedMillis, selectedMillis, years, formatter, locale, 2)
                    composer.updateRememberedValue(factory)
                }
                val init = factory as Callback0
                val calendar1: Calendar = calendar
                // Overwritten on every composition so a restored picker uses the current
                // formatter.
                val pickerState = SaveableState.rememberSaveableWithDefaults(noInputs, saver, init, composer, 0, 4) as DatePickerState
                (pickerState.formatterState as MutableSlot).value = formatter
                calendar1.time = date
                val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
                composer.startReplaceGroup(1849434622)
                var showSlot = composer.rememberedValue()
                if (showSlot === empty) {
                    showSlot = StateUtils.mutableStateOf(false)
                    composer.updateRememberedValue(showSlot)
                }
                val showTimePicker = showSlot as MutableValue
                // The four states are read in a fixed order, show flag, text, hour, minute, which
                // must not change.
                var timeTextSlot = GroupHelpers.nextRemembered(1849434622, composer, false)
                if (timeTextSlot === empty) {
                    // Only the slot's first value; the formatted hour and minute overwrite it
                    // before it is shown.
                    timeTextSlot = StateUtils.mutableStateOf("8:00 AM")
                    composer.updateRememberedValue(timeTextSlot)
                }
                val timeText = timeTextSlot as MutableValue
                var hourSlot = GroupHelpers.nextRemembered(1849434622, composer, false)
                if (hourSlot === empty) {
                    // Fields 11 and 12 are HOUR_OF_DAY and MINUTE of date, used only when the
                    // slots are first filled; a later date does not reseed them.
                    hourSlot = StateUtils.mutableStateOf(calendar1.get(11))
                    composer.updateRememberedValue(hourSlot)
                }
                val hour = hourSlot as MutableValue
                var minuteSlot = GroupHelpers.nextRemembered(1849434622, composer, false)
                if (minuteSlot === empty) {
                    minuteSlot = StateUtils.mutableStateOf(calendar1.get(12))
                    composer.updateRememberedValue(minuteSlot)
                }
                val minute = minuteSlot as MutableValue
                composer.endGroup(false)
                // Read on every composition, so a change of the device's 24-hour setting reformats
                // timeText on the next pass.
                val is24HourFormat = DateFormat.is24HourFormat(context)
                timeText.value = TimeFormatting.formatTime((hour.value as Number).toInt(), (minute.value as Number).toInt(), is24HourFormat)
                val accent = Theme.palette(composer).surfaces.accent
                val dimmed = withAlpha(0.3f, Theme.palette(composer).content.tertiary)
                val text1 = Theme.palette(composer).text
                val text2 = Theme.palette(composer).text
                val text3 = Theme.palette(composer).text
                val medium = withAlpha(0.7f, Theme.palette(composer).content.tertiary)
                val text5 = Theme.palette(composer).text
                val content = Theme.palette(composer).content
                val text6 = Theme.palette(composer).text
                val text7 = Theme.palette(composer).text
                val text8 = Theme.palette(composer).text
                val faint = withAlpha(0.5f, Theme.palette(composer).content.tertiary)
                val colors = DatePickerDefaults.colors(
                    accent.base, text6.primary, text3.primary, text8.secondary, text5.primary, text7.secondary, medium, faint, text2.primary,
                    content.primary, text1.primary, dimmed, composer, 196608,
                )
                composer.startReplaceGroup(-1746271574)
                // The hide lambda captures the coroutine scope, sheet state and onDismiss, so a
                // change in any of them rebuilds it.
                val dependencies = composer.changedInstance(coroutineScope) or composer.changed(sheetState)
                val dismissBits = dirty and 0x70
                val hideChanged = dependencies or (dismissBits == 32)
                var hide = composer.rememberedValue()
                if (hideChanged || hide === empty) {
                    hide = SheetDismissLambda(coroutineScope, sheetState, onDismiss, 5)
                    composer.updateRememberedValue(hide)
                }
                val onHide = hide as Callback0
                composer.endGroup(false)
                composer.startReplaceGroup(-740803941)
                val minuteValue: StateValue
                val hourValue: StateValue
                // The sheet is composed only while visible; hourValue and minuteValue point at the
                // same states on both paths for the dialog below.
                if (visible) {
                    composer.startReplaceGroup(5004770)
                    val dismissChanged = if (dismissBits == 32) 1 else 0
                    var close = composer.rememberedValue()
                    if (dismissChanged != 0 || close === empty) {
                        close = DismissLambda(onDismiss, 5)
                        composer.updateRememberedValue(close)
                    }
                    val onClose = close as Callback0
                    composer.endGroup(false)
                    val sheetContent = DatePickerSheetContent(pickerState, colors, timeText, showTimePicker, onHide, timeZone, onDateSelected, hour, minute)
                    hourValue = hour
                    minuteValue = minute
                    BottomSheets.sheet(
                        onClose, null, sheetState, 0.0f, null, 0L, 0L, 0.0f, 0L, null, null, null,
                        ComposableLambdas.create(-1069619170, sheetContent, composer), composer, 0, 4090,
                    )
                } else {
                    hourValue = hour
                    minuteValue = minute
                }
                composer.endGroup(false)
                // The toggle lambda is remembered once, since showTimePicker is the same state
                // object on every pass.
                val showing = showTimePicker.value as Boolean
                composer.startReplaceGroup(5004770)
                var toggleSlot = composer.rememberedValue()
                if (toggleSlot === empty) {
                    toggleSlot = ToggleStateLambda(showTimePicker, 5)
                    composer.updateRememberedValue(toggleSlot)
                }
                val onShowChange = toggleSlot as Callback1
                composer.endGroup(false)
                composer.startReplaceGroup(-1224400529)
                // Keyed only on context; it writes into the hour, minute and text states it
                // captured, which stay the same objects across passes.
                val contextChanged = composer.changedInstance(context)
                var selected = composer.rememberedValue()
                if (contextChanged || selected === empty) {
                    selected = TimeSelectedLambda(context, hourValue, minuteValue, timeText, 3)
                    composer.updateRememberedValue(selected)
                }
                val onTimeSelected = selected as Callback2
                composer.endGroup(false)
                TimePickerDialog(
                    showing, onShowChange, onTimeSelected, (hourValue.value as Number).toInt(), (minuteValue.value as Number).toInt(), null,
                    composer, 48,
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = DatePickerRestart(visible, onDismiss, onDateSelected, date, resolvedModifier, changed, 7)
            }
        }

        /**
         * Picks the body by priority: loading wins over failed, and only when neither holds does
         * OverviewBody get state. The top bar and content are lambdas capturing onEvent and state;
         * modifier's bits pass through as 0x70 and the rest are constant flags.
         */
        @JvmStatic
        fun OverviewScreen(state: OverviewState, modifier: ModifierChain, onEvent: Callback1, composer: Composer, changed: Int) {
            composer.startRestartGroup(1910465293)
            val dirty = changed or (if (composer.changed(state)) 4 else 2) or (if (composer.changedInstance(modifier)) 32 else 16) or
                (if (composer.changedInstance(onEvent)) 256 else 128)
            if ((dirty and 0x93) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                ScreenScaffold.scaffold(
                    if (state.loading) LoadingBody() else if (state.failed) ErrorBodies.create() else OverviewBody(state),
                    modifier, 0L, null, OverviewSlots.topBarTitle,
                    ComposableLambdas.create(-1551874552, BackNavLambda(onEvent, 28), composer),
                    ComposableLambdas.create(1517233424, OverviewContentLambda(0, onEvent, state), composer),
                    composer, (dirty and 0x70) or 0x1b6000, 12,
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = OverviewRestart(state, modifier, onEvent, changed, 0)
            }
        }

        /**
         * A column of AddPodcastRow, a settings row and a row built from OverviewTextLambda 0 and
         * 1, padded at the bottom by the theme inset. The settings click is rebuilt when onEvent
         * or state reports changed.
         */
        @JvmStatic
        fun OverviewHeader(state: OverviewState, modifier: BaseModifier, onEvent: Callback1, composer: Composer, changed: Int) {
            composer.startRestartGroup(-433030651)
            val dirty = changed or (if (composer.changed(state)) 4 else 2) or 0x30 or (if (composer.changedInstance(onEvent)) 256 else 128)
            val resolvedModifier: BaseModifier
            if ((dirty and 0x93) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
            } else {
                resolvedModifier = BaseModifier.instance
                val columnModifier = app.core.padding(
                    resolvedModifier, 0.0f, 0.0f, 0.0f, Theme.dimens(composer).spacing.bottomInset, 7,
                )
                val policy = ColumnLayouts.measurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val keyHash = composer.compoundKeyHash
                val hash = (keyHash xor (keyHash ushr 32)).toInt()
                val locals = composer.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, columnModifier)
                val factory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                updaterSet(policy, composer, ComposeUiNode.SetMeasurePolicy)
                updaterSet(locals, composer, ComposeUiNode.SetResolvedCompositionLocals)
                val keySetter = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || !ObjectsCompat.areEqual(composer.rememberedValue(), hash)) {
                    applyKeyHash(hash, composer, hash, keySetter)
                }
                updaterSet(materialized, composer, ComposeUiNode.SetModifier)
                val stateBits = dirty and 0xe
                // AddPodcastRow's flags keep state's bits in 0xe and move onEvent's from 0x380
                // down to 0x70. Example: dirty 0x134 gives 4 or ((0x134 shr 3) and 0x70) = 4 or
                // 0x20 = 0x24, both marked changed.
                AddPodcastRow(state, onEvent, composer, ((dirty shr 3) and 0x70) or stateBits)
                val style = RowStyle(null, 2, null, null, 26)
                val rowModifier = app.core.fillMaxWidth(resolvedModifier, 1.0f)
                val settings = ComposeUtils.stringResource(R.string.settings, composer)
                composer.startReplaceGroup(-1633490746)
                val invalid = (if ((dirty and 0x380) == 256) 1 else 0) or (if (stateBits == 4) 1 else 0)
                var click = composer.rememberedValue()
                if (invalid != 0 || click === ComposerConstants.empty) {
                    click = OverviewClickLambda(0, onEvent, state)
                    composer.updateRememberedValue(click)
                }
                ListRows.listItem(
                    rowModifier, style, null, null, null, ComposeHelpers.clickableAction(composer, false, settings, click as Callback0),
                    OverviewSlots.settingsIcon, null, null, null, null, null, null, OverviewSlots.settingsTrailing, composer, 12582976, 24576, 16220,
                )
                val style2 = RowStyle(null, 2, null, null, 26)
                ListRows.listItem(
                    app.core.fillMaxWidth(resolvedModifier, 1.0f), style2, null, null, null, null, null, null, null,
                    ComposableLambdas.create(-42084581, OverviewTextLambda(state, 0), composer), null, null, null,
                    ComposableLambdas.create(932062871, OverviewTextLambda(state, 1), composer), composer, 64, 24582, 15356,
                )
                composer.endGroup(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = SectionLambda(state, resolvedModifier, onEvent, changed, 4)
            }
        }

        /**
         * Installs a back handler calling onEvent through BackPressLambda and draws
         * SharedUtils.appBar with navigation and action lambdas; modifier's bits pass through as
         * 0x70.
         */
        @JvmStatic
        fun OverviewTopBar(state: OverviewState, modifier: ModifierChain, onEvent: Callback1, composer: Composer, changed: Int) {
            composer.startRestartGroup(-543856096)
            val dirty = changed or (if (composer.changed(state)) 4 else 2) or (if (composer.changedInstance(modifier)) 32 else 16) or
                (if (composer.changedInstance(onEvent)) 256 else 128)
            if ((dirty and 0x93) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(5004770)
                val invalid = if ((dirty and 0x380) == 256) 1 else 0
                var back = composer.rememberedValue()
                if (invalid != 0 || back === ComposerConstants.empty) {
                    back = BackPressLambda(onEvent, 7)
                    composer.updateRememberedValue(back)
                }
                val onBack = back as Callback0
                composer.endGroup(false)
                BackHandlers.backHandler(false, onBack, composer, 0, 1)
                SharedUtils.appBar(
                    null, modifier, 0L, 0L, null, ComposableLambdas.create(2061444486, TopBarNavLambda(onEvent, 25), composer), null,
                    ComposableLambdas.create(786273035, OverviewContentLambda(1, onEvent, state), composer), composer,
                    (dirty and 0x70) or 0x6180006, 188,
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = OverviewRestart(state, modifier, onEvent, changed, 1)
            }
        }

        /**
         * Draws an overview section whose header click opens a sheet through a remembered
         * visibility flag and whose content shows stats. On a composing pass primary and secondary
         * come from DefaultCallbacks, remembered once; the passed actions reach the restart block
         * only when the group is skipped. 0x12493 with 74898 tests bit 0 and six slots, three of
         * them ORed in as 0x36c00 without comparison.
         */
        @JvmStatic
        fun RetentionSection(
            stats: RetentionStats,
            showIcon: Boolean,
            enabled: Boolean,
            modifier: BaseModifier,
            primaryAction: Callback0,
            secondaryAction: Callback0,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(196415232)
            val dirty = changed or (if (composer.changedInstance(stats)) 4 else 2) or (if (composer.changedBoolean(showIcon)) 32 else 16) or
                (if (composer.changedBoolean(enabled)) 256 else 128) or 0x36c00
            val resolvedModifier: BaseModifier
            val primary: Callback0
            val secondary: Callback0
            if ((0x12493 and dirty) == 74898 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
                primary = primaryAction
                secondary = secondaryAction
            } else {
                resolvedModifier = BaseModifier.instance
                val empty = ComposerConstants.empty
                composer.startReplaceGroup(1849434622)
                var primarySlot = composer.rememberedValue()
                if (primarySlot === empty) {
                    primarySlot = DefaultCallbacks.primary
                    composer.updateRememberedValue(primarySlot)
                }
                primary = primarySlot as Callback0
                var secondarySlot = GroupHelpers.nextRemembered(1849434622, composer, false)
                if (secondarySlot === empty) {
                    secondarySlot = DefaultCallbacks.secondary
                    composer.updateRememberedValue(secondarySlot)
                }
                secondary = secondarySlot as Callback0
                var sheetSlot = GroupHelpers.nextRemembered(1849434622, composer, false)
                if (sheetSlot === empty) {
                    sheetSlot = StateUtils.mutableStateOf(false)
                    composer.updateRememberedValue(sheetSlot)
                }
                val sheetVisible = sheetSlot as MutableValue
                composer.endGroup(false)
                // showIcon only decides whether the icon slot is null; the icon itself is a
                // constant.
                val icon = if (showIcon) RetentionSlots.icon else null
                val action = RetentionSlots.action
                val subtitle: Int? = R.string.overview_section_retention_subtitle
                composer.startReplaceGroup(-1633490746)
                val sheetChanged = composer.changedInstance(sheetVisible)
                var infoClick = composer.rememberedValue()
                if (sheetChanged || infoClick === empty) {
                    // Rebuilt only when the visibility state instance changes; it captures the
                    // secondary callback from the remembered default.
                    infoClick = RetentionInfoLambda(secondary, sheetVisible, 3)
                    composer.updateRememberedValue(infoClick)
                }
                val onHeaderClick = infoClick as Callback0
                composer.endGroup(false)
                SectionViews.overviewSection(
                    R.string.overview_section_retention_title, resolvedModifier, 2, icon, action, null, subtitle, null, onHeaderClick, enabled,
                    ComposableLambdas.create(1743696835, SectionLambda(stats, sheetVisible, primary, 6), composer), composer, 197040,
                    ((dirty shr 3) and 0x70) or 0x180, 840,
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = RetentionRestart(stats, showIcon, enabled, resolvedModifier, primary, secondary, changed)
            }
        }

        /**
         * One full-width row labeled add_a_podcast; its click lambda, built with 1 and capturing
         * onEvent and state, is rebuilt when either slot reports changed. 0x13 with 18 checks bit
         * 0 and those two slots.
         */
        @JvmStatic
        fun AddPodcastRow(state: OverviewState, onEvent: Callback1, composer: Composer, changed: Int) {
            composer.startRestartGroup(-908254079)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = changed or (if (composer.changed(state)) 4 else 2)
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onEvent)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val style = RowStyle(null, 2, null, null, 26)
                val rowModifier = app.core.fillMaxWidth(BaseModifier.instance, 1.0f)
                val label = ComposeUtils.stringResource(R.string.add_a_podcast, composer)
                composer.startReplaceGroup(-1633490746)
                val invalid = (if ((dirty and 0x70) == 32) 1 else 0) or (if ((dirty and 0xe) != 4) 0 else 1)
                var click = composer.rememberedValue()
                if (invalid != 0 || click === ComposerConstants.empty) {
                    click = OverviewClickLambda(1, onEvent, state)
                    composer.updateRememberedValue(click)
                }
                ListRows.listItem(
                    rowModifier, style, null, null, null, ComposeHelpers.clickableAction(composer, false, label, click as Callback0),
                    OverviewSlots.addPodcastIcon, null, null, null, null, null, null, OverviewSlots.addPodcastTrailing, composer, 12582976, 24576,
                    16220,
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = PairRestart(changed, 11, state, onEvent)
            }
        }

        /**
         * A row marked as a heading for semantics, with the title in caption style and, when
         * present, a SectionSubtitle. The resolved subtitle goes into the restart block along with
         * BaseModifier.instance on a composing pass or the passed modifier on a skipped one.
         */
        @JvmStatic
        fun SectionHeader(title: String?, modifier: BaseModifier, subtitle: String?, composer: Composer, changed: Int, defaults: Int) {
            composer.startRestartGroup(-1417504109)
            val base = changed or (if (composer.changed(title)) 4 else 2)
            val withModifier = base or 0x30
            val subtitleDefault = defaults and 4
            val dirty: Int
            var subtitleValue: String?
            if (subtitleDefault != 0) {
                dirty = base or 0x1b0
                subtitleValue = subtitle
            } else {
                subtitleValue = subtitle
                dirty = withModifier or (if (composer.changed(subtitle)) 256 else 128)
            }
            var currentModifier = modifier
            if ((dirty and 0x93) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val defaultModifier = BaseModifier.instance
                // Bit 4 of defaults sets the subtitle to null here, so a passed subtitle is
                // ignored when that bit is on.
                subtitleValue = if (subtitleDefault != 0) null else subtitleValue
                val vertical = Alignment.CenterVertically
                val arrangement = spacedBy(Theme.dimens(composer).spacing.small)
                val rowModifier = app.core.fillMaxWidth(defaultModifier, 1.0f)
                composer.startReplaceGroup(1849434622)
                var heading = composer.rememberedValue()
                if (heading === ComposerConstants.empty) {
                    heading = HeadingBlocks.heading
                    composer.updateRememberedValue(heading)
                }
                val headingBlock = heading as Callback1
                composer.endGroup(false)
                val semanticModifier = SemanticsModifiers.semantics(rowModifier, true, headingBlock)
                val policy = RowLayouts.measurePolicy(arrangement, vertical, composer, 0)
                val keyHash = composer.compoundKeyHash
                val hash = (keyHash xor (keyHash ushr 32)).toInt()
                val locals = composer.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, semanticModifier)
                val factory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                updaterSet(policy, composer, ComposeUiNode.SetMeasurePolicy)
                updaterSet(locals, composer, ComposeUiNode.SetResolvedCompositionLocals)
                val keySetter = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || !ObjectsCompat.areEqual(composer.rememberedValue(), hash)) {
                    applyKeyHash(hash, composer, hash, keySetter)
                }
                updaterSet(materialized, composer, ComposeUiNode.SetModifier)
                val style = Theme.typography(composer).caption
                val color = Theme.palette(composer).text.secondary
                currentModifier = defaultModifier
                TextViews.text(title, null, style, color, null, 0, false, null, 0, null, composer, dirty and 0xe, 0, 2034)
                composer.startReplaceGroup(-255245009)
                // SectionSubtitle gets changed 0, so it compares subtitle itself.
                if (subtitleValue != null) {
                    SectionSubtitle(subtitleValue, composer, 0)
                }
                composer.endGroup(false)
                composer.endGroup(true)
            }
            val finalModifier = currentModifier
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = SectionHeaderRestart(title, finalModifier, subtitleValue, changed, defaults, 2)
            }
        }

        /**
         * Formats subtitle into the header_subtitle_second_format resource with String.format in
         * the default locale and shows it in caption style and secondary text color.
         */
        @JvmStatic
        fun SectionSubtitle(subtitle: String?, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1766020525)
            // Only bit 0 and the subtitle slot decide skipping: 2 means unchanged and not forced.
            if (((changed or (if (composer.changed(subtitle)) 4 else 2)) and 3) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val style = Theme.typography(composer).caption
                val text = Theme.palette(composer).text
                TextViews.text(
                    String.format(ComposeUtils.stringResource(R.string.header_subtitle_second_format, composer), subtitle),
                    null, style, text.secondary, null, 0, false, null, 0, null, composer, 0, 0, 2034,
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = SubtitleRestart(subtitle, changed)
            }
        }

        /**
         * Keeps a saveable TimePickerState built from hour, minute and the device's 24-hour
         * setting, and shows it in an alert dialog while visible; slot 0x30000 is ORed in without
         * a check.
         */
        @JvmStatic
        fun TimePickerDialog(
            visible: Boolean,
            onVisibleChange: Callback1,
            onConfirm: Callback2,
            hour: Int,
            minute: Int,
            modifier: BaseModifier?,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(-1329412931)
            val dirty = changed or (if (composer.changedBoolean(visible)) 4 else 2) or (if (composer.changedInstance(onConfirm)) 256 else 128) or
                (if (composer.changedInt(hour)) 2048 else 1024) or (if (composer.changedInt(minute)) 16384 else 8192) or 0x30000
            val resolvedModifier: BaseModifier?
            if ((0x12493 and dirty) == 74898 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
            } else {
                resolvedModifier = BaseModifier.instance
                val is24HourFormat = DateFormat.is24HourFormat(composer.consume(AndroidCompositionLocals_androidKt.b) as Context)
                // shr 9 brings hour's slot from 0x1c00 to 0xe and minute's from 0xe000 to 0x70, so
                // the usual tests apply. Example: hour reported changed (2048) becomes 4, and (4
                // and 6) == 4 marks the factory invalid.
                val shifted = dirty shr 9
                val noInputs = arrayOfNulls<Any>(0)
                val saver = StateSaver(10, TimeSaveFunctions.save, TimeRestoreFunctions.restore)
                // The factory is rebuilt when hour, minute or the 24-hour setting changes;
                // rememberSaveable itself is given no inputs.
                val invalid = ((((shifted and 0xe) xor 6) > 4 && composer.changedInt(hour)) || (shifted and 6) == 4) or
                    ((((shifted and 0x70) xor 0x30) > 32 && composer.changedInt(minute)) || (shifted and 0x30) == 32) or
                    composer.changedBoolean(is24HourFormat)
                var factory = composer.rememberedValue()
                val empty = ComposerConstants.empty
                if (invalid || factory === empty) {
                    factory = TimePickerStateFactory(hour, minute, is24HourFormat)
                    composer.updateRememberedValue(factory)
                }
                val pickerState = SaveableState.rememberSaveableWithDefaults(noInputs, saver, factory as Callback0, composer, 0, 4) as TimePickerState
                if (visible) {
                    composer.startReplaceGroup(5004770)
                    var dismiss = composer.rememberedValue()
                    // Created once with no key, so it keeps the onVisibleChange of its first
                    // composition.
                    if (dismiss === empty) {
                        dismiss = DismissLambda(onVisibleChange, 6)
                        composer.updateRememberedValue(dismiss)
                    }
                    val onDismiss = dismiss as Callback0
                    composer.endGroup(false)
                    AlertDialogs.dialog(
                        onDismiss, null,
                        ComposableLambdas.create(1790852207, ArgsLambda(pickerState as Any, onVisibleChange as Any, onConfirm as Any, 27), composer),
                        composer, 384, 2,
                    )
                }
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = TimePickerRestart(visible, onVisibleChange, onConfirm, hour, minute, resolvedModifier, changed)
            }
        }

        /**
         * A box centered around an async image over a small rounded, shadowed card. Size ordinals
         * 0 and 2 give 64 with the small card size, 1 gives 112 with the large one, and any other
         * ordinal throws NoWhenBranchMatchedException; size is compared by its ordinal.
         */
        @JvmStatic
        fun CoverImage(url: String?, size: Int, modifier: ModifierChain, composer: Composer, changed: Int) {
            composer.startRestartGroup(1310399992)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(url)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInt(ComposeHelpers.ordinalOf(size))) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(modifier)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val defaultModifier = BaseModifier.instance
                val policy = BoxLayouts.measurePolicy(Alignment.Center, false)
                val keyHash = composer.compoundKeyHash
                val hash = (keyHash xor (keyHash ushr 32)).toInt()
                val locals = composer.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, modifier)
                val factory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                updaterSet(policy, composer, ComposeUiNode.SetMeasurePolicy)
                updaterSet(locals, composer, ComposeUiNode.SetResolvedCompositionLocals)
                val keySetter = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || !ObjectsCompat.areEqual(composer.rememberedValue(), hash)) {
                    applyKeyHash(hash, composer, hash, keySetter)
                }
                updaterSet(materialized, composer, ComposeUiNode.SetModifier)
                val scale = ContentScales.crop
                val alignment = ImageDefaults.instance
                val content = Theme.palette(composer).content
                val shape = ShapeFactory.rounded(Theme.dimens(composer).corners.small)
                // The shadow uses 0.4-alpha black and the same small corner radius as the
                // background shape.
                val imageModifier = SectionViews.shadow(
                    app.core.background(defaultModifier, content.secondary, shape), 2,
                    ShapeFactory.rounded(Theme.dimens(composer).corners.small), true, withAlpha(0.4f, blackColor), 8,
                )
                val ordinal = ComposeHelpers.ordinalOf(size)
                val sizeDp: Int
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        sizeDp = 112
                    } else {
                        if (ordinal != 2) {
                            throw NoWhenBranchMatchedException()
                        }
                        sizeDp = 64
                    }
                } else {
                    sizeDp = 64
                }
                val dp = sizeDp.toFloat()
                val ordinal2 = ComposeHelpers.ordinalOf(size)
                val cardSize: CardSize
                if (ordinal2 != 0) {
                    if (ordinal2 == 1) {
                        cardSize = Theme.sizes.large()
                    } else {
                        if (ordinal2 != 2) {
                            throw NoWhenBranchMatchedException()
                        }
                        cardSize = Theme.sizes.small()
                    }
                } else {
                    cardSize = Theme.sizes.small()
                }
                // url's bits pass in the image's first slot and 0x180 fills its third.
                AsyncImages.image(url, imageModifier, alignment, scale, null, dp, cardSize, composer, (dirty and 0xe) or 0x180, 16)
                composer.endGroup(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = CoverImageRestart(size, changed, url, modifier)
            }
        }

        /**
         * Wraps HeaderLambda built with 2 in HeaderContainers.container with 17; modifier's slot
         * is fixed at 0x30, and BaseModifier.instance replaces it whenever the function composes.
         */
        @JvmStatic
        fun ShowHeaderBanner(header: ShowHeader, modifier: BaseModifier, onAction: Callback1, composer: Composer, changed: Int) {
            composer.startRestartGroup(1662772707)
            val dirty = (if ((changed and 6) == 0) (if (composer.changed(header)) 4 else 2) or changed else changed) or 0x30
            var currentModifier = modifier
            if (((if ((changed and 0x180) == 0) dirty or (if (composer.changedInstance(onAction)) 256 else 128) else dirty) and 0x93) == 146 &&
                composer.isSkipping()
            ) {
                composer.skipToGroupEnd()
            } else {
                currentModifier = BaseModifier.instance
                HeaderContainers.container(
                    17, ComposableLambdas.create(-1123008360, HeaderLambda(header, currentModifier, onAction, 2), composer), composer, 54,
                )
            }
            val finalModifier = currentModifier
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = HeaderRestart(header, finalModifier, onAction, changed, 17)
            }
        }

        /**
         * A full-width rounded card holding a list row whose background is a vertical gradient
         * from header.color, or from the theme's secondary content color when it is null; the
         * row's slots come from ShowHeaderLambda 0 to 4 plus a click slot calling onAction.
         */
        @JvmStatic
        fun ShowHeaderCard(changed: Int, composer: Composer, header: ShowHeader, onAction: Callback1, modifier: ModifierChain) {
            composer.startRestartGroup(-1840669313)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(header)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(modifier)) 32 else 16)
            }
            if (((if ((changed and 0x180) == 0) dirty or (if (composer.changedInstance(onAction)) 256 else 128) else dirty) and 0x93) == 146 &&
                composer.isSkipping()
            ) {
                composer.skipToGroupEnd()
            } else {
                val defaultModifier = BaseModifier.instance
                val fillModifier = app.core.fillMaxWidth(modifier, 1.0f)
                val surfaces = Theme.palette(composer).surfaces
                val shape = ShapeFactory.rounded(Theme.dimens(composer).corners.medium)
                val backgroundModifier = app.core.background(fillModifier, surfaces.surface, shape)
                val policy = BoxLayouts.measurePolicy(Alignment.TopStart, false)
                val keyHash = composer.compoundKeyHash
                val hash = (keyHash xor (keyHash ushr 32)).toInt()
                val locals = composer.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, backgroundModifier)
                val factory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                updaterSet(policy, composer, ComposeUiNode.SetMeasurePolicy)
                updaterSet(locals, composer, ComposeUiNode.SetResolvedCompositionLocals)
                val keySetter = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || !ObjectsCompat.areEqual(composer.rememberedValue(), hash)) {
                    applyKeyHash(hash, composer, hash, keySetter)
                }
                updaterSet(materialized, composer, ComposeUiNode.SetModifier)
                val badge = BadgeStyles.large
                val spacing = Theme.dimens(composer).spacing
                val spacing2 = Theme.dimens(composer).spacing
                val padding = RowPadding(spacing2.small, spacing.medium, 0)
                val style = RowStyle(1, badge, 5, null, null, padding, 2, null, 344)
                val rowModifier = app.core.fillMaxWidth(defaultModifier, 1.0f)
                val colorHex = header.color
                val parsed: androidx.compose.ui.graphics.Color?
                if (colorHex != null) {
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse, ending this composition.
                    val argb = ColorUtils.fromArgb(Color.parseColor(colorHex))
                    parsed = color(argb)
                } else {
                    parsed = null
                }
                composer.startReplaceGroup(473116327)
                val baseColor: Long
                if (parsed == null) {
                    baseColor = Theme.palette(composer).content.secondary
                } else {
                    baseColor = parsed.value
                }
                composer.endGroup(false)
                val stops = arrayOfNulls<ColorStop>(3)
                // Three stops at 0, 0.33 and 0.66 fade the base color through alphas 0.58, 0.52
                // and 0.4.
                val first = withAlpha(0.58f, baseColor)
                val second = withAlpha(0.52f, baseColor)
                val third = withAlpha(0.4f, baseColor)
                stops[0] = ColorStop(0.0f, color(first))
                stops[1] = ColorStop(0.33f, color(second))
                stops[2] = ColorStop(0.66f, color(third))
                ListRows.listItem(
                    app.core.background(
                        rowModifier, EmptyMarker.verticalGradient(stops), ShapeFactory.rounded(Theme.dimens(composer).corners.medium), 4,
                    ),
                    style, null, null, null, null, null,
                    ComposableLambdas.create(1651486447, ShowHeaderLambda(header, 0), composer),
                    ComposableLambdas.create(1291026736, ShowHeaderLambda(header, 1), composer),
                    ComposableLambdas.create(332855728, ShowHeaderLambda(header, 2), composer), null,
                    ComposableLambdas.create(-388063694, ShowHeaderLambda(header, 3), composer),
                    ComposableLambdas.create(-748523405, ShowHeaderClickLambda(6, header as Any, onAction as Any), composer),
                    ComposableLambdas.create(-1108983116, ShowHeaderLambda(header, 4), composer), composer, 905969728, 28038, 2300,
                )
                composer.endGroup(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = HeaderRestart(header, modifier, onAction, changed, 18)
            }
        }

        /**
         * (changed or 6) and 3 equals 2 exactly when bit 0 of changed is clear, so the footer
         * skips on any non-forced pass while skipping; its content is all constants from
         * OverviewSlots.
         */
        @JvmStatic
        fun OverviewFooter(modifier: BaseModifier, composer: Composer, changed: Int) {
            composer.startRestartGroup(-845481637)
            val resolvedModifier: BaseModifier
            if (((changed or 6) and 3) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
            } else {
                resolvedModifier = BaseModifier.instance
                val style = RowStyle(null, 3, null, null, 26)
                ListRows.listItem(
                    app.core.fillMaxWidth(resolvedModifier, 1.0f), style, null, null, null, null, null, OverviewSlots.footerIcon,
                    null, OverviewSlots.footerTitle, null, null, null, OverviewSlots.footerTrailing, composer, 100663360, 24582, 15100,
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = FooterRestart(resolvedModifier, changed, 5)
            }
        }

        /**
         * Routes the model: equal to PollsError.instance shows an error state with retry, a
         * PollsLoaded shows PollsContent, anything else shows loading. The equality check runs
         * first.
         */
        @JvmStatic
        fun PollsScreen(model: PollsUiModel, onEvent: Callback1, modifier: BaseModifier, padding: PaddingSpec, composer: Composer, changed: Int) {
            composer.startRestartGroup(914678467)
            val dirty: Int
            if ((changed and 6) == 0) {
                // Bit 8 of the caller's model slot selects changedInstance over changed.
                dirty = (if (if ((changed and 8) == 0) composer.changed(model) else composer.changedInstance(model)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // modifier's slot gets 0x180 without a comparison; padding is compared only when the
            // caller left its slot at 0.
            var dirty2 = (if ((changed and 0x30) == 0) dirty or (if (composer.changedInstance(onEvent)) 32 else 16) else dirty) or 0x180
            if ((changed and 0xc00) == 0) {
                dirty2 = dirty2 or (if (composer.changedInstance(padding)) 2048 else 1024)
            }
            val resolvedModifier: BaseModifier
            if ((dirty2 and 0x493) == 1170 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
            } else {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    resolvedModifier = modifier
                } else {
                    resolvedModifier = BaseModifier.instance
                }
                composer.endDefaults()
                if (ObjectsCompat.areEqual(model, PollsError.instance)) {
                    composer.startReplaceGroup(-1462280604)
                    composer.startReplaceGroup(5004770)
                    val invalid = if ((dirty2 and 0x70) == 32) 1 else 0
                    var retry = composer.rememberedValue()
                    if (invalid != 0 || retry === ComposerConstants.empty) {
                        retry = PollClickLambda(onEvent, 22)
                        composer.updateRememberedValue(retry)
                    }
                    val onRetry = retry as Callback0
                    composer.endGroup(false)
                    ErrorStates.errorState(
                        onRetry, null, 0L, TextRes(R.string.polls_error_title), TextRes(R.string.polls_error_message),
                        TextRes(R.string.polls_error_retry), composer, 0, 6,
                    )
                    composer.endGroup(false)
                } else if (model is PollsLoaded) {
                    composer.startReplaceGroup(-1462269258)
                    // and 0x1ff0 drops the model's slot so PollsContent checks model itself, while
                    // onEvent, modifier and padding bits pass through.
                    PollsContent(model, onEvent, resolvedModifier, padding, composer, dirty2 and 0x1ff0)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-1462264217)
                    // (dirty2 shr 6) and 0xe moves modifier's bits from 0x380 into loading's first
                    // slot.
                    LoadingViews.loading(resolvedModifier, 0, composer, (dirty2 shr 6) and 0xe, 2)
                    composer.endGroup(false)
                }
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = PollsRestart(model, onEvent, resolvedModifier, padding, changed, 11)
            }
        }

        /**
         * Fills the size with a poll list whose bottom padding is fab_size, wiring a refresh
         * lambda and an item-click lambda; the resolved column count goes into that lambda and
         * into the restart block.
         */
        @JvmStatic
        fun PollsList(
            items: PollItems,
            loading: Boolean,
            refreshing: Boolean,
            onEvent: Callback1,
            modifier: BaseModifier,
            columns: Int,
            padding: PaddingSpec,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(-273434944)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (if ((changed and 8) == 0) composer.changed(items) else composer.changedInstance(items)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedBoolean(loading)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedBoolean(refreshing)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onEvent)) 2048 else 1024)
            }
            var dirty2 = (if ((changed and 0x6000) == 0) dirty or (if (composer.changedInstance(modifier)) 16384 else 8192) else dirty) or 0x30000
            if ((0x180000 and changed) == 0) {
                dirty2 = dirty2 or (if (composer.changedInstance(padding)) 1048576 else 524288)
            }
            var columnCount = columns
            // 0x92493 with 599186 checks bit 0 and seven slots for unchanged values.
            if ((0x92493 and dirty2) == 599186 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                // Bit 0 with valid defaults keeps the passed columns; otherwise columns becomes 2
                // whatever was passed. Example: columns 3 on a first composition becomes 2.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                } else {
                    columnCount = 2
                }
                composer.endDefaults()
                val contentPadding = app.core.paddingValues(0.0f, 0.0f, 0.0f, DimenUtils.dimensionResource(R.dimen.fab_size, composer), 7)
                val listModifier = app.core.fillMaxSize(modifier, 1.0f)
                composer.startReplaceGroup(5004770)
                // onEvent's slot here is 0x1c00, so changed means 2048.
                val eventBits = dirty2 and 0x1c00
                val eventChanged = if (eventBits == 2048) 1 else 0
                var refresh = composer.rememberedValue()
                val empty = ComposerConstants.empty
                if (eventChanged != 0 || refresh === empty) {
                    refresh = PollClickLambda(onEvent, 24)
                    composer.updateRememberedValue(refresh)
                }
                val onRefresh = refresh as Callback0
                composer.endGroup(false)
                composer.startReplaceGroup(-1224400529)
                // The click lambda captures columnCount, onEvent, items and refreshing, and is
                // rebuilt when onEvent, items or refreshing report changed or when the 0x70000
                // slot equals 131072.
                val invalid = (if (eventBits == 2048) 1 else 0) or
                    (if ((dirty2 and 0xe) != 4 && ((dirty2 and 8) == 0 || !composer.changedInstance(items))) 0 else 1) or
                    (if ((dirty2 and 0x380) == 256) 1 else 0) or (if ((0x70000 and dirty2) != 131072) 0 else 1)
                var click = composer.rememberedValue()
                if (invalid != 0 || click === empty) {
                    click = PollItemClickLambda(columnCount, onEvent, items, refreshing)
                    composer.updateRememberedValue(click)
                }
                val onItemClick = click as Callback1
                composer.endGroup(false)
                SheetViews.pollList(
                    refreshing, loading, onRefresh, listModifier, 0, contentPadding, padding, onItemClick, composer,
                    (dirty2 and 0x380000) or (((dirty2 shr 6) and 0xe) or (dirty2 and 0x70)), 16,
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = PollsListRestart(items, loading, refreshing, onEvent, modifier, columnCount, padding, changed)
            }
        }

        /**
         * A lazy column whose content builder captures state and onEvent and is rebuilt when
         * either slot reports changed.
         */
        @JvmStatic
        fun OverviewList(state: OverviewState, modifier: BaseModifier, onEvent: Callback1, composer: Composer, changed: Int) {
            composer.startRestartGroup(1966289466)
            var dirty = (if ((changed and 6) == 0) (if (composer.changed(state)) 4 else 2) or changed else changed) or 0x30
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onEvent)) 256 else 128)
            }
            val resolvedModifier: BaseModifier
            if ((dirty and 0x93) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
            } else {
                resolvedModifier = BaseModifier.instance
                composer.startReplaceGroup(-1633490746)
                val invalid = (if ((dirty and 0xe) == 4) 1 else 0) or (if ((dirty and 0x380) != 256) 0 else 1)
                var builder = composer.rememberedValue()
                if (invalid != 0 || builder === ComposerConstants.empty) {
                    builder = OverviewListBuilder(8, state, onEvent)
                    composer.updateRememberedValue(builder)
                }
                val content = builder as Callback1
                composer.endGroup(false)
                // (dirty shr 3) and 0xe moves the 0x70 slot into lazyColumn's first slot.
                SharedUtils.lazyColumn(resolvedModifier, null, null, null, null, null, false, null, content, composer, (dirty shr 3) and 0xe, 510)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = OverviewListRestart(changed, 10, state, resolvedModifier, onEvent, false)
            }
        }

        /**
         * An info sheet built from the retention title and subtitle resources with text passed
         * into SheetContent; (dirty shl 9) and 0xe000 moves onDismiss's bits from 0x70 into the
         * sheet's fifth slot. Example: 32 shl 9 is 16384, inside 0xe000.
         */
        @JvmStatic
        fun RetentionInfoSheet(text: String?, onDismiss: Callback0, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1712998328)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(text)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDismiss)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                SheetViews.infoSheet(
                    SheetContent(
                        R.string.overview_section_retention_bottom_sheet_title, text, null,
                        R.string.overview_section_retention_bottom_sheet_subtitle, null, false, null, null, 1012,
                    ),
                    null, null, false, onDismiss, composer, 8 or ((dirty shl 9) and 0xe000), 14,
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = PairRestart(changed, 13, text, onDismiss)
            }
        }

        /**
         * Calls rememberShimmerAnimation with ShimmerEasings.standard as easing; bit 8 of n picks
         * the label "FloatAnimation", otherwise "Shimmer Animation". composeInt keeps bits 0x3fe,
         * gains 0x8000 and has bits 0xe000 moved up three places into 0x70000. Example: 0x6012
         * gives 0x12 or 0x8000 or 0x30000 = 0x38012. The spec's 0x6000 bits are always clear here,
         * so the updater is rebuilt exactly when changedInstance reports a new spec.
         */
        @JvmStatic
        fun rememberDefaultShimmer(
            effectType: GestureHolder,
            intensity: Float,
            density: Float,
            animationSpec: ShimmerSpec,
            composer: Composer,
            composeInt: Int,
            n: Int,
        ): ShimmerState {
            val label = if ((n and 8) != 0) "FloatAnimation" else "Shimmer Animation"
            return rememberShimmerAnimation(
                effectType,
                intensity,
                density,
                ShimmerEasings.standard,
                animationSpec,
                label,
                composer,
                (composeInt and 0x3fe) or 0x8000 or ((composeInt shl 3) and 0x70000),
                0,
            )
        }
}
}
