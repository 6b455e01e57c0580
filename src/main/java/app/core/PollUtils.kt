/*
 * Collects static helpers used across the app's poll and comment-settings features: Task plumbing
 * (aggregate, wait, wrap a value, run a Callable), a small state-transition table, Compose
 * text-style resolution, resource lookups for comment settings options, and several hand-built
 * composables for poll, category and settings screens, plus geometry and descriptor hashing. The
 * task helpers share one pattern: each registers a listener on success, failure and cancel through
 * a direct executor, then flushes so a task that is already finished still reports. The blocking
 * waits must run off the main thread, and getTaskResult is only meant for tasks that are already
 * complete. Every composable follows the same sequence: start a restart group, build a dirty mask
 * from argument comparisons, skip or emit, then register a restart block that re-invokes the
 * function with the same arguments. Four nullable static fields hold shared service references
 * that stay null until a caller assigns them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // ComposeUiNode's node setters are @PublishedApi internal
package app.core

import androidx.compose.material3.Shapes
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.vector.VectorPainter

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.os.Build
import android.view.View
import android.view.animation.BaseInterpolator
import com.spotify.mobius.Next
import fm.anchor.android.R
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.NoWhenBranchMatchedException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

object PollUtils {
    @JvmField
    var sessionStore: SessionStore? = null
    @JvmField
    var clock: Clock? = null
    @JvmField
    var logger: Logger? = null
    @JvmField
    var settingsStore: SettingsStore? = null

    /**
     * Alternates characters, taking one from first and then one from second. first must be as long
     * as second or exactly one character longer; otherwise require throws
     * IllegalArgumentException. Example: "ace" and "bd" give "abcde", and two empty strings give
     * an empty string.
     */
    @JvmStatic
    fun interleave(first: String, second: String): String {
        val lengthDiff: Int = first.length - second.length
        require(lengthDiff in 0..1) { "Invalid input received" }
        val length: Int = first.length + second.length
        val sb = StringBuilder(length)
        for (i in 0 until first.length) {
            sb.append(first[i])
            // This guard only matters on the last round when first is one longer; then the
            // trailing character of first is appended alone.
            if (second.length > i) {
                sb.append(second[i])
            }
        }
        return sb.toString()
    }

    /**
     * Returns a copy of style in which each unset span and paragraph attribute is replaced by a
     * concrete default, so later code can use the result without its own fallbacks. direction only
     * affects how the text direction is resolved.
     */
    @JvmStatic
    fun mergeTextStyle(style: TextStyle, direction: LayoutDirection): TextStyle {
        val span = style.spanStyle
        // The foreground falls back to the shared default only when the style's own foreground
        // reports itself unspecified.
        val foreground = span.textForegroundStyle.takeOrElse(StyleLambdas.DEFAULT_FOREGROUND)
        val rawFontSize = span.fontSize
        // Unspecified text units carry no type bits
        val fontSize = if ((rawFontSize and 0xff00000000L) == 0L) SpanStyleDefaults.FONT_SIZE else rawFontSize
        val fontWeight = span.fontWeight ?: FontWeight.NORMAL
        // A null font style becomes value 0 and a null synthesis becomes 65535; both wrapper types
        // are rebuilt from those ints.
        val fontStyle = FontStyle(span.fontStyle?.value ?: 0)
        val fontSynthesis = FontSynthesis(span.fontSynthesis?.value ?: 65535)
        val fontFamily = span.fontFamily ?: FontFamily.DEFAULT
        val featureSettings = span.fontFeatureSettings ?: ""
        val rawLetterSpacing = span.letterSpacing
        val letterSpacing =
            if ((rawLetterSpacing and 0xff00000000L) == 0L) SpanStyleDefaults.LETTER_SPACING else rawLetterSpacing
        val baselineShift = BaselineShift(span.baselineShift?.multiplier ?: 0.0f)
        val geometricTransform = span.textGeometricTransform ?: TextGeometricTransform.NONE
        // A missing locale list is read from the platform's current locales at call time, so two
        // calls can resolve differently if the device locale changes in between.
        var localeList = span.localeList
        if (localeList == null) {
            localeList = LocaleDelegates.platform.current()
        }
        val rawBackground = span.background
        // A raw background of 16 is the only value treated as unset and swapped for the default;
        // every other packed color passes through unchanged.
        val background = if (rawBackground == 16L) SpanStyleDefaults.BACKGROUND else rawBackground
        val decoration = span.textDecoration ?: TextDecoration.NONE
        val shadow = span.shadow ?: Shadow.NONE
        val drawStyle = span.drawStyle ?: DrawStyles.fill
        val platformSpanStyle = span.platformStyle
        // Arguments are positional and must stay in SpanStyle's constructor order. The platform
        // span style is passed through as is and is not defaulted.
        val resolvedSpan = SpanStyle(
            foreground, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, featureSettings,
            letterSpacing, baselineShift, geometricTransform, localeList, background, decoration, shadow,
            platformSpanStyle, drawStyle
        )
        val paragraph = style.paragraphStyle
        var textAlign = paragraph.textAlign
        var textDirection = 5
        // Int.MIN_VALUE marks an unset alignment, which becomes 5. textDirection starts at 5, and
        // that is the value kept when rawDirection is 3 and the direction ordinal is 1.
        if (textAlign == Int.MIN_VALUE) {
            textAlign = 5
        }
        val rawDirection = paragraph.textDirection
        // Resolution table: raw 3 with ordinal 0 gives 4, and raw 3 with ordinal 1 keeps 5. An
        // unset raw value (MIN_VALUE) gives 1 for ordinal 0 and 2 for ordinal 1. Any other raw
        // value is kept. A direction whose ordinal is outside 0..1 throws
        // NoWhenBranchMatchedException.
        if (rawDirection == 3) {
            when (direction.ordinal) {
                0 -> textDirection = 4
                1 -> {}
                else -> throw NoWhenBranchMatchedException()
            }
        } else if (rawDirection == Int.MIN_VALUE) {
            textDirection = when (direction.ordinal) {
                0 -> 1
                1 -> 2
                else -> throw NoWhenBranchMatchedException()
            }
        } else {
            textDirection = rawDirection
        }
        val rawLineHeight = paragraph.lineHeight
        val lineHeight =
            if ((rawLineHeight and 0xff00000000L) == 0L) ParagraphStyleDefaults.LINE_HEIGHT else rawLineHeight
        val indent = paragraph.textIndent ?: TextIndent.NONE
        val rawLineBreak = paragraph.lineBreak
        // Zero counts as an unset line break and is replaced; an unset hyphens value (MIN_VALUE)
        // becomes 1.
        val lineBreak = if (rawLineBreak == 0) LineBreaks.DEFAULT else rawLineBreak
        val rawHyphens = paragraph.hyphens
        val hyphens = if (rawHyphens == Int.MIN_VALUE) 1 else rawHyphens
        val motion = paragraph.textMotion ?: TextMotion.STATIC
        val platformParagraphStyle = paragraph.platformStyle
        val lineHeightStyle = paragraph.lineHeightStyle
        val resolvedParagraph = ParagraphStyle(
            textAlign, textDirection, lineHeight, indent, platformParagraphStyle, lineHeightStyle,
            lineBreak, hyphens, motion
        )
        // The platform-level style is carried over untouched, so only span and paragraph fields
        // are normalized.
        val platformStyle = style.platformStyle
        return TextStyle(resolvedSpan, resolvedParagraph, platformStyle)
    }

    /**
     * Maps option ordinals 0..3 to action-label resources. The title and message lookups use the
     * same order, so adding an option means extending all three when blocks; otherwise the new
     * ordinal throws NoWhenBranchMatchedException.
     */
    @JvmStatic
    fun getActionStringRes(option: CommentSettingsOption): Int {
        return when (option.ordinal) {
            0 -> R.string.show_comments_action
            1 -> R.string.blocked_users_action
            2 -> R.string.moderation_settings_action
            3 -> R.string.blocked_words_action
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Uses the same ordinal order for message text. Only the moderation option, ordinal 2, has a
     * longer variant, picked when expanded is true. The return type is nullable, but every branch
     * returns a resource id.
     */
    @JvmStatic
    fun getMessageStringRes(option: CommentSettingsOption, expanded: Boolean): Int? {
        return when (option.ordinal) {
            0 -> R.string.show_comments_message
            1 -> R.string.blocked_users_message
            2 -> if (expanded) R.string.moderation_settings_message_expanded else R.string.moderation_settings_message
            3 -> R.string.blocked_words_message
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Renders the descriptor's name followed by each element index, as transformed by
     * DescriptorLambda, joined with ", " inside parentheses. For a descriptor named Point with two
     * elements the shape is "Point(" + item0 + ", " + item1 + ")". With zero elements the result
     * is "Point()".
     */
    @JvmStatic
    fun formatNodeSignature(descriptor: Descriptor): String {
        val range = UiKit.until(0, descriptor.elementCount())
        val prefix = descriptor.name() + "("
        val transform = DescriptorLambda(4)
        // The lambda reads the descriptor through target, so target must be assigned before
        // joinToString starts calling it.
        transform.target = descriptor
        return CollectionHelpers.joinToString(range, ", ", prefix, ")", transform, 24)
    }

    @JvmStatic
    fun getTitleStringRes(option: CommentSettingsOption): Int {
        return when (option.ordinal) {
            0 -> R.string.show_comments_title
            1 -> R.string.blocked_users_title
            2 -> R.string.moderation_settings_title
            3 -> R.string.blocked_words_title
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Returns a task that completes once every input task has finished in any way: success,
     * failure or cancel. The aggregate's value is always null, and it carries no individual
     * results.
     */
    @JvmStatic
    fun whenAllTasks(tasksList: List<BaseTask<*>?>?): TaskImpl<Void?> {
        if (tasksList != null && !tasksList.isEmpty()) {
            val iterator = tasksList.iterator()
            // Every element is checked before any listener is attached. A list containing a null
            // therefore throws NullPointerException without leaving listeners registered on the
            // other tasks.
            while (iterator.hasNext()) {
                if (iterator.next() == null) {
                    throw NullPointerException("null tasks are not accepted")
                }
            }
            val aggregateTask = TaskImpl<Void?>()
            // One shared listener counts down from the list size. Each task reports to it once,
            // through whichever of its success, failure or cancel paths fires. With three tasks
            // the aggregate is completed by the third report.
            val countDownCallback = WhenAllListener(tasksList.size, aggregateTask)
            for (task in tasksList as List<BaseTask<*>>) {
                val executor = TaskExecutors.direct
                task.addSuccessListener(executor, countDownCallback)
                task.addFailureListener(executor, countDownCallback)
                // Each task must be a TaskImpl, because the cancel registration is pushed directly
                // onto its listenerQueue instead of through a BaseTask method.
                val taskImpl = task as TaskImpl<*>
                val registration = CanceledListenerRegistration(executor, countDownCallback as CanceledListener)
                taskImpl.listenerQueue.add(registration)
                // Flushing after registration delivers at once for tasks that had already
                // finished, so completed inputs still count down instead of being missed.
                taskImpl.flushIfComplete()
            }
            return aggregateTask
        }
        // A null or empty list yields a task that is already completed with null, built by
        // forResult.
        return forResult(null)
    }

    /**
     * Turns a finished task into a value or an exception. Success returns the result. A canceled
     * TaskImpl throws CancellationException. Anything else throws ExecutionException wrapping the
     * task's exception. Callers must pass only completed tasks; awaitTask and awaitTaskTimeout
     * call it after isComplete or after their latch opens.
     */
    @JvmStatic
    @Throws(ExecutionException::class)
    fun <Result> getTaskResult(task: BaseTask<Result>): Result {
        if (task.isSuccessful()) {
            return task.getResult()
        }
        // The canceled flag is read from the TaskImpl field directly, so a non-TaskImpl task that
        // is not successful fails the cast here.
        if ((task as TaskImpl<Result>).canceled) {
            throw CancellationException("Task is already canceled")
        }
        throw ExecutionException(task.getException())
    }

    /**
     * True for exactly three states: 2, 3 and 7. States 2 and 3 are also the sources that
     * isInvalidTransition restricts at the end.
     */
    @JvmStatic
    fun isBusyState(state: Int): Boolean {
        return state == 2 || state == 7 || state == 3
    }

    /**
     * Returns true when moving from state to nextState is not allowed, and false otherwise. The
     * checks run in order from the most restrictive source states to the least.
     */
    @JvmStatic
    fun isInvalidTransition(state: Int, nextState: Int): Boolean {
        var state = state
        // From 5, only 5 is allowed. From 6, only 6 or 5. From 4, only 4. A source that passes
        // these checks falls through every later test and ends at false.
        if (state == 5) {
            if (nextState != 5) {
                return true
            }
            state = 5
        }
        if (state == 6) {
            if (nextState != 6 && nextState != 5) {
                return true
            }
            state = 6
        }
        if (state == 4) {
            if (nextState != 4) {
                return true
            }
        }
        // From 3, moving to 2, 7, 1 or 8 is invalid; from 2, moving to 1 or 8 is invalid.
        // Examples: (3, 1) gives true, (3, 4) false, (2, 7) false, (6, 5) false, (5, 6) true. A
        // source state outside 2..6 is never reported invalid.
        if (state == 3) {
            return if (nextState == 2 || nextState == 7 || nextState == 1 || nextState == 8) true else false
        }
        if (state == 2) {
            return if (nextState == 1 || nextState == 8) true else false
        }
        return false
    }

    /**
     * Shows a modal bottom sheet for choosing a category, but only while visible is true.
     * Remembered callbacks close the sheet through a remembered coroutine scope and sheet state
     * before passing selections on. sheetStyle falls back to 1 when defaults bit 0x80 marks it as
     * omitted.
     */
    @JvmStatic
    fun PollSection(
        visible: Boolean,
        category: Category,
        model: CategorySheetModel,
        onCategoryClick: ValueAction,
        onSuggestionsFilterSelected: ValueAction,
        onSubmit: UnitAction,
        modifier: ModifierRoot,
        sheetStyle: Int,
        composer: ComposerImpl,
        changed: Int,
        defaults: Int
    ) {
        var sheetStyle = sheetStyle
        composer.startRestartGroup(1643554590)
        // Each argument owns a slot in the dirty mask. The values 4, 32, 256, 2048, 16384 and
        // 131072 mark an argument the composer saw change; 2, 16, 128, 1024, 8192 and 65536 mark
        // one that did not. Later checks read these slots to decide what to skip or rebuild.
        val dirtyArgs = changed or (if (composer.changed(visible)) 4 else 2) or
            (if (composer.changed(category)) 32 else 16) or
            (if (composer.changed(model)) 256 else 128) or
            (if (composer.changedInstance(onCategoryClick)) 2048 else 1024) or
            (if (composer.changedInstance(onSuggestionsFilterSelected)) 16384 else 8192) or
            (if (composer.changedInstance(onSubmit)) 131072 else 65536)
        var dirty = 0x180000 or dirtyArgs
        val styleDefault = defaults and 0x80
        // If the style was omitted, its slot bits are set without any comparison. Otherwise,
        // unless the caller already reported the slot in changed, the composer compares the
        // style's ordinal, with a style of 0 compared as -1.
        if (styleDefault != 0) {
            dirty = 0xd80000 or dirtyArgs
        } else if ((changed and 0xc00000) == 0) {
            dirty = dirty or
                if (composer.changed(if (sheetStyle == 0) -1 else KitSupport.ordinalOf(sheetStyle))) 8388608 else 4194304
        }
        val resolvedModifier: ModifierRoot
        // The body is skipped only when the composer allows skipping and the masked slots all read
        // "unchanged". Any changed argument, or bit 0 of changed, forces a rerun.
        if ((0x492493 and dirty) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd()
            resolvedModifier = modifier
        } else {
            resolvedModifier = ModifierRoot.INSTANCE
            if (styleDefault != 0) {
                sheetStyle = 1
            }
            // The sheet state and the coroutine scope survive recomposition. The scope is created
            // only on the first pass, when the remembered slot still holds the empty marker.
            val sheetState = SheetStates.rememberSheetState(6, 2, composer, null)
            var scopeValue = composer.rememberedValue()
            val empty = ComposerKt.empty
            if (scopeValue === empty) {
                scopeValue = ScopeFactory.createScope(composer)
                composer.updateRememberedValue(scopeValue)
            }
            val scope = scopeValue as ComposeCoroutineScope
            composer.startReplaceGroup(-1746271574)
            val stateChanged = composer.changedInstance(scope) or composer.changedInstance(sheetState)
            val categoryClickBits = dirty and 0x1c00
            // The hide callback is rebuilt when the scope or sheet state instance changes, or when
            // onCategoryClick's slot equals 2048, meaning it changed. Otherwise the remembered
            // lambda is reused, so children receive a stable instance.
            val hideChanged = stateChanged or (categoryClickBits == 2048)
            var hideValue = composer.rememberedValue()
            if (hideChanged || hideValue === empty) {
                hideValue = HideSheetLambda(scope, sheetState, onCategoryClick, 6)
                composer.updateRememberedValue(hideValue)
            }
            val hideSheet = hideValue as UnitAction
            composer.end(false)
            composer.startReplaceGroup(-1633490746)
            // The filter callback wraps onSuggestionsFilterSelected together with hideSheet. It is
            // rebuilt when that callback changed (slot 0xe000 equals 16384) or when hideSheet is a
            // new instance.
            val filterChanged = ((dirty and 0xe000) == 16384) or composer.changed(hideSheet)
            var filterValue = composer.rememberedValue()
            if (filterChanged || filterValue === empty) {
                filterValue = FilterSelectionLambda(onSuggestionsFilterSelected, hideSheet, 1)
                composer.updateRememberedValue(filterValue)
            }
            val onFilterSelected = filterValue as ValueAction
            composer.end(false)
            // While visible is false nothing is emitted. The restart group still closes below, so
            // a later change to visible recomposes this function and opens the sheet.
            if (visible) {
                composer.startReplaceGroup(5004770)
                // The dismiss callback depends only on onCategoryClick, so it is rebuilt only when
                // that argument's slot reports a change.
                val dismissChanged = if (categoryClickBits == 2048) 1 else 0
                var dismissValue = composer.rememberedValue()
                if (dismissChanged != 0 || dismissValue === empty) {
                    dismissValue = DismissLambda(onCategoryClick, 23)
                    composer.updateRememberedValue(dismissValue)
                }
                val onDismiss = dismissValue as UnitAction
                composer.end(false)
                // The sheet content lambda receives the model, the submit action, the wrapped
                // filter callback, the category and hideSheet. The mask passed along shifts the
                // caller's modifier-related bits into the sheet's own slot layout.
                BottomSheets.modalBottomSheet(
                    resolvedModifier, onDismiss, sheetState, 0L, sheetStyle, 0.0f, null,
                    ComposableLambdas.rememberComposableLambda(
                        -1784947534,
                        SheetContentLambda(model, onSubmit, onFilterSelected, category, hideSheet, 26),
                        composer
                    ),
                    composer, ((dirty shr 9) and 0xe000) or 0xd80006, 40
                )
            }
        }
        // When a restart scope is returned, its block calls this function again with the same
        // arguments. It passes the resolved sheetStyle, so a defaulted style stays 1 on later
        // passes.
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.block = PollSectionRestart(
                visible, category, model, onCategoryClick, onSuggestionsFilterSelected, onSubmit,
                resolvedModifier, sheetStyle, changed, defaults
            )
        }
    }

    /**
     * Draws a horizontal divider of thickness 0.5 in the theme's primary content color, inset by
     * the medium spacing. On restart it re-enters with the stored modifier and changed bits.
     */
    @JvmStatic
    fun Divider(modifier: Modifier, composer: ComposerImpl, changed: Int) {
        var modifier = modifier
        composer.startRestartGroup(-2082545747)
        if (((changed or 6) and 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd()
        } else {
            modifier = ModifierRoot.INSTANCE
            val contentColors = AppTheme.colors(composer).content
            val padded = app.core.padding(modifier, AppTheme.dimens(composer).spacing.medium)
            Dividers.horizontalDivider(0.5f, 0, 0, contentColors.primary, composer, padded)
        }
        val scopeUpdate = composer.endRestartGroup()
        if (scopeUpdate != null) {
            scopeUpdate.block = DividerRestart(modifier, changed, 0)
        }
    }

    /**
     * Renders one selectable row of the category list inside a hand-emitted column node. The row
     * carries a localized click label, a selection indicator driven by selected, and the category
     * text. Clicking passes the category to onCategoryClick.
     */
    @JvmStatic
    fun CategoryButton(
        category: Category,
        onCategoryClick: ValueAction,
        modifier: ModifierRoot,
        selected: Boolean,
        composer: ComposerImpl,
        changed: Int
    ) {
        composer.startRestartGroup(832830449)
        val dirty = changed or (if (composer.changed(category)) 4 else 2) or
            (if (composer.changedInstance(onCategoryClick)) 32 else 16) or 0x180 or
            (if (composer.changed(selected)) 2048 else 1024)
        val resolvedModifier: ModifierRoot
        if ((dirty and 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd()
            resolvedModifier = modifier
        } else {
            resolvedModifier = ModifierRoot.INSTANCE
            val startPadding: Float
            // Nested categories get the large start spacing and top-level ones the medium spacing.
            // Each branch opens its own replace group key, so toggling nested replaces the group
            // instead of misaligning remembered slots.
            if (category.nested) {
                composer.startReplaceGroup(-1173931199)
                val spacing = AppTheme.dimens(composer).spacing
                composer.end(false)
                startPadding = spacing.large
            } else {
                composer.startReplaceGroup(-1173877724)
                val spacing = AppTheme.dimens(composer).spacing
                composer.end(false)
                startPadding = spacing.medium
            }
            // The column node is emitted by hand. Its measure policy, composition locals and
            // materialized modifier are written on every pass, while the key hash is written only
            // when needed.
            val columnPolicy = ColumnPolicies.measurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val keyHashLong = composer.compoundKeyHash
            // The 64-bit compound key is folded into an int by XOR-ing its high and low halves.
            // Example: 0x0000000100000002 folds to 1 xor 2 = 3.
            val keyHash = (keyHashLong xor (keyHashLong ushr 32)).toInt()
            val locals = composer.currentCompositionLocalMap()
            val materialized = ModifierMaterializer.materialize(composer, resolvedModifier)
            val factory = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            updaterSet(columnPolicy, composer, ComposeUiNode.SetMeasurePolicy)
            updaterSet(locals, composer, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written when the node is new or when the remembered value differs,
            // which avoids a redundant node update on recomposition.
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            updaterSet(materialized, composer, ComposeUiNode.SetModifier)
            val itemModifier = app.core.fillMaxWidth(
                app.core.padding(resolvedModifier, startPadding, 0.0f, 0.0f, 0.0f, 14), 1.0f
            )
            // The row reuses the item style provided by the surrounding composition and overrides
            // part of it through copy.
            val itemStyle = ItemStyle.copy(composer.consume(ItemStyles.local) as ItemStyle, 2, null, 27)
            // The accessibility action label is formatted with the category's name, so each row
            // announces which category it selects.
            val actionLabel = ComposeSupport.formattedString(
                R.string.category_button_action_label, arrayOf<Any?>(category.name), composer
            )
            composer.startReplaceGroup(-1633490746)
            // The click lambda is rebuilt when category (slot 0xe equals 4) or onCategoryClick
            // (slot 0x70 equals 32) was reported changed. Otherwise the remembered lambda is
            // reused.
            val clickChanged = (if ((dirty and 0xe) == 4) 1 else 0) or (if ((dirty and 0x70) == 32) 1 else 0)
            var clickValue = composer.rememberedValue()
            if (clickChanged != 0 || clickValue === ComposerKt.empty) {
                clickValue = CategoryClickLambda(27, onCategoryClick, category)
                composer.updateRememberedValue(clickValue)
            }
            ListItems.item(
                itemModifier, itemStyle, null, null, null,
                KitSupport.clickAction(composer, false, actionLabel, clickValue as UnitAction),
                null, null, null, null,
                ComposableLambdas.rememberComposableLambda(1682195315, SelectionIndicatorLambda(7, selected), composer),
                null, null,
                ComposableLambdas.rememberComposableLambda(1804063798, CategoryTextLambda(1, category), composer),
                composer, 64, 24624, 14300
            )
            // end(true) closes the reusable node opened by startReusableNode; the replace groups
            // inside it were closed with end(false).
            composer.end(true)
        }
        val scopeUpdate = composer.endRestartGroup()
        if (scopeUpdate != null) {
            scopeUpdate.block = CategoryButtonRestart(category, onCategoryClick, resolvedModifier, selected, changed, 8)
        }
    }

    /**
     * Draws a vector painter inside a layout node that has no children of its own, clipped to the
     * node's bounds, with an optional content description. Omitted alignment and tint resolve to
     * Alignment.Center and null. The restart block is filled field by field so that later passes
     * receive the same inputs.
     */
    @JvmStatic
    fun LabeledCard(
        painter: VectorPainter,
        contentDescription: String?,
        modifier: Modifier,
        alignment: ContentAlignment?,
        contentScale: ContentScaling,
        alpha: Float,
        colorFilter: ColorTint?,
        composer: ComposerImpl,
        changed: Int,
        defaults: Int
    ) {
        var alpha = alpha
        composer.startRestartGroup(1142754848)
        var dirty: Int
        // Each argument is compared only when the caller has not already filled its slot in
        // changed; otherwise the caller's bits are kept as they are.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changedInstance(painter)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(contentDescription)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (composer.changed(modifier)) 256 else 128
        }
        // Bit 8 of defaults means alignment was omitted: its slot is marked without comparison,
        // and when the body runs Alignment.Center replaces it. Bit 0x40 does the same for the
        // tint, which then becomes null.
        val alignmentDefault = defaults and 8
        var resolvedAlignment: ContentAlignment?
        if (alignmentDefault != 0) {
            dirty = dirty or 0xc00
            resolvedAlignment = alignment
        } else if ((changed and 0xc00) == 0) {
            resolvedAlignment = alignment
            dirty = dirty or if (composer.changed(alignment)) 2048 else 1024
        } else {
            resolvedAlignment = alignment
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or if (composer.changed(contentScale)) 16384 else 8192
        }
        var fullDirty = 0x30000 or dirty
        val tintDefault = defaults and 0x40
        var resolvedTint: ColorTint?
        if (tintDefault != 0) {
            fullDirty = 0x1b0000 or dirty
            resolvedTint = colorFilter
        } else if ((0x180000 and changed) == 0) {
            resolvedTint = colorFilter
            fullDirty = fullDirty or if (composer.changed(colorFilter)) 1048576 else 524288
        } else {
            resolvedTint = colorFilter
        }
        // shouldExecute decides between running the body and skipping. The body runs when some
        // slot reports a change or bit 0 is set, and the composer has the final say.
        if (composer.shouldExecute(fullDirty and 1, (0x92493 and fullDirty) != 599186)) {
            var semanticsModifier: Modifier = ModifierRoot.INSTANCE
            if (alignmentDefault != 0) {
                resolvedAlignment = Alignment.Center
            }
            if (tintDefault != 0) {
                resolvedTint = null
            }
            val empty = ComposerKt.empty
            // Semantics are attached only when a description exists. The semantics lambda is
            // rebuilt only when contentDescription's slot reports a change, and the description is
            // assigned before the lambda is stored.
            if (contentDescription != null) {
                composer.startReplaceGroup(1899234820)
                val descriptionChanged = if ((fullDirty and 0x70) == 32) 1 else 0
                var semanticsValue = composer.rememberedValue()
                if (descriptionChanged != 0 || semanticsValue === empty) {
                    val semanticsBlock = DescriptionSemanticsLambda()
                    semanticsValue = semanticsBlock
                    semanticsBlock.description = contentDescription
                    composer.updateRememberedValue(semanticsValue)
                }
                semanticsModifier = SemanticsModifiers.semantics(semanticsModifier, false, semanticsValue as ValueAction)
                composer.end(false)
            } else {
                // An empty replace group with its own key keeps the slot table aligned when the
                // description toggles between null and non-null.
                composer.startReplaceGroup(1899393602)
                composer.end(false)
            }
            // The semantics are appended after the caller's modifier, then the result is clipped,
            // and the painter draws within those bounds.
            val clipped = ClipModifiers.clipToBounds(modifier.then(semanticsModifier))
            alpha = 1.0f
            val painted = app.core.paint(clipped, painter, resolvedAlignment, contentScale, 1.0f, resolvedTint)
            // The measure policy never changes, so it is remembered once and reused on every later
            // pass.
            var policyValue = composer.rememberedValue()
            if (policyValue === empty) {
                policyValue = EmptyLayoutPolicy.INSTANCE
                composer.updateRememberedValue(policyValue)
            }
            val policy = policyValue as MeasurePolicy
            val keyHashLong = composer.compoundKeyHash
            val keyHash = (keyHashLong xor (keyHashLong ushr 32)).toInt()
            val materialized = ModifierMaterializer.materialize(composer, painted)
            val locals = composer.currentCompositionLocalMap()
            val factory = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            updaterSet(policy, composer, ComposeUiNode.SetMeasurePolicy)
            updaterSet(locals, composer, ComposeUiNode.SetResolvedCompositionLocals)
            updaterSet(materialized, composer, ComposeUiNode.SetModifier)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // As in CategoryButton, the folded key hash is written only for a new node or when the
            // remembered value differs.
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scopeUpdate = composer.endRestartGroup()
        if (scopeUpdate != null) {
            // The restart block stores the resolved alignment and tint along with the original
            // changed and defaults bits, so a restart resolves the same way as the first pass.
            val restart = LabeledCardRestart()
            restart.painter = painter
            restart.contentDescription = contentDescription
            restart.modifier = modifier
            restart.alignment = resolvedAlignment
            restart.contentScale = contentScale
            restart.alpha = alpha
            restart.colorFilter = resolvedTint
            restart.changed = changed
            restart.defaults = defaults
            scopeUpdate.block = restart
        }
    }

    /**
     * Shows the model's rows in a lazy column. The list content is a remembered lambda built from
     * model and onClick, and it is rebuilt only when one of them was reported changed (slot 0xe
     * equals 4 or slot 0x70 equals 32).
     */
    @JvmStatic
    fun IconActionRow(model: IconRowModel, onClick: ValueAction, modifier: ModifierRoot, composer: ComposerImpl, changed: Int) {
        composer.startRestartGroup(-300572119)
        val dirty = changed or (if (composer.changed(model)) 4 else 2) or
            (if (composer.changedInstance(onClick)) 32 else 16) or 0x180
        val resolvedModifier: ModifierRoot
        if ((dirty and 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd()
            resolvedModifier = modifier
        } else {
            resolvedModifier = ModifierRoot.INSTANCE
            composer.startReplaceGroup(-1633490746)
            val contentChanged = (if ((dirty and 0xe) != 4) 0 else 1) or (if ((dirty and 0x70) != 32) 0 else 1)
            var contentValue = composer.rememberedValue()
            if (contentChanged != 0 || contentValue === ComposerKt.empty) {
                contentValue = IconRowContentLambda(8, model, onClick)
                composer.updateRememberedValue(contentValue)
            }
            val listContent = contentValue as ValueAction
            composer.end(false)
            // Only the modifier, the content lambda and masks are passed; every other lazy-column
            // option is left null or false for the callee's defaults.
            UiKit.lazyColumn(resolvedModifier, null, null, null, null, null, false, null, listContent, composer, 6, 510)
        }
        val scopeUpdate = composer.endRestartGroup()
        if (scopeUpdate != null) {
            scopeUpdate.block = ComposableBlock(model, onClick, resolvedModifier, changed, 6)
        }
    }

    /**
     * Decides the text style and color for a block of content and hands the rest to ContentFrame.
     * Unless the caller's values are kept, the theme's body typography and primary content color
     * replace them.
     */
    @JvmStatic
    fun ContentContainer(
        changed: Int,
        color: Long,
        alignment: ContentAlignment?,
        content: ComposableLambda?,
        composer: ComposerImpl,
        modifier: Modifier,
        textStyle: TextStyle
    ) {
        var color = color
        composer.startRestartGroup(384386624)
        val dirty = (if (composer.changedInstance(content)) 4 else 2) or changed or
            (if (composer.changedInstance(modifier)) 32 else 16) or
            (if (composer.changedInstance(alignment)) 256 else 128) or 0x12c00
        val resolvedStyle: TextStyle
        if ((0x12493 and dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd()
            resolvedStyle = textStyle
        } else {
            composer.startDefaults()
            val adjusted: Int
            // When bit 1 of changed is set and the defaults are still valid, the caller's
            // textStyle and color are kept. Otherwise textStyle becomes the theme body style and
            // color the primary content color, overriding what was passed.
            if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd()
                adjusted = dirty and 0x7e000.inv()
                resolvedStyle = textStyle
            } else {
                resolvedStyle = AppTheme.typography(composer).body
                val contentColors = AppTheme.colors(composer).content
                adjusted = dirty and 0x7e000.inv()
                color = contentColors.primary
            }
            composer.endDefaults()
            // A null content emits nothing, but the restart block is still registered, so a later
            // non-null content is picked up.
            if (content != null) {
                ContentFrame((adjusted shr 3) and 0xfffe, color, alignment, content, composer, modifier, resolvedStyle)
            }
        }
        val scopeUpdate = composer.endRestartGroup()
        if (scopeUpdate != null) {
            scopeUpdate.block = ContentContainerRestart(content, modifier, alignment, resolvedStyle, color, changed)
        }
    }

    /**
     * Builds the poll page's top app bar. The title and submit label are chosen from the mode, and
     * the bar has a back icon, a submit button and optional extra actions.
     */
    @JvmStatic
    fun PollPageTitle(
        mode: Int,
        onBack: UnitAction,
        onSubmit: UnitAction,
        submitEnabled: Boolean,
        modifier: ModifierRoot,
        actions: ComposableLambda?,
        composer: ComposerImpl,
        changed: Int
    ) {
        composer.startRestartGroup(721800910)
        val resolvedModifier: ModifierRoot
        if (((changed or (if (composer.changed(KitSupport.ordinalOf(mode))) 4 else 2) or
                (if (composer.changedInstance(onBack)) 32 else 16) or
                (if (composer.changedInstance(onSubmit)) 256 else 128) or
                (if (composer.changed(submitEnabled)) 2048 else 1024) or 0x6000) and 0x12493) == 74898 &&
            composer.getSkipping()
        ) {
            composer.skipToGroupEnd()
            resolvedModifier = modifier
        } else {
            resolvedModifier = ModifierRoot.INSTANCE
            val modeOrdinals = PollPageMappings.modeOrdinals
            // modeOrdinals maps the mode's ordinal to a case number. Only 1 selects the create
            // strings; every other value selects the edit strings. The same lookup picks the
            // submit label below, so title and button always agree.
            val titleRes: Int = when (modeOrdinals[KitSupport.ordinalOf(mode)]) {
                1 -> R.string.poll_create_page_title
                else -> R.string.poll_edit_page_title
            }
            val title = ComposeSupport.string(titleRes, composer)
            val submitButtonTextRes: Int = when (modeOrdinals[KitSupport.ordinalOf(mode)]) {
                1 -> R.string.poll_create_page_create
                else -> R.string.poll_edit_page_save
            }
            // The submit button lambda captures submitEnabled, so the button's enabled state
            // follows the argument on each recomposition.
            UiKit.topAppBar(
                title, resolvedModifier, 0L, 0L, AppTheme.typography(composer).title,
                ComposableLambdas.rememberComposableLambda(1670853288, BackIconLambda(21, onBack), composer),
                ComposableLambdas.rememberComposableLambda(
                    -513422649, SubmitButtonLambda(submitButtonTextRes, onSubmit, submitEnabled), composer
                ),
                actions, composer, 114819120, 28
            )
        }
        val scopeUpdate = composer.endRestartGroup()
        if (scopeUpdate != null) {
            scopeUpdate.block = PollPageTitleRestart(mode, onBack, onSubmit, submitEnabled, resolvedModifier, actions, changed)
        }
    }

    /**
     * Renders a full-width card row with a title and subtitle that runs onClick when tapped. It
     * uses the theme's card color, medium rounded corners and medium padding on all sides.
     */
    @JvmStatic
    fun CommentTopicsRow(
        title: String,
        subtitle: String,
        onClick: UnitAction,
        modifier: Modifier,
        composer: ComposerImpl,
        changed: Int
    ) {
        composer.startRestartGroup(2062626944)
        if (((changed or (if (composer.changed(title)) 4 else 2) or
                (if (composer.changed(subtitle)) 32 else 16) or
                (if (composer.changedInstance(onClick)) 256 else 128) or
                (if (composer.changedInstance(modifier)) 2048 else 1024)) and 0x493) == 1170 &&
            composer.getSkipping()
        ) {
            composer.skipToGroupEnd()
        } else {
            val cardColors = AppTheme.colors(composer).background.card
            val shape = Shapes.rounded(AppTheme.dimens(composer).corners.medium)
            val backgroundModifier = app.core.fillMaxWidth(
                app.core.background(modifier, cardColors.color, shape), 1.0f
            )
            // The semantics block is constant, so it is remembered once and then applied with the
            // flag true over the background modifier.
            composer.startReplaceGroup(1849434622)
            var semanticsValue = composer.rememberedValue()
            if (semanticsValue === ComposerKt.empty) {
                semanticsValue = SemanticsBlocks.empty
                composer.updateRememberedValue(semanticsValue)
            }
            val semanticsBlock = semanticsValue as ValueAction
            composer.end(false)
            val mergedModifier = SemanticsModifiers.semantics(backgroundModifier, true, semanticsBlock)
            val layout = ItemLayout.standard
            val padding = AppTheme.dimens(composer).spacing.medium
            // The same medium spacing is used for all four insets, so the content sits evenly
            // inside the card.
            val insets = Insets(padding, padding, padding, padding)
            // Clicks go through a ClickLabel that carries a fixed English label. The leading and
            // trailing slots reuse shared lambdas, while the title and subtitle are wrapped per
            // call.
            ListItems.item(
                mergedModifier, ItemStyle(1, layout, 2, insets, null, null, 0, null, 496), null, null, null,
                ClickLabel("Navigate to Comment Topics", onClick), null, CommentTopicsLambdas.leading, null,
                ComposableLambdas.rememberComposableLambda(1092165481, TextLambda(subtitle, 16), composer),
                CommentTopicsLambdas.trailing, null, null,
                ComposableLambdas.rememberComposableLambda(-155276571, TextLambda(title, 17), composer),
                composer, 100663360, 24630, 13020
            )
        }
        val scopeUpdate = composer.endRestartGroup()
        if (scopeUpdate != null) {
            scopeUpdate.block = SharedRestart(title, subtitle, onClick, modifier, changed, 0)
        }
    }

    /**
     * Hosts content under key through holder, which must be a StateHolder. index, key and content
     * are captured in a remembered lambda that the holder provides.
     */
    @JvmStatic
    fun ActionHost(content: HostedContent, holder: Any?, index: Int, key: Any?, composer: ComposerImpl, changed: Int) {
        composer.startRestartGroup(1439843069)
        val dirty = changed or (if (composer.changed(content)) 4 else 2) or
            (if (composer.changed(holder)) 32 else 16) or
            (if (composer.changed(index)) 256 else 128) or
            (if (composer.changed(key)) 2048 else 1024)
        // The body is skipped only when all four argument slots report no change and shouldExecute
        // agrees.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            (holder as StateHolder).provide(
                key,
                ComposableLambdas.rememberComposableLambda(980966366, HostContentLambda(index, key, content), composer),
                composer,
                48
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scopeUpdate = composer.endRestartGroup()
        if (scopeUpdate != null) {
            // The restart block receives all four arguments, so a restart hosts the same content
            // under the same key.
            val restart = ActionHostRestart(7)
            restart.content = content
            restart.holder = holder
            restart.index = index
            restart.key = key
            scopeUpdate.block = restart
        }
    }

    /**
     * Supplies textStyle and color to its content and lays the content out with the given modifier
     * and alignment. Each slot is compared only when the caller left it empty in changed.
     */
    @JvmStatic
    fun ContentFrame(
        changed: Int,
        color: Long,
        alignment: ContentAlignment?,
        content: ComposableLambda?,
        composer: ComposerImpl,
        modifier: Modifier,
        textStyle: TextStyle
    ) {
        composer.startRestartGroup(84803392)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.changedInstance(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changedInstance(alignment)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            // The constant false is still compared so that its slot is filled like the others.
            dirty = dirty or if (composer.changed(false)) 256 else 128
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or if (composer.changedInstance(textStyle)) 2048 else 1024
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or if (composer.changed(color)) 16384 else 8192
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or if (composer.changedInstance(content)) 131072 else 65536
        }
        if ((0x12493 and dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd()
        } else {
            composer.startDefaults()
            // The defaults section has no defaults to compute here; it only skips its group when
            // the caller reports valid defaults.
            if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd()
            }
            composer.endDefaults()
            val frameContent = ComposableLambdas.rememberComposableLambda(
                -883193420, ComposableBlock(modifier, alignment, content), composer
            )
            val shifted = dirty shr 9
            // Shifting dirty right by nine moves the textStyle and color slots into the provider's
            // first two slots. Example: textStyle changed (0x800) becomes 4 after the shift, and
            // color changed (0x4000) becomes 32.
            TextStyleProviders.provide(textStyle, color, frameContent, composer, (shifted and 0xe) or 0x180 or (shifted and 0x70), 0)
        }
        val scopeUpdate = composer.endRestartGroup()
        if (scopeUpdate != null) {
            scopeUpdate.block = ContentFrameRestart(modifier, alignment, textStyle, color, content, changed, 1)
        }
    }

    /**
     * Renders one settings row. The row's enabled, checked, loading, highlighted and subtitle
     * values are copied out of state, and clicks go to actions for the given target.
     */
    @JvmStatic
    fun SettingsListItem(
        state: SettingsItemState,
        actions: SettingsActions,
        target: SettingsTarget,
        modifier: ModifierRoot,
        composer: ComposerImpl,
        changed: Int
    ) {
        composer.startRestartGroup(252216236)
        val dirty = changed or (if (composer.changed(state)) 4 else 2) or
            (if (composer.changedInstance(actions)) 32 else 16) or
            (if (composer.changed(target)) 256 else 128) or 0xc00
        val resolvedModifier: ModifierRoot
        if ((dirty and 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd()
            resolvedModifier = modifier
        } else {
            resolvedModifier = ModifierRoot.INSTANCE
            composer.startReplaceGroup(-2042752013)
            // The state fields are read into a fresh row state on every run, so the row always
            // reflects the latest state passed in.
            val highlighted = state.highlighted
            val subtitle = state.subtitle
            val checked = state.checked
            val loading = state.loading
            val enabled = state.enabled
            val rowState = SettingsRowState(enabled, checked, loading, highlighted, subtitle)
            composer.end(false)
            composer.startReplaceGroup(-1633490746)
            // The click lambda is rebuilt when target's slot equals 256 or when actions is a
            // different instance. Otherwise the remembered lambda is reused.
            val clickChanged = ((dirty and 0x380) == 256) or composer.changedInstance(actions)
            var clickValue = composer.rememberedValue()
            if (clickChanged || clickValue === ComposerKt.empty) {
                clickValue = SettingsClickLambda(25, actions, target)
                composer.updateRememberedValue(clickValue)
            }
            val onClick = clickValue as ValueAction
            composer.end(false)
            UiSupport.settingsRow(rowState, null, onClick, composer, 48)
        }
        val scopeUpdate = composer.endRestartGroup()
        if (scopeUpdate != null) {
            scopeUpdate.block = SharedRestart(state, actions, target, resolvedModifier, changed, 16)
        }
    }

    /**
     * Packs two floats into one Long: the raw bits of first go in the high 32 bits and those of
     * second in the low 32. Masking second's bits stops sign extension from overwriting the high
     * half. Example: 1f and 2f give 0x3F80000040000000.
     */
    @JvmStatic
    inline fun packFloats(first: Float, second: Float): Long {
        val high = first.toRawBits().toLong()
        return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
    }

    /**
     * Blocks the calling thread until the task finishes, then returns its result or throws as
     * getTaskResult does. It must not run on the main thread, and an interrupt while waiting
     * surfaces as InterruptedException.
     */
    @JvmStatic
    @Throws(InterruptedException::class, ExecutionException::class)
    fun <Result> awaitTask(task: BaseTask<Result>?): Result {
        Checks.checkNotMainThread("Must not be called on the main application thread")
        Checks.checkNotNull(task, "Task must not be null")
        // An already completed task is answered at once, without registering any listener.
        if (task!!.isComplete()) {
            return getTaskResult(task)
        }
        val callback = AwaitListener(0)
        val executor = TaskExecutors.direct
        task.addSuccessListener(executor, callback)
        task.addFailureListener(executor, callback)
        val taskImpl = task as TaskImpl<Result>
        val registration = CanceledListenerRegistration(executor, callback as CanceledListener)
        taskImpl.listenerQueue.add(registration)
        // Flushing after registration covers a task that finished between the isComplete check and
        // the listener being added; without it the latch could wait forever.
        taskImpl.flushIfComplete()
        // The listener opens the latch from whichever completion path fires, and the result is
        // then read from the now-finished task.
        callback.latch.await()
        return getTaskResult(task)
    }

    /**
     * Behaves like awaitTask but gives up after timeout in unit, throwing TimeoutException. The
     * task must be a TaskImpl, and unit must not be null.
     */
    @JvmStatic
    @Throws(InterruptedException::class, ExecutionException::class, TimeoutException::class)
    fun <Result> awaitTaskTimeout(task: TaskImpl<Result>?, timeout: Long, unit: TimeUnit?): Result {
        Checks.checkNotMainThread("Must not be called on the main application thread")
        Checks.checkNotNull(task, "Task must not be null")
        Checks.checkNotNull(unit, "TimeUnit must not be null")
        if (task!!.isComplete()) {
            return getTaskResult(task)
        }
        val callback = AwaitListener(0)
        val executor = TaskExecutors.direct
        task.addSuccessListener(executor, callback)
        task.addFailureListener(executor, callback)
        val registration = CanceledListenerRegistration(executor, callback as CanceledListener)
        task.listenerQueue.add(registration)
        task.flushIfComplete()
        // await returns false when the time runs out. The listener stays registered on the task
        // after the timeout.
        if (!callback.latch.await(timeout, unit!!)) {
            throw TimeoutException("Timed out waiting for Task")
        }
        return getTaskResult(task)
    }

    /**
     * Suspends a producer coroutine until its channel closes, then runs onClose. The finally block
     * makes onClose run on both a normal close and cancellation of the waiting coroutine.
     */
    @JvmStatic
    suspend fun awaitClose2(scope: ProducerChannel, onClose: UnitAction) {
        // This may only be called from inside the producer's own coroutine, meaning the context's
        // job must be scope itself; otherwise it throws IllegalStateException before suspending.
        if (coroutineContext[JobKeys.JOB] !== scope) {
            throw IllegalStateException("awaitClose() can only be invoked from the producer context")
        }
        try {
            // The continuation is resumed from the channel's close handler, so the suspension ends
            // exactly when the channel closes.
            suspendCancellableCoroutine<Unit> { continuation ->
                (scope as ProducerChannelImpl).invokeOnClose(ResumeLambda(16, continuation))
            }
        } finally {
            onClose.invoke()
        }
    }

    /**
     * Hands the task and the callable together to a CallableRunner run by executor, and returns
     * the task without waiting for the executor. A null executor is rejected before any work is
     * scheduled.
     */
    @JvmStatic
    fun <T> submitCallable(executor: Executor?, callable: Callable<T>?): TaskImpl<T> {
        Checks.checkNotNull(executor, "Executor must not be null")
        val task = TaskImpl<T>()
        executor!!.execute(CallableRunner(task, callable, false, 26))
        return task
    }

    /**
     * Appends the source's matches for selector to list. A CollectingSource writes into the list
     * itself; any other source is queried and its whole result appended.
     */
    @JvmStatic
    fun collectInto(source: Source, selector: Selector?, list: ArrayList<Any?>) {
        if (source is CollectingSource) {
            source.collectTo(selector, list)
            return
        }
        list.addAll(source.query(selector) as Collection<Any?>)
    }

    /**
     * Starts a view moving from one translation to another and returns the animator, or null when
     * start and end are equal. The view's translation is set to the start value immediately,
     * before any animator exists, so the view jumps to the start even when null is returned.
     */
    @JvmStatic
    fun createTranslationAnimator(
        view: View,
        data: TransitionData,
        startX: Int,
        startY: Int,
        fromX: Float,
        fromY: Float,
        toX: Float,
        toY: Float,
        interpolator: BaseInterpolator?,
        host: TransitionHost
    ): ObjectAnimator? {
        var fromX = fromX
        var fromY = fromY
        val transX = view.translationX
        val transY = view.translationY
        // If the transition's view carries a saved position tag, the start translation is
        // recomputed from it and the fromX and fromY arguments are ignored.
        val tag = data.view.getTag(R.id.transition_position) as IntArray?
        if (tag != null) {
            // Example: tag x 120, startX 100 and current translationX 5 give fromX 120 - 100 + 5 =
            // 25.
            fromX = tag[0] - startX + transX
            fromY = tag[1] - startY + transY
        }
        // This is the start position in the parent with the current translation removed.
        // Continuing the example: round(25 - 5) + 100 = 120, which matches the tag.
        val startXInParent = Math.round(fromX - transX) + startX
        val startYInParent = Math.round(fromY - transY) + startY
        view.translationX = fromX
        view.translationY = fromY
        if (fromX == toX && fromY == toY) {
            return null
        }
        val anim = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.TRANSLATION_X, fromX, toX),
            PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, fromY, toY)
        )
        // One listener is attached to the host, the animator and its pause events, and receives
        // the start position and original translations.
        val listener = TranslationAnimationListener(view, data.view, startXInParent, startYInParent, transX, transY)
        host.addTransitionListener(listener)
        anim.addListener(listener)
        anim.addPauseListener(listener)
        anim.interpolator = interpolator
        return anim
    }

    /**
     * Returns the distance from the position to the nearest corner of the rectangle, or 0 when the
     * position lies inside it.
     */
    @JvmStatic
    fun distanceToEdge(position: Long, rect: Bounds): Float {
        // Any position inside the rectangle returns 0 before any corner distance is computed.
        if (ComposeSupport.contains(position, rect)) {
            return 0.0f
        }
        var distance = Offsets.distance(Offsets.minus(rect.topLeft(), position))
        // The negated comparison also catches NaN and infinity, capping the first distance at
        // Float.MAX_VALUE so the minimum comparisons below stay meaningful.
        if (!(distance < Float.MAX_VALUE)) {
            distance = Float.MAX_VALUE
        }
        val right = rect.right
        // Corner offsets are packed the same way as packFloats, with x in the high 32 bits and y
        // in the low 32.
        val topRight = Offsets.distance(
            Offsets.minus((right.toRawBits().toLong() shl 32) or (rect.top.toRawBits().toLong() and 0xffffffffL), position)
        )
        if (topRight < distance) {
            distance = topRight
        }
        val left = rect.left.toRawBits().toLong()
        val bottom = rect.bottom
        val bottomLeft = Offsets.distance(
            Offsets.minus((left shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL), position)
        )
        if (bottomLeft < distance) {
            distance = bottomLeft
        }
        val bottomRight = Offsets.distance(
            Offsets.minus((right.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL), position)
        )
        if (bottomRight < distance) {
            // The bottom-right distance is returned directly when smaller, ending the running
            // minimum over the four corners.
            return bottomRight
        }
        return distance
    }

    /**
     * Returns a task that is already completed with value, null included. whenAllTasks relies on
     * it for empty input.
     */
    @JvmStatic
    fun <T> forResult(value: T?): TaskImpl<T> {
        val task = TaskImpl<T>()
        task.setResult(value)
        return task
    }

    /**
     * Builds the selection layout for one text composable. A collapsed selection has no start or
     * end anchors; otherwise range is unpacked into anchors at both offsets.
     */
    @JvmStatic
    fun createRangeState(
        layout: TextLayout,
        composableKey: Int,
        startHandle: Int,
        endHandle: Int,
        range: Long,
        collapsed: Boolean,
        isStartHandle: Boolean
    ): SelectionLayout {
        val selection: Selection?
        if (collapsed) {
            selection = null
        } else {
            // range holds the start offset in the high 32 bits and the end in the low 32. Example:
            // (3L shl 32) or 7 gives start 3 and end 7. Each anchor records the text direction at
            // its own offset.
            val start = (range shr 32).toInt()
            val startDirection = UiSupport.directionAt(layout, start)
            val startAnchor = SelectionAnchor(startDirection, start, 1L)
            val end = (0xffffffffL and range).toInt()
            val endDirection = UiSupport.directionAt(layout, end)
            val endAnchor = SelectionAnchor(endDirection, end, 1L)
            // The reversed flag comes from the packed range itself, so a selection dragged
            // backwards keeps its orientation.
            val reversed = TextRanges.isReversed(range)
            selection = Selection(startAnchor, endAnchor, reversed)
        }
        val info = SelectableInfo(composableKey, startHandle, endHandle, layout)
        return SelectionLayout(selection, info, isStartHandle, 2)
    }

    /**
     * Builds a hash from the descriptor name, its type parameters, every element's name and every
     * element's kind. Each part is combined with the usual multiply-by-31 step, and overflow
     * simply wraps.
     */
    @JvmStatic
    fun computeTreeHash(descriptor: Descriptor, typeParams: Array<Descriptor>?): Int {
        // contentHashCode on a null array returns 0, so a missing type-parameter array hashes the
        // same as any input that yields 0.
        val result = descriptor.name().hashCode() * 31 + typeParams.contentHashCode()
        var remaining = descriptor.elementCount()
        var namesHash = 1
        while (remaining > 0) {
            val count = descriptor.elementCount()
            val next = remaining - 1
            // count - remaining walks indices from 0 upward: with three elements, remaining 3, 2,
            // 1 gives indices 0, 1, 2. Order matters, so reordered elements give a different hash.
            val element = descriptor.elementAt(count - remaining)
            val name = element.name()
            // A null element name contributes 0 instead of failing.
            namesHash = namesHash * 31 + (name?.hashCode() ?: 0)
            remaining = next
        }
        // Kinds are hashed in a second pass in the same index order, kept apart from the names so
        // that names and kinds are not interleaved.
        var kindsRemaining = descriptor.elementCount()
        var kindsHash = 1
        while (kindsRemaining > 0) {
            val count = descriptor.elementCount()
            val next = kindsRemaining - 1
            val kind = descriptor.elementAt(count - kindsRemaining).kind()
            kindsHash = kindsHash * 31 + (kind?.hashCode() ?: 0)
            kindsRemaining = next
        }
        // The final combination nests all three parts, so swapping the names hash with the kinds
        // hash changes the result.
        return (result * 31 + namesHash) * 31 + kindsHash
    }

    /**
     * Passes the state to handler only when it is a LoadedStateValue; any other state gives
     * Next.noChange. handler must return a Next, or the cast fails.
     */
    @JvmStatic
    fun handleAction(model: ModelSnapshot, handler: ValueAction): Next<*, *> {
        val event = model.state
        if (event is LoadedStateValue) {
            return handler.invoke(event) as Next<*, *>
        }
        return Next.noChange<Any?, Any?>()
    }

    /**
     * A CollectingSource answers emptiness directly. Any other source is fully collected into a
     * temporary list first, so the cost grows with the number of matches.
     */
    @JvmStatic
    fun isEmptyResult(source: Source, selector: Selector?): Boolean {
        if (source is CollectingSource) {
            return source.isEmptyFor(selector)
        }
        val list = ArrayList<Any?>()
        collectInto(source, selector, list)
        return list.isEmpty()
    }

    /**
     * Looks up every ApiFeature whose featureName equals feature and reports whether any of them
     * is available. An unknown name throws RuntimeException instead of returning false.
     */
    @JvmStatic
    fun isFeatureSupported(feature: String): Boolean {
        val features = HashSet<ApiFeature>()
        for (candidate in ApiFeature.values()) {
            features.add(candidate)
        }
        val matching = HashSet<ApiFeature>()
        for (candidate in features) {
            if (candidate.featureName == feature) {
                matching.add(candidate)
            }
        }
        if (matching.isEmpty()) {
            throw RuntimeException("Unknown feature ".plus(feature))
        }
        for (candidate in matching) {
            val minSdk = candidate.minSdk
            // A candidate counts when its minSdk is set (not -1) and the device SDK is at least
            // that value, or when the framework reports support. Example: minSdk 29 on SDK 30
            // returns true without asking the framework; minSdk -1 depends only on
            // isSupportedByFramework.
            if ((minSdk == -1 || Build.VERSION.SDK_INT < minSdk) && !candidate.isSupportedByFramework()) {
                continue
            }
            return true
        }
        return false
    }

    /**
     * Wraps transform in a ChainLambda and returns a DerivedFlow built from that chain and
     * selector. inner must be set before the flow is constructed.
     */
    @JvmStatic
    fun createInteractionFlow(transform: PairAction, selector: ValueAction): DerivedFlow {
        val chain = ChainLambda(7)
        chain.inner = transform
        return DerivedFlow(10, chain, selector)
    }
}
