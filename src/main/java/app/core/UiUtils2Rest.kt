/*
 * Groups static helpers in one companion object: color math on colors packed into 64-bit longs,
 * font-stack loading with two caches, a Mobius update step for a picker, saver helpers for an
 * episode filter, structural type-equality checks, and composable renderers for claim, selection,
 * dialog and list screens. The color helpers build on each other. blendColors and lerpColor pack
 * their results with packColorUnchecked, and toArgb reads back the upper 32 bits that the sRGB
 * layout writes. Every renderer talks to the Composer in the same order. It opens a restart group
 * and folds argument changes into a dirty bitmask. It skips when nothing changed, otherwise emits
 * its nodes, and finally attaches a restart block to the scope that endRestartGroup returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // ComposeUiNode's node setters are @PublishedApi internal
package app.core

import androidx.compose.material3.Shapes
import androidx.media3.exoplayer.source.MediaPeriod.Callback

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Typeface
import android.graphics.fonts.Font
import android.graphics.fonts.FontFamily
import android.graphics.fonts.FontStyle
import android.os.Build
import android.provider.Settings
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.ui.platform.LocalContext
import com.spotify.mobius.Effects
import com.spotify.mobius.Next
import fm.anchor.android.R
import java.io.IOException
import java.util.Arrays
import kotlin.coroutines.cancellation.CancellationException

/**
 * UiUtils2's members that need classes no file holds, moved out of UiUtils2 verbatim; each goes back
 * when its names are in.
 */
abstract class UiUtils2Rest : UiUtils2() {
    /**
     * All members live in the companion, so Java sees them as statics. Their initializers and the
     * init block run once, in textual order, when the companion is first initialized.
     */
    companion object {


        @JvmField
        var firstRef: SharedRef? = null

        @JvmField
        var secondRef: SharedRef? = null

        @JvmField
        var thirdRef: SharedRef? = null

        @JvmField
        var fourthRef: SharedRef? = null

        @JvmField
        var fifthRef: SharedRef? = null

        @JvmField
        var sixthRef: SharedRef? = null

        /**
         * Because Kotlin runs companion initializers in source order, StartupHook is constructed
         * after the six slots above are set to null but before uncontendedLock, EMPTY_ENTRIES and
         * valueSaver are assigned.
         */
        init {
            StartupHook()
        }

        /**
         * Created once, when the companion initializes, and shared by every caller through the
         * static field.
         */
        @JvmField
        val uncontendedLock = LockHolder(false)

        /**
         * Shared zero-length array that toArrayOrEmpty returns for null or empty input, so those
         * cases allocate nothing.
         */
        @JvmField
        val EMPTY_ENTRIES: Array<SchemaDescriptor> = arrayOf()

        /**
         * The same instance saves the filter state in buildDetailList and restores it in fromPair,
         * so both directions use one saver's format.
         */
        @JvmField
        val valueSaver = IndexedSaver(29)

        fun toArrayOrEmpty(list: List<SchemaDescriptor>?): Array<SchemaDescriptor> {
            // takeIf passes the list on only when it is non-null and non-empty; otherwise the
            // elvis falls back to EMPTY_ENTRIES. For example, null and an empty list both give the
            // same shared zero-length array, while a two-element list gives a new array of two.
            return list.takeIf { !it.isNullOrEmpty() }?.toTypedArray() ?: EMPTY_ENTRIES
        }

        // Source-over composition of the first color onto the second one.
        fun blendColors(source: Long, background: Long): Long {
            // The source is converted into the background's color space first, so all channel
            // arithmetic below happens in one space, and the result is packed with that same
            // space.
            val srcColor = ColorValues.convert(source, ColorValues.colorSpaceOf(background))
            val backgroundAlpha = ColorValues.alpha(background)
            val srcAlpha = ColorValues.alpha(srcColor)
            // remaining is the share of the background that shows through the source: a source
            // alpha of 0.25 leaves 0.75.
            val remaining = 1.0f - srcAlpha
            // Alpha of the over operator. With an opaque background the result is always 1.0. A
            // background alpha of 0.5 under a source alpha of 0.5 gives 0.5 * 0.5 + 0.5 = 0.75.
            val outAlpha = backgroundAlpha * remaining + srcAlpha

            val srcRed = ColorValues.red(srcColor)
            val backgroundRed = ColorValues.red(background)
            // Each channel is weighted by its alpha, summed, and divided back by outAlpha. For
            // example, source red 1.0 at alpha 0.5 over opaque background red 0.0 gives (0 * 1 *
            // 0.5 + 1 * 0.5) / 1.0 = 0.5. When both alphas are zero, outAlpha is 0 and the channel
            // is set to 0 instead of dividing by zero.
            val outRed =
                if (outAlpha == 0.0f) 0.0f
                else (backgroundRed * backgroundAlpha * remaining + srcRed * srcAlpha) / outAlpha
            val srcGreen = ColorValues.green(srcColor)
            val backgroundGreen = ColorValues.green(background)
            val outGreen =
                if (outAlpha == 0.0f) 0.0f
                else (backgroundGreen * backgroundAlpha * remaining + srcGreen * srcAlpha) / outAlpha
            val srcBlue = ColorValues.blue(srcColor)
            val backgroundBlue = ColorValues.blue(background)
            // Same formula as red and green with the test inverted; the zero-alpha case still
            // yields 0.
            val outBlue =
                if (outAlpha != 0.0f) (backgroundBlue * backgroundAlpha * remaining + srcBlue * srcAlpha) / outAlpha
                else 0.0f

            // packColorUnchecked does no clamping. Because the two channel weights sum to 1, each
            // output channel stays between the source and background values, so in-range inputs
            // give in-range outputs.
            return packColorUnchecked(outRed, outGreen, outBlue, outAlpha, ColorValues.colorSpaceOf(background))
        }

        fun loadFontStack(context: Context, fontResId: Int): Typeface? {
            var typeface: Typeface? = null
            // Typeface.CustomFallbackBuilder, used by buildFontStack, exists only from API 29. On
            // older versions the method returns null without touching either cache.
            if (Build.VERSION.SDK_INT >= 29) {
                // runCatching catches any Throwable from the lookup or the build, including the
                // IOException that buildFontStack declares, so a broken font does not escape this
                // method.
                val result = runCatching {
                    // A resource id with no entry in FontStacks.byResource becomes an empty name
                    // array. buildFontStack then creates no builder and returns null, unless its
                    // cache already holds a typeface under the empty array's hash.
                    val names = FontStacks.byResource.get(fontResId) as Array<String>?
                    buildFontStack(context, fontResId, names ?: arrayOf())
                }
                // The failure is logged with the resource id and then becomes a null result.
                // Callers therefore get null both for a failure and for nothing to build.
                val error = result.exceptionOrNull()
                if (error != null) {
                    AppLog.logFailure("Failed to load font stack for fontResourceId = $fontResId", error)
                }
                typeface = result.getOrNull()
            }
            return typeface
        }

        fun createFuture(resolver: FutureResolver): CompleterFuture {
            // The completer and the future are linked to each other before the resolver sees
            // either. The completer gets a fresh cancellationFuture and a reference to the future,
            // and the future wraps the completer.
            val completer = FutureCompleter()
            completer.cancellationFuture = PendingFuture()
            val future = CompleterFuture(completer)
            completer.future = future
            // The resolver's class is the default tag; attachCompleter replaces it only by
            // returning a non-null tag.
            completer.tag = resolver.javaClass
            try {
                // attachCompleter is called once, synchronously, with the fully linked completer.
                val tag = resolver.attachCompleter(completer)
                if (tag != null) {
                    completer.tag = tag
                    return future
                }
            } catch (e: Exception) {
                // An exception from attachCompleter fails the future through its delegate instead
                // of propagating. The success path, the null-tag path and this path all return the
                // same future object.
                future.delegate.setException(e)
            }
            return future
        }

        fun handleSelectionEvent(model: PickerModel, event: SelectionEvent): Next<*, *> {
            // Events are tested in order: QueryChanged, ClearSelection, OpenSelected, ItemToggled
            // and CloseRequested. The object events are compared with ==, and any event that
            // matches none of them throws NoWhenBranchMatchedException.
            if (event is QueryChanged) {
                val enabled = model.enabled
                val label = model.label
                val content = model.content
                // The reducer receives the current content, enabled flag and label plus the new
                // query. ResultMapper.loadedContent then picks the loaded content out of the
                // reducer's result.
                val request = ContentRequest(content, enabled, label)
                val query = ContentQuery(event.query)
                val result = ContentReducer.reduce(request, QueryHolder(query))
                val loaded = ResultMapper.loadedContent(result)
                // Only a non-null loaded result produces a new model. That model takes the loaded
                // content, together with the reducer's effects mapped by ResultMapper.toEffects.
                // Otherwise both the model and the effects stay unchanged.
                if (loaded != null) {
                    return Next.next(
                        PickerModel.copyWith(model, null, null, loaded, false, null, null, false, false, null, null, false, 4194175),
                        ResultMapper.toEffects(result.effects),
                    )
                }
                return Next.noChange<PickerModel, Any>()
            }
            // Clearing copies the model with EmptySelection and emits no effects.
            if (event == ClearSelection) {
                return Next.next<PickerModel, Any>(
                    PickerModel.copyWith(model, null, null, null, false, null, EmptySelection, false, false, null, null, false, 4193279),
                )
            }
            val isOpen = event == OpenSelected
            val content = model.content
            // Opening needs LoadedContent. Its source reference becomes a content key, dispatched
            // as an OpenContentEffect without changing the model. For any other content the event
            // is dropped.
            if (isOpen) {
                if (content is LoadedContent) {
                    val key = CoreHelpers.toContentKey(content.source.reference)
                    val effects = arrayOf(OpenContentEffect(key))
                    return Next.dispatch<PickerModel, Any>(Effects.effects(*effects))
                }
                return Next.noChange<PickerModel, Any>()
            }
            // Toggles go to ToggleHandler, which builds the Next itself. As with opening, they are
            // ignored unless the content is loaded.
            if (event is ItemToggled) {
                val handler = ToggleHandler(1, model, event)
                if (content is LoadedContent) {
                    return handler.invoke(content) as Next<*, *>
                }
                return Next.noChange<PickerModel, Any>()
            }
            if (event != CloseRequested) {
                throw NoWhenBranchMatchedException()
            }
            // Closing dispatches a CloseEffect carrying the model's confirmed value and leaves the
            // model as it is.
            val confirmed = model.confirmed
            val effects = arrayOf(CloseEffect(confirmed))
            return Next.dispatch<PickerModel, Any>(Effects.effects(*effects))
        }

        // Interpolates in the perceptual color space and converts back to the end color's space.
        fun lerpColor(fraction: Float, startColor: Long, endColor: Long): Long {
            // Both ends are converted into ColorSpaceCatalog.OKLAB. There the red, green and blue
            // accessors read the L, a and b channels.
            val oklab = ColorSpaceCatalog.OKLAB
            val start = ColorValues.convert(startColor, oklab)
            val end = ColorValues.convert(endColor, oklab)
            val startAlpha = ColorValues.alpha(start)
            val startL = ColorValues.red(start)
            val startA = ColorValues.green(start)
            val startB = ColorValues.blue(start)
            val endAlpha = ColorValues.alpha(end)
            val endL = ColorValues.red(end)
            val endA = ColorValues.green(end)
            val endB = ColorValues.blue(end)
            // fraction is clamped to [0, 1], so overshooting never extrapolates: -0.2 yields the
            // start color and 1.5 yields the end color.
            var t = fraction
            if (t < 0.0f) {
                t = 0.0f
            }
            if (t > 1.0f) {
                t = 1.0f
            }
            // The interpolated color, alpha included, is packed in OKLAB without clamping and then
            // converted to the end color's space. The result's space therefore always matches
            // endColor, even at fraction 0.
            return ColorValues.convert(
                packColorUnchecked(
                    MathAndState.lerp(startL, endL, t),
                    MathAndState.lerp(startA, endA, t),
                    MathAndState.lerp(startB, endB, t),
                    MathAndState.lerp(startAlpha, endAlpha, t),
                    oklab,
                ),
                ColorValues.colorSpaceOf(endColor),
            )
        }

        @Throws(IOException::class)
        fun buildFontStack(context: Context, fontResId: Int, names: Array<String>): Typeface? {
            // The cache key is the deep hash of the names alone. The same names in the same order
            // return the same cached typeface, whatever fontResId is passed.
            val deepHashCode = Arrays.deepHashCode(names)
            val cached = FontCache.typefaces.get(deepHashCode) as Typeface?
            if (cached != null) {
                return cached
            }
            var builder: Typeface.CustomFallbackBuilder? = null
            for (name in names) {
                // Name lookups are memoised in FontCache.resourceIds. getIdentifier returns 0 for
                // an unknown name, and that 0 is cached too, so a missing font is searched for
                // only once.
                val resourceIds = FontCache.resourceIds
                var id = resourceIds.get(name)
                if (id == null) {
                    id = context.resources.getIdentifier(name, "font", context.packageName)
                    resourceIds.put(name, id)
                }
                val resId = (id as Number).toInt()
                // Ids of 0 or less are skipped. The first resolved font becomes the primary
                // family, and each later one is added as a fallback in list order. For example,
                // names [a, missing, b] give a with fallback b.
                if (resId > 0) {
                    val font = Font.Builder(context.resources, resId).build()
                    val family = FontFamily.Builder(font).build()
                    if (builder == null) {
                        builder = Typeface.CustomFallbackBuilder(family)
                    } else {
                        builder.addCustomFallback(family)
                    }
                }
            }
            // The weight is 700 if fontResId is in FontCache.boldFonts, otherwise 900 if it is in
            // blackFonts, otherwise 400. A resource in both sets gets 700. The slant argument 0 is
            // upright.
            if (builder != null) {
                val weight = if (FontCache.boldFonts.contains(fontResId)) 700
                else if (FontCache.blackFonts.contains(fontResId)) 900
                else 400
                builder.setStyle(FontStyle(weight, 0))
            }
            // If no name resolved there is no builder, and null is returned without caching; only
            // a built typeface is stored. Font.Builder.build can throw IOException, which
            // propagates to the caller.
            if (builder != null) {
                val typeface = builder.build()
                if (typeface != null) {
                    FontCache.typefaces.put(deepHashCode, typeface)
                    return typeface
                }
            }
            return null
        }

        fun luminance(color: Long): Float {
            val colorSpace = ColorValues.colorSpaceOf(color)
            // Only color spaces with an RGB model are accepted. Other models are reported through
            // ErrorThrower.illegalArgument with the model's description.
            if (!ColorModelValues.sameModel(colorSpace.model, ColorModelValues.RGB)) {
                ErrorThrower.illegalArgument(
                    "The specified color must be encoded in an RGB color space. The supplied color space is " +
                            ColorModelValues.describe(colorSpace.model))
            }

            // The space's EOTF turns the encoded channel values into linear light before they are
            // weighted.
            val eotf = (colorSpace as RgbColorSpace).eotf
            val r = eotf.transform(ColorValues.red(color).toDouble())
            val g = eotf.transform(ColorValues.green(color).toDouble())
            val b = eotf.transform(ColorValues.blue(color).toDouble())
            // The three weights sum to 1, so linear white (1, 1, 1) gives 1.0 and black gives 0.
            // The coercion keeps extended-range results inside [0, 1].
            return (b * 0.0722 + (g * 0.7152 + r * 0.2126)).toFloat().coerceIn(0.0f, 1.0f)
        }

        fun hasFlagSet(node: FlagNode): Boolean {
            return node.hasFlag(7)
        }

        fun fromPair(value: Any): EpisodeFilter {
            // Reads the two-element list that buildDetailList writes: index 0 holds the
            // selection's field list or null, and index 1 holds the valueSaver output. A shorter
            // list throws IndexOutOfBoundsException, and a non-list throws ClassCastException.
            val list = value as List<*>
            val first = list[0]
            val second = list[1]
            // A null first element skips SavedSelection.SAVER entirely and yields a null
            // selection. The second element always goes to valueSaver, even when it is null.
            val selection = if (first != null) SavedSelection.SAVER.restore(first) as SavedSelection? else null
            val scroll = valueSaver.restore(second) as ScrollSnapshot?
            return EpisodeFilter(selection, scroll)
        }

        // Reports start, then completion or failure of the block to the tracker; cancellation is passed through.
        suspend fun runTracked(tracker: OperationTracker, block: suspend () -> Outcome): Any? {
            // onStart is inside the try. If it throws, the tracker still receives onFailure and
            // the caller gets a failure outcome.
            try {
                tracker.onStart()
                val result = block()
                // Only a CompletedOutcome counts as success. Any other outcome from the block is
                // reported to the tracker as a failure but still returned unchanged.
                if (result is CompletedOutcome) {
                    tracker.onCompleted()
                    return result
                }
                tracker.onFailure()
                return result
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                tracker.onFailure()
                return Outcomes.failure(e)
            }
        }

        fun buildDetailList(scope: SaverScope, filter: EpisodeFilter): List<Any?> {
            // filter.current must be a StateHolder whose value is a SavedSelection or null; any
            // other type throws ClassCastException.
            val current = (filter.current as StateHolder).value as SavedSelection?
            val values: List<Any?>?
            if (current != null) {
                // The eight slots are fixed by position: key, primary, secondary, range start,
                // range end, selection start, selection end, timestamp. Whatever restores index 0
                // depends on this order.
                val parts = arrayOfNulls<Any>(8)
                parts[0] = current.key
                // Ranges are stored as two ints packed into one long.
                val range = current.range
                // The high 32 bits hold the start and the low 32 bits the end. For example,
                // 0x0000000500000009 gives start 5 and end 9. toInt keeps the sign, so a word of
                // 0xFFFFFFFF reads as -1.
                val rangeStart = (range shr 32).toInt()
                val rangeEnd = (range and 0xffffffffL).toInt()
                val selection = current.selection
                val selectionStart = (selection shr 32).toInt()
                val selectionEnd = (0xffffffffL and selection).toInt()
                val timestamp = current.timestamp
                parts[1] = current.primary
                parts[2] = current.secondary
                parts[3] = rangeStart
                parts[4] = rangeEnd
                parts[5] = selectionStart
                parts[6] = selectionEnd
                parts[7] = timestamp
                values = listOf(*parts)
            } else {
                values = null
            }
            // Index 0 is null when no selection is current. Index 1 is always the valueSaver
            // output for filter.state, which is what fromPair reads back.
            return listOf(values, valueSaver.save(scope, filter.state))
        }

        fun withFlagSet(state: PageState): PageState {
            // Both page types are copied with the same argument list except the final int. Any
            // PageState other than these two throws NoWhenBranchMatchedException.
            if (state is ListPageState) {
                return ListPageState.copyWith(state, 0, null, null, true, false, false, null, null, 4186111)
            }
            if (state !is DetailPageState) {
                throw NoWhenBranchMatchedException()
            }
            return DetailPageState.copyWith(state, 0, null, null, true, false, false, null, null, 4190207)
        }

        fun areEqualSimpleTypes(context: TypeContext, first: BaseType, second: BaseType): Boolean {
            // Cheap structural checks come first: argument count, nullability, definite
            // non-nullness and type constructor must all match, or the result is false.
            if (context.argumentCount(first) == context.argumentCount(second) &&
                context.isNullable(first) == context.isNullable(second) &&
                context.isDefinitelyNonNull(first) == context.isDefinitelyNonNull(second) &&
                context.sameConstructor(context.constructorOf(first), context.constructorOf(second))
            ) {
                // isIdentical short-circuits to true; otherwise every argument pair is compared,
                // and zero arguments also end in true.
                if (!context.isIdentical(first, second)) {
                    val count = context.argumentCount(first)
                    for (index in 0 until count) {
                        val firstArgument = context.argumentAt(first, index)
                        val secondArgument = context.argumentAt(second, index)
                        // A pair differs when exactly one side is a star projection, or when both
                        // are non-star and their variance differs or areEqualTypes finds their
                        // types unequal. Two star projections match without comparing types. This
                        // call makes the two methods mutually recursive, one level per nesting of
                        // type arguments.
                        if (context.isStar(firstArgument) != context.isStar(secondArgument) ||
                            !context.isStar(firstArgument) &&
                            (context.varianceOf(firstArgument) != context.varianceOf(secondArgument) ||
                                    !areEqualTypes(context, context.typeOf(firstArgument), context.typeOf(secondArgument)))
                        ) {
                            return false
                        }
                    }
                    return true
                }
                return true
            }
            return false
        }

        fun areEqualTypes(context: TypeContext, first: TypeRef, second: TypeRef): Boolean {
            // Reference equality is the fast path and returns true without consulting the context.
            if (first !== second) {
                val firstPlain = context.asPlainType(first)
                val secondPlain = context.asPlainType(second)
                // When both sides convert to plain types, the simple comparison alone decides.
                if (firstPlain != null && secondPlain != null) {
                    return areEqualSimpleTypes(context, firstPlain, secondPlain)
                }
                val firstFlexible = context.asFlexible(first)
                val secondFlexible = context.asFlexible(second)
                // Otherwise both sides must be flexible, with equal lower bounds and equal upper
                // bounds. If either conversion gives null, the types are reported unequal.
                if (firstFlexible == null || secondFlexible == null ||
                    !areEqualSimpleTypes(context, context.lowerBound(firstFlexible), context.lowerBound(secondFlexible)) ||
                    !areEqualSimpleTypes(context, context.upperBound(firstFlexible), context.upperBound(secondFlexible))
                ) {
                    return false
                }
            }
            return true
        }

        /**
         * The sRGB branch of packColor stores a 32-bit ARGB int in the upper half of the long.
         * After converting to sRGB, shifting right by 32 and truncating therefore returns that
         * int. For example, opaque red packs as 0xFFFF0000 shl 32 and comes back as 0xFFFF0000,
         * which is -65536 as an Int.
         */
        fun toArgb(color: Long): Int {
            return (ColorValues.convert(color, ColorSpaceCatalog.SRGB) ushr 32).toInt()
        }

        /**
         * Renders a row that holds a column with a circular icon box, a title, an optional
         * subtitle and an optional link-style action. Each argument owns a three-bit slot in the
         * change flags. content uses bits 1-3 (4 changed, 2 same) and modifier uses bits 4-6 (32
         * changed, 16 same). Bit 1 of defaults says the caller left modifier at its default.
         */
        fun renderStatusCard(
            content: EmptyStateContent,
            modifier: Modifier,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            // endRestartGroup below runs on every path, skipped or not, which keeps the composer's
            // group stack balanced.
            composer.startRestartGroup(-1313371130)
            var dirty: Int
            // A zero slot in changed means the caller does not know whether content changed, so
            // the composer is asked; otherwise the caller's verdict is kept.
            if ((changed and 6) == 0) {
                dirty = changed or (if (composer.changed(content)) 4 else 2)
            } else {
                dirty = changed
            }
            val modifierDefaulted = defaults and 2
            var appliedModifier: Modifier
            // A defaulted modifier sets both bits of its slot (0x30), so it never blocks skipping
            // on its own.
            if (modifierDefaulted != 0) {
                dirty = dirty or 0x30
                appliedModifier = modifier
            } else if ((changed and 0x30) == 0) {
                appliedModifier = modifier
                dirty = dirty or (if (composer.changedInstance(modifier)) 32 else 16)
            } else {
                appliedModifier = modifier
            }
            // The body is skipped only when bit 0 is clear and both slots report same. For
            // example, unchanged content with a defaulted modifier gives dirty 0x32, and 0x32 and
            // 0x13 = 0x12 = 18, so it skips when the composer allows. Changed content gives 0x34,
            // which masks to 0x10 and forces the body to run.
            if ((dirty and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val base = BaseModifier
                // BaseModifier replaces the caller's modifier only on this path. On a skip, the
                // caller's value is what reaches the restart block.
                if (modifierDefaulted != 0) {
                    appliedModifier = base
                }
                val host = composer.consume(LocalContext)
                // Only a HostContext is kept. Any other LocalContext value leaves hostContext
                // null, and the tap callback below then captures that null.
                val hostContext = if (host is HostContext) host else null
                // The row's modifier chain applies, in order, full width, a minimum height of
                // Heights.MIN_CARD, and symmetric padding from the theme's horizontal and vertical
                // spacing.
                val fullWidth = app.core.fillMaxWidth(appliedModifier, 1.0f)
                val minHeight = app.core.defaultMinSize(0.0f, Heights.MIN_CARD, 1, fullWidth)
                val horizontalSpacing = AppTheme.dimens(composer).spacing
                val verticalSpacing = AppTheme.dimens(composer).spacing
                val padded = app.core.paddingSymmetric(minHeight, horizontalSpacing.horizontal, verticalSpacing.vertical)
                val centerVertically = Alignment.CenterVertically
                val rowPolicy = RowPolicies.rowPolicy(Arrangement.Start, centerVertically, composer, 0)
                val rowKeyHash = composer.compoundKeyHash
                // The composer's long key hash is folded into an Int by xoring its high and low
                // halves, and that Int is what gets stored on the node.
                val rowKey = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
                val rowLocals = composer.currentCompositionLocalMap
                val rowModifier = ModifierMaterializer.materialize(composer, padded)
                val nodeFactory = ComposeUiNode.Constructor
                // To emit a layout node, the existing node is reused unless the composer is
                // inserting. Then the measure policy, composition locals, key hash and modifier
                // are set. The key hash is written only on insert or when the remembered value
                // differs from the folded key.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                updaterSet(rowPolicy, composer, setMeasurePolicy)
                val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                updaterSet(rowLocals, composer, setLocalMap)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != rowKey) {
                    applyKeyHash(rowKey, composer, rowKey, setKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                updaterSet(rowModifier, composer, setModifier)

                // The column nested in the row is full width, spaces its children by the theme gap
                // and centres them horizontally. It reuses the setters fetched for the row.
                val columnBase = app.core.fillMaxWidth(base, 1.0f)
                val centerHorizontally = Alignment.CenterHorizontally
                val columnPolicy = ColumnPolicies.columnPolicy(
                    spacedBy(AppTheme.dimens(composer).spacing.gap), centerHorizontally, composer, 0)
                val columnKeyHash = composer.compoundKeyHash
                val columnKey = (columnKeyHash xor (columnKeyHash ushr 32)).toInt()
                val columnLocals = composer.currentCompositionLocalMap
                val columnModifier = ModifierMaterializer.materialize(composer, columnBase)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                updaterSet(columnPolicy, composer, setMeasurePolicy)
                updaterSet(columnLocals, composer, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != columnKey) {
                    applyKeyHash(columnKey, composer, columnKey, setKeyHash)
                }
                updaterSet(columnModifier, composer, setModifier)

                // The icon box takes the theme's large size. Its background image is clipped to a
                // circle in the accent color, and the icon sits at the box centre at the medium
                // icon size.
                val iconBoxBase = app.core.size(base, AppTheme.dimens(composer).sizes.large)
                val boxPolicy = BoxPolicies.boxPolicy(Alignment.TopStart, false)
                val boxKeyHash = composer.compoundKeyHash
                val boxKey = (boxKeyHash xor (boxKeyHash ushr 32)).toInt()
                val boxLocals = composer.currentCompositionLocalMap
                val boxModifier = ModifierMaterializer.materialize(composer, iconBoxBase)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                updaterSet(boxPolicy, composer, setMeasurePolicy)
                updaterSet(boxLocals, composer, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != boxKey) {
                    applyKeyHash(boxKey, composer, boxKey, setKeyHash)
                }
                updaterSet(boxModifier, composer, setModifier)
                val boxScope = app.core.boxScope
                val backgroundColors = AppTheme.colors(composer).background
                val circle = Shapes.CIRCLE
                val backgroundModifier = app.core.background(base, backgroundColors.accent, circle)
                val backgroundPainter = PainterLoader.painter(R.drawable.empty_state_icon_background, composer)
                val noTint = IconTint.DEFAULT
                ImageViews.image(backgroundPainter, backgroundModifier, ContentScales.FIT, null, composer, 48, 48)
                val icon = AppIcons.EMPTY_STATE
                val iconModifier = app.core.size(
                    boxScope.align(base, Alignment.Center), AppTheme.dimens(composer).icons.medium)
                val iconColors = AppTheme.colors(composer).background
                val iconFlags = AppIcons.FLAGS or 0x30
                IconViews.icon(icon, noTint, iconModifier, iconColors.accent, 0L, false, composer, iconFlags, 48)
                // This closes only the icon box. The column and the row stay open until the two
                // endNode calls at the end, so the texts and the action below become children of
                // the column.
                composer.endNode()

                val headingStyle = AppTheme.typography(composer).heading
                val titleColors = AppTheme.colors(composer).text
                val titleAlign = TextAlignment(3)
                CommonViews.text(content.title, null, headingStyle, titleColors.primary, titleAlign, 0, false, null, 0, null, composer, 0, 0, 2018)
                // Each optional child has its own keyed replace group, which is opened and closed
                // even when the child is absent. This keeps the slot layout aligned across
                // recompositions.
                composer.startReplaceGroup(-1832990515)
                val subtitle = content.subtitle
                if (subtitle != null) {
                    val bodyStyle = AppTheme.typography(composer).body
                    val subtitleColors = AppTheme.colors(composer).text
                    val subtitleAlign = TextAlignment(3)
                    CommonViews.text(subtitle, null, bodyStyle, subtitleColors.secondary, subtitleAlign, 0, false, null, 0, null, composer, 0, 0, 2018)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1832982462)
                val action = content.action
                if (action != null) {
                    val label = ComposeUtils.string(R.string.tap_to_select_label, composer)
                    composer.startReplaceGroup(-1633490746)
                    // The tap callback is remembered and rebuilt only when the action or the host
                    // context instance changes. Recompositions with the same inputs reuse one
                    // PairAction.
                    val invalid = composer.changed(action) or composer.changedInstance(hostContext)
                    var onTap = composer.rememberedValue()
                    if (invalid || onTap === ComposerDefaults.EMPTY) {
                        onTap = PairAction(5, action, hostContext)
                        composer.updateRememberedValue(onTap)
                    }
                    ButtonViews.textButton(
                        UiHelpers.labeledAction(composer, false, label, onTap as Action), ButtonStyle.LINK,
                        null, null, null, null, null, null, null,
                        ComposableLambdas.remember(-86847534, SingleContent(4, action), composer), composer, 0, 6, 1020)
                }
                composer.endReplaceGroup()
                composer.endNode()
                composer.endNode()
            }
            // When a scope comes back, the card attaches a block that re-runs it with the original
            // content, modifier and flags whenever it must recompose on its own.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = StatusCardRestart(content, appliedModifier, changed, defaults, 0)
            }
        }

        /**
         * Shows the laptop Lottie animation in a box sized by the caller's modifier, repeating it
         * Int.MAX_VALUE times.
         */
        fun renderLaptopAnimation(modifier: Modifier, composer: Composer, changed: Int) {
            composer.startRestartGroup(-40662622)
            // Only the modifier is tracked, and the test keeps bits 0 and 1. An unchanged modifier
            // (2) with no force bit gives 2 and can skip; a changed one (4) gives 0 and runs the
            // body.
            if ((((if (composer.changedInstance(modifier)) 4 else 2) or changed) and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val base = BaseModifier
                val composition = LottieLoader.rememberComposition(RawLottieSpec(R.raw.laptop_lottie_animation), composer)
                val boxPolicy = BoxPolicies.boxPolicy(Alignment.TopStart, false)
                val keyHash = composer.compoundKeyHash
                val key = (keyHash xor (keyHash ushr 32)).toInt()
                val locals = composer.currentCompositionLocalMap
                val boxModifier = ModifierMaterializer.materialize(composer, modifier)
                val nodeFactory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                updaterSet(boxPolicy, composer, ComposeUiNode.SetMeasurePolicy)
                updaterSet(locals, composer, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != key) {
                    applyKeyHash(key, composer, key, setKeyHash)
                }
                updaterSet(boxModifier, composer, ComposeUiNode.SetModifier)
                // The animation fills the box through fillMaxSize on the base modifier, while the
                // caller's modifier sizes the box itself.
                LottieViews.animation(
                    composition.value, app.core.fillMaxSize(base, 1.0f), Int.MAX_VALUE, null,
                    ContentScales.FIT, composer, 1572864, 2064316)
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block re-runs the animation with the same modifier and flags.
                scope.block = ModifierRestart(modifier, changed, 5)
            }
        }

        /**
         * Wraps PageScaffolds.scaffold with the claim blocking title, a content lambda built from
         * onRetry, and the caller's error content slot. The slots are onRetry in bits 1-3,
         * modifier in bits 4-6 and errorContent in bits 7-9.
         */
        fun renderBlockingPage(
            onRetry: Callback,
            modifier: Modifier,
            errorContent: ContentSlot,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(1477206782)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInstance(onRetry)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(errorContent)) 256 else 128)
            }
            // 0x93 selects bit 0 plus the same bit of all three slots. 146 means none changed: 2 +
            // 16 + 128.
            if ((dirty and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val titleStyle = AppTheme.typography(composer).title
                // The flags passed to the scaffold keep the modifier slot where it is (dirty and
                // 0x70) and add a fixed 0x180000. They also move the errorContent slot up 18 bits,
                // from bits 7-9 to bits 25-27. For example, a changed errorContent sets 256, which
                // becomes 0x4000000.
                PageScaffolds.scaffold(
                    ComposeUtils.string(R.string.claim_blocking_page_title, composer), modifier, 0L, 0L, titleStyle,
                    ComposableLambdas.remember(-606876572, BlockingContent(onRetry, 2), composer), null,
                    errorContent, composer, (dirty and 0x70) or 0x180000 or ((dirty shl 18) and 0xe000000), 156)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = BlockingPageRestart(onRetry, modifier, errorContent, changed, 0)
            }
        }

        /**
         * Renders the claim page as a blocking page whose error content is a ClaimContent lambda
         * over state and onEvent, with onEvent also serving as the retry callback. The modifier
         * slot is always set to 0x180, so only state and onEvent decide whether the page skips.
         */
        fun renderClaimPage(
            state: ClaimState,
            onEvent: Callback,
            modifier: Modifier,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(26503846)
            val dirty = (if (composer.changed(state)) 4 else 2) or changed or
                    (if (composer.changedInstance(onEvent)) 32 else 16) or 0x180
            var appliedModifier = modifier
            if ((dirty and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // On this path the layout starts from BaseModifier with system bar padding. The
                // modifier captured for the restart block is that BaseModifier.
                appliedModifier = BaseModifier
                // ((dirty shr 3) and 0xe) moves onEvent's slot from bits 4-6 into bits 1-3, the
                // callee's onRetry slot; a changed onEvent (32) arrives as 4. The callee's
                // modifier slot is left 0, so it checks that argument itself, and 0x180 fills its
                // errorContent slot.
                renderBlockingPage(
                    onEvent, SystemBars.padding(appliedModifier),
                    ComposableLambdas.remember(-1472808841, ClaimContent(7, state, onEvent), composer), composer,
                    ((dirty shr 3) and 0xe) or 0x180)
            }
            val finalModifier = appliedModifier
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = TripleArgRestart(state, onEvent, finalModifier, changed, 17)
            }
        }

        // IEEE 754 half-float packing of the three components, plus 10-bit alpha and 6-bit color space id.
        fun packColor(red: Float, green: Float, blue: Float, alpha: Float, colorSpace: ColorSpaceInfo): Long {
            // blueExponent starts at 31 so the infinity and NaN branch for blue can use it as is;
            // red and green assign 31 explicitly instead.
            var blueExponent = 31
            val isSrgb = colorSpace.isSrgb()
            var clamped = 0.0f
            // sRGB colors use a separate layout: an ARGB int with 8 bits per channel in the upper
            // 32 bits, zeros below, and no color space id. Each channel is clamped to [0, 1] and
            // rounded by adding 0.5 before truncation.
            if (isSrgb) {
                var a = alpha
                if (a < 0.0f) {
                    a = 0.0f
                }
                // Example: alpha 1.0 gives 255, red 1.0 gives 255, green 0.5 gives 127.5 + 0.5 =
                // 128 and blue 0 gives 0. The int is 0xFFFF8000 and the result is 0xFFFF8000 shl
                // 32.
                val alphaBits = ((if (a > 1.0f) 1.0f else a) * 255.0f + 0.5f).toInt() shl 24
                var r = red
                if (r < 0.0f) {
                    r = 0.0f
                }
                val withRed = alphaBits or (((if (r > 1.0f) 1.0f else r) * 255.0f + 0.5f).toInt() shl 16)
                var g = green
                if (g < 0.0f) {
                    g = 0.0f
                }
                val withGreen = withRed or (((if (g > 1.0f) 1.0f else g) * 255.0f + 0.5f).toInt() shl 8)
                // clamped holds blue here and alpha in the other branch. A NaN blue passes both
                // the < and > tests, and NaN * 255 + 0.5 truncates to 0.
                if (!(blue < 0.0f)) {
                    clamped = blue
                }
                return (withGreen or ((if (!(clamped > 1.0f)) clamped else 1.0f) * 255.0f + 0.5f).toInt()).toLong() shl 32
            }
            // Non-sRGB spaces must have exactly three components, read from the upper 32 bits of
            // the model value, and a known id. Either failure is reported through
            // ErrorThrower.illegalArgument.
            if ((colorSpace.model shr 32).toInt() != 3) {
                ErrorThrower.illegalArgument("Color only works with ColorSpaces with 3 components")
            }
            val id = colorSpace.id
            if (id == -1) {
                ErrorThrower.illegalArgument("Unknown color space, please use a color space in ColorSpaces")
            }

            // Each component is clamped to its space's own [min, max] range before conversion. A
            // NaN passes both comparisons and stays unclamped.
            var redValue = colorSpace.getMinValue(0)
            val redMax = colorSpace.getMaxValue(0)
            if (!(red < redValue)) {
                redValue = red
            }
            // Float-to-half conversion. The 32-bit float is split into a sign, an 8-bit exponent
            // and a 23-bit mantissa. The half keeps the sign at bit 15, a 5-bit exponent at bits
            // 10-14 and a 10-bit mantissa in bits 0-9.
            val redBits = (if (!(redValue > redMax)) redValue else redMax).toRawBits()
            val redSign = redBits ushr 31
            var redExponent = (redBits ushr 23) and 0xff
            val redMantissa = redBits and 0x7fffff
            val redOutMantissa: Int
            val redHalf: Int
            // An all-ones exponent means infinity or NaN. The half gets exponent 31, and a NaN
            // keeps a non-zero mantissa (512), so it stays a NaN rather than becoming infinity.
            if (redExponent == 255) {
                redOutMantissa = if (redMantissa != 0) 512 else 0
                redExponent = 31
                redHalf = redOutMantissa or ((redSign shl 15) or (redExponent shl 10))
            } else {
                // Rebias from the float bias of 127 to the half bias of 15, a difference of 112.
                // For example, 1.0f has raw exponent 127, which gives 15 with mantissa 0, so the
                // half is 0x3C00; 0.5f gives exponent 14 and 0x3800.
                redExponent -= 112
                // Exponents of 31 and above are outside the half range and take this overflow
                // branch with a zero mantissa.
                if (redExponent >= 31) {
                    redExponent = 49
                    redOutMantissa = 0
                    redHalf = redOutMantissa or ((redSign shl 15) or (redExponent shl 10))
                } else if (redExponent <= 0) {
                    // An exponent of 0 or below becomes a half subnormal. The implicit leading 1
                    // (0x800000) is restored and the mantissa is shifted right by 1 - e. At -11
                    // and below nothing survives, and the value becomes a signed zero.
                    if (redExponent >= -10) {
                        val shifted = (redMantissa or 0x800000) shr (1 - redExponent)
                        // Rounding: bit 12 is the highest bit that the shift by 13 discards. When
                        // it is set, adding 8192 (one unit at bit 13) rounds the result up.
                        redOutMantissa = (if ((shifted and 0x1000) != 0) shifted + 8192 else shifted) shr 13
                    } else {
                        redOutMantissa = 0
                    }
                    redExponent = 0
                    redHalf = redOutMantissa or ((redSign shl 15) or (redExponent shl 10))
                } else {
                    // In the normal range the top 10 mantissa bits are kept. If bit 12 is set, 1
                    // is added to the combined exponent and mantissa, so a carry out of the
                    // mantissa moves into the exponent. For example, a full mantissa at exponent
                    // 15 rounds to 0x4000, which is 2.0.
                    redOutMantissa = redMantissa shr 13
                    if ((redBits and 0x1000) != 0) {
                        redHalf = (((redExponent shl 10) or redOutMantissa) + 1) or (redSign shl 15)
                    } else {
                        redHalf = redOutMantissa or ((redSign shl 15) or (redExponent shl 10))
                    }
                }
            }
            // toShort keeps the low 16 bits, with the sign in bit 15.
            val redShort = redHalf.toShort()

            // Green repeats the red conversion with the second component's range.
            var greenValue = colorSpace.getMinValue(1)
            val greenMax = colorSpace.getMaxValue(1)
            if (!(green < greenValue)) {
                greenValue = green
            }
            val greenBits = (if (!(greenValue > greenMax)) greenValue else greenMax).toRawBits()
            val greenSign = greenBits ushr 31
            var greenExponent = (greenBits ushr 23) and 0xff
            val greenMantissa = greenBits and 0x7fffff
            val greenOutMantissa: Int
            val greenHalf: Int
            if (greenExponent == 255) {
                greenOutMantissa = if (greenMantissa != 0) 512 else 0
                greenExponent = 31
                greenHalf = greenOutMantissa or ((greenSign shl 15) or (greenExponent shl 10))
            } else {
                greenExponent -= 112
                if (greenExponent >= 31) {
                    greenExponent = 49
                    greenOutMantissa = 0
                    greenHalf = greenOutMantissa or ((greenSign shl 15) or (greenExponent shl 10))
                } else if (greenExponent <= 0) {
                    if (greenExponent >= -10) {
                        val shifted = (greenMantissa or 0x800000) shr (1 - greenExponent)
                        greenOutMantissa = (if ((shifted and 0x1000) != 0) shifted + 8192 else shifted) shr 13
                    } else {
                        greenOutMantissa = 0
                    }
                    greenExponent = 0
                    greenHalf = greenOutMantissa or ((greenSign shl 15) or (greenExponent shl 10))
                } else {
                    greenOutMantissa = greenMantissa shr 13
                    if ((greenBits and 0x1000) != 0) {
                        greenHalf = (((greenExponent shl 10) or greenOutMantissa) + 1) or (greenSign shl 15)
                    } else {
                        greenHalf = greenOutMantissa or ((greenSign shl 15) or (greenExponent shl 10))
                    }
                }
            }
            val greenShort = greenHalf.toShort()

            // Blue repeats the same conversion with its branches in a different order.
            // blueExponent keeps its initial 31 only on the infinity and NaN path.
            var blueValue = colorSpace.getMinValue(2)
            val blueMax = colorSpace.getMaxValue(2)
            if (!(blue < blueValue)) {
                blueValue = blue
            }
            val blueBits = (if (!(blueValue > blueMax)) blueValue else blueMax).toRawBits()
            val blueSign = blueBits ushr 31
            var blueRawExponent = (blueBits ushr 23) and 0xff
            val blueMantissa = 0x7fffff and blueBits
            val blueOutMantissa: Int
            val blueHalf: Int
            if (blueRawExponent == 255) {
                if (blueMantissa != 0) {
                    blueOutMantissa = 512
                } else {
                    blueOutMantissa = 0
                }
                blueHalf = (blueSign shl 15) or (blueExponent shl 10) or blueOutMantissa
            } else {
                blueRawExponent -= 112
                if (blueRawExponent >= 31) {
                    blueExponent = 49
                    blueOutMantissa = 0
                    blueHalf = (blueSign shl 15) or (blueExponent shl 10) or blueOutMantissa
                } else if (blueRawExponent > 0) {
                    blueOutMantissa = blueMantissa shr 13
                    if ((blueBits and 0x1000) != 0) {
                        blueHalf = (((blueRawExponent shl 10) or blueOutMantissa) + 1) or (blueSign shl 15)
                    } else {
                        blueExponent = blueRawExponent
                        blueHalf = (blueSign shl 15) or (blueExponent shl 10) or blueOutMantissa
                    }
                } else {
                    if (blueRawExponent >= -10) {
                        val shifted = (blueMantissa or 0x800000) shr (1 - blueRawExponent)
                        blueOutMantissa = (if ((shifted and 0x1000) != 0) shifted + 8192 else shifted) shr 13
                        blueExponent = 0
                    } else {
                        blueExponent = 0
                        blueOutMantissa = 0
                    }
                    blueHalf = (blueSign shl 15) or (blueExponent shl 10) or blueOutMantissa
                }
            }
            val blueShort = blueHalf.toShort()
            // In this branch clamped is still 0 from its declaration, so a negative alpha stays 0
            // and a value above 1 is capped to 1 below.
            if (!(alpha < 0.0f)) {
                clamped = alpha
            }
            // Final layout: the red half at bits 48-63, green at 32-47, blue at 16-31, alpha as a
            // 10-bit value at bits 6-15 and the id in bits 0-5. For example, alpha 1.0 gives 1023,
            // stored as 0x3ff shl 6 = 0xFFC0.
            return (((((if (!(clamped > 1.0f)) clamped else 1.0f) * 1023.0f + 0.5f).toInt().toLong() and 0x3ffL) shl 6) or
                    (((redShort.toLong() and 0xffffL) shl 48) or ((greenShort.toLong() and 0xffffL) shl 32) or
                            ((blueShort.toLong() and 0xffffL) shl 16)) or
                    (id.toLong() and 0x3fL))
        }

        /**
         * Shows an alert with a keep-editing button and a discard button; dismissing the alert
         * also calls onKeepEditing. The slots are onDiscard in bits 1-3 and onKeepEditing in bits
         * 4-6, and the modifier slot is fixed at 0x180.
         */
        fun renderDiscardDialog(
            changed: Int,
            composer: Composer,
            onDiscard: Action,
            onKeepEditing: Action,
            modifier: BaseModifier?,
        ) {
            composer.startRestartGroup(-25461341)
            val dirty = changed or (if (composer.changedInstance(onDiscard)) 4 else 2) or
                    (if (composer.changedInstance(onKeepEditing)) 32 else 16) or 0x180
            val appliedModifier: BaseModifier?
            if ((dirty and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
                appliedModifier = modifier
            } else {
                appliedModifier = BaseModifier
                val title = ComposeUtils.string(R.string.discard_alert_title, composer)
                val keepLabel = ComposeUtils.string(R.string.alert_button_keep_editing, composer)
                val role = ButtonRole.NEUTRAL
                composer.startReplaceGroup(5004770)
                // Each remembered DialogAction is rebuilt when its own callback's slot reads
                // changed, or when nothing was remembered yet. Otherwise the previous wrapper is
                // reused, and the remembered values are read in sequence.
                val keepFlags = dirty and 0x70
                val keepInvalid = if (keepFlags == 32) 1 else 0
                var keepAction = composer.rememberedValue()
                val empty = ComposerDefaults.EMPTY
                if (keepInvalid != 0 || keepAction === empty) {
                    keepAction = DialogAction(7, onKeepEditing)
                    composer.updateRememberedValue(keepAction)
                }
                val keepClick = DialogHelpers.action(composer, false, role, keepAction as Action)
                val keepButton = DialogButton(keepLabel, keepClick)
                val discardLabel = ComposeUtils.string(R.string.alert_button_discard, composer)
                composer.startReplaceGroup(5004770)
                // The discard wrapper depends only on onDiscard, whose slot reads 4 when it
                // changed.
                val discardInvalid = if ((dirty and 0xe) == 4) 1 else 0
                var discardAction = composer.rememberedValue()
                if (discardInvalid != 0 || discardAction === empty) {
                    discardAction = DialogAction(8, onDiscard)
                    composer.updateRememberedValue(discardAction)
                }
                val discardClick = DialogHelpers.action(composer, false, role, discardAction as Action)
                val discardButton = DialogButton(discardLabel, discardClick)
                val subtitle = ComposeUtils.string(R.string.discard_alert_subtitle, composer)
                composer.startReplaceGroup(5004770)
                // The dismiss wrapper also wraps onKeepEditing, so it is rebuilt under the same
                // condition as the keep wrapper.
                val dismissInvalid = if (keepFlags != 32) 0 else 1
                var dismissAction = composer.rememberedValue()
                if (dismissInvalid != 0 || dismissAction === empty) {
                    dismissAction = DialogAction(9, onKeepEditing)
                    composer.updateRememberedValue(dismissAction)
                }
                val onDismiss = dismissAction as Action
                composer.endReplaceGroup()
                Dialogs.alert(title, keepButton, onDismiss, appliedModifier, null, false, subtitle, discardButton, null, composer, 16780352, 304)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = DialogRestart(onDiscard, onKeepEditing, appliedModifier, changed, 2)
            }
        }

        /**
         * Lays out the feed list with padding that leaves space for a floating button when hasFab
         * is true. The slots are content in bits 1-3, hasFab in 4-6, listState in 7-9 and onEvent
         * in 10-12, and the modifier slot is forced to 0x6000.
         */
        fun renderFab(
            content: FeedContent,
            hasFab: Boolean,
            listState: ListState,
            onEvent: Callback,
            modifier: BaseModifier?,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(1826715159)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(content)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedFlag(hasFab)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(listState)) 256 else 128)
            }
            val dirty2 = (if ((changed and 0xc00) == 0) dirty or (if (composer.changedInstance(onEvent)) 2048 else 1024) else dirty) or 0x6000
            val appliedModifier: BaseModifier?
            if ((dirty2 and 0x2493) == 9362 && composer.skipping) {
                composer.skipToGroupEnd()
                appliedModifier = modifier
            } else {
                appliedModifier = BaseModifier
                val padding: ContentPadding
                // The two branches use different replace group keys, so toggling hasFab replaces
                // the padding group instead of reusing its slots.
                if (hasFab) {
                    composer.startReplaceGroup(-1859000867)
                    val topSpacing = AppTheme.dimens(composer).spacing
                    val bottomSpacing = AppTheme.dimens(composer).spacing
                    // Leaves room below the list for the floating button.
                    val bottom = DimenResources.get(R.dimen.fab_size, composer) + bottomSpacing.gap
                    val startSpacing = AppTheme.dimens(composer).spacing
                    val endSpacing = AppTheme.dimens(composer).spacing
                    // Example: with a gap of 16 and a fab_size of 56, start, top and end get 16
                    // and bottom gets 72. Without a fab, all four sides get 16.
                    padding = ContentPadding(startSpacing.gap, topSpacing.gap, endSpacing.gap, bottom)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1858641019)
                    val spacing = AppTheme.dimens(composer).spacing
                    val all = spacing.gap
                    padding = ContentPadding(all, all, all, all)
                    composer.endReplaceGroup()
                }
                val fillModifier = app.core.fillMaxSize(appliedModifier, 1.0f)
                composer.startReplaceGroup(-1633490746)
                // The item callback is rebuilt when content (4) or onEvent (2048) changed. Neither
                // listState nor hasFab is part of that test.
                val invalid = (if ((dirty2 and 0xe) == 4) 1 else 0) or (if ((dirty2 and 0x1c00) != 2048) 0 else 1)
                var onItem = composer.rememberedValue()
                if (invalid != 0 || onItem === ComposerDefaults.EMPTY) {
                    onItem = ItemCallback(5, content, onEvent)
                    composer.updateRememberedValue(onItem)
                }
                val itemCallback = onItem as Callback
                composer.endReplaceGroup()
                // (dirty2 shr 3) and 0x70 moves the listState slot from bits 7-9 to bits 4-6, its
                // position among the list's arguments. For example, a changed listState (256)
                // arrives as 32.
                PageScaffolds.list(fillModifier, listState, padding, null, null, null, false, null, itemCallback, composer, (dirty2 shr 3) and 0x70, 504)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = FabRestart(content, hasFab, listState, onEvent, appliedModifier, changed, 5)
            }
        }

        /**
         * Wraps the episode list in a refresh container that fills the caller's modifier. All four
         * slots are computed from the composer and ORed onto changed.
         */
        fun renderEpisodeCard(
            episodes: EpisodeList,
            onEvent: Callback,
            modifier: Modifier,
            listState: ListState,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(-2041564893)
            val dirty = changed or (if (composer.changed(episodes)) 4 else 2) or
                    (if (composer.changedInstance(onEvent)) 32 else 16) or
                    (if (composer.changedInstance(modifier)) 256 else 128) or
                    (if (composer.changedInstance(listState)) 2048 else 1024)
            // 0x493 selects bit 0 plus the same bit of the four slots; 1170 = 2 + 16 + 128 + 1024
            // means nothing changed.
            if ((dirty and 0x493) == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                }
                composer.endDefaults()
                // The same refreshState is handed to both the container and the list content
                // lambda.
                val refreshState = RefreshStates.rememberState(composer)
                val fillModifier = app.core.fillMaxSize(modifier, 1.0f)
                composer.startReplaceGroup(5004770)
                // The refresh callback depends only on onEvent, so it is rebuilt only when that
                // slot reads 32.
                val invalid = if ((dirty and 0x70) == 32) 1 else 0
                var onRefresh = composer.rememberedValue()
                if (invalid != 0 || onRefresh === ComposerDefaults.EMPTY) {
                    onRefresh = RefreshCallback(onEvent, 12)
                    composer.updateRememberedValue(onRefresh)
                }
                val refreshAction = onRefresh as Action
                composer.endReplaceGroup()
                RefreshViews.container(
                    refreshState, refreshAction, fillModifier,
                    ComposableLambdas.remember(1868504131, ListContent(episodes, refreshState, onEvent, listState, 9), composer),
                    composer, 3080, 0)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = QuadArgRestart(episodes, onEvent, modifier, listState, changed, 29)
            }
        }

        /**
         * Renders the episode selection page. Its title and description depend on the page kind,
         * and it has back and continue actions plus a leave-confirmation dialog driven by a
         * remembered flag.
         */
        fun renderEpisodeSelection(
            page: SelectionPage,
            onEvent: Callback,
            modifier: Modifier,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(487599847)
            val dirty = changed or (if (composer.changed(page)) 4 else 2) or
                    (if (composer.changedInstance(onEvent)) 32 else 16) or 0x180
            val appliedModifier: Modifier
            if ((dirty and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
                appliedModifier = modifier
            } else {
                val base = BaseModifier
                val kind = page.kind
                val ordinal = kind.ordinal
                val titleRes: Int
                // Ordinal 0 uses the poll strings and ordinals 1 and 2 share the clip strings. Any
                // other ordinal throws.
                if (ordinal != 0) {
                    if (ordinal != 1 && ordinal != 2) {
                        throw NoWhenBranchMatchedException()
                    }
                    titleRes = R.string.episode_selection_page_title_clip
                } else {
                    titleRes = R.string.episode_selection_page_title_poll
                }
                val title = ComposeUtils.string(titleRes, composer)
                val descriptionOrdinal = kind.ordinal
                val groupKey: Int
                val descriptionRes: Int
                if (descriptionOrdinal != 0) {
                    if (descriptionOrdinal != 1 && descriptionOrdinal != 2) {
                        // The description lookup uses its own group key per branch. An unexpected
                        // ordinal ends by throwing what GroupErrors.noBranch returns.
                        throw GroupErrors.noBranch(432032286, composer, false)
                    }
                    groupKey = 432037767
                    descriptionRes = R.string.episode_selection_description_clip
                } else {
                    groupKey = 432033863
                    descriptionRes = R.string.episode_selection_description_poll
                }
                val description = UiHelpers.groupedString(composer, groupKey, descriptionRes, composer, false)
                composer.startReplaceGroup(1849434622)
                var dialogShown = composer.rememberedValue()
                val empty = ComposerDefaults.EMPTY
                // The dialog flag is created once, as false, when nothing is remembered. Later
                // recompositions reuse the same flag regardless of the arguments, and it is handed
                // to both ConfirmCallback and DismissCallback.
                if (dialogShown === empty) {
                    dialogShown = MathAndState.mutableStateOf(false)
                    composer.updateRememberedValue(dialogShown)
                }
                val showDialog = dialogShown as MutableFlag
                composer.endReplaceGroup()
                val canContinue = page.canContinue()
                val barsModifier = SystemBars.padding(base)
                composer.startReplaceGroup(5004770)
                val eventFlags = dirty and 0x70
                val backInvalid = if (eventFlags == 32) 1 else 0
                var onBack = composer.rememberedValue()
                if (backInvalid != 0 || onBack === empty) {
                    onBack = ToggleCallback(onEvent, 22)
                    composer.updateRememberedValue(onBack)
                }
                val backAction = onBack as Action
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1746271574)
                // Continue is rebuilt when the page (4), the flag instance or onEvent changes,
                // since ConfirmCallback captures all three.
                val continueInvalid = ((dirty and 0xe) == 4) or composer.changedInstance(showDialog) or (eventFlags == 32)
                var onContinue = composer.rememberedValue()
                if (continueInvalid || onContinue === empty) {
                    onContinue = ConfirmCallback(page, onEvent, showDialog, 11)
                    composer.updateRememberedValue(onContinue)
                }
                val continueAction = onContinue as Action
                composer.endReplaceGroup()
                CommonViews.selectionPage(
                    title, canContinue, backAction, continueAction, barsModifier,
                    ComposableLambdas.remember(-836142749, SelectionContent(page, onEvent, description, 12), composer),
                    composer, 196608)
                // Reading showDialog.value during composition makes this scope depend on the flag.
                // Flipping the flag recomposes the scope and shows or hides the leave dialog.
                if (showDialog.value as Boolean) {
                    composer.startReplaceGroup(-1633490746)
                    val dismissInvalid = composer.changedInstance(showDialog) or (eventFlags == 32)
                    var onDismiss = composer.rememberedValue()
                    if (dismissInvalid || onDismiss === empty) {
                        onDismiss = DismissCallback(8, onEvent, showDialog)
                        composer.updateRememberedValue(onDismiss)
                    }
                    val dismissAction = onDismiss as Action
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    val resultInvalid = if (eventFlags == 32) 1 else 0
                    var onResult = composer.rememberedValue()
                    if (resultInvalid != 0 || onResult === empty) {
                        onResult = ResultCallback(onEvent, 5)
                        composer.updateRememberedValue(onResult)
                    }
                    val resultHandler = onResult as Callback
                    composer.endReplaceGroup()
                    ConfirmDialogs.leave(dismissAction, resultHandler, null, composer, 0)
                }
                // base is assigned only on the executed path. On a skip, the caller's modifier
                // goes to the restart block instead.
                appliedModifier = base
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = SelectionRestart(page, onEvent, appliedModifier, changed, 16)
            }
        }

        /**
         * Renders a padded full-width column that holds the selection title when showTitle is true
         * and the subtitle when it is non-null; with neither, the column is empty but still
         * padded. The slots are subtitle in bits 1-3 and showTitle in bits 4-6, with the modifier
         * slot fixed at 0x180.
         */
        fun renderSelectionTitle(
            subtitle: String?,
            showTitle: Boolean,
            modifier: BaseModifier?,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(-1807209823)
            val dirty: Int
            if ((changed and 6) == 0) {
                dirty = changed or (if (composer.changed(subtitle)) 4 else 2)
            } else {
                dirty = changed
            }
            val appliedModifier: BaseModifier?
            if ((((if ((changed and 0x30) == 0) dirty or (if (composer.changedFlag(showTitle)) 32 else 16) else dirty) or 0x180) and 0x93) == 146 &&
                composer.skipping
            ) {
                composer.skipToGroupEnd()
                appliedModifier = modifier
            } else {
                appliedModifier = BaseModifier
                val fullWidth = app.core.fillMaxWidth(appliedModifier, 1.0f)
                val padded = app.core.paddingSymmetric(AppTheme.dimens(composer).insets.medium, 0.0f, 2, fullWidth)
                val columnPolicy = ColumnPolicies.columnPolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val keyHash = composer.compoundKeyHash
                val key = (keyHash xor (keyHash ushr 32)).toInt()
                val locals = composer.currentCompositionLocalMap
                val columnModifier = ModifierMaterializer.materialize(composer, padded)
                val nodeFactory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                updaterSet(columnPolicy, composer, ComposeUiNode.SetMeasurePolicy)
                updaterSet(locals, composer, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != key) {
                    applyKeyHash(key, composer, key, setKeyHash)
                }
                updaterSet(columnModifier, composer, ComposeUiNode.SetModifier)
                // Each optional line has its own keyed replace group, so toggling one does not
                // shift the other's slots.
                composer.startReplaceGroup(-1325373839)
                if (showTitle) {
                    CommonViews.text(
                        ComposeUtils.string(R.string.episode_selection_title, composer),
                        app.core.fillMaxWidth(appliedModifier, 1.0f),
                        AppTheme.typography(composer).heading, AppTheme.colors(composer).text.primary,
                        null, 0, false, null, 0, null, composer, 0, 0, 2032)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1325364950)
                if (subtitle != null) {
                    CommonViews.text(
                        subtitle, app.core.fillMaxWidth(appliedModifier, 1.0f),
                        AppTheme.typography(composer).body, AppTheme.colors(composer).text.secondary,
                        null, 0, false, null, 0, null, composer, 0, 0, 2032)
                }
                composer.endReplaceGroup()
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = HeaderRestart(subtitle, showTitle, appliedModifier, changed, 3)
            }
        }

        // Same packing as packColor, without clamping or color space checks.
        fun packColorUnchecked(red: Float, green: Float, blue: Float, alpha: Float, colorSpace: ColorSpaceInfo): Long {
            // blueExponent starts at 31 for the same reason as in packColor: the blue infinity and
            // NaN branch uses it as is.
            var blueExponent = 31
            // Nothing is clamped here, so sRGB callers must pass channels already in [0, 1]. For
            // example, a red of 1.5 becomes 383, whose ninth bit spills into the alpha byte.
            if (colorSpace.isSrgb()) {
                return (((alpha * 255.0f + 0.5f).toInt() shl 24) or ((red * 255.0f + 0.5f).toInt() shl 16) or
                        ((green * 255.0f + 0.5f).toInt() shl 8) or (255.0f * blue + 0.5f).toInt()).toLong() shl 32
            }

            // Red, green and blue use the same float-to-half conversion as packColor but skip the
            // range clamp, so values outside the space's range are encoded as given.
            val redBits = red.toRawBits()
            val redSign = redBits ushr 31
            var redExponent = (redBits ushr 23) and 0xff
            val redMantissa = redBits and 0x7fffff
            val redOutMantissa: Int
            val redHalf: Int
            if (redExponent == 255) {
                redOutMantissa = if (redMantissa != 0) 512 else 0
                redExponent = 31
                redHalf = redOutMantissa or ((redSign shl 15) or (redExponent shl 10))
            } else {
                redExponent -= 112
                if (redExponent >= 31) {
                    redExponent = 49
                    redOutMantissa = 0
                    redHalf = redOutMantissa or ((redSign shl 15) or (redExponent shl 10))
                } else if (redExponent <= 0) {
                    if (redExponent >= -10) {
                        val shifted = (redMantissa or 0x800000) shr (1 - redExponent)
                        redOutMantissa = (if ((shifted and 0x1000) != 0) shifted + 8192 else shifted) shr 13
                        redExponent = 0
                    } else {
                        redOutMantissa = 0
                        redExponent = 0
                    }
                    redHalf = redOutMantissa or ((redSign shl 15) or (redExponent shl 10))
                } else {
                    redOutMantissa = redMantissa shr 13
                    if ((redBits and 0x1000) != 0) {
                        redHalf = (((redExponent shl 10) or redOutMantissa) + 1) or (redSign shl 15)
                    } else {
                        redHalf = redOutMantissa or ((redSign shl 15) or (redExponent shl 10))
                    }
                }
            }
            val redShort = redHalf.toShort()

            val greenBits = green.toRawBits()
            val greenSign = greenBits ushr 31
            var greenExponent = (greenBits ushr 23) and 0xff
            val greenMantissa = greenBits and 0x7fffff
            val greenOutMantissa: Int
            val greenHalf: Int
            if (greenExponent == 255) {
                greenOutMantissa = if (greenMantissa != 0) 512 else 0
                greenExponent = 31
                greenHalf = greenOutMantissa or ((greenSign shl 15) or (greenExponent shl 10))
            } else {
                greenExponent -= 112
                if (greenExponent >= 31) {
                    greenExponent = 49
                    greenOutMantissa = 0
                    greenHalf = greenOutMantissa or ((greenSign shl 15) or (greenExponent shl 10))
                } else if (greenExponent <= 0) {
                    if (greenExponent >= -10) {
                        val shifted = (greenMantissa or 0x800000) shr (1 - greenExponent)
                        greenOutMantissa = (if ((shifted and 0x1000) != 0) shifted + 8192 else shifted) shr 13
                        greenExponent = 0
                    } else {
                        greenOutMantissa = 0
                        greenExponent = 0
                    }
                    greenHalf = greenOutMantissa or ((greenSign shl 15) or (greenExponent shl 10))
                } else {
                    greenOutMantissa = greenMantissa shr 13
                    if ((greenBits and 0x1000) != 0) {
                        greenHalf = (((greenExponent shl 10) or greenOutMantissa) + 1) or (greenSign shl 15)
                    } else {
                        greenHalf = greenOutMantissa or ((greenSign shl 15) or (greenExponent shl 10))
                    }
                }
            }
            val greenShort = greenHalf.toShort()

            val blueBits = blue.toRawBits()
            val blueSign = blueBits ushr 31
            var blueRawExponent = (blueBits ushr 23) and 0xff
            val blueMantissa = 0x7fffff and blueBits
            // blueOutMantissa starts at 0, so the overflow and deep-underflow branches do not need
            // to assign it.
            var blueOutMantissa = 0
            val blueHalf: Int
            if (blueRawExponent == 255) {
                blueOutMantissa = if (blueMantissa == 0) 0 else 512
                blueHalf = (blueExponent shl 10) or (blueSign shl 15) or blueOutMantissa
            } else {
                blueRawExponent -= 112
                if (blueRawExponent >= 31) {
                    blueExponent = 49
                    blueHalf = (blueExponent shl 10) or (blueSign shl 15) or blueOutMantissa
                } else if (blueRawExponent <= 0) {
                    if (blueRawExponent >= -10) {
                        val shifted = (blueMantissa or 0x800000) shr (1 - blueRawExponent)
                        blueOutMantissa = (if ((shifted and 0x1000) != 0) shifted + 8192 else shifted) shr 13
                        blueExponent = 0
                    } else {
                        blueExponent = 0
                    }
                    blueHalf = (blueExponent shl 10) or (blueSign shl 15) or blueOutMantissa
                } else {
                    blueOutMantissa = blueMantissa shr 13
                    if ((blueBits and 0x1000) != 0) {
                        blueHalf = (((blueRawExponent shl 10) or blueOutMantissa) + 1) or (blueSign shl 15)
                    } else {
                        blueExponent = blueRawExponent
                        blueHalf = (blueExponent shl 10) or (blueSign shl 15) or blueOutMantissa
                    }
                }
            }
            // Unlike the channels, alpha is still clamped to [0, 1] before the 10-bit scaling. The
            // id is masked to its low 6 bits.
            return ((redShort.toLong() and 0xffffL) shl 48) or ((greenShort.toLong() and 0xffffL) shl 32) or
                    ((blueHalf.toShort().toLong() and 0xffffL) shl 16) or
                    (((Math.max(0.0f, Math.min(alpha, 1.0f)) * 1023.0f + 0.5f).toInt().toLong() and 0x3ffL) shl 6) or
                    (colorSpace.id.toLong() and 0x3fL)
        }

        /**
         * Renders a centred column with the laptop animation, a heading chosen by isNewUser and
         * two body paragraphs. The paragraph strings are the same for new and existing users.
         * isNewUser uses bits 1-3, and the modifier slot is fixed at 0x30.
         */
        fun renderClaimDirections(
            isNewUser: Boolean,
            modifier: BaseModifier?,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(-1499681861)
            val appliedModifier: BaseModifier?
            if ((((if ((changed and 6) == 0) changed or (if (composer.changedFlag(isNewUser)) 4 else 2) else changed) or 0x30) and 0x13) == 18 &&
                composer.skipping
            ) {
                composer.skipToGroupEnd()
                appliedModifier = modifier
            } else {
                appliedModifier = BaseModifier
                val groupKey: Int
                val directionsRes: Int
                // Each branch has its own group key, so the string lookup for each case gets its
                // own group.
                if (isNewUser) {
                    groupKey = -772355134
                    directionsRes = R.string.new_user_claim_directions
                } else {
                    groupKey = -772280579
                    directionsRes = R.string.existing_user_claim_directions
                }
                val directions = UiHelpers.groupedString(composer, groupKey, directionsRes, composer, false)
                val columnBase = app.core.padding(
                    app.core.fillMaxWidth(appliedModifier, 1.0f), 0.0f, 0.0f,
                    0.0f, AppTheme.dimens(composer).insets.medium, 7)
                val centerHorizontally = Alignment.CenterHorizontally
                val columnPolicy = ColumnPolicies.columnPolicy(Arrangement.Top, centerHorizontally, composer, 0)
                val keyHash = composer.compoundKeyHash
                val key = (keyHash xor (keyHash ushr 32)).toInt()
                val locals = composer.currentCompositionLocalMap
                val columnModifier = ModifierMaterializer.materialize(composer, columnBase)
                val nodeFactory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                updaterSet(columnPolicy, composer, ComposeUiNode.SetMeasurePolicy)
                updaterSet(locals, composer, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != key) {
                    applyKeyHash(key, composer, key, setKeyHash)
                }
                updaterSet(columnModifier, composer, ComposeUiNode.SetModifier)
                // The nested call passes 0 for changed, so renderLaptopAnimation compares its
                // width modifier itself.
                renderLaptopAnimation(
                    app.core.width(appliedModifier, DimenResources.get(R.dimen.claim_blocking_illustration_size, composer)),
                    composer, 0)
                val headingStyle = AppTheme.typography(composer).heading
                CommonViews.text(
                    directions, app.core.padding(appliedModifier, 0.0f, AppTheme.dimens(composer).insets.small, 0.0f, 0.0f, 13),
                    headingStyle, 0L, null, 0, false, null, 0, null, composer, 0, 0, 2040)
                val subtitle = ComposeUtils.string(R.string.new_user_claim_directions_subtitle, composer)
                val bodyStyle = AppTheme.typography(composer).body
                val subtitleColors = AppTheme.colors(composer).text
                CommonViews.text(
                    subtitle, app.core.padding(appliedModifier, 0.0f, AppTheme.dimens(composer).insets.small, 0.0f, 0.0f, 13),
                    bodyStyle, subtitleColors.secondary, null, 0, false, null, 0, null, composer, 0, 0, 2032)
                // The last paragraph is an annotated string read from resources with no format
                // arguments.
                val moreText = ButtonViews.annotatedString(R.string.new_user_claim_directions_subtitle_two, arrayOf<Any?>(), composer)
                val moreStyle = AppTheme.typography(composer).body
                val moreColors = AppTheme.colors(composer).text
                CommonViews.annotatedText(
                    moreText, app.core.padding(appliedModifier, 0.0f, AppTheme.dimens(composer).insets.medium, 0.0f, 0.0f, 13),
                    moreStyle, moreColors.secondary, null, null, 0, false, null, 0, null, null, composer, 0, 0, 4080)
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = DirectionsRestart(isNewUser, appliedModifier, changed, 1)
            }
        }

        /**
         * Renders the claim status banner, then an email link button and a primary action button
         * whose labels depend on needsRefresh, then a bottom spacer. The slots are state in bits
         * 1-3 and onEvent in 4-6, and the modifier slot is fixed.
         */
        fun renderRefreshSection(
            state: ClaimState,
            onEvent: Callback,
            modifier: BaseModifier?,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(-1205858987)
            val dirty: Int
            if ((changed and 6) == 0) {
                dirty = changed or (if (composer.changed(state)) 4 else 2)
            } else {
                dirty = changed
            }
            val dirty2 = (if ((changed and 0x30) == 0) dirty or (if (composer.changedInstance(onEvent)) 32 else 16) else dirty) or 0x180
            val appliedModifier: BaseModifier?
            if ((dirty2 and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
                appliedModifier = modifier
            } else {
                appliedModifier = BaseModifier
                val status = state.status
                val banner: BannerSpec
                // PendingStatus shows the default banner and FailedStatus shows its message. Any
                // other status throws.
                if (status is PendingStatus) {
                    banner = DefaultBanner()
                } else {
                    if (status !is FailedStatus) {
                        throw NoWhenBranchMatchedException()
                    }
                    val message = status.message
                    banner = MessageBanner(message)
                }
                val fullWidth = app.core.fillMaxWidth(appliedModifier, 1.0f)
                val centerHorizontally = Alignment.CenterHorizontally
                val columnPolicy = ColumnPolicies.columnPolicy(Arrangement.Top, centerHorizontally, composer, 0)
                val keyHash = composer.compoundKeyHash
                val key = (keyHash xor (keyHash ushr 32)).toInt()
                val locals = composer.currentCompositionLocalMap
                val columnModifier = ModifierMaterializer.materialize(composer, fullWidth)
                val nodeFactory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                updaterSet(columnPolicy, composer, ComposeUiNode.SetMeasurePolicy)
                updaterSet(locals, composer, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != key) {
                    applyKeyHash(key, composer, key, setKeyHash)
                }
                updaterSet(columnModifier, composer, ComposeUiNode.SetModifier)
                val needsRefresh = state.needsRefresh
                val groupKey: Int
                val buttonTextRes: Int
                // needsRefresh chooses between the refresh-app and back-to-shows strings, both for
                // the visible button text here and for the action label below.
                if (needsRefresh) {
                    groupKey = -402079371
                    buttonTextRes = R.string.refresh_app_button_text
                } else {
                    groupKey = -402007885
                    buttonTextRes = R.string.back_to_shows_button_text
                }
                val buttonText = UiHelpers.groupedString(composer, groupKey, buttonTextRes, composer, false)
                ClaimStatus.renderBanner(
                    banner, null, 0L, null, BannerInsets.DEFAULT, null,
                    ComposableLambdas.remember(-1655208086, ActionContent(onEvent, 6), composer), composer, 1597440, 46)
                val emailLabel = ComposeUtils.string(R.string.email_link_action_label, composer)
                composer.startReplaceGroup(5004770)
                val eventFlags = dirty2 and 0x70
                val emailInvalid = if (eventFlags == 32) 1 else 0
                var onEmail = composer.rememberedValue()
                val empty = ComposerDefaults.EMPTY
                // The email callback depends only on onEvent, so it is rebuilt only when that slot
                // reads 32.
                if (emailInvalid != 0 || onEmail === empty) {
                    onEmail = EmailCallback(onEvent, 4)
                    composer.updateRememberedValue(onEmail)
                }
                val emailClick = UiHelpers.labeledAction(composer, false, emailLabel, onEmail as Action)
                val linkStyle = ButtonStyle.LINK
                ButtonViews.textButton(
                    emailClick, linkStyle, null, null, ButtonColorSets.onSurface(composer), null, null, null, null,
                    ComposableLambdas.remember(47256713, SingleContent(10, state), composer), composer, 0, 6, 988)
                val actionLabel = ComposeUtils.string(
                    if (needsRefresh) R.string.refresh_app_action_label else R.string.back_to_shows_action_label, composer)
                composer.startReplaceGroup(-1633490746)
                // The primary action captures both state and onEvent, so it is rebuilt when either
                // slot reads changed (32 or 4).
                val actionInvalid = (if (eventFlags == 32) 1 else 0) or (if ((dirty2 and 0xe) == 4) 1 else 0)
                var onAction = composer.rememberedValue()
                if (actionInvalid != 0 || onAction === empty) {
                    onAction = PairAction(19, state, onEvent)
                    composer.updateRememberedValue(onAction)
                }
                ButtonViews.textButton(
                    UiHelpers.labeledAction(composer, false, actionLabel, onAction as Action), linkStyle, null, null,
                    ButtonColorSets.onSurface(composer), null, null, null, null,
                    ComposableLambdas.remember(1837775744, LabelContent(16, state, buttonText), composer), composer, 0, 6, 988)
                SystemBars.bottomSpacer(null, composer, 0)
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = RefreshRestart(state, onEvent, appliedModifier, changed, 10)
            }
        }

        /**
         * Renders a column with top padding and gap spacing that puts the selection title above
         * the caller's content slot. The slots are subtitle in bits 1-3, showTitle in 4-6 and
         * content in 10-12, with the modifier slot fixed at 0x180.
         */
        fun renderEpisodeHeader(
            subtitle: String?,
            showTitle: Boolean,
            modifier: BaseModifier?,
            content: ContentSlot,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(-299732287)
            val dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(subtitle)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            var dirty2 = (if ((changed and 0x30) == 0) dirty or (if (composer.changedFlag(showTitle)) 32 else 16) else dirty) or 0x180
            if ((changed and 0xc00) == 0) {
                dirty2 = dirty2 or (if (composer.changedInstance(content)) 2048 else 1024)
            }
            var appliedModifier = modifier
            // 1170 = 2 + 16 + 128 + 1024 means every slot is unchanged and the force bit is clear.
            if ((dirty2 and 0x493) == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                appliedModifier = BaseModifier
                val columnBase = app.core.padding(
                    app.core.fillMaxWidth(appliedModifier, 1.0f), 0.0f,
                    AppTheme.dimens(composer).insets.medium, 0.0f, 0.0f, 13)
                val columnPolicy = ColumnPolicies.columnPolicy(
                    spacedBy(AppTheme.dimens(composer).spacing.gap), Alignment.Start, composer, 0)
                val keyHash = composer.compoundKeyHash
                val key = (keyHash xor (keyHash ushr 32)).toInt()
                val locals = composer.currentCompositionLocalMap
                val columnModifier = ModifierMaterializer.materialize(composer, columnBase)
                val nodeFactory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                updaterSet(columnPolicy, composer, ComposeUiNode.SetMeasurePolicy)
                updaterSet(locals, composer, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != key) {
                    applyKeyHash(key, composer, key, setKeyHash)
                }
                updaterSet(columnModifier, composer, ComposeUiNode.SetModifier)
                // dirty2 and 0x7e passes the subtitle and showTitle slots through unchanged and
                // clears bit 0 and the modifier slot, so renderSelectionTitle reuses these two
                // verdicts.
                renderSelectionTitle(subtitle, showTitle, null, composer, dirty2 and 0x7e)
                // (dirty2 shr 9) and 0xe moves the content slot from bits 10-12 to bits 1-3. For
                // example, a changed content (2048) arrives as 4.
                DialogHelpers.content((dirty2 shr 9) and 0xe, content, composer, true)
            }
            val finalModifier = appliedModifier
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = EpisodeHeaderRestart(changed, 8, subtitle, finalModifier, content, showTitle)
            }
        }

        /**
         * Renders the pagination control with previous and next availability, a page action, and a
         * semantics callback that carries the localized description. The slots are indicator in
         * bits 1-3, hasPrevious in 4-6, hasNext in 7-9 and onEvent in 10-12, and the modifier slot
         * is fixed at 0x6000.
         */
        fun renderPaginationIndicator(
            indicator: PageIndicator,
            hasPrevious: Boolean,
            hasNext: Boolean,
            onEvent: Callback,
            modifier: BaseModifier?,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(-1690484705)
            var dirty: Int
            if ((changed and 6) == 0) {
                // When bit 3 of changed (value 8) is set, the indicator is compared by instance;
                // otherwise it is compared with equals.
                dirty = (if (if ((changed and 8) == 0) composer.changed(indicator) else composer.changedInstance(indicator)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedFlag(hasPrevious)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedFlag(hasNext)) 256 else 128)
            }
            val dirty2 = (if ((changed and 0xc00) == 0) dirty or (if (composer.changedInstance(onEvent)) 2048 else 1024) else dirty) or 0x6000
            val appliedModifier: BaseModifier?
            if ((dirty2 and 0x2493) == 9362 && composer.skipping) {
                composer.skipToGroupEnd()
                appliedModifier = modifier
            } else {
                appliedModifier = BaseModifier
                val description = ComposeUtils.string(R.string.episode_selection_pagination_indicator_description, composer)
                composer.startReplaceGroup(5004770)
                val eventFlags = dirty2 and 0x1c00
                val pageInvalid = if (eventFlags == 2048) 1 else 0
                var onPage = composer.rememberedValue()
                val empty = ComposerDefaults.EMPTY
                if (pageInvalid != 0 || onPage === empty) {
                    onPage = ToggleCallback(onEvent, 24)
                    composer.updateRememberedValue(onPage)
                }
                val pageAction = onPage as Action
                composer.endReplaceGroup()
                val fullWidth = app.core.fillMaxWidth(appliedModifier, 1.0f)
                composer.startReplaceGroup(-1224400529)
                // The semantics callback is rebuilt when the indicator changed (by either
                // comparison), onEvent changed (2048), hasPrevious changed (32) or the description
                // string changed. hasNext is not captured, so it is not checked.
                val invalid = ((dirty2 and 0xe) == 4 || (dirty2 and 8) != 0 && composer.changedInstance(indicator)) or
                        (eventFlags == 2048) or ((dirty2 and 0x70) == 32) or composer.changed(description)
                var onSemantics = composer.rememberedValue()
                if (invalid || onSemantics === empty) {
                    val callback = PaginationCallback(1, indicator, onEvent, description, hasPrevious)
                    composer.updateRememberedValue(callback)
                    onSemantics = callback
                }
                val semantics = onSemantics as Callback
                composer.endReplaceGroup()
                // (dirty2 shr 3) and 0x7e moves hasPrevious from bits 4-6 to bits 1-3 and hasNext
                // from bits 7-9 to bits 4-6, matching the first two arguments. For example, a
                // changed hasNext (256) arrives as 32.
                Pagination.indicator(hasPrevious, hasNext, pageAction, fullWidth, 0, null, null, semantics, composer, (dirty2 shr 3) and 0x7e, 112)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = PaginationRestart(indicator, hasPrevious, hasNext, onEvent, appliedModifier, changed)
            }
        }

        /**
         * Shows a generic error alert with a single OK button. Both the button and the alert's
         * dismiss path call onDismiss, each through its own remembered wrapper. onDismiss uses
         * bits 1-3, and the modifier slot is fixed at 0x30.
         */
        fun renderErrorDialog(changed: Int, composer: Composer, onDismiss: Action, modifier: BaseModifier?) {
            composer.startRestartGroup(435017884)
            val dirty = (if ((changed and 6) == 0) (if (composer.changedInstance(onDismiss)) 4 else 2) or changed else changed) or 0x30
            val appliedModifier: BaseModifier?
            if ((dirty and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
                appliedModifier = modifier
            } else {
                appliedModifier = BaseModifier
                val title = ComposeUtils.string(R.string.default_error_title, composer)
                val message = ComposeUtils.string(R.string.please_try_again, composer)
                val okLabel = ComposeUtils.string(R.string.ok, composer)
                val dismissLabel = ComposeUtils.string(R.string.dismiss, composer)
                composer.startReplaceGroup(5004770)
                val dismissFlags = dirty and 0xe
                // Both wrappers are rebuilt only when onDismiss's slot reads 4. Each reads its own
                // remembered slot in sequence, so the two reads must stay in this order.
                val okInvalid = if (dismissFlags == 4) 1 else 0
                var onOk = composer.rememberedValue()
                val empty = ComposerDefaults.EMPTY
                if (okInvalid != 0 || onOk === empty) {
                    onOk = DismissAction(12, onDismiss)
                    composer.updateRememberedValue(onOk)
                }
                val okButton = DialogHelpers.button(okLabel, UiHelpers.labeledAction(composer, false, dismissLabel, onOk as Action), composer, 5004770)
                val closeInvalid = if (dismissFlags == 4) 1 else 0
                var onClose = composer.rememberedValue()
                if (closeInvalid != 0 || onClose === empty) {
                    onClose = DismissAction(13, onDismiss)
                    composer.updateRememberedValue(onClose)
                }
                val closeAction = onClose as Action
                composer.endReplaceGroup()
                // (dirty shl 6) and 0x1c00 moves bits 4-6 into bits 10-12. With the fixed 0x30
                // this always contributes 0xC00 on top of the constant 0xc00040.
                Dialogs.alert(title, okButton, closeAction, appliedModifier, null, false, message, null, null, composer, 0xc00040 or ((dirty shl 6) and 0x1c00), 304)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = SimpleDialogRestart(onDismiss, appliedModifier, changed, 0)
            }
        }

        /**
         * Same structure as renderErrorDialog but with the no-change title and message; only the
         * strings and the small integers passed to the wrappers and the restart block differ.
         */
        fun renderNoChangeDialog(changed: Int, composer: Composer, onDismiss: Action, modifier: BaseModifier?) {
            composer.startRestartGroup(-1869000369)
            val dirty = (if ((changed and 6) == 0) (if (composer.changedInstance(onDismiss)) 4 else 2) or changed else changed) or 0x30
            val appliedModifier: BaseModifier?
            if ((dirty and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
                appliedModifier = modifier
            } else {
                appliedModifier = BaseModifier
                val title = ComposeUtils.string(R.string.refresh_app_no_change_dialog_title, composer)
                val message = ComposeUtils.string(R.string.refresh_app_no_change_dialog_message, composer)
                val okLabel = ComposeUtils.string(R.string.ok, composer)
                val dismissLabel = ComposeUtils.string(R.string.dismiss, composer)
                composer.startReplaceGroup(5004770)
                val dismissFlags = dirty and 0xe
                val okInvalid = if (dismissFlags == 4) 1 else 0
                var onOk = composer.rememberedValue()
                val empty = ComposerDefaults.EMPTY
                if (okInvalid != 0 || onOk === empty) {
                    onOk = DismissAction(14, onDismiss)
                    composer.updateRememberedValue(onOk)
                }
                val okButton = DialogHelpers.button(okLabel, UiHelpers.labeledAction(composer, false, dismissLabel, onOk as Action), composer, 5004770)
                val closeInvalid = if (dismissFlags == 4) 1 else 0
                var onClose = composer.rememberedValue()
                if (closeInvalid != 0 || onClose === empty) {
                    onClose = DismissAction(15, onDismiss)
                    composer.updateRememberedValue(onClose)
                }
                val closeAction = onClose as Action
                composer.endReplaceGroup()
                Dialogs.alert(title, okButton, closeAction, appliedModifier, null, false, message, null, null, composer, 0xc00040 or ((dirty shl 6) and 0x1c00), 304)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = SimpleDialogRestart(onDismiss, appliedModifier, changed, 1)
            }
        }

        /**
         * Returns a remembered AnimationState and launches an AnimationLoop whose keys cover the
         * composition, the playing flag, the speed and the iteration count. The returned state is
         * the same object on every recomposition.
         */
        fun rememberInfiniteAnimation(
            composition: AnimationComposition,
            isPlaying: Boolean,
            iterations: Int,
            composer: Composer,
            changed: Int,
        ): AnimationState {
            composer.startReplaceableGroup(683659508)
            // iterations must be at least 1. Zero or a negative count throws
            // IllegalArgumentException before any remembered state is read or created.
            if (iterations <= 0) {
                val message = TextJoin.wrapNumber(iterations, "Iterations must be a positive number (", ").")
                throw IllegalArgumentException(message.toString())
            }
            if (1.0f.isInfinite() || 1.0f.isNaN()) {
                val message = StringBuilder("Speed must be a finite number. It is ").append(1.0f).append(".").toString()
                throw IllegalArgumentException(message.toString())
            }
            composer.startReplaceableGroup(2024497114)
            composer.startReplaceableGroup(-610207850)
            var stored = composer.rememberedValue()
            val empty = ComposerDefaults.EMPTY
            // The AnimationState is created on the first composition only, and later calls return
            // that same instance.
            if (stored === empty) {
                stored = AnimationState()
                composer.updateRememberedValue(stored)
            }
            val animationState = stored as AnimationState
            composer.endReplaceGroup()
            composer.endReplaceGroup()
            composer.startReplaceableGroup(-180606964)
            var playing = composer.rememberedValue()
            // The playing flag is seeded from isPlaying on the first composition only. Later
            // values of isPlaying reach the loop through the effect keys and its constructor
            // arguments, not through this state.
            if (playing === empty) {
                playing = MathAndState.mutableStateOf(isPlaying)
                composer.updateRememberedValue(playing)
            }
            val playingState = playing as MutableFlag
            composer.endReplaceGroup()
            composer.startReplaceableGroup(-180606834)
            val keys = arrayOfNulls<Any>(5)
            keys[0] = composition
            val context = composer.consume(LocalContext) as Context
            // Follows the system animator duration scale.
            val speed = 1.0f / Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f)
            composer.endReplaceGroup()
            // The speed is the reciprocal of the animator duration scale, and a missing setting
            // counts as 1.0, giving speed 1.0. A scale of 0.5 gives speed 2.0, and a scale of 2.0
            // gives 0.5.
            keys[1] = isPlaying
            keys[2] = null
            keys[3] = speed
            keys[4] = iterations
            // The five keys are composition, isPlaying, a null slot, speed and iterations, so a
            // change in any of them gives the launcher a different key set.
            EffectLauncher.launch(
                keys, AnimationLoop(isPlaying, true, animationState, composition, iterations, false, speed, playingState, null), composer)
            composer.endReplaceGroup()
            return animationState
        }

        /**
         * Wraps the color in a SolidColorFill brush and appends a BorderModifierNodeElement after
         * the existing modifier chain.
         */
        fun border(modifier: Modifier, width: Float, color: Long, shape: OutlineShape): Modifier {
            val brush = SolidColorFill(color)
            return modifier.then(BorderModifierNodeElement(width, brush, shape))
        }

        /**
         * Returns the element names as a set. Descriptors that cache their names hand back their
         * own set; others get a new HashSet sized to the element count. Duplicate names collapse
         * into one entry, and zero elements give an empty set.
         */
        fun toSet(descriptor: SchemaDescriptor): Set<Any?> {
            if (descriptor is CachedNamesDescriptor) {
                return descriptor.elementNames()
            }
            val set = HashSet<Any?>(descriptor.elementCount())
            val count = descriptor.elementCount()
            for (index in 0 until count) {
                set.add(descriptor.elementName(index))
            }
            return set
        }
    }
}
