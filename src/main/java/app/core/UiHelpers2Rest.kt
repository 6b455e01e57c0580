@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // ComposeUiNode's node setters are @PublishedApi internal
package app.core

import androidx.lifecycle.ViewModelStoreOwner
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composer
import kotlinx.coroutines.flow.Flow

import android.graphics.Color
import android.view.View
import fm.anchor.android.R
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.net.ProtocolException
import java.util.Locale
import kotlin.NoWhenBranchMatchedException

abstract class UiHelpers2Rest {
    companion object {
        @JvmStatic
        fun markAllReadButton(
            changed: Int,
            defaults: Int,
            composer: Composer,
            onClick: Action0,
            modifier: Modifier?,
            enabled: Boolean
        ) {
            // The matching endRestartGroup below closes this group on both the skip path and the
            // run path, and the restart scope then receives the raw changed and defaults values,
            // not the folded dirty mask.
            composer.startRestartGroup(503812891)
            // Bit 0 of defaults means modifier was omitted. Its slot is forced to 6, and it
            // becomes Modifier only when the body runs. On a skip the passed value is kept
            // for the restart block.
            val useDefault = defaults and 1
            val dirty: Int
            var resolvedModifier: Modifier?
            if (useDefault != 0) {
                dirty = changed or 6
                resolvedModifier = modifier
            } else {
                resolvedModifier = modifier
                // When modifier was passed, its slot reads 4 if changedInstance reports a new
                // instance and 2 otherwise, and the caller's own bits in changed are kept in
                // either case.
                dirty = changed or (if (composer.changedInstance(modifier)) 4 else 2)
            }
            // Adds slots for enabled (32 changed, 16 same) and onClick (256 or 128), then skips
            // only if masking with 0x93 leaves 146, meaning bit 0 is clear and all three slots
            // read unchanged. Example: defaults bit 0 set, changed 0, enabled and onClick
            // unchanged gives 6 | 16 | 128 = 150, and 150 and 0x93 = 146, so the body is skipped
            // when isSkipping is true.
            if (((dirty or (if (composer.changedBoolean(enabled)) 32 else 16) or (if (composer.changedInstance(onClick)) 256 else 128)) and 0x93) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                if (useDefault != 0) {
                    resolvedModifier = Modifier
                }
                composer.startReplaceGroup(-1167111499)
                // Density and window info come from composition locals. The size state is created
                // only the first time, from sizeProvider or packed 0 when there is none, and the
                // provider is then cleared, so this path does not call it again while sizeState
                // stays set.
                val density = composer.consume(ComposeCallback.density) as DensityProvider
                val windowInfo = composer.consume(ComposeCallback.windowInfo) as LazyWindowInfo
                if (windowInfo.sizeState == null) {
                    val provider = windowInfo.sizeProvider
                    val size = if (provider != null) (provider.invoke() as Size2).packed else 0L
                    windowInfo.sizeState = StateFactory.newMutableState(Size2(size))
                    windowInfo.sizeProvider = null
                }
                // a quarter-ish of the window width (width is packed in the upper 32 bits)
                val buttonWidth = density.toDp(((windowInfo.sizeState.value as Size2).packed shr 32).toInt() / 4.5f)
                // Closes the replace group around the window reads. For a packed width of 1080
                // pixels, the width above is 1080 / 4.5 = 240 pixels before density converts it to
                // dp.
                composer.end(false)
                composer.startReplaceGroup(-1167107164)
                // A disabled button gets DisabledButtonState carrying the localized reason string;
                // an enabled one shares EmptyButtonState.INSTANCE, so no string lookup happens.
                val readButtonState: ComposableWritable = if (enabled) EmptyButtonState.INSTANCE else DisabledButtonState(
                    ResourceStrings.obtainString(
                        R.string.comments_mark_all_as_read_disabled_reason,
                        composer
                    )
                )
                composer.end(false)
                val c = ButtonStyle.defaultStyle
                // DialogState pairs DialogDefaults.defaultLabel with onClick for the button's
                // first argument; widthIn applies the computed width to resolvedModifier, which is
                // Modifier here when the caller omitted it.
                val dialogState = DialogState(DialogDefaults.defaultLabel, onClick)
                val colors = ComposeHelpersKt.buttonColors(composer)
                val padding = app.core.paddingValues(0.0f, 0.0f, 3)
                Widgets.button(
                    dialogState,
                    c,
                    app.core.widthIn(resolvedModifier, buttonWidth),
                    readButtonState,
                    colors,
                    padding,
                    null,
                    null,
                    null,
                    MarkReadContent.CONTENT,
                    composer,
                    0,
                    6,
                    904
                )
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                // The update block captures resolvedModifier, which after a skip is still the
                // passed value, together with the raw changed and defaults masks, so a restart
                // goes through the same default handling again.
                restartScope.updateBlock = ButtonRestarter(resolvedModifier, enabled, onClick, changed, defaults)
            }
        }

        @JvmStatic
        fun pollList(
            b: Modifier,
            c: PollScope,
            m: PollMeta,
            d: PaddingSpec,
            e: ScrollableDragState,
            z: Boolean,
            options: DialogOptions,
            scrollable: Scrollable,
            dispatcher: ScrollDispatcher,
            content: Action1,
            composer: Composer,
            i: Int,
            i1: Int
        ) {
            // i carries 3-bit slots for the first ten arguments in bits 1 through 30 and i1
            // carries the last two. Each block below fills a slot with a comparison only when the
            // caller left that slot 0.
            composer.startRestartGroup(708740370)
            var dirty: Int
            if ((i and 6) == 0) {
                dirty = (if (composer.changed(b)) 4 else 2) or i
            } else {
                dirty = i
            }
            // fallback is the unchanged marker for content's slot in i1, bits 4 to 6, the same 16
            // used for the second slot of i.
            val fallback = 16
            if ((i and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(c)) 32 else 16)
            }
            if ((i and 0x180) == 0) {
                // For m, bit 0x200 of i picks the test: clear uses changed(m), set uses
                // changedInstance(m). Either way 256 marks m changed and 128 unchanged.
                dirty = dirty or (if (if ((i and 0x200) == 0) composer.changed(m) else composer.changedInstance(m)) 256 else 128)
            }
            if ((i and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(d)) 2048 else 1024)
            }
            if ((i and 0x6000) == 0) {
                // These two slots compare the literal false and true through changedBoolean; they
                // are later folded into semanticsChanged and inputsChanged alongside the real
                // arguments.
                dirty = dirty or (if (composer.changedBoolean(false)) 16384 else 8192)
            }
            if ((i and 0x30000) == 0) {
                dirty = dirty or (if (composer.changedBoolean(true)) 131072 else 65536)
            }
            if ((i and 0x180000) == 0) {
                dirty = dirty or (if (composer.changed(e)) 1048576 else 524288)
            }
            if ((i and 0xc00000) == 0) {
                dirty = dirty or (if (composer.changedBoolean(z)) 8388608 else 4194304)
            }
            if ((i and 0x6000000) == 0) {
                dirty = dirty or (if (composer.changed(options)) 67108864 else 33554432)
            }
            if ((i and 0x30000000) == 0) {
                dirty = dirty or (if (composer.changed(scrollable)) 536870912 else 268435456)
            }
            var dirty1: Int
            if ((i1 and 6) == 0) {
                dirty1 = i1 or (if (composer.changed(dispatcher)) 4 else 2)
            } else {
                dirty1 = i1
            }
            if ((i1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(content)) 32 else fallback)
            }
            // 306783378 is 0x12492492: bit 0 clear plus the lowest bit of each of the ten slots,
            // which is set for 2 and 6 and clear for 4. So the second flag is true when any slot
            // of dirty reads changed, or, through 0x13 against 18, either slot of dirty1 does.
            // shouldExecute also receives bit 0.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x13) != 18)) {
                // Nothing here has a default value to compute. When bit 0 of i is set and defaults
                // are still valid, the composer skips to the end of the defaults group instead.
                composer.startDefaults()
                var itemModifier: Modifier = Modifier
                val empty = ComposerConstants.EMPTY
                if ((i and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                }
                composer.endDefaults()
                // stateBits moves c's slot from bits 4-6 down to bits 1-3. providerBits adds
                // content's slot from dirty1 at bits 4-6, but only the c part is tested below.
                val dirtyShr3 = dirty shr 3
                val stateBits = dirtyShr3 and 0xe
                val providerBits = stateBits or (dirty1 and 0x70)
                // producer.source gets latestContent rather than content, and providerChanged
                // looks only at c, so a new content lambda alone does not rebuild the remembered
                // provider.
                val latestContent = StateFactory.rememberUpdated(content, composer)
                // A slot of 0, or one with its 8 bit set, gives (bits xor 6) > 4, so the code asks
                // composer.changed(c). Otherwise a slot of 4 counts as changed, and 2 or 6 as
                // unchanged. Example: slot 6 gives 6 xor 6 = 0, not above 4, and 6 and 6 = 6, not
                // 4, so there is no rebuild.
                val providerChanged = if ((((providerBits and 0xe) xor 6) > 4 && composer.changed(c)) || (providerBits and 6) == 4) 1 else 0
                var provider = composer.rememberedValue()
                // The chain built here is a derived state over latestContent, then a second
                // derived state over that state and c, both under SharedSentinel.STRUCTURAL.
                // InvalidationHandler reads the second state's value, and the result is stored for
                // later compositions.
                if (providerChanged != 0 || provider === empty) {
                    val policy = SharedSentinel.STRUCTURAL
                    val producer = StateProducer(4)
                    producer.source = latestContent
                    val contentState = StateFactory.newDerivedState(producer, policy)
                    val intervalFactory = Dispatcher(26)
                    intervalFactory.source = contentState
                    intervalFactory.state = c
                    val ownerClass = WatchableState::class.java
                    val intervals = StateFactory.newDerivedState(intervalFactory, policy)
                    provider = InvalidationHandler(0, 0, ownerClass, intervals, "value", "getValue()Ljava/lang/Object;")
                    composer.updateRememberedValue(provider)
                }
                val itemProvider = provider as ItemProviderRef
                // semanticsBits keeps c's slot at bits 1-3 and moves the false-constant slot from
                // bits 13-15 to bits 4-6. MdRef(c) is therefore rebuilt when either slot reads
                // changed.
                val semanticsBits = stateBits or ((dirty shr 9) and 0x70)
                val semanticsChanged =
                    (if ((((semanticsBits and 0xe) xor 6) > 4 && composer.changed(c)) || (semanticsBits and 6) == 4) 1 else 0) or
                        (if ((((semanticsBits and 0x70) xor 0x30) > 32 && composer.changedBoolean(false)) || (semanticsBits and 0x30) == 32) 1 else 0)
                var semantics = composer.rememberedValue()
                if (semanticsChanged != 0 || semantics === empty) {
                    semantics = MdRef(c)
                    composer.updateRememberedValue(semantics)
                }
                val semanticsState = semantics as MdRef
                // Remembered once without keys, so the same scope object is reused for as long as
                // this call site stays in the composition.
                var scope = composer.rememberedValue()
                if (scope === empty) {
                    scope = Effects.rememberScope(composer)
                    composer.updateRememberedValue(scope)
                }
                val coroutineScope = scope as Flow
                val graphics = composer.consume(ComposeCallback.graphics) as WvHolder
                // Prefetching uses Prefetchers.DEFAULT only when the inspection-mode local is
                // false; in inspection mode InvoiceProcessingUtils2 receives null.
                val prefetcher: ItemPrefetcher? =
                    if (!(composer.consume(ComposeCallback.inspectionMode) as Boolean)) Prefetchers.DEFAULT else null
                // Repacks the key slots into one mask. c, m, d and the two constants stay at 0x70
                // through 0x70000, dispatcher moves from dirty1 bits 1-3 to 0x380000, and
                // scrollable moves from bits 28-30 of dirty to 0x1c00000. Each check below then
                // applies the same xor test as providerChanged to its own field.
                val policyBits = (dirty and 0x7fff0) or ((dirty1 shl 18) and 0x380000) or ((dirty shr 6) and 0x1c00000)
                val stateChanged = (((policyBits and 0x70) xor 0x30) > 32 && composer.changed(c)) || (policyBits and 0x30) == 32
                val inputsChanged =
                    ((((policyBits and 0x380) xor 0x180) > 256 && composer.changed(m)) || (policyBits and 0x180) == 256) or stateChanged or
                        ((((policyBits and 0x1c00) xor 0xc00) > 2048 && composer.changed(d)) || (policyBits and 0xc00) == 2048) or
                        ((((0xe000 and policyBits) xor 0x6000) > 16384 && composer.changedBoolean(false)) || (policyBits and 0x6000) == 16384) or
                        ((((0x70000 and policyBits) xor 0x30000) > 131072 && composer.changedBoolean(true)) || (policyBits and 0x30000) == 131072) or
                        ((((policyBits and 0x380000) xor 0x180000) > 1048576 && composer.changed(dispatcher)) || (policyBits and 0x180000) == 1048576)
                val allChanged =
                    ((((policyBits and 0x1c00000) xor 0xc00000) > 8388608 && composer.changed(scrollable)) || (policyBits and 0xc00000) == 8388608) or
                        // graphics has no slot, so it is compared with composer.changed on every
                        // run. e and options are not among these keys and only reach
                        // scrollingContainer.
                        inputsChanged or composer.changed(graphics)
                var measure = composer.rememberedValue()
                // Rebuilt on first composition or when any key changed. It combines c, d, the
                // remembered provider, m, scrollable, dispatcher, the scope, graphics and
                // prefetcher.
                if (allChanged || measure === empty) {
                    measure = InvoiceProcessingUtils2(c, d, itemProvider, m, scrollable, dispatcher, coroutineScope, graphics, prefetcher)
                    composer.updateRememberedValue(measure)
                }
                val measurePolicy = measure as MeasurePolicyRef
                val orientation = Orientation2.Vertical
                // Both branches open and close a replace group, each with a different key, so the
                // group structure differs by the value of z.
                if (z) {
                    composer.startReplaceGroup(27343139)
                    // beyondChanged applies the c slot test to stateBits directly. (dirtyShr3 and
                    // 6) == 4 reads the same slot, because c sits at bits 4-6 of dirty.
                    val beyondChanged = if (((stateBits xor 6) > 4 && composer.changed(c)) || (dirtyShr3 and 6) == 4) 1 else 0
                    var beyond = composer.rememberedValue()
                    if (beyondChanged != 0 || beyond === empty) {
                        beyond = BeyondBoundsState(c)
                        composer.updateRememberedValue(beyond)
                    }
                    // When z is false, itemModifier stays Modifier and the chain below adds
                    // nothing for beyond-bounds layout.
                    itemModifier = app.core.lazyLayoutBeyondBounds(beyond as BeyondBoundsState, c.beyondBoundsInfo, orientation)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(27639344)
                    composer.end(false)
                }
                // The modifier chain runs in order: b, then c's remeasurement and await-layout
                // modifiers, then the call built from the provider, semanticsState, orientation
                // and z, then itemModifier and c's item animator modifier. scrollingContainer
                // wraps it all with e, c's interaction source and options.
                LayoutHelpers.lazyLayout(
                    itemProvider,
                    app.core.scrollingContainer(
                        androidx.compose.foundation.lazy.layout.a.b(
                            b.then(c.remeasurementModifier).then(c.awaitLayoutModifier),
                            itemProvider,
                            semanticsState,
                            orientation,
                            z
                        ).then(itemModifier).then(c.itemAnimator.modifier),
                        c,
                        orientation,
                        z,
                        e,
                        c.interactionSource,
                        false,
                        options,
                        null
                    ),
                    c.prefetchState,
                    measurePolicy,
                    composer,
                    0
                )
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                // The restart block copies every argument and the raw i and i1 masks, not the
                // dirty values, into Function2Block fields.
                val block = Function2Block(1)
                block.modifier = b
                block.state = c
                block.meta = m
                block.padding = d
                block.dragState = e
                block.enabled = z
                block.options = options
                block.scrollable = scrollable
                block.dispatcher = dispatcher
                block.content = content
                block.changed = i
                block.changed1 = i1
                restartScope.updateBlock = block
            }
        }

        @JvmStatic
        fun verticalList(
            items: ItemList,
            modifier: Modifier?,
            content: ComposableFn?,
            composer: Composer,
            changed: Int
        ) {
            var resolvedModifier: Modifier? = modifier
            composer.startRestartGroup(1355698040)
            val resolvedContent: ComposableFn?
            if ((((if (composer.changed(items)) 4 else 2) or changed or 0x1b0) and 0x93) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                resolvedContent = content
            } else {
                // The body always uses Modifier and DefaultContents.EMPTY. The passed
                // modifier and content are kept only when skipping.
                resolvedModifier = Modifier
                resolvedContent = DefaultContents.EMPTY
                // Fewer than two items draws nothing. The restart group is ended before returning
                // so starts and ends stay paired, and this restart block holds only changed and
                // items.
                if (items.size < 2) {
                    val restartScope = composer.endRestartGroup()
                    if (restartScope != null) {
                        restartScope.updateBlock = IntListRestarter(changed, items)
                        return
                    }
                    return
                }
                // The row fills the width with symmetric padding from the small spacing. The flow
                // row gets spacedBy(large) first and then vertical, which uses the small spacing,
                // and each chip comes from ChipContent(items) remembered as a keyed lambda.
                val fillWidth = app.core.fillMaxWidth(resolvedModifier, 1.0f)
                val padded = app.core.paddingSymmetric(AppTheme.dimens(composer).spacing.small, 0.0f, 2, fillWidth)
                val arrangement = Arrangements.defaultArrangement
                val vertical = spacedBy(AppTheme.dimens(composer).spacing.small)
                FlowLayouts.flowRow(
                    padded,
                    spacedBy(AppTheme.dimens(composer).spacing.large),
                    vertical,
                    null,
                    3,
                    0,
                    ComposableLambdas.rememberLambda(-1224574691, ChipContent(items), composer),
                    composer,
                    1597440,
                    40
                )
            }
            // On the run path finalModifier is Modifier and resolvedContent is
            // DefaultContents.EMPTY; after a skip both are the passed values.
            val finalModifier = resolvedModifier
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = ThreeArgRestarter(items, finalModifier, resolvedContent, changed, 3)
            }
        }

        @JvmStatic
        fun describeType(type: TypeArguments): String {
            // Builds a multi-line dump: the type's string form, hash code and class name, then one
            // qualified name and class name for each link of the chain. Every line ends with a
            // newline, so the result ends with one too.
            val builder = StringBuilder()
            builder.append("type: " + type)
            builder.append('\n')
            builder.append("hashCode: " + type.hashCode())
            builder.append('\n')
            builder.append("javaClass: " + type.javaClass.canonicalName)
            builder.append('\n')
            // The walk starts at descriptor() and follows parent() until null. A null descriptor
            // leaves only the first three lines.
            var item: QualifiedTypeArguments? = type.descriptor()
            while (item != null) {
                builder.append("fqName: " + Dispatcher2.renderer.renderFqName(item))
                builder.append('\n')
                builder.append("javaClass: " + item.javaClass.canonicalName)
                builder.append('\n')
                item = item.parent()
            }
            return builder.toString()
        }

        @JvmStatic
        fun obtainConstraints(
            cached: TextConstraintsCache?,
            direction: LayoutDirectionKind,
            style: TextStyleSpec,
            density: DensityProvider,
            fontResolver: FontResolver
        ): TextConstraintsCache {
            // An object is reused only when layout direction and font resolver are the same
            // instances, the style resolved for this direction equals the stored style, and the
            // density value matches. The passed cache is tried first, then the shared last
            // instance.
            if (cached != null && direction === cached.layoutDirection &&
                TextStyleUtils.resolveDefaults(style, direction).equals(cached.style) &&
                density.density() == cached.density.density && fontResolver === cached.fontResolver
            ) {
                return cached
            }
            val last = TextConstraintsCache.last
            if (last != null && direction === last.layoutDirection &&
                TextStyleUtils.resolveDefaults(style, direction).equals(last.style) &&
                density.density() == last.density.density && fontResolver === last.fontResolver
            ) {
                return last
            }
            val resolved = TextStyleUtils.resolveDefaults(style, direction)
            val densityValue = density.density()
            val fontScale = density.fontScale()
            // DensityValues stores both density and font scale from the current provider.
            val values = DensityValues(densityValue, fontScale)
            val created = TextConstraintsCache(direction, resolved, values, fontResolver)
            // Replacing last means a later call whose cached argument is null or stale, but whose
            // inputs match, gets this object back instead of a new allocation.
            TextConstraintsCache.last = created
            return created
        }

        @JvmStatic
        fun findViewModelStoreOwner(view: View): ViewModelStoreOwner? {
            // The sequence is seeded with view, each next element comes from
            // ViewTreeLambdas.PARENT, and ViewTreeLambdas.OWNER_TAG maps each one, with nulls
            // dropped. Only the first remaining element is requested, and null is returned when
            // there is none.
            val sequence: FilteredSequence =
                SequenceUtils.mapNotNull(SequenceUtils.generate(view, ViewTreeLambdas.PARENT), ViewTreeLambdas.OWNER_TAG)
            val iterator = FilteredIterator(sequence)
            return (if (!iterator.hasNext()) null else iterator.next()) as ViewModelStoreOwner?
        }

        @JvmStatic
        fun bottomBarPadding(composer: Composer): PaddingSpec {
            // Two replace groups open here. The visible branch opens one more and closes two, the
            // hidden branch opens two more and closes three, and the final end closes the
            // outermost, so both paths leave the composer balanced.
            composer.startReplaceGroup(-948771460)
            composer.startReplaceGroup(1360699336)
            // The bar state is read through the PlayerBarLocal controller on each call, and only
            // PlayerBarState.HIDDEN takes the zero-padding branch.
            val barState = (composer.consume(PlayerBarLocal.LOCAL) as PlayerBarController).currentState()
            val padding: PaddingSpec
            if (barState !== PlayerBarState.HIDDEN) {
                composer.startReplaceGroup(692788256)
                // Example: if toDpInt turns barState.height into 64 and spacer_16 resolves to 16,
                // the fourth padding value is 80 and the other three are 0.
                val barHeight = (composer.consume(ComposeCallback.density) as DensityProvider).toDpInt(barState.height)
                padding = app.core.paddingValues(
                    0.0f,
                    0.0f,
                    0.0f,
                    DimenResources.dimension(R.dimen.spacer_16, composer) + barHeight,
                    7
                )
                composer.end(false)
                composer.end(false)
            } else {
                composer.startReplaceGroup(692943132)
                composer.startReplaceGroup(-1877454992)
                padding = app.core.paddingValues(0.0f, 0.0f, 3)
                composer.end(false)
                composer.end(false)
                composer.end(false)
            }
            composer.end(false)
            return padding
        }

        @JvmStatic
        fun toSegment(value: Any?): Segment {
            // The identity test against SegmentMarkers.NONE runs before the cast, so the marker
            // raises IllegalStateException. Any other non-Segment value, null included, fails the
            // cast instead.
            if (value === SegmentMarkers.NONE) {
                throw IllegalStateException("Does not contain segment")
            }
            return value as Segment
        }

        @JvmStatic
        fun isNoSegment(value: Any?): Boolean {
            // This is an identity test only, so an equal but distinct object does not count as the
            // marker.
            return value === SegmentMarkers.NONE
        }

        @JvmStatic
        fun parseStatusLine(line: String): MergedRecord {
            // Accepts two shapes: "HTTP/1." followed by a minor version digit and a space at index
            // 8, or "ICY ", which keeps HTTP_1_0. Every other shape throws ProtocolException with
            // the whole line in its message.
            val isHttp = StringUtils2.startsWith(line, "HTTP/1.", false)
            var protocol = HttpProtocol.HTTP_1_0
            val codeStart: Int
            if (isHttp) {
                val length = line.length
                codeStart = 9
                // Index 8 must be the space after the version. A line shorter than 9 has no index
                // 8, so the length test rejects it before any character is read.
                if (length < 9 || line[8] != ' ') {
                    throw ProtocolException("Unexpected status line: " + line)
                }
                // Subtracting 48 turns the ASCII digit into its value, so '0' gives 0 and '1'
                // gives 1. Any other character, letters included, is rejected.
                val minorVersion = line[7].code - 48
                if (minorVersion != 0) {
                    if (minorVersion != 1) {
                        throw ProtocolException("Unexpected status line: " + line)
                    }
                    protocol = HttpProtocol.HTTP_1_1
                }
            } else {
                if (!StringUtils2.startsWith(line, "ICY ", false)) {
                    throw ProtocolException("Unexpected status line: " + line)
                }
                codeStart = 4
            }
            val length = line.length
            // The code is exactly three characters. For "HTTP/1.1 200 OK" codeStart is 9 and
            // codeEnd 12; for "ICY 200 OK" they are 4 and 7.
            val codeEnd = codeStart + 3
            if (length < codeEnd) {
                throw ProtocolException("Unexpected status line: " + line)
            }
            // Non-numeric text in those three characters turns the NumberFormatException into a
            // ProtocolException.
            val code: Int = try {
                Integer.parseInt(line.substring(codeStart, codeEnd))
            } catch (e: NumberFormatException) {
                throw ProtocolException("Unexpected status line: " + line)
            }
            val message: String
            // After the code there must be either nothing, which gives an empty message, or a
            // space. The message starts one past that space, so "HTTP/1.1 200 OK" yields "OK" and
            // "HTTP/1.1 200" yields "".
            if (line.length > codeEnd) {
                if (line[codeEnd] != ' ') {
                    throw ProtocolException("Unexpected status line: " + line)
                }
                message = line.substring(codeStart + 4)
            } else {
                message = ""
            }
            return MergedRecord(code, 21, protocol, message)
        }

        @JvmStatic
        fun rememberTextMeasureHelper(composer: Composer): TextMeasureHelper {
            val fontResolver = composer.consume(ComposeCallback.fontResolver) as FontResolver
            val density = composer.consume(ComposeCallback.density) as DensityProvider
            val direction = composer.consume(ComposeCallback.layoutDirection) as LayoutDirectionKind
            // The helper is rebuilt when the font resolver, density or layout direction ordinal
            // changed. changedInt(8) compares a constant equal to the 8 passed to the constructor.
            // Otherwise the stored helper is returned.
            val changed = composer.changed(fontResolver) or composer.changed(density) or
                composer.changedInt(direction.ordinal) or composer.changedInt(8)
            var helper = composer.rememberedValue()
            if (changed || helper === ComposerConstants.EMPTY) {
                helper = TextMeasureHelper(fontResolver, density, direction, 8)
                composer.updateRememberedValue(helper)
            }
            return helper as TextMeasureHelper
        }

        @JvmStatic
        suspend fun repeatOnLifecycle(lifecycle: LifecycleSource, state: LifecycleState, block: Action2): Any {
            // INITIALIZED is rejected before anything else. The lifecycle is then cast to
            // LifecycleRegistry2, so another LifecycleSource fails with ClassCastException before
            // any work starts.
            if (state == LifecycleState.INITIALIZED) {
                throw IllegalArgumentException("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.")
            }
            val current = (lifecycle as LifecycleRegistry2).state
            val done = UnitValue.INSTANCE
            // A lifecycle already DESTROYED returns at once without running block. Otherwise the
            // call suspends inside coroutineScope until RepeatOnLifecycleBlock completes. Both
            // paths return UnitValue.INSTANCE.
            if (current != LifecycleState.DESTROYED) {
                @Suppress("UNCHECKED_CAST") kotlinx.coroutines.coroutineScope(RepeatOnLifecycleBlock(lifecycle, state, block, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            }
            return done
        }

        @JvmStatic
        fun toIntRect(bounds: FloatBounds): IntBounds {
            // Each edge is rounded on its own with Math.round, which rounds halves up: 1.5 gives
            // 2, -1.5 gives -1 and 10.4 gives 10. Width and height can therefore differ by one
            // from the float size.
            return IntBounds(Math.round(bounds.left), Math.round(bounds.top), Math.round(bounds.right), Math.round(bounds.bottom))
        }

        @JvmStatic
        fun writeWithDefault(writer: KeyedWriter, key: String?, value: String?, mask: Int) {
            // Bit 2 of mask replaces value with the literal "cst" before writing. Mask 2 or 3
            // writes "cst", mask 0 or 1 writes value, and key is passed through unchanged, null
            // included.
            writer.write(key, if ((mask and 2) != 0) "cst" else value)
        }

        @JvmStatic
        fun toRgbaString(color: Int): String {
            // Example: color 0x80FF0000 gives red 255, green 0, blue 0 and alpha 128, so alpha /
            // 255.0 is about 0.50196 and the result is "rgba(255,0,0,0.502)".
            val args = arrayOf<Any>(Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color) / 255.0)
            val formatValue = FormatConstants.value
            // Locale.US keeps the decimal separator a dot whatever the device locale, and %.3f
            // prints three decimals, so an opaque color ends in 1.000.
            return String.format(Locale.US, "rgba(%d,%d,%d,%.3f)", *args)
        }

        @JvmStatic
        fun yieldNow(continuation: ContinuationRef): Any {
            val context = continuation.context
            // The job check on the context runs before any dispatch or queue work.
            JobUtils.ensureActive(context)
            val intercepted = Intrinsics2.intercepted(continuation)
            val dispatched: DispatchedCont?
            if (intercepted is DispatchedCont) {
                dispatched = intercepted
            } else {
                dispatched = null
            }
            val suspended = CoroutineState.COROUTINE_SUSPENDED
            val done = UnitValue.INSTANCE
            val result: Any
            if (dispatched != null) {
                val dispatcher = dispatched.dispatcher
                // When the dispatcher asks for a dispatch, the continuation is set to resume with
                // done in mode 1 and handed to it, and the caller gets COROUTINE_SUSPENDED.
                if (DispatchUtils.isDispatchNeeded(dispatcher, context)) {
                    dispatched.state = done
                    dispatched.resumeMode = 1
                    dispatcher.dispatch(context, dispatched)
                    result = suspended
                } else {
                    // Otherwise the dispatch carries a YieldMarker in its context, and
                    // marker.dispatcherWasUnconfined shows afterwards whether the dispatcher left
                    // the work to the unconfined event loop. If it did not, the function suspends
                    // after that dispatch.
                    val marker = YieldMarker(YieldMarker.KEY)
                    val yieldContext = context.plus(marker)
                    dispatched.state = done
                    dispatched.resumeMode = 1
                    dispatcher.dispatch(yieldContext, dispatched)
                    if (marker.dispatcherWasUnconfined) {
                        val eventLoop = EventLoops.current()
                        val queue = eventLoop.unconfinedQueue
                        // An empty or absent unconfined queue means nothing else is waiting, so
                        // the yield returns done without suspending.
                        if (if (queue != null) queue.isEmpty() else true) {
                            result = done
                        } else if (eventLoop.useCount < 4294967296L) {
                            eventLoop.incrementUseCount(true)
                            try {
                                dispatched.run()
                                while (eventLoop.processNextUnconfined()) {
                                }
                            } catch (e: Throwable) {
                                // The increment above is matched by one decrement on each path:
                                // the normal path and the handled-error path reach the decrement
                                // after the try, and a throw from handleFatal decrements before
                                // rethrowing.
                                try {
                                    dispatched.handleFatal(e)
                                } catch (e1: Throwable) {
                                    eventLoop.decrementUseCount(true)
                                    throw e1
                                }
                            }
                            eventLoop.decrementUseCount(true)
                            result = done
                        } else {
                            dispatched.state = done
                            dispatched.resumeMode = 1
                            eventLoop.dispatchUnconfined(dispatched)
                            result = suspended
                        }
                    } else {
                        result = suspended
                    }
                }
            } else {
                result = done
            }
            // Only COROUTINE_SUSPENDED passes through; every other result returns done.
            if (result === suspended) {
                return result
            }
            return done
        }

        @JvmStatic
        fun pollErrorAlert(onAction: Action0, composer: Composer, changed: Int) {
            val modifier = Modifier
            composer.startRestartGroup(1217552265)
            var dirty: Int
            // Slot 1, bits 1-3, tracks the fixed Modifier and slot 2, bits 4-6, tracks onAction.
            // The skip test masks 0x13 and needs 18: bit 0 clear and both slots unchanged.
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInstance(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onAction)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val title = ResourceStrings.obtainString(R.string.polls_alert_error_title, composer)
                val message = ResourceStrings.obtainString(R.string.polls_alert_error_message, composer)
                // onAction serves both the button's DialogState and the third argument. The flags
                // move onAction's slot from 0x70 to 0x380 and the modifier slot from 0xe to
                // 0x1c00, matching the third and fourth argument positions of alertDialog.
                Alerts.alertDialog(
                    title,
                    AlertButton(
                        ResourceStrings.obtainString(R.string.ok, composer),
                        DialogState(ResourceStrings.obtainString(R.string.polls_alert_error_action_label, composer), onAction)
                    ),
                    onAction, modifier, null, false, message, null, null, composer,
                    ((dirty shl 3) and 0x380) or 0xc00040 or ((dirty shl 9) and 0x1c00), 304
                )
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = AlertRestarter(onAction, changed, 8)
            }
        }

        @JvmStatic
        fun pollDeleteAlert(onConfirm: Action0, onDismiss: Action0, composer: Composer, changed: Int) {
            val modifier = Modifier
            composer.startRestartGroup(-1374463287)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInstance(onConfirm)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDismiss)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(modifier)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val title = ResourceStrings.obtainString(R.string.polls_delete_alert_title, composer)
                val message = ResourceStrings.obtainString(R.string.polls_delete_alert_message, composer)
                // Each button pairs a visible label with a DialogState holding a second label and
                // its callback. The negative button calls onDismiss, which is also passed as the
                // dialog's third argument.
                val positive = AlertButton(
                    ResourceStrings.obtainString(R.string.polls_delete_alert_positive_button, composer),
                    DialogState(ResourceStrings.obtainString(R.string.polls_delete_alert_positive_action_label, composer), onConfirm)
                )
                val negative = AlertButton(
                    ResourceStrings.obtainString(R.string.polls_delete_alert_negative_button, composer),
                    DialogState(ResourceStrings.obtainString(R.string.polls_delete_alert_negative_action_label, composer), onDismiss)
                )
                // shifted moves onDismiss's slot from 0x70 to 0x380 and the modifier slot from
                // 0x380 to 0x1c00, their third and fourth positions in the call. onConfirm's slot
                // lands at 0x70 and is masked out, because onConfirm enters only through the
                // positive AlertButton.
                val shifted = dirty shl 3
                Alerts.alertDialog(
                    title, positive, onDismiss, modifier, null, false, message, negative, null, composer,
                    (shifted and 0x1c00) or ((shifted and 0x380) or 0x40) or 0x1000000, 304
                )
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = TwoActionRestarter(onConfirm, onDismiss, changed, 2)
            }
        }

        @JvmStatic
        fun uploadCard(entry: UploadEntry, modifier: Modifier?, onClick: Action1, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1596292992)
            // 0x30 marks modifier static, and the body always uses Modifier.
            var dirty = (if ((changed and 6) == 0) (if (composer.changed(entry)) 4 else 2) or changed else changed) or 0x30
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 256 else 128)
            }
            val resolvedModifier: Modifier?
            if ((dirty and 0x93) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
            } else {
                resolvedModifier = Modifier
                // The card fills the width with symmetric padding of 8 and 0. The copied style
                // swaps in a PaddingSpec of large and medium spacing, read from two separate
                // AppTheme.dimens lookups.
                val cardModifier = app.core.paddingSymmetric(
                    8.0f, 0.0f, 2,
                    app.core.fillMaxWidth(resolvedModifier, 1.0f)
                )
                val baseStyle = composer.consume(CardStyles.LOCAL) as CardStyle
                val spacing = AppTheme.dimens(composer).spacing
                val spacing2 = AppTheme.dimens(composer).spacing
                val horizontal = spacing.large
                val vertical = spacing2.medium
                val style = CardStyle.copyStyle(
                    baseStyle, null, 2,
                    PaddingSpec(horizontal, vertical, horizontal, vertical),
                    null, null, null, 499
                )
                val title = ResourceStrings.obtainString(R.string.upload_title, composer)
                composer.startReplaceGroup(-1633490746)
                // UploadClick is rebuilt only when onClick's slot reads 256 or entry's slot reads
                // 4, the values that mean changed. Unchanged or static slots keep the stored
                // handler.
                val clickChanged = (if ((dirty and 0x380) == 256) 1 else 0) or (if ((dirty and 0xe) != 4) 0 else 1)
                var click = composer.rememberedValue()
                if (clickChanged != 0 || click === ComposerConstants.EMPTY) {
                    click = UploadClick(12, onClick, entry)
                    composer.updateRememberedValue(click)
                }
                // Three separately keyed lambdas render entry through UploadContent with indexes
                // 0, 1 and 2. clickable receives false, title and the remembered handler.
                ListItems.listItem(
                    cardModifier, style, null, null, null,
                    ComposeSupport.clickable(composer, false, title, click as Action0),
                    ComposableLambdas.rememberLambda(1743837483, UploadContent(entry, 0), composer),
                    null, null,
                    ComposableLambdas.rememberLambda(2049068137, UploadContent(entry, 1), composer),
                    null, null, null,
                    ComposableLambdas.rememberLambda(-1569324059, UploadContent(entry, 2), composer),
                    composer, 12582976, 24582, 15196
                )
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = FourArgRestarter(entry, resolvedModifier, onClick, changed, 21)
            }
        }

        @JvmStatic
        fun newEpisodeSection(group: UploadGroup, modifier: Modifier?, onClick: Action1, composer: Composer, changed: Int) {
            composer.startRestartGroup(-272335172)
            var dirty = (if ((changed and 6) == 0) (if (composer.changed(group)) 4 else 2) or changed else changed) or 0x30
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 256 else 128)
            }
            val resolvedModifier: Modifier?
            if ((dirty and 0x93) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
            } else {
                resolvedModifier = Modifier
                // The column fills the width, takes padding values 0, 16, 0 and 32 with mask 5,
                // and stacks children from the top aligned to start.
                val fillWidth = app.core.fillMaxWidth(resolvedModifier, 1.0f)
                val gap = 16f
                val columnModifier = app.core.padding(fillWidth, 0.0f, gap, 0.0f, 32.0f, 5)
                val start = Alignment.Start
                val policy = Columns.columnPolicy(Arrangement.Top, start, composer, 0)
                val keyHash = composer.compoundKeyHash
                // Folds keyHash by xoring in its value shifted right by 32, then takes an Int. For
                // a Long keyHash of 0x0000000100000002 this gives 1 xor 2 = 3.
                val hash = (keyHash xor (keyHash ushr 32)).toInt()
                val localMap = composer.currentLocalMap()
                val materialized = Modifiers.materialize(composer, columnModifier)
                val constructor = ComposeUiNode.Constructor
                // A node is created on first insertion and the current one is reused otherwise.
                // The updates below set the measure policy, composition locals, key hash and
                // modifier, and composer.end(true) closes the node after its children.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updaters.update(policy, composer, ComposeUiNode.SetMeasurePolicy)
                Updaters.update(localMap, composer, ComposeUiNode.SetResolvedCompositionLocals)
                val setHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is reapplied only when inserting or when the remembered int differs
                // from the fresh hash, so an unchanged hash skips the setter.
                if (composer.inserting || !ValueChecks.sameInt(composer.rememberedValue(), hash)) {
                    applyKeyHash(hash, composer, hash, setHash)
                }
                Updaters.update(materialized, composer, ComposeUiNode.SetModifier)
                val titleModifier = app.core.padding(resolvedModifier, 0.0f, 0.0f, 0.0f, gap, 7)
                ButtonComponent.text(
                    ResourceStrings.obtainString(R.string.new_episode_title, composer), titleModifier,
                    AppTheme.typography(composer).title, 0L, TextAlignValue(3), 0, false, null, 0, null, composer, 0,
                    0, 2024
                )
                // dirty and 0x380 forwards only onClick's slot, which also sits at 0x380 in
                // uploadList's mask. The items slot is left 0, so uploadList compares the
                // converted list itself.
                uploadList(dirty and 0x380, composer, onClick, CollectionUtils.toItemList(group.entries), null)
                composer.end(true)
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = FourArgRestarter(group, resolvedModifier, onClick, changed, 22)
            }
        }

        @JvmStatic
        fun optionsSheet(
            items: ItemList,
            modifier: Modifier,
            key: Any?,
            onItemClick: Action1,
            itemContent: Action2,
            composer: Composer,
            changed: Int
        ) {
            val sheetStyle = SheetStyle.Standard
            composer.startRestartGroup(-501811939)
            var dirty: Int
            // Six slots are filled: items, modifier, the constant 0, key, onItemClick and
            // itemContent. 74898 is 0x12492, so the body is skipped only when all six read
            // unchanged and bit 0 is clear.
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInstance(items)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInt(0)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(key)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onItemClick)) 16384 else 8192)
            }
            if (((if ((0x30000 and changed) == 0) dirty or (if (composer.changedInstance(itemContent)) 131072 else 65536) else dirty) and 0x12493) == 74898 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val empty = ComposerConstants.EMPTY
                composer.startReplaceGroup(1849434622)
                // The sheet state is created once as a mutable state holding SheetValues.INITIAL.
                // The launched effect and the surface content share that same state.
                var stateValue = composer.rememberedValue()
                if (stateValue === empty) {
                    stateValue = StateFactory.newMutableState(SheetValues.INITIAL)
                    composer.updateRememberedValue(stateValue)
                }
                val sheetState = stateValue as MutableValue
                var effect = ComposerUtils.startAndRemember(5004770, composer, false)
                if (effect === empty) {
                    effect = SheetEffect(sheetState, null)
                    composer.updateRememberedValue(effect)
                }
                val sheetEffect = effect as Action2
                composer.end(false)
                // The effect is launched with key as its key, and SheetEffect works on the
                // remembered sheetState.
                Effects.launchedEffect(key, composer, sheetEffect)
                // SheetContent receives modifier, items, itemContent, onItemClick and sheetState
                // inside a keyed lambda for the surface.
                Surfaces.surface(
                    null, null, 0L, 0L, 0.0f, 0.0f, null,
                    ComposableLambdas.rememberLambda(1480764194, SheetContent(modifier, items, itemContent, onItemClick, sheetState), composer),
                    composer, 12582912, 127
                )
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = ListRestarter(items, modifier, key, onItemClick, itemContent, changed)
            }
        }

        @JvmStatic
        fun sortOptions(
            items: ItemList,
            order: SortOrder?,
            onSelect: Action1,
            modifier: Modifier?,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-675308996)
            // items, order and onSelect are compared directly, whatever the caller's slots say,
            // with order reduced to its ordinal or -1 for null. 0xc00 marks modifier static, and
            // 1170 is 0x492, so the skip needs all four slots unchanged.
            val dirty = changed or (if (composer.changed(items)) 4 else 2) or
                (if (composer.changedInt(if (order == null) -1 else order.ordinal)) 32 else 16) or
                (if (composer.changedInstance(onSelect)) 256 else 128) or 0xc00
            val resolvedModifier: Modifier?
            if ((dirty and 0x493) == 1170 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
            } else {
                // The chip row fills the width, gets large spacing as its fourth padding value,
                // and sits on the surface background color in a rectangle.
                resolvedModifier = Modifier
                val padded = app.core.padding(
                    app.core.fillMaxWidth(resolvedModifier, 1.0f), 0.0f, 0.0f,
                    0.0f, AppTheme.dimens(composer).spacing.large, 7
                )
                val surface = AppTheme.colors(composer).surface
                val shape = ShapeDefaults.rectangle
                val background = app.core.background(padded, surface.background, shape)
                composer.startReplaceGroup(-1746271574)
                // SortClick is rebuilt when items reads 4, order reads 32 or onSelect reads 256,
                // each being the changed value of its slot.
                val clickChanged = (if ((dirty and 0xe) == 4) 1 else 0) or (if ((dirty and 0x70) == 32) 1 else 0) or
                    (if ((dirty and 0x380) != 256) 0 else 1)
                var click = composer.rememberedValue()
                if (clickChanged != 0 || click === ComposerConstants.EMPTY) {
                    click = SortClick(items, order, onSelect, 16)
                    composer.updateRememberedValue(click)
                }
                val onChipClick = click as Action1
                composer.end(false)
                Chips.chipRow(background, null, null, onChipClick, composer, 0, 6)
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = FiveArgRestarter(items, order, onSelect, resolvedModifier, changed, 22)
            }
        }

        @JvmStatic
        fun pollAlert(state: PollAlertState, modifier: Modifier?, onAction: Action1, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1455977984)
            // state's slot uses changed(state) when bit 8 of changed is clear and
            // changedInstance(state) when it is set; 0x30 marks modifier static.
            var dirty = (if ((changed and 6) == 0) (if (if ((changed and 8) == 0) composer.changed(state) else composer.changedInstance(state)) 4 else 2) or changed else changed) or 0x30
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onAction)) 256 else 128)
            }
            val resolvedModifier: Modifier?
            if ((dirty and 0x93) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
            } else {
                resolvedModifier = Modifier
                // Three cases: DeleteConfirm shows the delete alert, LoadFailed or SaveFailed show
                // the error alert, and any other state throws from ComposeErrors.unexpectedBranch.
                val isDelete = state is DeleteConfirm
                val empty = ComposerConstants.EMPTY
                val one = 1
                if (isDelete) {
                    composer.startReplaceGroup(964501072)
                    composer.startReplaceGroup(-1633490746)
                    val actionBits = dirty and 0x380
                    val actionChanged = if (actionBits == 256) 1 else 0
                    // confirm is rebuilt when state reads 4, when bit 8 is set and
                    // changedInstance(state) reports a new instance, or when onAction reads 256.
                    val confirmChanged = (if ((dirty and 0xe) != 4 && ((dirty and 8) == 0 || !composer.changedInstance(state))) 0 else 1) or actionChanged
                    var confirm = composer.rememberedValue()
                    if (confirmChanged != 0 || confirm === empty) {
                        confirm = ConfirmDelete(8, onAction, state)
                        composer.updateRememberedValue(confirm)
                    }
                    val onConfirm = confirm as Action0
                    composer.end(false)
                    composer.startReplaceGroup(5004770)
                    val dismissChanged = if (actionBits != 256) 0 else one
                    var dismiss = composer.rememberedValue()
                    if (dismissChanged != 0 || dismiss === empty) {
                        dismiss = DismissAction(onAction, 6)
                        composer.updateRememberedValue(dismiss)
                    }
                    val onDismiss = dismiss as Action0
                    composer.end(false)
                    // (dirty shl 3) and 0x380 moves the static modifier slot from 0x70 into
                    // pollDeleteAlert's third slot, its modifier. Both callback slots stay 0, so
                    // pollDeleteAlert compares them itself.
                    pollDeleteAlert(onConfirm, onDismiss, composer, (dirty shl 3) and 0x380)
                    composer.end(false)
                } else {
                    if (!state.equals(LoadFailed.INSTANCE) && !state.equals(SaveFailed.INSTANCE)) {
                        throw ComposeErrors.unexpectedBranch(964499649, composer, false)
                    }
                    composer.startReplaceGroup(964509596)
                    composer.startReplaceGroup(5004770)
                    val dismissChanged = if ((dirty and 0x380) != 256) 0 else one
                    var dismiss = composer.rememberedValue()
                    if (dismissChanged != 0 || dismiss === empty) {
                        dismiss = DismissAction(onAction, 8)
                        composer.updateRememberedValue(dismiss)
                    }
                    val onDismiss = dismiss as Action0
                    composer.end(false)
                    // (dirty shr 3) and 0xe moves the modifier slot down to bits 1-3, which is
                    // pollErrorAlert's modifier slot; onDismiss's slot stays 0.
                    pollErrorAlert(onDismiss, composer, (dirty shr 3) and 0xe)
                    composer.end(false)
                }
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = MixedRestarter(changed, 1, state, resolvedModifier, onAction, false)
            }
        }

        @JvmStatic
        fun detailsItem(entry: DetailsEntry, modifier: Modifier?, composer: Composer, changed: Int) {
            composer.startRestartGroup(443074557)
            val resolvedModifier: Modifier?
            if (((changed or (if (composer.changed(entry)) 4 else 2) or 0x30) and 0x13) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
            } else {
                val base = Modifier
                composer.startReplaceGroup(1849434622)
                // Remembered once without keys, so the semantics block stays
                // DetailsSemantics.MERGE for this call site.
                var semantics = composer.rememberedValue()
                if (semantics === ComposerConstants.EMPTY) {
                    semantics = DetailsSemantics.MERGE
                    composer.updateRememberedValue(semantics)
                }
                val semanticsBlock = semantics as Action1
                composer.end(false)
                // Four keyed lambdas render entry through DetailsContent with indexes 0 to 3.
                // resolvedModifier becomes base only after the list item, and the restart block
                // then stores it.
                ListItems.listItem(
                    SemanticsModifiers.semantics(base, true, semanticsBlock), null, null, null, null, null, null,
                    ComposableLambdas.rememberLambda(-1251945165, DetailsContent(entry, 0), composer),
                    null,
                    ComposableLambdas.rememberLambda(727098228, DetailsContent(entry, 1), composer),
                    ComposableLambdas.rememberLambda(-455919307, DetailsContent(entry, 2), composer),
                    null, null,
                    ComposableLambdas.rememberLambda(289995384, DetailsContent(entry, 3), composer),
                    composer, 100663296, 24630, 13054
                )
                resolvedModifier = base
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = PairRestarter(changed, 3, entry, resolvedModifier)
            }
        }

        @JvmStatic
        fun uploadList(changed: Int, composer: Composer, onClick: Action1, items: ItemList, modifier: Modifier?) {
            composer.startRestartGroup(759627240)
            var dirty = (if ((changed and 6) == 0) (if (composer.changed(items)) 4 else 2) or changed else changed) or 0x30
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 256 else 128)
            }
            val resolvedModifier: Modifier?
            if ((dirty and 0x93) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
            } else {
                resolvedModifier = Modifier
                // Walks items with a manual index. A negative index means the int wrapped, and
                // ListUtils.throwIndexOverflow is called before that item is drawn.
                val iterator = items.iterator()
                var index = 0
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    val next = index + 1
                    if (index < 0) {
                        ListUtils.throwIndexOverflow()
                    }
                    // Each card gets a null modifier and only onClick's slot, so uploadCard
                    // compares each entry itself.
                    uploadCard(item as UploadEntry, null, onClick, composer, dirty and 0x380)
                    // Each divider check has its own replace group under a single key. With three
                    // items, dividers follow indexes 0 and 1 and none follows 2; an empty list
                    // draws nothing.
                    composer.startReplaceGroup(-142654778)
                    // a divider between entries, none after the last one
                    if (index != ListUtils.lastIndex(items)) {
                        LayoutHelpers.divider(composer, resolvedModifier)
                    }
                    composer.end(false)
                    index = next
                }
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = FourArgRestarter(items, resolvedModifier, onClick, changed, 23)
            }
        }

        @JvmStatic
        fun singleTab(onSelect: Action0, content: ComposableFn, composer: Composer, changed: Int) {
            val modifier = Modifier
            composer.startRestartGroup(-1351638295)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInstance(onSelect)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val done = UnitValue.INSTANCE
                composer.startReplaceGroup(5004770)
                // SelectEffect is rebuilt when onSelect reads 4, while the launch key below is the
                // constant UnitValue.INSTANCE.
                val selectChanged = if ((dirty and 0xe) == 4) 1 else 0
                var effect = composer.rememberedValue()
                if (selectChanged != 0 || effect === ComposerConstants.EMPTY) {
                    effect = SelectEffect(onSelect, null)
                    composer.updateRememberedValue(effect)
                }
                val selectEffect = effect as Action2
                composer.end(false)
                Effects.launchedEffect(done, composer, selectEffect)
                // The box fills all available size and aligns children top-start. Its node is
                // built the same way as the column in newEpisodeSection.
                val fillSize = app.core.fillMaxSize(modifier, 1.0f)
                val policy = Boxes.boxPolicy(Alignment.TopStart, false)
                val keyHash = composer.compoundKeyHash
                val hash = ((keyHash ushr 32) xor keyHash).toInt()
                val localMap = composer.currentLocalMap()
                val materialized = Modifiers.materialize(composer, fillSize)
                val constructor = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updaters.update(policy, composer, ComposeUiNode.SetMeasurePolicy)
                Updaters.update(localMap, composer, ComposeUiNode.SetResolvedCompositionLocals)
                val setHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || !ValueChecks.sameInt(composer.rememberedValue(), hash)) {
                    applyKeyHash(hash, composer, hash, setHash)
                }
                Updaters.update(materialized, composer, ComposeUiNode.SetModifier)
                // (dirty shr 6) and 0xe moves content's slot from 0x380 down to bits 1-3 for
                // ContentUtils.render.
                ContentUtils.render((dirty shr 6) and 0xe, content, composer, true)
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = ActionContentRestarter(onSelect, content, changed, 1)
            }
        }

        @JvmStatic
        fun tabPager(
            selectedTab: Int,
            changed: Int,
            tabContent: ComposableFn,
            pageContent: ComposableFn,
            composer: Composer,
            onPageChanged: Action1,
            onTabSelected: Action1,
            items: ItemList,
            modifier: Modifier
        ) {
            composer.startRestartGroup(894706254)
            var dirty: Int
            // Seven slots are filled: selectedTab, items, onPageChanged, tabContent,
            // onTabSelected, modifier and pageContent. 599186 is 0x92492, so all seven must read
            // unchanged to skip.
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInt(selectedTab)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (if ((changed and 0x40) == 0) composer.changed(items) else composer.changedInstance(items)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onPageChanged)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(tabContent)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onTabSelected)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(modifier)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(pageContent)) 1048576 else 524288)
            }
            if ((0x92493 and dirty) == 599186 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(5004770)
                // PageCount(1, items) is rebuilt when items reads 32, or when bit 0x40 is set and
                // changedInstance(items) reports a new instance.
                val countChanged = if ((dirty and 0x70) != 32 && ((dirty and 0x40) == 0 || !composer.changedInstance(items))) 0 else 1
                var count = composer.rememberedValue()
                val empty = ComposerConstants.EMPTY
                if (countChanged != 0 || count === empty) {
                    count = PageCount(1, items)
                    composer.updateRememberedValue(count)
                }
                val pageCount = count as Action0
                composer.end(false)
                val pageBits = dirty and 0xe
                val spacing = PagerDefaults.SPACING
                val inputs = emptyArray<Any>()
                val saver = PagerState2.SAVER
                // The factory is keyed on selectedTab, the constant 0.0f and the page-count
                // provider, and it records both. rememberSaveable then receives it with
                // PagerState2.SAVER and an empty inputs array.
                val factoryChanged = (((pageBits xor 6) > 4 && composer.changedInt(selectedTab)) || (dirty and 6) == 4) or
                    composer.changedFloat(0.0f) or composer.changed(pageCount)
                var factory = composer.rememberedValue()
                if (factoryChanged || factory === empty) {
                    val stateFactory = PagerStateFactory(1)
                    factory = stateFactory
                    stateFactory.initialPage = selectedTab
                    stateFactory.pageCount = pageCount
                    composer.updateRememberedValue(factory)
                }
                val pager = Saveables.rememberSaveable(inputs, saver, factory as Action0, composer, 0) as PagerState2
                // The pager's page-count state is set on every composition, so a rebuilt count
                // provider also reaches a pager that rememberSaveable returned from before.
                pager.pageCountState.value = pageCount
                var scope = composer.rememberedValue()
                if (scope === empty) {
                    scope = Effects.rememberScope(composer)
                    composer.updateRememberedValue(scope)
                }
                val coroutineScope = scope as Flow
                composer.startReplaceGroup(-1633490746)
                // PageChangeEffect is keyed on pager and rebuilt when onPageChanged reads 256 or
                // the pager instance changed. ScrollToPageEffect below launches with selectedTab
                // as its key, so a new selected tab starts a new launch.
                val pageEffectChanged = ((dirty and 0x380) == 256) or composer.changedInstance(pager)
                var pageEffect = composer.rememberedValue()
                if (pageEffectChanged || pageEffect === empty) {
                    pageEffect = PageChangeEffect(pager, onPageChanged, null)
                    composer.updateRememberedValue(pageEffect)
                }
                val onPageEffect = pageEffect as Action2
                composer.end(false)
                Effects.launchedEffect(pager, composer, onPageEffect)
                composer.startReplaceGroup(-1633490746)
                val scrollChanged = (pageBits == 4) or composer.changedInstance(pager)
                var scrollEffect = composer.rememberedValue()
                if (scrollChanged || scrollEffect === empty) {
                    scrollEffect = ScrollToPageEffect(selectedTab, null, pager)
                    composer.updateRememberedValue(scrollEffect)
                }
                val onScrollEffect = scrollEffect as Action2
                composer.end(false)
                Effects.launchedEffect(selectedTab, composer, onScrollEffect)
                composer.startReplaceGroup(-1633490746)
                // TabClick is rebuilt when the remembered scope or the pager instance changed.
                val clickChanged = composer.changedInstance(coroutineScope) or composer.changedInstance(pager)
                var click = composer.rememberedValue()
                if (clickChanged || click === empty) {
                    click = TabClick(16, coroutineScope, pager)
                    composer.updateRememberedValue(click)
                }
                val onTabClick = click as Action1
                composer.end(false)
                // The flags move items from 0x70 to 0xe, tabContent from 0x1c00 to 0x380,
                // onTabSelected from 0xe000 to 0x1c00 and pageContent from 0x380000 to 0x1c00000,
                // matching tabScaffold's argument order. The pager, scrollToTab and modifier slots
                // stay 0 for tabScaffold to compare.
                tabScaffold(
                    items, pager, tabContent, onTabSelected, onTabClick,
                    androidx.compose.ui.platform.a.a(modifier, "tab_layout"), 0, pageContent, composer,
                    ((dirty shl 3) and 0x1c00000) or ((dirty shr 3) and 0x1f8e)
                )
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = TabRestarter(selectedTab, changed, tabContent, pageContent, onPageChanged, onTabSelected, items, modifier)
            }
        }

        @JvmStatic
        fun tabScaffold(
            items: ItemList,
            pager: PagerState2,
            tabContent: ComposableFn,
            onTabSelected: Action1,
            scrollToTab: Action1,
            modifier: Modifier,
            flags: Int,
            pageContent: ComposableFn,
            composer: Composer,
            changed: Int
        ) {
            var scaffoldFlags = flags
            composer.startRestartGroup(-444832291)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (if ((changed and 8) == 0) composer.changed(items) else composer.changedInstance(items)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(pager)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(tabContent)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onTabSelected)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(scrollToTab)) 16384 else 8192)
            }
            // 0x180000 marks flags static. 4793490 is 0x492492, so the skip needs items, pager,
            // tabContent, onTabSelected, scrollToTab, modifier, flags and pageContent all
            // unchanged.
            val dirtyWithModifier = (if ((0x30000 and changed) == 0) dirty or (if (composer.changedInstance(modifier)) 131072 else 65536) else dirty) or 0x180000
            if (((if ((0xc00000 and changed) == 0) dirtyWithModifier or (if (composer.changedInstance(pageContent)) 8388608 else 4194304) else dirtyWithModifier) and 0x492493) == 4793490 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val fillSize = app.core.fillMaxSize(modifier, 1.0f)
                val color = Colors2.defaultColor
                // The scaffold fills all size and gets TabBar and TabPagerContent as keyed
                // lambdas, with Colors2.defaultColor for both color arguments.
                Scaffolds.scaffold(
                    fillSize,
                    ComposableLambdas.rememberLambda(-1112193383, TabBar(pager, items, onTabSelected, scrollToTab, tabContent), composer),
                    null, null, null, 0, color, color, null,
                    ComposableLambdas.rememberLambda(-364253970, TabPagerContent(items, pager, pageContent, 3), composer),
                    composer, 805306416, 316
                )
                // After the body runs, 1 replaces the caller's flags for the restart block; a skip
                // keeps the caller's value.
                scaffoldFlags = 1
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = TabLayoutRestarter(items, pager, tabContent, onTabSelected, scrollToTab, modifier, scaffoldFlags, pageContent, changed)
            }
        }

        @JvmStatic
        fun tabs(
            selectedTab: Int,
            changed: Int,
            tabContent: ComposableFn,
            pageContent: ComposableFn,
            composer: Composer,
            onPageChanged: Action1,
            onTabSelected: Action1,
            items: ItemList,
            modifier: Modifier?
        ) {
            composer.startRestartGroup(1796199503)
            // items, selectedTab, onPageChanged and onTabSelected are compared directly. The
            // tabContent and pageContent slots come only from changed, and 0x180000 marks modifier
            // static.
            val dirty = (if (composer.changed(items)) 4 else 2) or changed or (if (composer.changedInt(selectedTab)) 32 else 16) or
                (if (composer.changedInstance(onPageChanged)) 256 else 128) or
                (if (composer.changedInstance(onTabSelected)) 16384 else 8192) or 0x180000
            val resolvedModifier: Modifier?
            if ((0x92493 and dirty) == 599186 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
            } else {
                val base = Modifier
                val size = items.size
                // An empty list draws nothing. An empty replace group keeps the group structure,
                // the restart group is closed before returning, and ListRestarter receives the
                // arguments.
                if (size == 0) {
                    composer.startReplaceGroup(-417823411)
                    composer.end(false)
                    val restartScope = composer.endRestartGroup()
                    if (restartScope != null) {
                        restartScope.updateBlock = ListRestarter(items, selectedTab, onPageChanged, tabContent, onTabSelected, pageContent, changed)
                    }
                    return
                }
                val one = 1
                if (size != 1) {
                    composer.startReplaceGroup(-429116134)
                    // Re-lays the slots for tabPager: selectedTab moves from 0x70 to 0xe, items
                    // from 0xe to 0x70, onPageChanged and onTabSelected keep their places, and
                    // 0xc00 plus 0x1b0000 mark tabContent, modifier and pageContent static.
                    tabPager(
                        selectedTab,
                        0x1b0000 or ((dirty and 0xe000) or (((dirty shr 3) and 0xe) or ((dirty shl 3) and 0x70) or (dirty and 0x380) or 0xc00)),
                        tabContent, pageContent, composer, onPageChanged, onTabSelected, items, base
                    )
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-429119582)
                    composer.startReplaceGroup(5004770)
                    // A single tab bypasses the pager. SelectFirst is rebuilt when onPageChanged
                    // reads 256, and 432 is 0x1b0, which marks singleTab's modifier and content
                    // slots static so only onSelect is compared.
                    val selectChanged = if ((dirty and 0x380) != 256) 0 else one
                    var select = composer.rememberedValue()
                    if (selectChanged != 0 || select === ComposerConstants.EMPTY) {
                        select = SelectFirst(onPageChanged, 15)
                        composer.updateRememberedValue(select)
                    }
                    val onSelect = select as Action0
                    composer.end(false)
                    singleTab(onSelect, ComposableLambdas.rememberLambda(-1163177269, TabContent(pageContent, 4), composer), composer, 432)
                    composer.end(false)
                }
                resolvedModifier = base
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = TabsRestarter(selectedTab, changed, tabContent, pageContent, onPageChanged, onTabSelected, items, resolvedModifier)
                return
            }
        }

        @JvmStatic
        fun tabPages(items: ItemList, pager: PagerState2, modifier: Modifier, pageContent: ComposableFn, composer: Composer, changed: Int) {
            composer.startRestartGroup(1420944487)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (if ((changed and 8) == 0) composer.changed(items) else composer.changedInstance(items)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(pager)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(modifier)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(pageContent)) 2048 else 1024)
            }
            if ((dirty and 0x493) == 1170 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val fillSize = app.core.fillMaxSize(modifier, 1.0f)
                composer.startReplaceGroup(5004770)
                // PageKey is rebuilt when items reads 4, or when bit 8 is set and
                // changedInstance(items) reports a new instance.
                val keyChanged = if ((dirty and 0xe) != 4 && ((dirty and 8) == 0 || !composer.changedInstance(items))) 0 else 1
                var key = composer.rememberedValue()
                if (keyChanged != 0 || key === ComposerConstants.EMPTY) {
                    key = PageKey(3, items)
                    composer.updateRememberedValue(key)
                }
                val pageKey = key as Action1
                composer.end(false)
                // (dirty shr 3) and 0xe forwards pager's slot into the first slot of the call. The
                // pager fills all size and receives the key lambda and a keyed PageContent lambda.
                Pagers.horizontalPager(
                    pager, fillSize, null, 0.0f, null, null, false, pageKey, null, null, null,
                    ComposableLambdas.rememberLambda(-754761368, PageContent(19, pageContent), composer), composer,
                    (dirty shr 3) and 0xe
                )
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = FiveValueRestarter(items, pager, modifier, pageContent, changed, 17)
            }
        }

        @JvmStatic
        fun timeAgoText(timeAgo: TimeAgo, modifier: Modifier?, composer: Composer, changed: Int) {
            composer.startRestartGroup(-514732503)
            val dirty = (if ((changed and 6) == 0) changed or (if (if ((changed and 8) == 0) composer.changed(timeAgo) else composer.changedInstance(timeAgo)) 4 else 2) else changed) or 0x30
            val resolvedModifier: Modifier?
            if ((dirty and 0x13) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
            } else {
                resolvedModifier = Modifier
                composer.startReplaceGroup(747076485)
                val amount = timeAgo.amount
                val text: String
                // A zero or negative amount shows empty text with no plural lookup. A positive
                // amount picks the plural by unit ordinal 0 to 5 and both selects the quantity and
                // fills the format, so amount 3 with ordinal 1 reads minutes_ago with argument 3.
                // Any other ordinal throws NoWhenBranchMatchedException.
                if (amount <= 0) {
                    text = ""
                } else {
                    val pluralId = when (timeAgo.unit.ordinal) {
                        0 -> R.plurals.seconds_ago
                        1 -> R.plurals.minutes_ago
                        2 -> R.plurals.hours_ago
                        3 -> R.plurals.days_ago
                        4 -> R.plurals.months_ago
                        5 -> R.plurals.years_ago
                        else -> throw NoWhenBranchMatchedException()
                    }
                    text = ResourceStrings.obtainPlural(pluralId, amount, arrayOf<Any>(amount), composer)
                }
                composer.end(false)
                val style = AppTheme.typography(composer).caption
                val textColors = AppTheme.colors(composer).text
                val maxLines = TextMaxLines(1)
                // The text stays on one line in the secondary text color; dirty and 0x70 forwards
                // the modifier slot to the text's second slot.
                ButtonComponent.text(text, resolvedModifier, style, textColors.secondary, null, 2, false, maxLines, 0, null, composer, dirty and 0x70, 0, 1712)
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = LabelRestarter(changed, 9, timeAgo, resolvedModifier)
            }
        }

        @JvmStatic
        fun remoteImage(
            imageUrl: String?,
            contentDescription: String?,
            modifier: Modifier?,
            scale: ContentScale2?,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(2104873377)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(imageUrl)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(contentDescription)) 32 else 16)
            }
            val resolvedModifier: Modifier?
            val resolvedScale: ContentScale2?
            if (((if ((changed and 0xc00) == 0) dirty or 0x580 else dirty or 0x180) and 0x493) == 1170 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
                resolvedScale = scale
            } else {
                composer.startDefaults()
                val base = Modifier
                // Bit 0 with valid defaults keeps the caller's modifier and scale. Otherwise
                // ContentScales.DEFAULT and Modifier replace them.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    resolvedModifier = modifier
                    resolvedScale = scale
                } else {
                    resolvedScale = ContentScales.DEFAULT
                    resolvedModifier = base
                }
                composer.endDefaults()
                // The box centers its child and takes resolvedModifier, while the image inside
                // fills the box starting from base, not from resolvedModifier.
                val policy = Boxes.boxPolicy(Alignment.Center, false)
                val keyHash = composer.compoundKeyHash
                val hash = ((keyHash ushr 32) xor keyHash).toInt()
                val localMap = composer.currentLocalMap()
                val materialized = Modifiers.materialize(composer, resolvedModifier)
                val constructor = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updaters.update(policy, composer, ComposeUiNode.SetMeasurePolicy)
                Updaters.update(localMap, composer, ComposeUiNode.SetResolvedCompositionLocals)
                val setHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || !ValueChecks.sameInt(composer.rememberedValue(), hash)) {
                    applyKeyHash(hash, composer, hash, setHash)
                }
                Updaters.update(materialized, composer, ComposeUiNode.SetModifier)
                val defaults = ImageDefaults.DEFAULT
                // ImageSource bundles the url, the description and ImageDefaults.DEFAULT. The
                // resolved scale goes to asyncImage, and composer.end(true) closes the box node.
                Widgets.asyncImage(
                    ImageSource(imageUrl, contentDescription, null, defaults),
                    app.core.fillMaxSize(base, 1.0f), null, null, resolvedScale, null,
                    0.0f, 0L, composer, 0, 236
                )
                composer.end(true)
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = FiveValueRestarter(imageUrl, contentDescription, resolvedModifier, resolvedScale, changed, 14)
            }
        }

        @JvmStatic
        fun secondaryText(changed: Int, text: String?, composer: Composer, modifier: Modifier?) {
            composer.startRestartGroup(1050188189)
            val dirty = (if ((changed and 6) == 0) (if (composer.changed(text)) 4 else 2) or changed else changed) or 0x30
            val resolvedModifier: Modifier?
            if ((dirty and 0x13) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
            } else {
                resolvedModifier = Modifier
                val style = AppTheme.typography(composer).body
                val textColors = AppTheme.colors(composer).text
                val maxLines = TextMaxLines(1)
                // Uses the same single-line setup as timeAgoText, but in body style and primary
                // color; dirty and 0x7e forwards both the text and modifier slots.
                ButtonComponent.text(text, resolvedModifier, style, textColors.primary, null, 2, false, maxLines, 0, null, composer, dirty and 0x7e, 0, 1712)
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = TextRestarter(text, resolvedModifier, changed, 1)
            }
        }

        @JvmStatic
        fun scheduleDirect(scheduler: ScopedScheduler, runnable: Runnable, delay: Long, wrap: Action1): Disposable {
            // The returned disposable runs HolderDisposer over holder, whose handle is filled only
            // in the delayed case. RxJavaPlugins.onSchedule decorates runnable, and wrap turns a
            // ScheduledTask of disposable, context and that decorated runnable into the Runnable
            // that runs.
            val context = scheduler.context
            val holder = DisposableHolder()
            val disposer = HolderDisposer(14)
            disposer.holder = holder
            val disposable = Disposable.fromRunnable(disposer)
            val decorated = RxJavaPlugins.onSchedule(runnable)
            val task = wrap.invoke(ScheduledTask(disposable, context, decorated)) as Runnable
            // The task is built before this check, but an inactive scheduler returns
            // Disposable.disposed() without running it.
            if (!ComposeHelpersKt.isActive(scheduler)) {
                return Disposable.disposed()
            }
            // A zero or negative delay runs the task synchronously on the calling thread and
            // returns disposable with holder.handle never set.
            if (delay <= 0L) {
                task.run()
                return disposable
            }
            // A positive delay schedules the task through the context's delay with invokeOnTimeout
            // and stores the returned handle in holder.
            holder.handle = ComposeHelpersKt.delayOf(context).invokeOnTimeout(delay, task, context)
            return disposable
        }

        @JvmStatic
        suspend fun runTask(disposable: Disposable, context: CoroutineCtx, block: Runnable): Any {
            val done = UnitValue.INSTANCE
            // An already disposed handle returns without running block.
            if (disposable.isDisposed) {
                return done
            }
            try {
                val task = RunnableBlock(1)
                task.runnable = block
                // block runs through BlockingCall inside withContext on
                // DispatcherDefaults.DEFAULT, and the caller suspends until that finishes.
                @Suppress("UNCHECKED_CAST") kotlinx.coroutines.withContext(DispatcherDefaults.DEFAULT, BlockingCall(task, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                return done
            } catch (e: Throwable) {
                ExceptionHandlers.handle(context, e)
            }
            return done
        }

        @JvmStatic
        fun newRecord(): RecordData {
            // Every text field starts as an empty string rather than null, and each call creates
            // its own ArrayList for entries, so records never share one.
            val record = RecordData(0)
            record.title = ""
            record.subtitle = ""
            record.entries = ArrayList()
            record.summary = ""
            record.details = ""
            return record
        }

    }
}
