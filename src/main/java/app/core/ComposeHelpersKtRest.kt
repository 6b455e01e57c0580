/*
 * Holds coroutine builders that merge a context, create a coroutine and start it by an integer
 * mode; two recursive functions that split a Kotlin type into lower and upper approximations; and
 * Compose UI written against the raw Composer. Each function that opens a restart group folds the
 * caller's changed bits and the composer's own change checks into a dirty mask. It skips to the
 * group end when that mask shows nothing new, otherwise emits content, then hands a restarter to
 * endRestartGroup. Node-emitting ones start a reusable node, create or reuse it, then set measure
 * policy, locals, key hash and modifier before closing it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // ComposeUiNode's node setters are @PublishedApi internal
@file:JvmName("ComposeHelpersKtRest")
package app.core

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope
import android.database.Cursor
import android.graphics.Typeface
import android.os.Build
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import fm.anchor.android.R
import java.lang.reflect.Proxy
import java.util.concurrent.CancellationException
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@JvmField
var firstHolder: VectorIcon? = null
@JvmField
var secondHolder: VectorIcon? = null
@JvmField
var thirdHolder: VectorIcon? = null
@JvmField
var fourthHolder: VectorIcon? = null
@JvmField
var fifthHolder: VectorIcon? = null
@JvmField
var sixthHolder: VectorIcon? = null

@JvmField
val dispatchQueue = IndexedProvider(19)

@JvmField
val lockPool = IndexedFactory(19)

@JvmField
val invalidModuleNotifier = CapabilityKey("InvalidModuleNotifier", 0)

@JvmField
val sharedSizedPool = SizedPool(5)

/**
 * Starts a child of this scope and returns it so the caller can cancel or join it. The scope's
 * context is merged with context, and start is passed straight through to coroutine.start, so any
 * mode other than 2 builds the eager StandaloneCoroutine.
 */
fun CoroutineScope.startCoroutine(
    context: CoroutineContext = EmptyCoroutineContext,
    start: Int = 1,
    block: suspend CoroutineScope.() -> Unit
): StandaloneCoroutine {
    val newContext = newCoroutineContext(context)
    // start mode 2 defers the coroutine until it is started explicitly
    val coroutine = if (start == 2)
        LazyStandaloneCoroutine(newContext, block) else
        StandaloneCoroutine(newContext, true, true)
    // The coroutine is passed as the receiver, so inside block this is the coroutine itself acting
    // as its CoroutineScope.
    coroutine.start(start, coroutine, block)
    return coroutine
}

/**
 * Rebuilds [type] with the given arguments turned into type projections.
 * Variances are encoded as 1 = invariant, 2 = in, 3 = out.
 */
fun approximateTypes(type: KotlinType, newArguments: ArrayList<TypeArgument>): KotlinType {
    // Each TypeArgument carries an in bound and an out bound, and the branches below turn that
    // pair into one projection. Example: in = Nothing and out = String on an invariant parameter
    // (variance 1) take the Nothing branch and yield an out projection (3) of String.
    val projections = newArguments.map { argument ->
        val inType = argument.inProjection
        val outType = argument.outProjection
        KotlinTypeCheckers.DEFAULT.isSubtypeOf(inType, outType)
        val parameter = argument.typeParameter
        // Only arguments whose bounds differ need a variance; equal bounds, or a parameter
        // declared with variance 2, fall through to the single-type projection of inType below.
        if (inType != outType && parameter.variance != 2) {
            if (KotlinBuiltIns.isNothing(inType) && parameter.variance != 2) {
                // Nothing as the lower bound carries no information, so only the upper bound is
                // kept as an out projection; a parameter already declared out (3) gets invariant
                // (1) instead of repeating out.
                TypeProjectionImpl(if (parameter.variance != 3) 3 else 1, outType)
            } else if (KotlinBuiltIns.isAnyOrNullableAny(outType) && outType.isMarkedNullable) {
                // With a nullable Any upper bound the upper side says nothing, so the lower bound
                // is kept as an in projection (2).
                TypeProjectionImpl(if (parameter.variance == 2) 1 else 2, inType)
            } else {
                // Both bounds are informative; the upper one wins, again as out unless the
                // parameter is already out.
                TypeProjectionImpl(if (parameter.variance != 3) 3 else 1, outType)
            }
        } else {
            TypeProjectionImpl(inType)
        }
    }
    // replace keeps the type's constructor and swaps in the new projections in order, so they must
    // line up with its parameters; getApproximatedPair calls this only when the counts match.
    return type.replace(projections)
}

/**
 * Runs block on the calling thread and does not return until it completes; which event loop serves
 * the coroutine depends on whether context names a dispatcher.
 */
fun <T> runBlocking(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> T): T {
    // Captured so the BlockingCoroutine knows which thread it blocks while waiting.
    val currentThread = Thread.currentThread()
    val contextInterceptor = context[ContinuationInterceptor]
    val eventLoop: EventLoop?
    val newContext: CoroutineContext
    if (contextInterceptor == null) {
        // create or use private event loop if no dispatcher is specified
        eventLoop = ThreadLocalEventLoop.eventLoop
        newContext = GlobalScope.newCoroutineContext(context + eventLoop)
    } else {
        // take an existing thread-local event loop if present to avoid blocking it (but don't create one)
        eventLoop = ThreadLocalEventLoop.ref.get()
        newContext = GlobalScope.newCoroutineContext(context)
    }
    // eventLoop can be null here when a dispatcher was supplied and this thread has no event loop
    // yet.
    val coroutine = BlockingCoroutine<T>(newContext, currentThread, eventLoop)
    // 1 = default start mode
    coroutine.start(1, coroutine, block)
    // Blocks the calling thread, running eventLoop tasks when there is one, until the coroutine
    // completes; returns its result or rethrows its failure.
    return coroutine.joinBlocking()
}

/**
 * Returns a Typeface adjusted so that bold or italic the chosen font lacks is faked by the
 * platform. synthesis is a bit set: 1 allows weight synthesis, 2 allows style synthesis, so 3
 * allows both and 0 returns typeface untouched.
 */
fun applyFontSynthesis(
    synthesis: Int,
    typeface: Any,
    font: FontResource,
    requestedWeight: TextWeight,
    requestedStyle: Int
): Any {
    // Non-Typeface values pass through unchanged, so callers may hand in any font object.
    if (typeface !is Typeface) return typeface
    // Weight is synthesized only when the font's weight differs from the request, the request is
    // at or above the synthesis threshold and the font is below it; a request under the threshold
    // keeps the font's own weight.
    val synthesizeWeight = if ((synthesis and 1) != 0 && font.weight != requestedWeight) {
        val threshold = TextWeight.synthesisThreshold
        requestedWeight.compareTo(threshold) >= 0 && font.weight.weight < threshold.weight
    } else {
        false
    }
    // the font itself is upright, so any requested non-normal style has to be synthesized
    val synthesizeStyle = (synthesis and 2) != 0 && requestedStyle != 0
    if (!synthesizeStyle && !synthesizeWeight) return typeface
    // Before API 28 Typeface.create only takes the four style flags, so any synthesized weight
    // becomes plain BOLD. Example: weight and italic both synthesized give BOLD_ITALIC.
    if (Build.VERSION.SDK_INT < 28) {
        // A requested style other than 1 still counts as synthesized above, but only 1 turns on
        // italic.
        val italic = synthesizeStyle && requestedStyle == 1
        val style = when {
            italic && synthesizeWeight -> Typeface.BOLD_ITALIC
            synthesizeWeight -> Typeface.BOLD
            italic -> Typeface.ITALIC
            else -> Typeface.NORMAL
        }
        return Typeface.create(typeface, style)
    }
    // From API 28 the exact requested weight is used; when only style is synthesized the font
    // keeps its own weight.
    val weight = if (synthesizeWeight) requestedWeight.weight else font.weight.weight
    return Typeface.create(typeface, weight, synthesizeStyle && requestedStyle == 1)
}

/**
 * Missing values show a fixed placeholder instead of going through formatCount.
 */
fun formatStat(stat: StatValue): String {
    if (stat.isMissing) {
        return "--"
    }
    return formatCount(stat.value, false, 7)
}

/**
 * Matches by equality against constants of three metric types; several metrics share one title,
 * and any other metric falls to the unknown-source string.
 */
fun chartTitleRes(metric: ChartMetric): Int = when (metric) {
    ImpressionsMetric.IMPRESSIONS -> R.string.nonhosted_spotify_impressions
    SpotifyMetric.SPOTIFY_IMPRESSIONS -> R.string.nonhosted_spotify_impressions
    SpotifyMetric.SPOTIFY_PLAYS -> R.string.line_chart_performance_plays_title
    SpotifyMetric.SPOTIFY_AUDIENCE -> R.string.audience_size
    SpotifyMetric.SPOTIFY_FOLLOWERS -> R.string.nonhosted_spotify_followers
    SpotifyMetric.STREAMS -> R.string.nonhosted_spotify_streams
    KeyStatMetric.SPOTIFY_PLAYS -> R.string.line_chart_performance_plays_title
    KeyStatMetric.SPOTIFY_CONSUMPTION_HOURS -> R.string.key_stats_spotify_consumption_hours_title
    KeyStatMetric.SPOTIFY_FOLLOWERS -> R.string.key_stats_spotify_followers_title
    else -> R.string.unknown_source
}

/**
 * Runs block in this coroutine's context merged with context and returns its result, choosing one
 * of three paths by what the merge changed: nothing, only non-dispatcher elements, or the
 * dispatcher.
 */
suspend fun <T> withContextOrSuspend(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
    suspendCoroutineUninterceptedOrReturn sc@{ uCont ->
        val oldContext = uCont.context
        // Fast path: plain plus unless the added context carries copyable elements
        val newContext = if (!(context.fold(false, ContextFolds.hasCopyableElement) as Boolean)) {
            oldContext + context
        } else {
            foldCopies(oldContext, context, false)
        }
        // Throws at once if the merged context's job is already cancelled, so block never starts
        // in that case.
        ensureActive(newContext)

        // Identity, not equality: this path is taken when the merge returned the old instance, as
        // it does when context is EmptyCoroutineContext; block then runs right here in a
        // ScopeCoroutine.
        if (newContext === oldContext) {
            val coroutine = ScopeCoroutine<T>(uCont, newContext)
            return@sc startUndispatched(coroutine, true, coroutine, block)
        }

        if (newContext[ContinuationInterceptor] == oldContext[ContinuationInterceptor]) {
            // Same dispatcher: run in place, only switching the thread context
            val coroutine = UndispatchedCoroutine<T>(uCont, newContext)
            val threadContext = coroutine.context
            // Installs the new context's thread-local values before block runs; the finally
            // restores the old ones whether block returns, throws or suspends.
            val oldValue = updateThreadContext(threadContext, null)
            try {
                return@sc startUndispatched(coroutine, true, coroutine, block)
            } finally {
                restoreThreadContext(threadContext, oldValue)
            }
        }

        val coroutine = DispatchedCoroutine<T>(uCont, newContext)
        try {
            // A different dispatcher: block is created without interception, wrapped by the new
            // dispatcher and resumed, so its first step is dispatched rather than run on this
            // thread.
            block.createCoroutineUnintercepted(coroutine, coroutine).intercepted()
                .resumeCancellableWith(Result.success(Unit))
        } catch (e: Throwable) {
            // A throw from the dispatcher while dispatching is routed to dispatcherFailure instead
            // of escaping from here.
            dispatcherFailure(coroutine, e)
        }
        // Gives the value if block has already finished, otherwise the suspension marker that
        // makes the caller wait for the dispatched coroutine.
        coroutine.getResult()
    }

/**
 * Runs inside its own replace group; resource-backed text reads the string through the composer,
 * so this must be called during composition, and any unexpected subtype throws.
 */
fun resolvePainter(text: UiText, composer: Composer): StyledText {
    composer.startReplaceGroup(-500269325)
    val resolved = when (text) {
        is AnnotatedUiText -> text.value
        is ResourceUiText -> StyledText(stringResource(text.resId, composer))
        is PlainUiText -> StyledText(text.text)
        else -> throw NoWhenBranchMatchedException()
    }
    composer.end(false)
    return resolved
}

/**
 * Renders a column with a retry button, the title, the details row and an optional retry dialog;
 * the dialog's visibility lives in remembered state owned by this function.
 */
fun ContentSection(
    uiState: ContentState,
    onRetryLoadImg: (Any?) -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-1512615862)
    // Each parameter takes a 3-bit slot: uiState bits 1–3 (2 same, 4 changed), onRetryLoadImg bits
    // 4–6 (16, 32), modifier bits 7–9 (128, 256); changed is ORed in so the caller's bits count
    // too.
    val dirty = changed or (if (composer.changed(uiState)) 4 else 2) or
        (if (composer.changedInstance(onRetryLoadImg)) 32 else 16) or
        (if (composer.changedInstance(modifier)) 256 else 128)
    // 0x93 picks bit 0 and each slot's low bit. Example: all three unchanged gives 2 + 16 + 128 =
    // 146, so the body is skipped; a changed uiState sets 4 instead of 2, the masked value becomes
    // 144 and the body runs. A set bit 0 in changed also prevents skipping.
    if ((dirty and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceGroup(1849434622)
        // The first composition finds the Empty sentinel and stores a false flag; later
        // compositions get the same state object back, so the dialog flag survives recomposition.
        var rememberedRetry = composer.rememberedValue()
        val empty = ComposerCompanion.Empty
        if (rememberedRetry === empty) {
            rememberedRetry = mutableStateOf(false)
            composer.updateRememberedValue(rememberedRetry)
        }
        val showRetry = rememberedRetry as MutableValueState
        composer.end(false)
        // Only the last of the four padding values is set, to the theme's medium spacing.
        val columnModifier = app.core.padding(
            modifier, 0f, 0f, 0f, AppTheme.dimensions(composer).spacing.medium, 7
        )
        // Children are stacked with medium spacing between them and aligned to the start edge.
        val measurePolicy = columnMeasurePolicy(
            spacedBy(AppTheme.dimensions(composer).spacing.medium), Alignment.Start, composer, 0
        )
        val keyHash = composer.compoundKeyHash
        val hash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = materializeModifier(composer, columnModifier)
        val factory = ComposeUiNode.Constructor
        // The node must be started before its properties are set: createNode when this group is
        // being inserted, useNode to reuse the existing node otherwise.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        setNodeValue(measurePolicy, composer, ComposeUiNode.SetMeasurePolicy)
        setNodeValue(localMap, composer, ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is written only on insertion or when the remembered value differs from it,
        // avoiding an update on every recomposition.
        if (composer.inserting || composer.rememberedValue() != hash) {
            applyKeyHash(hash, composer, hash, setKeyHash)
        }
        setNodeValue(materialized, composer, ComposeUiNode.SetModifier)
        val size = CompactSize
        val buttonStyle = bodyTextStyle(composer)
        val role = ActionRole.DEFAULT
        composer.startReplaceGroup(-1633490746)
        // The click callback is rebuilt when onRetryLoadImg's slot reads changed (32) or the state
        // object differs; otherwise the remembered one is reused so the button does not receive a
        // new lambda.
        val invalid = ((dirty and 0x70) == 32) or composer.changedInstance(showRetry)
        var onClick = composer.rememberedValue()
        if (invalid || onClick === empty) {
            onClick = ToggleRetryAction(2, onRetryLoadImg, showRetry)
            composer.updateRememberedValue(onClick)
        }
        AppButton(
            clickAction(composer, false, role, onClick as () -> Unit), size, null, null, buttonStyle, null, null,
            ContentSectionSlots.icon, null, ContentSectionSlots.label, composer, 100663296, 6, 732
        )
        // Keeps only uiState's slot bits 1–3; TitleText and DetailsRow take state as their first
        // parameter, so the bits land in the same slot position for them.
        val stateBits = dirty and 0xe
        TitleText(uiState, null, composer, stateBits)
        DetailsRow(uiState, null, composer, stateBits)
        composer.startReplaceGroup(-1151661587)
        // The dialog is composed only while the remembered flag is true; its content receives the
        // same flag and the retry callback.
        if (showRetry.value as Boolean) {
            AppDialog(1, rememberComposableLambda(-134453232, RetryDialogContent(showRetry, onRetryLoadImg), composer), composer, 54)
        }
        composer.end(false)
        // end(true) closes the column node opened by startReusableNode.
        composer.end(true)
    }
    // endRestartGroup returns null when this scope needs no restart; otherwise the restarter keeps
    // the arguments and changed bits so Compose can rerun just this function.
    composer.endRestartGroup()?.block = GroupRestarter(uiState, onRetryLoadImg, modifier, changed, 18)
}

/**
 * A full-width toggleable list item with a headline and a switch; enabled and readOnly take
 * defaults chosen by bits of defaults (8 for enabled, 16 for readOnly).
 */
fun CommentsToggleRow(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier.Companion?,
    enabled: Boolean,
    readOnly: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    composer.startRestartGroup(2138140691)
    var enabledValue = enabled
    var readOnlyValue = readOnly
    val baseDirty = (if (composer.changed(checked)) 4 else 2) or changed or
        (if (composer.changedInstance(onCheckedChange)) 32 else 16)
    // 0x180 marks the modifier slot (bits 7–9) as static, so no change check is made for it.
    var dirty = baseDirty or 0x180
    val enabledDefault = defaults and 8
    // A defaulted enabled marks its slot static too (0xd80 = 0x180 | 0xc00); otherwise the
    // composer is asked only if the caller left the slot empty: 2048 changed, 1024 same.
    if (enabledDefault != 0) {
        dirty = baseDirty or 0xd80
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(enabledValue)) 2048 else 1024)
    }
    val readOnlyDefault = defaults and 0x10
    // The same rule for readOnly in bits 13–15: 0x6000 static when defaulted, else 16384 changed
    // or 8192 same.
    if (readOnlyDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(readOnlyValue)) 16384 else 8192)
    }
    val actualModifier: Modifier.Companion?
    if ((dirty and 0x2493) == 9362 && composer.skipping) {
        // Reached when bit 0 is clear and every slot's low bit is set, which same and static
        // values carry but changed ones do not. Example: all five unchanged gives 2 + 16 + 128 +
        // 1024 + 8192 = 9362.
        composer.skipToGroupEnd()
        actualModifier = modifier
    } else {
        actualModifier = Modifier
        // Defaulted parameters resolve to false only here, after skipping was ruled out.
        if (enabledDefault != 0) {
            enabledValue = false
        }
        if (readOnlyDefault != 0) {
            readOnlyValue = false
        }
        val headlineText = stringResource(R.string.episode_options_option_enable_comments_title, composer)
        val contentDescription = stringResource(R.string.comments_toggle_content_description, composer)
        val fullWidth = app.core.fillMaxWidth(actualModifier, 1.0f)
        composer.startReplaceGroup(1849434622)
        var rememberedToggle = composer.rememberedValue()
        // No input invalidates this entry, so the shared callback stored on first composition is
        // kept for the life of the group.
        if (rememberedToggle === ComposerCompanion.Empty) {
            rememberedToggle = ToggleCallbacks.onValueChange
            composer.updateRememberedValue(rememberedToggle)
        }
        val onToggle = rememberedToggle as (Boolean) -> Unit
        composer.end(false)
        val toggleModifier = toggleable(fullWidth, true, onToggle)
        val itemStyle: ListItemStyle
        // Read-only rows get a fixed style with small vertical padding and none horizontally;
        // editable rows use the ambient list item style. The two branches use different group keys
        // so their slot contents stay apart.
        if (readOnlyValue) {
            composer.startReplaceGroup(1758893164)
            val horizontal = 0f
            val vertical = AppTheme.dimensions(composer).spacing.small
            val padding = PaddingValues(horizontal, vertical, horizontal, vertical)
            itemStyle = ListItemStyle(1, null, 2, padding, null, null, 0, null, 498)
            composer.end(false)
        } else {
            composer.startReplaceGroup(1758902042)
            itemStyle = composer.consume(ListItemDefaults.LocalStyle) as ListItemStyle
            composer.end(false)
        }
        // Three lambda slots are filled: one built from enabledValue, the switch slot that
        // receives contentDescription, checked and onCheckedChange, and the headline text.
        ListItem(
            toggleModifier, itemStyle, null, null, null, null, null, null, null,
            rememberComposableLambda(2041527164, SwitchSlot(2, enabledValue), composer),
            rememberComposableLambda(-2017270309, CommentsSwitchSlot(contentDescription, checked, onCheckedChange, 0), composer),
            null, null,
            rememberComposableLambda(-1308760840, HeadlineSlot(headlineText, 1), composer),
            composer, 64, 24630, 13308
        )
    }
    // The restarter stores the resolved enabledValue and readOnlyValue along with the original
    // changed and defaults bits.
    composer.endRestartGroup()?.block =
        CommentsToggleRestarter(checked, onCheckedChange, actualModifier, enabledValue, readOnlyValue, changed, defaults)
}

/**
 * Guarantees the scope owns a Job so it can be cancelled: a context already carrying one is used
 * as is, otherwise a new Job is added.
 */
fun CoroutineScope(context: CoroutineContext): ContextScope =
    ContextScope(if (context[JobKey] != null) context else context + Job())

/**
 * Shows details for loaded or loading content and nothing for the empty status.
 */
fun DetailsRow(state: ContentState, modifier: Modifier.Companion?, composer: Composer, changed: Int) {
    composer.startRestartGroup(-2138141752)
    val actualModifier: Modifier.Companion?
    val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(state)) 4 else 2) else changed
    // dirty asks the composer about state only when the caller left bits 1–2 empty. 0x30 then
    // forces the modifier slot to static, so skipping depends only on bit 0 being clear and state
    // being unchanged: 2 + 16 = 18.
    if (((dirty or 0x30) and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
        actualModifier = modifier
    } else {
        actualModifier = Modifier
        val status = state.status
        if (status != EmptyStatus) {
            // Any status besides Empty, Loaded or Loading throws.
            if (status !is LoadedStatus && status != LoadingStatus) {
                throw NoWhenBranchMatchedException()
            }
            val padded = app.core.padding(
                actualModifier, AppTheme.dimensions(composer).spacing.extraSmall, 0f, 0f, 0f, 14
            )
            // The ambient list style is copied with tiny horizontal and medium vertical padding;
            // the element padding adds extra-small spacing as the first of its four values.
            val itemStyle = composer.consume(ListItemDefaults.LocalStyle) as ListItemStyle
            val horizontalSpacing = AppTheme.dimensions(composer).spacing
            val verticalSpacing = AppTheme.dimensions(composer).spacing
            val horizontal = horizontalSpacing.tiny
            val vertical = verticalSpacing.medium
            // Three slots are filled from DetailsSlot over the same state, told apart by the
            // trailing 0, 1 and 2.
            ListItem(
                padded, ListItemStyle.copyDefault(itemStyle, 0, ListItemPadding(horizontal, vertical, 0f), 23),
                null, null, null, null, null,
                rememberComposableLambda(522833981, DetailsSlot(state, 0), composer),
                null,
                rememberComposableLambda(-966605890, DetailsSlot(state, 1), composer),
                null, null, null,
                rememberComposableLambda(-786485310, DetailsSlot(state, 2), composer),
                composer, 100663360, 24582, 15100
            )
        }
    }
    composer.endRestartGroup()?.block = StateTextRestarter(state, actualModifier, changed, 0)
}

/**
 * Lays out the screen scaffold: the top bar and body lambdas both get state and onEvent, the body
 * also the remembered scroll state.
 */
fun DetailsScreen(
    changed: Int,
    composer: Composer,
    onEvent: (Any?) -> Unit,
    state: ScreenState,
    modifier: Modifier.Companion?
) {
    composer.startRestartGroup(-855351210)
    val actualModifier: Modifier.Companion?
    val dirty = changed or (if (composer.changedInstance(state)) 4 else 2) or
        (if (composer.changedInstance(onEvent)) 32 else 16) or 0x180
    // state and onEvent use instance comparison and the modifier slot is forced static by 0x180,
    // so skipping needs 2 + 16 + 128 = 146 with bit 0 clear.
    if ((dirty and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
        actualModifier = modifier
    } else {
        actualModifier = Modifier
        // Both the scroll behavior and the scroll state are remembered, so they survive
        // recomposition; the behavior's connection goes with the full-size root modifier into the
        // scaffold.
        val scrollBehavior = rememberScrollBehavior(null, composer, 3)
        val scrollState = rememberScrollState(composer)
        AppScaffold(
            androidx.compose.ui.input.nestedscroll.a.a(
                applyWindowInsets(app.core.fillMaxSize(actualModifier, 1.0f)),
                scrollBehavior.connection as ScrollConnection,
                null
            ),
            rememberComposableLambda(-2027013870, TopBarSlot(state, onEvent, 2), composer),
            null, null, null, 0, 0L, 0L, null,
            rememberComposableLambda(1698441575, ScreenBodySlot(scrollState, state, onEvent, 13), composer),
            composer, 805306416, 508
        )
    }
    composer.endRestartGroup()?.block = ScreenRestarter(state, onEvent, actualModifier, changed, 2)
}

/**
 * Shows the title as link-aware text in a scrollable area whose height is capped at 280.
 */
fun TitleText(state: ContentState, modifier: Modifier?, composer: Composer, changed: Int) {
    composer.startRestartGroup(892220253)
    val actualModifier: Modifier?
    val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(state)) 4 else 2) else changed
    if (((dirty or 0x30) and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
        actualModifier = modifier
    } else {
        val base = Modifier
        val scrollState = rememberScrollState(composer)
        val title = state.title
        // requiredHeightIn caps the box at 280 before verticalScroll, so a longer title scrolls
        // inside that height instead of growing the layout.
        val scrollable = verticalScroll(app.core.requiredHeightIn(base, 0f, 280f), scrollState, 14)
        // Both fade lengths use the theme's large spacing and go to the drawer together with the
        // scroll state it reads.
        val fadeStart = AppTheme.dimensions(composer).spacing
        val fadeEnd = AppTheme.dimensions(composer).spacing
        // fades the text edges while it scrolls
        val textModifier = app.core.padding(
            scrollable.then(
                app.core.drawWithContentOf(
                    app.core.graphicsLayerMasked(base, 0f, 0f, null, 458751),
                    EdgeFadeDrawer(scrollState, fadeStart.large, fadeEnd.large)
                )
            ),
            AppTheme.dimensions(composer).gutters.start, 0f, 0f, 0f, 14
        )
        val underline = TextDecorationKind.underline
        val linkColorHolder = LinkColorTokens.holder
        val linkColors = linkColorHolder.value as LinkColors
        val linkFontSize = AppTheme.typography(composer).bodyLarge.spanStyle.fontSize
        val linkFontFamily = AppTheme.typography(composer).bodyLarge.spanStyle.fontFamily
        // Link style: link color, underline, and bodyLarge's font size and family.
        val linkStyle = SpanStyle(
            linkColors.link, linkFontSize, null, null, null, linkFontFamily, null, 0L, null, null, null, 0L,
            underline, null, 61404
        )
        val pressedColors = linkColorHolder.value as LinkColors
        val pressedFontSize = AppTheme.typography(composer).bodyLarge.spanStyle.fontSize
        val pressedFontFamily = AppTheme.typography(composer).bodyLarge.spanStyle.fontFamily
        // Built from the same sources as linkStyle, so pressed links look the same as normal ones.
        val pressedStyle = SpanStyle(
            pressedColors.link, pressedFontSize, null, null, null, pressedFontFamily, null, 0L, null, null, null, 0L,
            underline, null, 61404
        )
        val bodyStyle = AppTheme.typography(composer).bodyMedium
        val linkHandler = LinkHandler(5)
        LinkText(
            title, textModifier, null, pressedColors.link, bodyStyle, 0, 0, null, pressedStyle, null, linkStyle,
            linkHandler, composer, 0
        )
        // The restarter receives base, a fresh Modifier, rather than the modifier argument.
        actualModifier = base
    }
    composer.endRestartGroup()?.block = IndexedRestarter(changed, 6, state, actualModifier)
}

fun ThumbButton(icon: IconAsset, selected: Boolean, action: ClickAction, composer: Composer, changed: Int) {
    composer.startRestartGroup(529208483)
    // Bit 8 of changed, set through the caller's flags, switches the icon check from equality to
    // instance identity.
    val iconChanged = if ((changed and 8) == 0) composer.changed(icon) else composer.changedInstance(icon)
    val dirty = (if (iconChanged) 4 else 2) or changed or (if (composer.changed(selected)) 32 else 16) or
        (if (composer.changedInstance(action)) 256 else 128)
    // Skips when icon (2), selected (16) and action (128) are all unchanged: 146.
    if ((dirty and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // Shifting right by 6 moves action's slot (bits 7–9) into slot 0, matching action's place
        // as IconButton's first argument. Example: a changed action, 256, becomes 4; an unchanged
        // one, 128, becomes 2.
        IconButton(
            action, CompactSize, null, null, bodyTextStyle(composer), null, null,
            rememberComposableLambda(-1861863653, ThumbIconSlot(selected, icon, 2), composer),
            composer, ((dirty shr 6) and 0xe) or 0x6000000, 220
        )
    }
    composer.endRestartGroup()?.block = ThumbButtonRestarter(icon, selected, action, changed, 4)
}

/**
 * A row with a prompt and thumbs up and down buttons; the chosen vote is remembered locally, and
 * each button's action gets both the vote setter and onVote.
 */
fun FeedbackRow(changed: Int, composer: Composer, onVote: (Any?) -> Unit, modifier: Modifier.Companion?) {
    composer.startRestartGroup(-2084417564)
    // 6 fixes slot 0 as static, so only onVote is checked: 32 changed, 16 same; skipping needs 2 +
    // 16 = 18 with bit 0 clear.
    val dirty = changed or 6 or (if (composer.changedInstance(onVote)) 32 else 16)
    val actualModifier: Modifier.Companion?
    if ((dirty and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
        actualModifier = modifier
    } else {
        actualModifier = Modifier
        composer.startReplaceGroup(1849434622)
        var rememberedVote = composer.rememberedValue()
        val empty = ComposerCompanion.Empty
        if (rememberedVote === empty) {
            // null means no vote yet, so neither button starts selected.
            rememberedVote = mutableStateOf(null)
            composer.updateRememberedValue(rememberedVote)
        }
        val voteState = rememberedVote as MutableValueState
        composer.end(false)
        // The state is split into the current vote and its setter; the setter also acts as an
        // invalidation key for both button callbacks.
        val selectedVote = voteState.component1() as Vote?
        val setVote = voteState.component2()
        val fullWidth = app.core.fillMaxWidth(actualModifier, 1.0f)
        val rowModifier = app.core.paddingSymmetric(
            AppTheme.dimensions(composer).spacing.large, 0f, 2, fullWidth
        )
        val centerVertically = Alignment.CenterVertically
        val start = Arrangement.Start
        val rowPolicy = rowMeasurePolicy(start, centerVertically, composer, 0)
        val keyHash = composer.compoundKeyHash
        val hash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = materializeModifier(composer, rowModifier)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        setNodeValue(rowPolicy, composer, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        setNodeValue(localMap, composer, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != hash) {
            applyKeyHash(hash, composer, hash, setKeyHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        setNodeValue(materialized, composer, setModifier)
        val prompt = stringResource(R.string.comments_suggestion_details_feedback_prompt, composer)
        val promptStyle = AppTheme.typography(composer).bodyMedium
        val promptColors = AppTheme.colors(composer).text
        if (!(1.0f > 0.0)) {
            throwIllegalArgument("invalid weight; must be greater than zero")
        }
        // Weight 1 with fill true gives the prompt all width left over after the buttons' row.
        AppText(
            prompt, LayoutWeightElement(1.0f, true), promptStyle, promptColors.secondary, null, 2, false, null, 0,
            null, composer, 0, 0, 1968
        )
        // The buttons sit in a nested row node with the plain modifier, reusing the factory and
        // setters obtained for the outer row.
        val buttonsPolicy = rowMeasurePolicy(start, centerVertically, composer, 0)
        val buttonsKeyHash = composer.compoundKeyHash
        val buttonsHash = (buttonsKeyHash xor (buttonsKeyHash ushr 32)).toInt()
        val buttonsLocalMap = composer.currentCompositionLocalMap()
        val buttonsModifier = materializeModifier(composer, actualModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        setNodeValue(buttonsPolicy, composer, setMeasurePolicy)
        setNodeValue(buttonsLocalMap, composer, setLocals)
        if (composer.inserting || composer.rememberedValue() != buttonsHash) {
            applyKeyHash(buttonsHash, composer, buttonsHash, setKeyHash)
        }
        setNodeValue(buttonsModifier, composer, setModifier)
        val thumbsUp = ThumbsUpIcon
        val upSelected = selectedVote == Vote.Up
        composer.startReplaceGroup(-1633490746)
        val setVoteChanged = composer.changed(setVote)
        val callbackBits = dirty and 0x70
        // Rebuilt if the setter changed or onVote's slot reads changed (32); otherwise the
        // remembered action is reused.
        val upInvalid = setVoteChanged or (callbackBits == 32)
        var upAction = composer.rememberedValue()
        if (upInvalid || upAction === empty) {
            upAction = VoteAction(setVote, onVote, 3)
            composer.updateRememberedValue(upAction)
        }
        val onUp = upAction as () -> Unit
        composer.end(false)
        val role = ActionRole.DEFAULT
        // The icon's stableFlags become ThumbButton's changed bits and so decide how ThumbButton
        // compares the icon.
        ThumbButton(thumbsUp, upSelected, ClickAction(role, onUp), composer, ThumbsUpIcon.stableFlags)
        val thumbsDown = ThumbsDownIcon
        val downSelected = selectedVote == Vote.Down
        composer.startReplaceGroup(-1633490746)
        // Same invalidation rule for the down action, kept in its own remembered slot.
        val downInvalid = composer.changed(setVote) or (callbackBits == 32)
        var downAction = composer.rememberedValue()
        if (downInvalid || downAction === empty) {
            downAction = VoteAction(setVote, onVote, 4)
            composer.updateRememberedValue(downAction)
        }
        ThumbButton(
            thumbsDown, downSelected, clickAction(composer, false, role, downAction as () -> Unit), composer,
            ThumbsDownIcon.stableFlags
        )
        composer.end(true)
        composer.end(true)
    }
    composer.endRestartGroup()?.block = FeedbackRowRestarter(actualModifier, onVote, changed, 1)
}

/**
 * A centered column with one icon button that toggles mute; the accessibility label follows muted.
 */
fun MuteButton(changed: Int, composer: Composer, onToggle: (Boolean) -> Unit, modifier: Modifier, muted: Boolean) {
    composer.startRestartGroup(793279065)
    val dirty = (if (composer.changed(muted)) 4 else 2) or changed or
        (if (composer.changedInstance(onToggle)) 32 else 16) or
        (if (composer.changedInstance(modifier)) 256 else 128)
    if ((dirty and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally, composer, 0)
        val keyHash = composer.compoundKeyHash
        val hash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = materializeModifier(composer, modifier)
        val factory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        setNodeValue(measurePolicy, composer, ComposeUiNode.SetMeasurePolicy)
        setNodeValue(localMap, composer, ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != hash) {
            applyKeyHash(hash, composer, hash, setKeyHash)
        }
        setNodeValue(materialized, composer, ComposeUiNode.SetModifier)
        val size = CompactSize
        val groupKey: Int
        val labelRes: Int
        // Each branch has its own group key, so the label lookups for the two states keep separate
        // slots; a muted button carries the un-mute label.
        if (muted) {
            groupKey = -237010371
            labelRes = R.string.un_mute_button_accessibility_text
        } else {
            groupKey = -237008006
            labelRes = R.string.mute_button_accessibility_text
        }
        val label = groupedStringResource(composer, groupKey, labelRes, composer, false)
        composer.startReplaceGroup(-1633490746)
        // The action captures muted and onToggle, so it is rebuilt when either slot reads changed.
        // Example: muted flipping makes composer.changed(muted) true, the slot holds 4, and a new
        // action is stored.
        val invalid = (if ((dirty and 0xe) == 4) 1 else 0) or (if ((dirty and 0x70) == 32) 1 else 0)
        var action = composer.rememberedValue()
        if (invalid != 0 || action === ComposerCompanion.Empty) {
            action = MuteToggleAction(onToggle, muted, 1)
            composer.updateRememberedValue(action)
        }
        IconButton(
            labelledClickAction(composer, false, label, action as () -> Unit), size, null, null, null, null, null,
            rememberComposableLambda(1968438939, MuteIconSlot(0, muted), composer),
            composer, 100663296, 252
        )
        // Closes the column node opened by startReusableNode.
        composer.end(true)
    }
    composer.endRestartGroup()?.block = MuteButtonRestarter(muted, onToggle, modifier, changed, 0)
}

/**
 * Shows the loaded description, or a placeholder-shaped element while loading; empty and loaded
 * statuses both use the plain modifier.
 */
fun DescriptionText(state: ContentState, modifier: Modifier.Companion?, composer: Composer, changed: Int) {
    composer.startRestartGroup(1406675710)
    val actualModifier: Modifier.Companion?
    val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(state)) 4 else 2) else changed
    if (((dirty or 0x30) and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
        actualModifier = modifier
    } else {
        actualModifier = Modifier
        val status = state.status
        composer.startReplaceGroup(-1099335039)
        val textModifier: Modifier
        // Only Loading reaches the placeholder branch; Empty and Loaded go to else, and anything
        // else throws.
        if (status != EmptyStatus && status !is LoadedStatus) {
            if (status != LoadingStatus) {
                throw NoWhenBranchMatchedException()
            }
            // a shimmering placeholder stands in for the text while it loads
            val placeholderSize = app.core.size(actualModifier, 256f, 24f)
            val placeholderColors = AppTheme.colors(composer).text
            // a.a receives a 256 by 24 size, the secondary text color and a rounded shape with the
            // theme's small radius.
            val placeholderShape = roundedCornerShape(AppTheme.dimensions(composer).radii.small)
            textModifier = com.spotify.encore.shimmer.a.a(placeholderSize, placeholderColors.secondary, placeholderShape)
        } else {
            textModifier = actualModifier
        }
        composer.end(false)
        val loaded = state.status as? LoadedStatus
        // Loading and Empty statuses carry no description, so the text is empty.
        val description = loaded?.description ?: ""
        val style = AppTheme.typography(composer).bodySmall
        val colors = AppTheme.colors(composer).text
        val overflow = TextOverflowMode(2)
        val sizeRange = AutoSizeRange(spOf(12), spOf(20), spOf(4), 8)
        AppText(
            description, textModifier, style, colors.primary, null, 2, false, overflow, 0, sizeRange, composer,
            0, 8, 688
        )
    }
    composer.endRestartGroup()?.block = StateTextRestarter(state, actualModifier, changed, 1)
}

/**
 * The same loading treatment as DescriptionText, applied to the caption, in bodyMedium and without
 * an auto-size range.
 */
fun CaptionText(state: ContentState, modifier: Modifier.Companion?, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1428508960)
    val actualModifier: Modifier.Companion?
    val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(state)) 4 else 2) else changed
    if (((dirty or 0x30) and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
        actualModifier = modifier
    } else {
        actualModifier = Modifier
        val status = state.status
        composer.startReplaceGroup(1592429955)
        val textModifier: Modifier
        if (status != EmptyStatus && status !is LoadedStatus) {
            if (status != LoadingStatus) {
                throw NoWhenBranchMatchedException()
            }
            // a shimmering placeholder stands in for the text while it loads
            val placeholderSize = app.core.size(actualModifier, 256f, 24f)
            val placeholderColors = AppTheme.colors(composer).text
            val placeholderShape = roundedCornerShape(AppTheme.dimensions(composer).radii.small)
            textModifier = com.spotify.encore.shimmer.a.a(placeholderSize, placeholderColors.secondary, placeholderShape)
        } else {
            textModifier = actualModifier
        }
        composer.end(false)
        val loaded = state.status as? LoadedStatus
        // Only a loaded status carries a caption.
        val caption = loaded?.caption ?: ""
        val style = AppTheme.typography(composer).bodyMedium
        val colors = AppTheme.colors(composer).text
        val overflow = TextOverflowMode(2)
        AppText(caption, textModifier, style, colors.primary, null, 2, false, overflow, 0, null, composer, 0, 0, 1712)
    }
    composer.endRestartGroup()?.block = StateTextRestarter(state, actualModifier, changed, 2)
}

/**
 * Returns lower and upper approximations of type with captured projections removed, working
 * recursively through flexible bounds and type arguments.
 */
fun getApproximatedPair(type: KotlinType): TypeBounds {
    // A flexible type is approximated bound by bound; the lower results and the upper results are
    // each recombined into a flexible type that keeps the original enhancement.
    if (type.unwrap() is FlexibleType) {
        val lowerBounds = getApproximatedPair(lowerBoundOf(type))
        val upperBounds = getApproximatedPair(upperBoundOf(type))
        return TypeBounds(
            withEnhancement(
                flexibleType(lowerBoundOf(lowerBounds.lower as KotlinType), upperBoundOf(upperBounds.lower as KotlinType)),
                enhancementOf(type)
            ),
            withEnhancement(
                flexibleType(lowerBoundOf(lowerBounds.upper as KotlinType), upperBoundOf(upperBounds.upper as KotlinType)),
                enhancementOf(type)
            )
        )
    }

    val constructor = type.constructor
    if (type.constructor is CapturedTypeConstructor) {
        val projection = (constructor as CapturedTypeConstructor).projection
        val projectedType = withNullability(projection.type, type.isMarkedNullable)
        // Kind 1 keeps the projected type below with nullable Any above; kind 2 gives Nothing
        // below and the projected type above; any other kind throws the assertion. The type's
        // nullability carries into the projected type and the Nothing bound.
        val kind = projectionOrdinal(projection.projectionKind)
        if (kind != 1) {
            if (kind != 2) {
                throw AssertionError("Only nontrivial projections should have been captured, not: $projection")
            }
            return TypeBounds(withNullability(type.constructor.builtIns.nothingType, type.isMarkedNullable), projectedType)
        }
        return TypeBounds(projectedType, type.constructor.builtIns.nullableAnyType)
    }

    // Arguments are processed only when their count matches the constructor's parameters; a type
    // with no arguments, or with a mismatch, is its own lower and upper bound.
    if (!type.arguments.isEmpty() && type.arguments.size == constructor.parameters.size) {
        val lowerArguments = ArrayList<TypeArgument>()
        val upperArguments = ArrayList<TypeArgument>()
        for (pair in type.arguments.zip(constructor.parameters)) {
            val projection = pair.first as TypeProjection
            val parameter = pair.second as TypeParameterDescriptor
            val parameterVariance = parameter.variance
            // A star projection is forced to 3; otherwise the parameter's declared variance is
            // combined with the use-site projection before mapping to 0, 1 or 2.
            val combined = projectionOrdinal(
                if (projection.isStarProjection) 3 else TypeSubstitutor.combine(parameterVariance, projection.projectionKind)
            )
            // 0 fixes both bounds to the argument type; 1 opens the top to nullable Any; 2 opens
            // the bottom to Nothing.
            val argument = when (combined) {
                0 -> TypeArgument(parameter, projection.type, projection.type)
                1 -> TypeArgument(parameter, projection.type, builtInsOf(parameter).nullableAnyType)
                2 -> TypeArgument(parameter, builtInsOf(parameter).nothingType, projection.type)
                else -> throw NoWhenBranchMatchedException()
            }
            // Star arguments are not recursed into: the same argument goes to both lists.
            if (projection.isStarProjection) {
                lowerArguments.add(argument)
                upperArguments.add(argument)
                continue
            }
            val inBounds = getApproximatedPair(argument.inProjection)
            val outBounds = getApproximatedPair(argument.outProjection)
            val typeParameter = argument.typeParameter
            // The lower type gets the narrowest range: the in bound raised to its upper
            // approximation and the out bound lowered to its lower one. The upper type uses the
            // reverse pairing for the widest range.
            lowerArguments.add(TypeArgument(typeParameter, inBounds.upper as KotlinType, outBounds.lower as KotlinType))
            upperArguments.add(TypeArgument(typeParameter, inBounds.lower as KotlinType, outBounds.upper as KotlinType))
        }
        // the lower bound collapses to Nothing when any lowered argument is inconsistent
        val lowerIsNothing = lowerArguments.any {
            !KotlinTypeCheckers.DEFAULT.isSubtypeOf(it.inProjection, it.outProjection)
        }
        return TypeBounds(
            if (lowerIsNothing) type.constructor.builtIns.nothingType else approximateTypes(type, lowerArguments),
            approximateTypes(type, upperArguments)
        )
    }

    return TypeBounds(type, type)
}

/**
 * Starts block eagerly (mode 1) in this scope's merged context and returns the coroutine so its
 * result can be awaited.
 */
fun <T> CoroutineScope.startDeferred(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> T
): DeferredCoroutine<T> {
    val newContext = newCoroutineContext(context)
    val coroutine = DeferredCoroutine<T>(newContext, true, true)
    coroutine.start(1, coroutine, block)
    return coroutine
}

/**
 * Cancels the scope's job with a cancellation exception built from message and no cause.
 */
fun CoroutineScope.cancel(message: String) {
    cancel(cancellationException(message, null))
}

/**
 * Throws IllegalArgumentException when enqueuing workRequest would push the number of
 * content-URI-triggered workers past the configured limit; otherwise it returns with no effect.
 */
fun checkContentUriTriggerLimit(
    db: WorkDatabase,
    configuration: Configuration,
    workRequest: WorkRequest
) {
    val limit = configuration.contentUriTriggerWorkersLimit
    val requestQueue = arrayListOf(workRequest)
    var upperLimit = 0
    // The queue is drained from its end; each popped request adds the number of its dependencies
    // whose constraints have content URI triggers.
    while (requestQueue.isNotEmpty()) {
        val current = requestQueue.removeAt(requestQueue.lastIndex)
        upperLimit +=
            current.dependencies.count {
                it.spec.constraints.hasContentUriTriggers()
            }
    }
    // With nothing to add, the database is never queried.
    if (upperLimit != 0) {
        val specDao = db.C()
        // Counts existing specs that have a non-empty trigger column and whose state is outside
        // the listed codes.
        val query = SqlQuery.acquire(
            0,
            "Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)"
        )
        val roomDb = specDao.database as WorkDatabase_Impl
        // Room's check that this blocking query is not run inside a suspending transaction.
        roomDb.assertNotSuspendingTransaction()
        val cursor: Cursor = queryDatabase(roomDb, query, false)
        var currentTasks = 0
        // The finally closes the cursor and releases the pooled query even if reading fails; an
        // empty result leaves the count at 0.
        try {
            if (cursor.moveToFirst()) {
                currentTasks = cursor.getInt(0)
            }
        } finally {
            cursor.close()
            query.release()
        }
        // Only a total strictly greater than the limit fails: with a limit of 8 and 6 already
        // enqueued, adding 2 passes and adding 3 throws.
        if (currentTasks + upperLimit > limit) {
            throw IllegalArgumentException(
                "Too many workers with contentUriTriggers are enqueued:\n" +
                    "contentUriTrigger workers limit: $limit;\n" +
                    "already enqueued count: $currentTasks;\n" +
                    "current enqueue operation count: $upperLimit.\n" +
                    "To address this issue you can: \n" +
                    "1. enqueue less workers or batch some of workers with content uri triggers together;\n" +
                    "2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\n" +
                    "Please beware that workers with content uri triggers immediately occupy slots in JobScheduler so no updates to content uris are missed."
            )
        }
    }
}

/**
 * Runs block in a ScopeCoroutine sharing the caller's context, started undispatched so it begins
 * on the current thread; the caller gets the result directly or is suspended.
 */
suspend fun <T> withCurrentContext(block: suspend CoroutineScope.() -> T): T =
    suspendCoroutineUninterceptedOrReturn { uCont ->
        val coroutine = ScopeCoroutine<T>(uCont, uCont.context)
        startUndispatched(coroutine, true, coroutine, block)
    }

/**
 * Builds a dynamic proxy implementing clazz, defined through clazz's class loader;
 * Proxy.newProxyInstance throws IllegalArgumentException if clazz is not an interface. Calls on it
 * go to ProxyHandler, which receives locations, bindings and both lazily wrapped helpers.
 */
fun createProxy(clazz: Class<*>, locations: Map<*, *>, bindings: List<*>): Any {
    val handler = LazyValue(MapValueProvider(6, locations))
    val lookup = LazyValue(MethodLookup(clazz, locations, false, 3))
    return Proxy.newProxyInstance(
        clazz.classLoader,
        arrayOf<Class<*>>(clazz),
        ProxyHandler(clazz, locations, lookup, handler, bindings)
    )
}

/**
 * Zero or negative times return at once without suspending; the wait is cancellable, so cancelling
 * the coroutine ends it early.
 */
suspend fun delay(timeMillis: Long) {
    if (timeMillis <= 0) return // don't delay
    return suspendCancellableCoroutine sc@ { cont: CancellableContinuation<Unit> ->
        // if timeMillis == Long.MAX_VALUE then just wait forever, don't schedule.
        if (timeMillis < Long.MAX_VALUE) {
            cont.context.delay.scheduleResumeAfterDelay(timeMillis, cont)
        }
    }
}

/**
 * The scheduler for delay is the context's interceptor when it implements DelayDispatcher,
 * otherwise the shared DefaultDelay.
 */
val CoroutineContext.delay: DelayDispatcher
    get() = get(ContinuationInterceptor) as? DelayDispatcher ?: DefaultDelay

/**
 * Builds the larger button style: extra-large horizontal and small vertical padding, medium icon
 * size and height, medium content spacing and labelMedium text, all read inside one replace group.
 */
fun defaultTextStyle(composer: Composer): ButtonStyle {
    composer.startReplaceGroup(1590303770)
    val horizontalSpacing = AppTheme.dimensions(composer).spacing
    val verticalSpacing = AppTheme.dimensions(composer).spacing
    val horizontal = horizontalSpacing.extraLarge
    val vertical = verticalSpacing.small
    val padding = PaddingValues(horizontal, vertical, horizontal, vertical)
    val iconSizes = AppTheme.dimensions(composer).iconSizes
    val heights = AppTheme.dimensions(composer).controlHeights
    val gapSpacing = AppTheme.dimensions(composer).spacing
    val contentSpacing = AppTheme.dimensions(composer).spacing
    val textStyle = TextStyle.copyDefault(
        AppTheme.typography(composer).labelMedium, 0L, 0L, null, null, 0L, null, 3, 0L, null, null, 16744447
    )
    val style = ButtonStyle(padding, contentSpacing.medium, iconSizes.medium, heights.medium, gapSpacing.small, textStyle)
    composer.end(false)
    return style
}

/**
 * The compact counterpart of defaultTextStyle: large by extra-small padding, small icon size and
 * height, small content spacing and bodyLarge text; ContentSection and ThumbButton pass it to
 * their buttons.
 */
fun bodyTextStyle(composer: Composer): ButtonStyle {
    composer.startReplaceGroup(1293175436)
    val horizontalSpacing = AppTheme.dimensions(composer).spacing
    val verticalSpacing = AppTheme.dimensions(composer).spacing
    val horizontal = horizontalSpacing.large
    val vertical = verticalSpacing.extraSmall
    val padding = PaddingValues(horizontal, vertical, horizontal, vertical)
    val iconSizes = AppTheme.dimensions(composer).iconSizes
    val heights = AppTheme.dimensions(composer).controlHeights
    val gapSpacing = AppTheme.dimensions(composer).spacing
    val contentSpacing = AppTheme.dimensions(composer).spacing
    val textStyle = TextStyle.copyDefault(
        AppTheme.typography(composer).bodyLarge, 0L, 0L, null, null, 0L, null, 3, 0L, null, null, 16744447
    )
    val style = ButtonStyle(padding, contentSpacing.small, iconSizes.small, heights.small, gapSpacing.small, textStyle)
    composer.end(false)
    return style
}

/**
 * The resolver runs only for elements whose kind is a TypedKind; a null result, or any other kind,
 * yields a ResolvedElement wrapping the element itself.
 */
fun resolveOrFallback(element: SourceElement, resolver: (TypedKind) -> ResolvedElement?): ResolvedElement {
    val kind = element.kind() as? TypedKind
    if (kind != null) {
        val resolved = resolver(kind)
        if (resolved != null) {
            return resolved
        }
    }
    return ResolvedElement(element)
}
