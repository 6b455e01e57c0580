/*
 * Packs twenty-one Compose bodies and one drag callback into a single two-argument function
 * object, with branches 0 to 19 plus a default. Each instance stores a case number and up to six
 * captured values, and invoke switches on that number. Most branches read the arguments as a
 * Composer and a boxed change-flag integer. Case 13 instead receives an Offset and a Boolean from
 * a drag gesture. Some branches just forward their captured values to another composable under a
 * fixed changed-flag constant. Others build their UI inline, emitting layout nodes and caching
 * callbacks in the composer's slot table, so each branch must read its slots in the layout its
 * constructor wrote.
 */
package app.core;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

import android.content.Context;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import fm.anchor.android.R;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

/**
 * Two-argument lambda shared by several composable bodies; {@link #caseIndex} selects which body runs
 * and the captured fields hold that body's arguments.
 */
public final class EpisodeContentLambda extends Lambda implements Function2 {
    /**
     * Set once at construction and never changed afterwards; invoke switches on it. Values 0
     * through 19 each have their own branch, and any other value falls to the default chart
     * branch. The typed constructors fix it to one case, while the two generic constructors take
     * it from the caller.
     */
    public final int caseIndex;
    /**
     * The six captured slots are typed Object, and their meaning depends on caseIndex. For
     * example, capturedFirst is a PodcastHeaderState in case 0, a String in case 6 and a ClipState
     * in case 10. Each branch casts the slots back, so a value of the wrong type for its case
     * throws ClassCastException when invoke runs, not when the object is built.
     */
    public final Object capturedFirst;
    public final Object capturedSecond;
    public final Object capturedThird;
    public final Object capturedFourth;
    public final Object capturedFifth;
    public final Object capturedSixth;

    /**
     * Generic constructor that stores its arguments in slot order one to six. The caller must
     * supply, for the chosen caseIndex, values whose types match the casts done in that case's
     * branch.
     */
    public EpisodeContentLambda(
            Object first, Object second,
            Object third, Object fourth,
            Object fifth, Function1 sixth,
            int caseIndex
    ) {
        // Arity 2 tells the Kotlin Lambda base class that this object is a two-argument function,
        // which matches the Function2 interface it implements.
        super(2);
        this.caseIndex = caseIndex;
        capturedFirst = first;
        capturedSecond = second;
        capturedThird = third;
        capturedFourth = fourth;
        capturedFifth = fifth;
        capturedSixth = sixth;
    }

    /**
     * Dispatches on caseIndex. In the composable branches p1 is the current Composer and p2 is a
     * boxed Int of change flags. Case 13 reads p1 as an Offset and p2 as a Boolean. Every branch,
     * including the skipped ones, returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (caseIndex) {
            case 0: {
                // Restart path for the podcast header: it calls the header content again with the
                // same captured arguments. The incoming flag integer is unboxed but not used here.
                // The changed value comes from a fixed constant passed through updateChangedFlags.
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(221185);
                ComposableLambda firstContent = (ComposableLambda) capturedFourth;
                ComposableLambda secondContent = (ComposableLambda) capturedFifth;
                PodcastHeaderState state = (PodcastHeaderState) capturedFirst;
                Function0 onClick = (Function0) capturedThird;
                Function1 onSelect = (Function1) capturedSixth;
                // The argument order differs from the slot order. The Modifier comes from
                // capturedSecond, the click and select callbacks from the third and sixth slots,
                // and the two content lambdas from the fourth and fifth.
                HeaderScreen.content(state, (Modifier) capturedSecond, onClick, onSelect, firstContent, secondContent, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                // Animated appearance of one navigation item, driven by a shared transition object
                // and a key that identifies this item.
                Composer composer = (Composer) p1;
                int flags = ((Number) p2).intValue();
                // shouldExecute lets the composer skip the body when the low two flag bits equal 2
                // and skipping is allowed. In that case skipToGroupEnd keeps the previous output
                // and none of the slots below is read.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Slot-table reads are positional. Every rememberedValue call must happen in
                    // the same order on each recomposition, so the remember blocks in this branch
                    // must not be reordered, removed or made conditional without shifting all
                    // later slots.
                    Object rememberedResult = composer.rememberedValue();
                    Function1 resultFactory = (Function1) capturedSixth;
                    NavItem item = (NavItem) capturedThird;
                    // The NavResult is built from the item only on first composition and then
                    // reused. No change check guards this slot, so a later pass with a different
                    // item still receives the first result.
                    if (rememberedResult == ComposerConstants.EMPTY) {
                        rememberedResult = (NavResult) resultFactory.invoke(item);
                        composer.updateRememberedValue(rememberedResult);
                    }
                    NavResult result = (NavResult) rememberedResult;
                    StateHolder transition = (StateHolder) capturedFirst;
                    Object targetState = transition.getSegment().getTargetState();
                    Object key = capturedSecond;
                    // changedValue tracks the Boolean "target state equals key", not the target
                    // itself. The chip value is therefore recomputed only when that equality
                    // flips, for example from false to true when the transition starts heading
                    // toward this key.
                    boolean targetChanged = composer.changedValue(Intrinsics.areEqual(targetState, key));
                    Object rememberedChip = composer.rememberedValue();
                    if (targetChanged || rememberedChip == ComposerConstants.EMPTY) {
                        // When the transition is targeting this key, the chip is NONE. Otherwise
                        // the factory is called again and the state of that freshly built
                        // NavResult is stored, not the state of the remembered one.
                        rememberedChip = Intrinsics.areEqual(transition.getSegment().getTargetState(), key)
                                ? ChipState.NONE
                                : ((NavResult) resultFactory.invoke(item)).state;
                        composer.updateRememberedValue(rememberedChip);
                    }
                    ChipState chipState = (ChipState) rememberedChip;
                    Object rememberedToggle = composer.rememberedValue();
                    StateSource currentState = transition.currentState;
                    // The toggle object is created once from the selection at that moment. Its
                    // active flag is overwritten on every pass further down, so this initial value
                    // only matters until the first setValue runs.
                    if (rememberedToggle == ComposerConstants.EMPTY) {
                        boolean selected = Intrinsics.areEqual(key, currentState.getValue());
                        rememberedToggle = new ToggleState(selected);
                        composer.updateRememberedValue(rememberedToggle);
                    }
                    ToggleState toggle = (ToggleState) rememberedToggle;
                    TransitionSpec spec = result.transform;
                    // The layout callback depends on the NavResult instance. changedInstance
                    // compares by identity, so the callback is rebuilt only when a different
                    // result object arrives.
                    boolean resultChanged = composer.changedInstance(result);
                    Object rememberedLayout = composer.rememberedValue();
                    if (resultChanged || rememberedLayout == ComposerConstants.EMPTY) {
                        rememberedLayout = new ChipCallback(1, result);
                        composer.updateRememberedValue(rememberedLayout);
                    }
                    // Installs the remembered callback as a layout modifier on the empty Modifier
                    // companion. The toggle modifier is chained after it on the next lines.
                    Modifier clickable = androidx.compose.ui.layout.LayoutModifierKt.layout(ModifierCompanion.INSTANCE, (Function3) rememberedLayout);
                    boolean selected = Intrinsics.areEqual(key, currentState.getValue());
                    // Selection is recomputed from the transition's current state on every
                    // execution. The toggle therefore reflects whether this key is the one
                    // currently shown, even though the toggle object itself is remembered.
                    toggle.active.setValue(selected);
                    Modifier toggleModifier = clickable.then(toggle);
                    boolean keyChanged = composer.changedInstance(key);
                    Object rememberedKeyLambda = composer.rememberedValue();
                    if (keyChanged || rememberedKeyLambda == ComposerConstants.EMPTY) {
                        // The visibility predicate handed to AnimatedVisibility captures only the
                        // key. It is rebuilt when a different key instance is passed.
                        rememberedKeyLambda = new DispatchLambda6(12, key);
                        composer.updateRememberedValue(rememberedKeyLambda);
                    }
                    Function1 keyLambda = (Function1) rememberedKeyLambda;
                    // composer.changed compares the chip state by equality. Its handler is rebuilt
                    // only when the chip value actually differs from the one recorded on the
                    // previous pass.
                    boolean chipChanged = composer.changed(chipState);
                    Object rememberedChipLambda = composer.rememberedValue();
                    if (chipChanged || rememberedChipLambda == ComposerConstants.EMPTY) {
                        rememberedChipLambda = new ChipHandler(7, chipState);
                        composer.updateRememberedValue(rememberedChipLambda);
                    }
                    Function2 chipLambda = (Function2) rememberedChipLambda;
                    SearchCallbackHolder callbackHolder = (SearchCallbackHolder) capturedFifth;
                    ComposableLambda content = (ComposableLambda) capturedFourth;
                    // AnimatedVisibility receives the transition, the key predicate, the modifier
                    // chain, the result's transition spec, the chip state and the chip handler.
                    // The item content is wrapped in a remembered composable lambda that captures
                    // the callback holder, the key, the item and the captured content.
                    androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(transition, keyLambda, toggleModifier, spec, chipState, chipLambda,
                            ComposableLambdas.rememberComposableLambda(-143346359,
                                    new ContentLambda(callbackHolder, key, item, content, 1), composer),
                            composer, 12582912);
                } else {
                    // Skipped pass: the group's previously emitted content is kept unchanged.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // Restart path for navigation content. As in the other restart branches, the
                // incoming flags are ignored in favour of a constant run through
                // updateChangedFlags.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                Function1 firstHandler = (Function1) capturedSixth;
                Function1 secondHandler = (Function1) capturedFourth;
                // Slots are mapped back to the callee's parameter order. capturedThird becomes the
                // first Function0 and capturedFirst the second, matching how the case 2
                // constructor stored them.
                ComposableLambdas.navigationContent((Function0) capturedThird, (Function0) capturedFirst, firstHandler, secondHandler,
                        (NavParams) capturedFifth, (Modifier) capturedSecond, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) p1;
                // Skip check used by most inline branches. If the low two bits of the flags equal
                // 2 and the composer reports it is skipping, the previous output is kept. Any
                // other combination runs the body.
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The options shown in the list are read from the captured button through its
                    // NodeHolder view on every execution, so they are not cached.
                    OptionsList options = ((NodeHolder) (OptionsButton) capturedFirst).options;
                    // Replaceable group around the handler's remember block, so its slots sit in
                    // their own group and the end call below closes it.
                    composer.startReplaceableGroup(-1224400529);
                    Function1 onSelect = (Function1) capturedSixth;
                    boolean selectChanged = composer.changed(onSelect);
                    CoroutineScope scope = (CoroutineScope) capturedSecond;
                    // The change checks are combined with the non-short-circuit |, so each changed
                    // or changedInstance call runs and records its value even after an earlier one
                    // returned true. With || a later check could be skipped, leaving its slot
                    // stale for the next pass.
                    boolean scopeChanged = selectChanged | composer.changedInstance(scope);
                    SheetStateController sheetState = (SheetStateController) capturedThird;
                    boolean sheetChanged = scopeChanged | composer.changedInstance(sheetState);
                    Function1 onDismiss = (Function1) capturedFourth;
                    boolean anyChanged = sheetChanged | composer.changed(onDismiss);
                    Object rememberedHandler = composer.rememberedValue();
                    if (anyChanged || rememberedHandler == ComposerConstants.EMPTY) {
                        // The selection handler captures all four inputs: onSelect, the coroutine
                        // scope, the sheet controller and onDismiss. It is recreated whenever any
                        // of them changes and reused otherwise.
                        rememberedHandler = new DelegatingHandler(onSelect, scope, sheetState, onDismiss, 3);
                        composer.updateRememberedValue(rememberedHandler);
                    }
                    Function1 handler = (Function1) rememberedHandler;
                    composer.endReplaceableGroup();
                    // The option list is rendered with the remembered handler and with the item
                    // renderer stored in capturedFifth. The third argument is passed as null.
                    ListHelper.optionsList(options, handler, null, (Function3) capturedFifth, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Function1 onDismiss = (Function1) capturedSixth;
                    ListState listState = (ListState) capturedFifth;
                    ModifierCompanion modifier = (ModifierCompanion) capturedSecond;
                    Function0 onAction = (Function0) capturedFourth;
                    // The sheet body is a remembered composable lambda that captures the modifier,
                    // the action callback, the dismiss callback and the list state, so
                    // recompositions reuse the same lambda object.
                    ComposableLambda content = ComposableLambdas.rememberComposableLambda(118152756,
                            new EventHandler(modifier, onAction, onDismiss, listState), composer);
                    // Shows the body in a bottom sheet controlled by the captured sheet
                    // controller. capturedThird is passed as the sheet's dismiss-request callback.
                    UiComponents.bottomSheet(null, (Function0) capturedThird, (SheetStateController) capturedFirst, 0L, 2, 0.0F, null,
                            content, composer, 14180352, 41);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // Restart path for the clips content. The slots are cast to their clips types and
                // passed back in the callee's order.
                int changed = RecomposeScopeImplKt.updateChangedFlags(224257);
                ThemeColors themeColors = (ThemeColors) capturedSixth;
                ClipsState state = (ClipsState) capturedFirst;
                Modifier modifier = (Modifier) capturedSecond;
                ComposableLambda firstContent = (ComposableLambda) capturedFourth;
                ComposableLambda secondContent = (ComposableLambda) capturedFifth;
                // The theme colors from capturedSixth are passed last, after the two content
                // lambdas from the fourth and fifth slots.
                ClipsScreen.clipsContent(state, modifier, (ShowSelectionState2) capturedThird, firstContent, secondContent, themeColors,
                        composer, changed);
                return Unit.INSTANCE;
            }
            // Description editor: a text field inside a padded column inside a box, with an
            // optional character counter and submit action.
            case 6: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(1849434622);
                    Object rememberedText = composer.rememberedValue();
                    String initialText = (String) capturedFirst;
                    // On first composition the editor state starts with the captured text and a
                    // collapsed selection at its end. For "Hello" the length is 5, so the range is
                    // 5 to 5 and the cursor sits after the last character. The slot is not keyed
                    // on initialText, so later recompositions keep the user's edits.
                    if (rememberedText == ComposerConstants.EMPTY) {
                        int length = initialText.length();
                        rememberedText = StateUtils.mutableStateOf(new EditableText(4, initialText, StateUtils.textRange(length, length)));
                        composer.updateRememberedValue(rememberedText);
                    }
                    MutableState textState = (MutableState) rememberedText;
                    composer.endReplaceableGroup();
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    // The outer Box aligns children to the top start and is built with
                    // propagateMinConstraints set to false.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.topStart, false);
                    long keyHash = composer.getCompoundKeyHash();
                    // Folds the 64-bit compound key into an int by XORing its high and low halves.
                    // For a key of 0x0000000300000005 the result is 3 ^ 5 = 6.
                    int hash = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // Starts a layout node. While inserting, a new node is created through the
                    // factory; otherwise the node already at this position is reused. Each start
                    // here is matched by an endNode at the end of the branch.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    // The measure policy and the composition locals are pushed into the node
                    // through the ComposeUiNode setters. updaterSet is given the value, the
                    // composer and the setter to call.
                    ComposeBridge.updaterSet(boxPolicy, composer, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeBridge.updaterSet(locals, composer, setLocals);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only when the node is new or when the value recorded
                    // for it differs, so an unchanged node is not updated again on every
                    // recomposition.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                        ComposeBridge.applyKeyHash(hash, composer, hash, setKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeBridge.updaterSet(boxModifier, composer, setModifier);
                    Spacing startSpacing = AppTheme.dimensions(composer).spacing;
                    Spacing endSpacing = AppTheme.dimensions(composer).spacing;
                    Spacing topSpacing = AppTheme.dimensions(composer).spacing;
                    // The column is padded by the medium spacing on start, top and end, and by
                    // zero at the bottom.
                    Modifier paddedModifier = app.core.ComposeBridge.padding(modifierCompanion, startSpacing.medium,
                            topSpacing.medium, endSpacing.medium, 0.0F, 8);
                    Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                    // Children of the column are spaced vertically by the medium spacing and
                    // aligned to the start edge.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                            app.core.ComposeBridge.spacedBy(AppTheme.dimensions(composer).spacing.medium), Alignment.horizontalStart, composer, 0);
                    long columnKeyHash = composer.getCompoundKeyHash();
                    int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    // Second node, nested inside the box, reusing the same factory and setters
                    // fetched for the box.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeBridge.updaterSet(columnPolicy, composer, setMeasurePolicy);
                    ComposeBridge.updaterSet(columnLocals, composer, setLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                        ComposeBridge.applyKeyHash(columnHash, composer, columnHash, setKeyHash);
                    }
                    ComposeBridge.updaterSet(columnModifier, composer, setModifier);
                    // The label above the field comes from a string resource and uses bodyMedium
                    // in the primary content color.
                    String label = ComposeUtils.string(R.string.description, composer);
                    ContentColors contentColors = AppTheme.colors(composer).content;
                    ButtonComponent.text(label, null, AppTheme.typography(composer).bodyMedium, contentColors.primary, null, 0, false, null,
                            0, null, composer, 0, 0, 2034);
                    EditableText value = (EditableText) textState.getValue();
                    // The field fills the width and carries the captured FocusRequester, so code
                    // holding that requester can move focus into it.
                    Modifier focusModifier = androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(
                            androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F), (FocusRequester) capturedSecond);
                    if (!(1.0F > 0.0)) {
                        Checks.illegalArgument("invalid weight; must be greater than zero");
                    }
                    Modifier sizedModifier = app.core.ComposeBridge.heightIn(136, 0.0F, 2,
                            focusModifier.then(new LayoutWeightElement(1.0F, false)));
                    // The field gets vertical padding of the medium spacing and no horizontal
                    // padding.
                    Modifier fieldModifier = app.core.ComposeBridge.paddingSymmetric(0.0F,
                            AppTheme.dimensions(composer).spacing.medium, 1, sizedModifier);
                    // The field style starts from the ambient LOCAL_TEXT_STYLE and overrides
                    // selected fields with the theme's primary content color and a value taken
                    // from the bodySmall style.
                    TextStyle currentStyle = (TextStyle) composer.consume(TextLocals.LOCAL_TEXT_STYLE);
                    long textColor = AppTheme.typography(composer).bodySmall.spanStyle.color;
                    TextStyle fieldStyle = TextStyle.copy(currentStyle, AppTheme.colors(composer).content.primary, textColor, null, null,
                            0L, null, 0, 0L, null, null, 16777212);
                    long cursorColor = AppTheme.colors(composer).content.primary;
                    // The cursor is drawn as a solid brush in the primary content color.
                    SolidColor cursorBrush = new SolidColor(cursorColor);
                    composer.startReplaceableGroup(5004770);
                    boolean textStateChanged = composer.changedInstance(textState);
                    Object rememberedOnChange = composer.rememberedValue();
                    if (textStateChanged || rememberedOnChange == ComposerConstants.EMPTY) {
                        // The change callback writes into the remembered text state. It is keyed
                        // on the state object, not its value, so typing does not recreate it.
                        rememberedOnChange = new EpisodeCallbackFactory(textState, 15);
                        composer.updateRememberedValue(rememberedOnChange);
                    }
                    Function1 onValueChange = (Function1) rememberedOnChange;
                    composer.endReplaceableGroup();
                    // The trailing content captures both the original text and the live state, so
                    // it can compare or reset against the starting value.
                    ComposableLambda trailingContent = ComposableLambdas.rememberComposableLambda(385938367,
                            new TrailingContentLambda(18, initialText, textState), composer);
                    TextFields.outlinedTextField(value, onValueChange, fieldModifier, false, fieldStyle, null, null, false, 0, 0, null, null,
                            (ComponentColors) capturedFourth, cursorBrush, trailingContent, composer, 0, 8136);
                    // Replaceable group around the optional counter, so the slot layout stays
                    // consistent whether or not the counter block runs.
                    composer.startReplaceableGroup(-1519947697);
                    // The counter and submit action are shown only while the captured Boolean
                    // state in capturedFifth is true.
                    if ((Boolean) ((MutableState) capturedFifth).getValue()) {
                        int length = ((EditableText) textState.getValue()).annotatedText.text.length();
                        // tooLong uses a strict greater-than against 100 characters. A
                        // 100-character text is not flagged; a 101-character text is.
                        boolean tooLong = ((EditableText) textState.getValue()).annotatedText.text.length() > 100;
                        composer.startReplaceableGroup(-1746271574);
                        Function1 onSave = (Function1) capturedSixth;
                        // The submit action captures onSave, the text state and onDone. The |
                        // operators make every change check record its slot, and the action is
                        // rebuilt if any input changes.
                        boolean saveChanged = composer.changed(onSave) | composer.changedInstance(textState);
                        Function0 onDone = (Function0) capturedThird;
                        boolean anyChanged = saveChanged | composer.changed(onDone);
                        Object rememberedSubmit = composer.rememberedValue();
                        if (anyChanged || rememberedSubmit == ComposerConstants.EMPTY) {
                            rememberedSubmit = new SubmitLambda(onSave, onDone, textState, 9);
                            composer.updateRememberedValue(rememberedSubmit);
                        }
                        Function0 submit = (Function0) rememberedSubmit;
                        composer.endReplaceableGroup();
                        // The counter receives the current length, the submit action and the
                        // tooLong flag.
                        CounterViews.characterCounter(length, 0, composer, submit, null, tooLong);
                    }
                    composer.endReplaceableGroup();
                    // The two endNode calls close the Column and then the Box, in reverse order of
                    // opening.
                    composer.endNode();
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
            // Hyperlink editor: a header row with confirm and cancel, an optional text input and a
            // link input that gets focus through a remembered effect.
            case 7: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    // The outer column fills all available space and lays out children from the
                    // top with start alignment.
                    Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierCompanion, 1.0F);
                    Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                    HorizontalAlignment start = Alignment.horizontalStart;
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                    long keyHash = composer.getCompoundKeyHash();
                    int hash = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, fillModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // Starts the outer Column node. Inserting creates it; otherwise the existing
                    // node is reused and updated through the setters.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeBridge.updaterSet(columnPolicy, composer, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeBridge.updaterSet(locals, composer, setLocals);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                        ComposeBridge.applyKeyHash(hash, composer, hash, setKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeBridge.updaterSet(columnModifier, composer, setModifier);
                    MutableState linkState = (MutableState) capturedFourth;
                    // The header is told a link exists when the link text is not blank. An empty
                    // or whitespace-only string counts as no link.
                    boolean hasLink = !StringsKt.isBlank((String) linkState.getValue());
                    // The header fills the width and takes the theme's text field height.
                    Modifier headerModifier = app.core.ComposeBridge.height(
                            androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F), AppTheme.dimensions(composer).sizes.textFieldHeight);
                    composer.startReplaceableGroup(-1746271574);
                    Function1 onSave = (Function1) capturedSixth;
                    boolean saveChanged = composer.changed(onSave);
                    MutableState textState = (MutableState) capturedSecond;
                    // The confirm handler depends on onSave and on both state objects. The checks
                    // are joined with | so each one records its slot.
                    boolean anyChanged = saveChanged | composer.changedInstance(textState) | composer.changedInstance(linkState);
                    Object rememberedConfirm = composer.rememberedValue();
                    if (anyChanged || rememberedConfirm == ComposerConstants.EMPTY) {
                        // The confirm handler captures onSave and both text states, so pressing
                        // confirm can read the latest text and link at that moment.
                        rememberedConfirm = new EpisodeEditorHandler(onSave, textState, linkState, 1);
                        composer.updateRememberedValue(rememberedConfirm);
                    }
                    Function0 onConfirm = (Function0) rememberedConfirm;
                    composer.endReplaceableGroup();
                    Function0 onCancel = (Function0) capturedThird;
                    // The header receives the link flag, the captured title from capturedFirst,
                    // its modifier, the remembered confirm handler and the cancel callback from
                    // capturedThird.
                    ProgressBarKt.hyperlinkHeader(hasLink, (String) capturedFirst, headerModifier, onConfirm, onCancel, composer, 0);
                    Spacing startSpacing = AppTheme.dimensions(composer).spacing;
                    Spacing topSpacing = AppTheme.dimensions(composer).spacing;
                    Spacing endSpacing = AppTheme.dimensions(composer).spacing;
                    Spacing bottomSpacing = AppTheme.dimensions(composer).spacing;
                    // The inner column is padded by medium spacing on start, top and end, and by
                    // large spacing at the bottom.
                    Modifier paddedModifier = app.core.ComposeBridge.padding(modifierCompanion, startSpacing.medium,
                            topSpacing.medium, endSpacing.medium, bottomSpacing.large);
                    // The inner column reuses the top arrangement and start alignment of the outer
                    // one.
                    MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                    long innerKeyHash = composer.getCompoundKeyHash();
                    int innerHash = (int) (innerKeyHash ^ innerKeyHash >>> 32);
                    CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                    Modifier innerModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    // Nested node inside the outer column. It is closed by the first of the two
                    // endNode calls at the end of the branch.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeBridge.updaterSet(innerPolicy, composer, setMeasurePolicy);
                    ComposeBridge.updaterSet(innerLocals, composer, setLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), innerHash)) {
                        ComposeBridge.applyKeyHash(innerHash, composer, innerHash, setKeyHash);
                    }
                    ComposeBridge.updaterSet(innerModifier, composer, setModifier);
                    String text = (String) textState.getValue();
                    composer.startReplaceableGroup(757059646);
                    // The text label, its input and the spacers around them appear only when the
                    // text state holds a non-null value. The link input below is always shown.
                    if (text != null) {
                        ButtonComponent.text(ComposeUtils.string(R.string.episode_description_edit_hyperlink_text_label, composer), null,
                                AppTheme.typography(composer).labelMedium, 0L, null, 0, false, null, 0, null, composer, 0, 0, 2042);
                        BitUtils.spacer(composer, app.core.ComposeBridge.height(modifierCompanion,
                                AppTheme.dimensions(composer).spacing.small));
                        composer.startReplaceableGroup(5004770);
                        // The text change callback is keyed on the text state object, so it
                        // survives edits and is rebuilt only when a different state object is
                        // passed in.
                        boolean textChanged = composer.changedInstance(textState);
                        Object rememberedTextChange = composer.rememberedValue();
                        if (textChanged || rememberedTextChange == ComposerConstants.EMPTY) {
                            rememberedTextChange = new EpisodeCallbackFactory(textState, 18);
                            composer.updateRememberedValue(rememberedTextChange);
                        }
                        Function1 onTextChange = (Function1) rememberedTextChange;
                        composer.endReplaceableGroup();
                        // The text input fills the width and writes back through the remembered
                        // callback.
                        TextInputs.textField(text, onTextChange, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F), false,
                                false, null, null, null, null, null, false, 0, 0, null, null, null, composer, 3072, 0, 8388592);
                        BitUtils.spacer(composer, app.core.ComposeBridge.height(modifierCompanion,
                                AppTheme.dimensions(composer).spacing.medium));
                    }
                    composer.endReplaceableGroup();
                    // The link label and input follow the optional text block in every pass.
                    ButtonComponent.text(ComposeUtils.string(R.string.episode_description_edit_hyperlink_link_label, composer), null,
                            AppTheme.typography(composer).labelMedium, 0L, null, 0, false, null, 0, null, composer, 0, 0, 2042);
                    BitUtils.spacer(composer, app.core.ComposeBridge.height(modifierCompanion,
                            AppTheme.dimensions(composer).spacing.small));
                    String link = (String) linkState.getValue();
                    composer.startReplaceableGroup(5004770);
                    boolean linkChanged = composer.changedInstance(linkState);
                    Object rememberedLinkChange = composer.rememberedValue();
                    if (linkChanged || rememberedLinkChange == ComposerConstants.EMPTY) {
                        // The link change callback is keyed on the link state object only,
                        // separately from the text callback.
                        rememberedLinkChange = new EpisodeCallbackFactory(linkState, 19);
                        composer.updateRememberedValue(rememberedLinkChange);
                    }
                    Function1 onLinkChange = (Function1) rememberedLinkChange;
                    composer.endReplaceableGroup();
                    Modifier linkModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    FocusRequester focusRequester = (FocusRequester) capturedFifth;
                    // Only the link input carries the captured FocusRequester, so that is the
                    // field the focus effect can target.
                    TextInputs.textField(link, onLinkChange, androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(linkModifier, focusRequester), false, false,
                            null, null, null, null, null, false, 0, 0, null, null, null, composer, 0, 0, 8388600);
                    composer.startReplaceableGroup(5004770);
                    boolean focusChanged = composer.changedInstance(focusRequester);
                    Object rememberedFocus = composer.rememberedValue();
                    if (focusChanged || rememberedFocus == ComposerConstants.EMPTY) {
                        // The effect block captures the FocusRequester and is rebuilt only when a
                        // different requester instance is passed.
                        rememberedFocus = new FocusHandler(focusRequester, null);
                        composer.updateRememberedValue(rememberedFocus);
                    }
                    Function2 focusEffect = (Function2) rememberedFocus;
                    composer.endReplaceableGroup();
                    // The effect key is the constant Unit, which never changes between
                    // recompositions. The remembered block receives the FocusRequester.
                    Effects.launched(Unit.INSTANCE, composer, focusEffect);
                    // The two endNode calls close the inner column and then the outer column.
                    composer.endNode();
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // Restart path for the episode list. The incoming flags are ignored and a fixed
                // constant goes through updateChangedFlags.
                int changed = RecomposeScopeImplKt.updateChangedFlags(196609);
                ComposableLambda content = (ComposableLambda) capturedFourth;
                Function0 onSecondary = (Function0) capturedFifth;
                Function1 onSelect = (Function1) capturedSixth;
                // capturedThird and capturedFifth hold the two Function0 callbacks, in the order
                // the case 8 constructor assigned them.
                EpisodeUiKt.episodeList((TitledValue) capturedFirst, (Function0) capturedThird, onSecondary, onSelect,
                        (Modifier) capturedSecond, content, composer, changed);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // Restart path for a screen that takes a list, a parcelable value, a title and two
                // callbacks.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                String title = (String) capturedThird;
                Function1 onBack = (Function1) capturedSixth;
                // The list and the parcelable come from the first two slots, and the title from
                // capturedThird.
                ContextServiceKt.screen((ImmutableList) capturedFirst, (ParcelableBase) capturedSecond, title, onBack,
                        (Function1) capturedFourth, (ModifierCompanion) capturedFifth, composer, changed);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Clip player screen. It lazily registers selection entries, remembers a
                    // loader-backed controller, then renders the player with a remembered event
                    // handler.
                    composer.startReplaceableGroup(775008418);
                    ClipState clipState = (ClipState) capturedFirst;
                    // The primary entry is registered in the store's registry at most once per
                    // ClipState. The result is written back onto clipState, so later executions
                    // see a non-null entry and skip registration.
                    if (clipState.primaryEntry == null) {
                        clipState.primaryEntry = ((SelectionState) composer.consume(LocalStore.LOCAL)).registry()
                                .register(EntryKeys.PRIMARY, clipState.primaryKey);
                    }
                    composer.endReplaceableGroup();
                    composer.startReplaceableGroup(775017598);
                    if (clipState.secondaryEntry == null) {
                        // The same lazy registration is done for the secondary entry, using its
                        // own key and the state's secondaryKey.
                        clipState.secondaryEntry = ((SelectionState) composer.consume(LocalStore.LOCAL)).registry()
                                .register(EntryKeys.SECONDARY, clipState.secondaryKey);
                    }
                    // The value returned here is compared with EMPTY like a rememberedValue
                    // result. When it is EMPTY, a ClipLoader wrapping onLoad is registered under
                    // the LOADER key, and the returned controller is stored for reuse.
                    Object rememberedController = GroupHelpers.endAndStartRemembered(1849434622, composer, false);
                    if (rememberedController == ComposerConstants.EMPTY) {
                        Function1 onLoad = (Function1) capturedSixth;
                        ClipLoader loader = new ClipLoader(onLoad, 0);
                        EntryKeys loaderKey = EntryKeys.LOADER;
                        rememberedController = ((ViewModelFactory) capturedFifth).register(loaderKey, loader);
                        composer.updateRememberedValue(rememberedController);
                    }
                    ClipController controller = (ClipController) rememberedController;
                    composer.endReplaceableGroup();
                    // The player fills the screen, with the theme's insets applied to the
                    // modifier.
                    Modifier modifier = ThemeUtils.applyInsets(androidx.compose.foundation.layout.SizeKt.fillMaxSize(ModifierCompanion.INSTANCE, 1.0F));
                    ClipsUiState uiState = (ClipsUiState) capturedSecond;
                    PlayerState player = uiState.player;
                    composer.startReplaceableGroup(-1224400529);
                    // The handler depends on five inputs: clip state, selection state, context, UI
                    // state and controller. The | operators run every identity check so each
                    // records its slot.
                    boolean inputsChanged = composer.changedInstance(clipState) | composer.changedInstance((SelectionState) capturedThird)
                            | composer.changedInstance((Context) capturedFourth);
                    boolean anyChanged = composer.changedInstance(uiState) | inputsChanged | composer.changedInstance(controller);
                    Object rememberedHandler = composer.rememberedValue();
                    if (anyChanged || rememberedHandler == ComposerConstants.EMPTY) {
                        ClipState state = (ClipState) capturedFirst;
                        SelectionState selectionState = (SelectionState) capturedThird;
                        Context context = (Context) capturedFourth;
                        ClipsUiState clipsUiState = (ClipsUiState) capturedSecond;
                        // The handler is built from fresh casts of the same captured slots,
                        // together with the remembered controller.
                        rememberedHandler = new ClipHandler(state, selectionState, context, clipsUiState, controller, 5);
                        composer.updateRememberedValue(rememberedHandler);
                    }
                    Function1 handler = (Function1) rememberedHandler;
                    composer.endReplaceableGroup();
                    // Only the player part of the UI state is passed as data. The full state
                    // reaches the player through the handler it captures.
                    ClipPlayerKt.player(player, handler, modifier, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Impression source sheet: a scrollable column with a description, a title, a
                    // detail text and an action button.
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    // The content fills the width, has medium horizontal padding and large bottom
                    // padding.
                    Modifier paddedModifier = app.core.ComposeBridge.padding(app.core.ComposeBridge.paddingSymmetric(
                            AppTheme.dimensions(composer).spacing.medium, 0.0F, 2, fillModifier), 0.0F, 0.0F, 0.0F,
                            AppTheme.dimensions(composer).spacing.large, 7);
                    composer.startReplaceableGroup(1849434622);
                    Object rememberedSemantics = composer.rememberedValue();
                    // The semantics block is a shared constant. It is stored on first composition
                    // and read back afterwards.
                    if (rememberedSemantics == ComposerConstants.EMPTY) {
                        rememberedSemantics = ModifierHelpers.EMPTY_SEMANTICS;
                        composer.updateRememberedValue(rememberedSemantics);
                    }
                    Function1 semanticsBlock = (Function1) rememberedSemantics;
                    composer.endReplaceableGroup();
                    // The column scrolls vertically using a scroll state remembered by the helper.
                    Modifier scrollModifier = ButtonLayout2.verticalScroll(ChipDefaultsKt.semantics(paddedModifier, false, semanticsBlock),
                            ButtonLayout2.rememberScrollState(composer), 14);
                    HorizontalAlignment start = Alignment.horizontalStart;
                    Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                    // Children are separated by the small spacing and aligned to the start.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                            app.core.ComposeBridge.spacedBy(AppTheme.dimensions(composer).spacing.small), start, composer, 0);
                    long keyHash = composer.getCompoundKeyHash();
                    int hash = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // Single layout node for this branch. It is closed by the one endNode call at
                    // the end.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeBridge.updaterSet(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeBridge.updaterSet(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                        ComposeBridge.applyKeyHash(hash, composer, hash, setKeyHash);
                    }
                    ComposeBridge.updaterSet(columnModifier, composer, ComposeUiNode.Companion.getSetModifier());
                    Object[] formatArgs = new Object[1];
                    ImpressionSource impressionSource = (ImpressionSource) capturedFirst;
                    // Called during composition, so it runs every time this body executes, with
                    // the source and the captured key.
                    ResourcesKt.trackImpression(impressionSource, (String) capturedSecond, null, composer, 6);
                    // The source's title resource becomes the only format argument of the
                    // impression description string.
                    formatArgs[0] = ComposeUtils.string(impressionSource.titleRes, composer);
                    // String.format with an empty argument array leaves text without format
                    // specifiers as it is.
                    ButtonComponent.text(String.format(ComposeUtils.getFormattedString(R.string.impression_source_description, formatArgs, composer),
                                    Arrays.copyOf(new Object[0], 0)), null, AppTheme.typography(composer).bodyMedium,
                            AppTheme.colors(composer).content.primary, null, 0, false, null, 0, null, composer, 0, 0, 2034);
                    TextStyle titleStyle = AppTheme.typography(composer).titleMedium;
                    ContentColors contentColors = AppTheme.colors(composer).content;
                    // The title shown in the middle comes from capturedSixth and uses the
                    // titleMedium style.
                    ButtonComponent.text((String) capturedSixth, null, titleStyle, contentColors.primary, null, 0, false, null, 0, null,
                            composer, 0, 0, 2034);
                    ButtonComponent.text(String.format(ComposeUtils.string(impressionSource.descriptionRes, composer),
                                    Arrays.copyOf(new Object[0], 0)), null, AppTheme.typography(composer).bodySmall,
                            AppTheme.colors(composer).content.primary, null, 0, false, null, 0, null, composer, 0, 0, 2034);
                    HorizontalAlignment buttonAlignment = Alignment.horizontalCenter;
                    // The action button is centered horizontally and has medium top padding.
                    Modifier buttonModifier = app.core.ComposeBridge.padding(new HorizontalAlignElement(buttonAlignment), 0.0F,
                            AppTheme.dimensions(composer).spacing.medium, 0.0F, 0.0F, 13);
                    composer.startReplaceableGroup(-1746271574);
                    CoroutineScope scope = (CoroutineScope) capturedFourth;
                    boolean scopeChanged = composer.changedInstance(scope);
                    SheetStateController sheetState = (SheetStateController) capturedFifth;
                    boolean sheetChanged = scopeChanged | composer.changedInstance(sheetState);
                    Function0 onDismiss = (Function0) capturedThird;
                    // The click handler depends on the scope, the sheet controller and onDismiss.
                    // All three checks run because | is used.
                    boolean anyChanged = sheetChanged | composer.changed(onDismiss);
                    Object rememberedClick = composer.rememberedValue();
                    if (anyChanged || rememberedClick == ComposerConstants.EMPTY) {
                        // The click handler captures the scope, the sheet controller and the
                        // dismiss callback, so a click can act on the sheet and then report
                        // dismissal.
                        rememberedClick = new BranchLambda(scope, sheetState, onDismiss, 7);
                        composer.updateRememberedValue(rememberedClick);
                    }
                    Function0 onClick = (Function0) rememberedClick;
                    composer.endReplaceableGroup();
                    ResourcesKt.actionButton(0, composer, onClick, buttonModifier);
                    // One endNode closes the single column opened in this branch.
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // Scaffold restart. The slots go out in the order fourth, fifth, first, third,
                // second, sixth, which undoes how the case 12 constructor stored them.
                int changed = RecomposeScopeImplKt.updateChangedFlags(200119);
                ComposeHelpers2.scaffold((ComposableLambda) capturedFourth, (ComposableLambda) capturedFifth,
                        (ComposableLambda) capturedFirst, (ComposableLambda) capturedThird, (Modifier) capturedSecond,
                        (ComposableLambda) capturedSixth, composer, changed);
                return Unit.INSTANCE;
            }
            case 13: {
                // Drag callback rather than a composable. p1 carries an Offset whose packed value
                // is re-wrapped below, and p2 is the dragging flag.
                long position = ((Offset) p1).packedValue;
                Boolean dragging = (Boolean) p2;
                boolean isDragging = dragging;
                ((MutableState) capturedThird).setValue(dragging);
                ((MutableState) capturedFourth).setValue(dragging);
                Offset offset = new Offset(position);
                ((MutableState) capturedFifth).setValue(offset);
                // When dragging stops, the first point of the first series is reported as
                // selected, and then that series' label is reported. An empty point list reports
                // nothing. Only series index 0 is read.
                if (!isDragging) {
                    LayoutResult result = ((ChartPeriodHolder) capturedFirst).layout;
                    if (!((Collection) ((SeriesEntry2) result.series.get(0)).points).isEmpty()) {
                        Object point = ((SeriesEntry2) result.series.get(0)).points.get(0);
                        // The range is built from the first point with a null second value, and it
                        // is passed with Boolean.TRUE.
                        FormattedRange range = new FormattedRange(point, null);
                        Boolean selected = Boolean.TRUE;
                        ((Function2) capturedSecond).invoke(range, selected);
                        String label = ((SeriesEntry2) result.series.get(0)).label;
                        ((Function1) capturedSixth).invoke(label);
                    }
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The provider is read off the captured holder on each execution.
                    ContentProvider provider = ((ProviderHolder) capturedFirst).provider;
                    ComposableLambda content = (ComposableLambda) capturedFourth;
                    Function1 onAction = (Function1) capturedSixth;
                    // The captured content, the untyped capturedFifth value and onAction are
                    // wrapped into one remembered composable lambda.
                    ComposableLambda wrappedContent = ComposableLambdas.rememberComposableLambda(1189208083,
                            new CommentsLambda(content, capturedFifth, onAction, 0), composer);
                    Context context = (Context) capturedThird;
                    // The provider renders the wrapped content with the captured selection state
                    // and context. Its first argument is null.
                    provider.render(null, (SelectionState) capturedSecond, context, wrappedContent, composer, 35840);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // Restart path for the menu screen, using the same fixed-constant pattern as the
                // other restart branches.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                MenuItemData menuItem = (MenuItemData) capturedFirst;
                Function1 onSelect = (Function1) capturedSixth;
                Function0 onDismiss = (Function0) capturedFourth;
                // The menu item, two callbacks, the label string from capturedFifth and the
                // modifier are passed back in the callee's order.
                ButtonLayout2.menuScreen(menuItem, (Function0) capturedThird, onSelect, onDismiss, (String) capturedFifth,
                        (Modifier) capturedSecond, composer, changed);
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    RippleConfig defaultRipple = Ripples.DEFAULT_RIPPLE;
                    // Bounded ripple whose radius is Float.NaN, the unspecified Dp, and whose
                    // color is unspecified, so both come from the ripple's defaults.
                    Indication indication = Ripples.ripple(true, Float.NaN, ComposeBridge.unspecifiedColor);
                    ComposableLambda content = (ComposableLambda) capturedFourth;
                    // The captured content is wrapped in a remembered composable lambda before it
                    // goes into the surface.
                    ComposableLambda wrappedContent = ComposableLambdas.rememberComposableLambda(1546659841,
                            new ModifierHandler(content, 22), composer);
                    ContainerState container = (ContainerState) capturedFirst;
                    ShapeValue shape = (ShapeValue) capturedThird;
                    // The surface receives the modifier, container state, shape, colors, ripple
                    // indication and dialog state from the captured slots, together with the
                    // wrapped content.
                    ProgressBarKt.surface((Modifier) capturedSecond, null, container, null, shape, null, false,
                            (ComponentColors) capturedSixth, indication, (DialogState) capturedFifth, wrappedContent, composer, 0, 48, 1130);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // Restart path for the show header. The two repository slots come first, followed
                // by the two content lambdas.
                int changed = RecomposeScopeImplKt.updateChangedFlags(9);
                ComposableLambda firstContent = (ComposableLambda) capturedFourth;
                ComposableLambda secondContent = (ComposableLambda) capturedFifth;
                // The ModifierCompanion is stored in capturedThird for this case, not in
                // capturedSecond.
                AppHelpers.showHeader((ShowRepository2) capturedFirst, (ShowRepository) capturedSecond, firstContent, secondContent,
                        (Function1) capturedSixth, (ModifierCompanion) capturedThird, composer, changed);
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // Restart path for the podcast header variant that takes a back callback and a
                // repository.
                int changed = RecomposeScopeImplKt.updateChangedFlags(3457);
                ComposableLambda firstContent = (ComposableLambda) capturedFourth;
                ComposableLambda secondContent = (ComposableLambda) capturedFifth;
                // The header state, back callback, content lambdas, modifier and repository map to
                // slots first, sixth, fourth, fifth, second and third.
                StateUtils.podcastHeader((PodcastHeaderState) capturedFirst, (Function1) capturedSixth, firstContent, secondContent,
                        (ModifierCompanion) capturedSecond, (ShowRepository) capturedThird, composer, changed);
                return Unit.INSTANCE;
            }
            case 19:
                // Case 19 has its own method because its body is the chart section with several
                // remembered callbacks.
                return renderContent(p1, p2);
            // Any caseIndex outside 0 to 19 lands here and restarts the chart composable, with
            // every slot cast to a chart type.
            default: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(73);
                ChartPeriodHolder periodHolder = (ChartPeriodHolder) capturedFirst;
                ImmutableList periods = (ImmutableList) capturedThird;
                Function1 onSelect = (Function1) capturedSixth;
                ChartCommon.chart(periodHolder, (ChartConfig) capturedSecond, periods, onSelect, (ModifierCompanion) capturedFourth,
                        (Function2) capturedFifth, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Second generic constructor. It fills the same slots as the first one, but the Function1
     * bound to capturedSixth comes fourth in the parameter list, before the values for the fourth
     * and fifth slots.
     */
    public EpisodeContentLambda(
            Object first, Object second,
            Object third, Function1 sixth,
            Object fourth, Object fifth,
            int flags, int caseIndex
    ) {
        super(2);
        this.caseIndex = caseIndex;
        capturedFirst = first;
        capturedSecond = second;
        capturedThird = third;
        capturedSixth = sixth;
        capturedFourth = fourth;
        capturedFifth = fifth;
    }

    /**
     * Builds case 6, the description editor. It takes the initial text, the focus requester, the
     * field colors, the save and done callbacks, and the Boolean state that shows the counter.
     */
    public EpisodeContentLambda(
            String initialText, FocusRequester focusRequester,
            ComponentColors colors, Function1 onSave,
            Function0 onDone, MutableState showCounter
    ) {
        super(2);
        this.caseIndex = 6;
        capturedFirst = initialText;
        capturedSecond = focusRequester;
        capturedFourth = colors;
        capturedSixth = onSave;
        capturedThird = onDone;
        capturedFifth = showCounter;
    }

    /**
     * Builds case 7, the hyperlink editor. It takes the header title, the save callback, the text
     * and link states, the cancel callback and the requester used to focus the link input.
     */
    public EpisodeContentLambda(
            String title, Function1 onSave,
            MutableState textState, MutableState linkState,
            Function0 onCancel, FocusRequester focusRequester
    ) {
        super(2);
        this.caseIndex = 7;
        capturedFirst = title;
        capturedSixth = onSave;
        capturedSecond = textState;
        capturedFourth = linkState;
        capturedThird = onCancel;
        capturedFifth = focusRequester;
    }

    /**
     * Builds case 12, the scaffold restart. The changed parameter is not stored; the branch
     * supplies its own constant.
     */
    public EpisodeContentLambda(
            ComposableLambda topContent, ComposableLambda bottomContent,
            ComposableLambda firstContent, ComposableLambda secondContent,
            Modifier modifier, ComposableLambda mainContent,
            int changed
    ) {
        super(2);
        this.caseIndex = 12;
        capturedFourth = topContent;
        capturedFifth = bottomContent;
        capturedFirst = firstContent;
        capturedThird = secondContent;
        capturedSecond = modifier;
        capturedSixth = mainContent;
    }

    /**
     * Builds case 3, the options list: the button that holds the options, its selection and
     * dismiss callbacks, the scope, the sheet controller and the item renderer.
     */
    public EpisodeContentLambda(
            OptionsButton optionsButton, Function1 onSelect,
            CoroutineScope scope, SheetStateController sheetState,
            Function1 onDismiss, Function3 itemContent
    ) {
        super(2);
        this.caseIndex = 3;
        capturedFirst = optionsButton;
        capturedSixth = onSelect;
        capturedSecond = scope;
        capturedThird = sheetState;
        capturedFourth = onDismiss;
        capturedFifth = itemContent;
    }

    /**
     * Builds case 5, the clips content restart. The theme colors go into capturedSixth.
     */
    public EpisodeContentLambda(
            ClipsState state, Modifier modifier,
            ShowSelectionState2 showSelectionState, ComposableLambda firstContent,
            ComposableLambda secondContent, ThemeColors themeColors,
            int changed
    ) {
        super(2);
        this.caseIndex = 5;
        capturedFirst = state;
        capturedSecond = modifier;
        capturedThird = showSelectionState;
        capturedFourth = firstContent;
        capturedFifth = secondContent;
        capturedSixth = themeColors;
    }

    /**
     * Builds case 8, the episode list restart. The two Function0 callbacks go into the third and
     * fifth slots.
     */
    public EpisodeContentLambda(
            TitledValue titledValue, Function0 onPrimary,
            Function0 onSecondary, Function1 onSelect,
            Modifier modifier, ComposableLambda content,
            int changed
    ) {
        super(2);
        this.caseIndex = 8;
        capturedFirst = titledValue;
        capturedThird = onPrimary;
        capturedFifth = onSecondary;
        capturedSixth = onSelect;
        capturedSecond = modifier;
        capturedFourth = content;
    }

    /**
     * Builds case 2, the navigation content restart. The first action is stored in capturedThird
     * and the second in capturedFirst.
     */
    public EpisodeContentLambda(
            Function0 firstAction, Function0 secondAction,
            Function1 firstHandler, Function1 secondHandler,
            NavParams navParams, Modifier modifier,
            int changed
    ) {
        super(2);
        this.caseIndex = 2;
        capturedThird = firstAction;
        capturedFirst = secondAction;
        capturedSixth = firstHandler;
        capturedFourth = secondHandler;
        capturedFifth = navParams;
        capturedSecond = modifier;
    }

    /**
     * Builds case 4, the bottom sheet. The dismiss-request callback, the sheet controller and the
     * content inputs are spread over all six slots.
     */
    public EpisodeContentLambda(
            Function0 onDismissRequest, SheetStateController sheetState,
            ModifierCompanion modifier, Function0 onAction,
            Function1 onDismiss, ListState listState
    ) {
        super(2);
        this.caseIndex = 4;
        capturedThird = onDismissRequest;
        capturedFirst = sheetState;
        capturedSecond = modifier;
        capturedFourth = onAction;
        capturedSixth = onDismiss;
        capturedFifth = listState;
    }

    /**
     * Builds case 11, the impression source sheet. The title is kept in capturedSixth and the
     * dismiss callback in capturedThird.
     */
    public EpisodeContentLambda(
            ImpressionSource impressionSource, String impressionKey,
            String title, CoroutineScope scope,
            SheetStateController sheetState, Function0 onDismiss
    ) {
        super(2);
        this.caseIndex = 11;
        capturedFirst = impressionSource;
        capturedSecond = impressionKey;
        capturedSixth = title;
        capturedFourth = scope;
        capturedFifth = sheetState;
        capturedThird = onDismiss;
    }

    /**
     * Builds case 13, the drag callback: the chart holder, the point and label callbacks, and the
     * three states it writes on every call.
     */
    public EpisodeContentLambda(
            ChartPeriodHolder periodHolder, Function2 onPointSelected,
            Function1 onLabelSelected, MutableState firstDragState,
            MutableState secondDragState, MutableState offsetState
    ) {
        super(2);
        this.caseIndex = 13;
        capturedFirst = periodHolder;
        capturedSecond = onPointSelected;
        capturedSixth = onLabelSelected;
        capturedThird = firstDragState;
        capturedFourth = secondDragState;
        capturedFifth = offsetState;
    }

    /**
     * Builds case 18, the podcast header restart, keeping the back callback in capturedSixth.
     */
    public EpisodeContentLambda(
            PodcastHeaderState headerState, Function1 onBack,
            ComposableLambda firstContent, ComposableLambda secondContent,
            ModifierCompanion modifier, ShowRepository showRepository,
            int changed
    ) {
        super(2);
        this.caseIndex = 18;
        capturedFirst = headerState;
        capturedSixth = onBack;
        capturedFourth = firstContent;
        capturedFifth = secondContent;
        capturedSecond = modifier;
        capturedThird = showRepository;
    }

    /**
     * Builds case 16, the surface with ripple. The modifier goes into capturedSecond and the
     * container state into capturedFirst.
     */
    public EpisodeContentLambda(
            Modifier modifier, ContainerState container,
            ShapeValue shape, ComponentColors colors,
            DialogState dialogState, ComposableLambda content
    ) {
        super(2);
        this.caseIndex = 16;
        capturedSecond = modifier;
        capturedFirst = container;
        capturedThird = shape;
        capturedSixth = colors;
        capturedFifth = dialogState;
        capturedFourth = content;
    }

    /**
     * Builds case 15, the menu screen restart. The label string is stored in capturedFifth.
     */
    public EpisodeContentLambda(
            MenuItemData menuItem, Function0 onClick,
            Function1 onSelect, Function0 onDismiss,
            String label, Modifier modifier,
            int changed
    ) {
        super(2);
        this.caseIndex = 15;
        capturedFirst = menuItem;
        capturedThird = onClick;
        capturedSixth = onSelect;
        capturedFourth = onDismiss;
        capturedFifth = label;
        capturedSecond = modifier;
    }

    /**
     * Builds case 17, the show header restart. The modifier is stored in capturedThird.
     */
    public EpisodeContentLambda(
            ShowRepository2 showState, ShowRepository showRepository,
            ComposableLambda firstContent, ComposableLambda secondContent,
            Function1 onAction, ModifierCompanion modifier,
            int changed
    ) {
        super(2);
        this.caseIndex = 17;
        capturedFirst = showState;
        capturedSecond = showRepository;
        capturedFourth = firstContent;
        capturedFifth = secondContent;
        capturedSixth = onAction;
        capturedThird = modifier;
    }

    /**
     * Builds case 1, the animated navigation item: the transition, the item's key, the factory
     * that builds a NavResult from the item, the item itself, the callback holder and the item
     * content.
     */
    public EpisodeContentLambda(
            StateHolder transition, Object key,
            Function1 resultFactory, NavItem item,
            SearchCallbackHolder callbackHolder, ComposableLambda content
    ) {
        super(2);
        this.caseIndex = 1;
        capturedFirst = transition;
        capturedSecond = key;
        capturedSixth = resultFactory;
        capturedThird = item;
        capturedFifth = callbackHolder;
        capturedFourth = content;
    }

    /**
     * Chart section body for case 19. It keeps a remembered chart configuration that starts as
     * null, looks up the label for the captured period in the StateFlow's current map, and passes
     * both to ContentSection with three remembered callbacks.
     */
    private final Object renderContent(Object p1, Object p2) {
        Composer composer = (Composer) p1;

        // Same skip check as the inline branches: the low two flag bits equal to 2 while skipping
        // keep the previous output.
        if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(1849434622);

            Object key1 = composer.rememberedValue();
            EmptyValue empty = ComposerConstants.EMPTY;
            // The configuration state is created once holding null, so selectedConfig is null
            // until something writes to it. In this body only the reset callback built below
            // captures this state.
            if (key1 == empty) {
                key1 = StateUtils.mutableStateOf(null);
                composer.updateRememberedValue(key1);
            }
            MutableState chartData = (MutableState) key1;
            composer.endReplaceableGroup();

            StateFlow chartPeriods = (StateFlow) capturedFifth;

            // Reads the StateFlow's current map snapshot. A period with no entry yields null.
            // Reading the value this way does not subscribe to the flow, so a new map appears only
            // when this body runs again for another reason.
            String selectedPeriod = (String) ((Map) chartPeriods.getValue())
                    .get((ChartPeriod) capturedFirst);

            ChartConfig selectedConfig = (ChartConfig) chartData.getValue();

            composer.startReplaceableGroup(-1633490746);
            Function2 onPeriodSelected = (Function2) capturedFourth;
            // The focus provider depends on the period callback and the flow instance. Both checks
            // run because | is used.
            boolean key2 = composer.changed(onPeriodSelected) | composer.changedInstance(chartPeriods);

            Object key2Value = composer.rememberedValue();
            if (key2 || key2Value == empty) {
                // The callback captures the period callback and the flow, so when it runs it can
                // read the flow's latest map.
                key2Value = new EventActionLambda(15, onPeriodSelected, chartPeriods);
                composer.updateRememberedValue(key2Value);
            }

            Function1 requestFocusProvider = (Function1) key2Value;
            composer.endReplaceableGroup();

            composer.startReplaceableGroup(5004770);

            Function1 chevronRotationProvider
                    = (Function1) capturedSixth;

            // The period change callback is keyed on the captured Function1 by equality and wraps
            // it.
            boolean key4 = composer.changed(chevronRotationProvider);
            Object key5 = composer.rememberedValue();
            if (key4 || key5 == empty) {
                key5 = new PeriodCallbackLambda(chevronRotationProvider, 14);
                composer.updateRememberedValue(key5);
            }
            Function1 onPeriodChange = (Function1) key5;

            // The helper's result, together with the EMPTY check, decides whether the reset
            // callback is rebuilt. It depends only on the chartData state object.
            boolean resetChanged = EffectHandlerFactory.restartGroupChanged(composer, false, 5004770, chartData);
            Object resetValue = composer.rememberedValue();
            if (resetChanged || resetValue == empty) {
                // The reset callback captures the configuration state, which gives it a path to
                // write the value shown as selectedConfig.
                resetValue = new ImpressionSource3(chartData, 13);
                composer.updateRememberedValue(resetValue);
            }
            Function2 onReset = (Function2) resetValue;

            composer.endReplaceableGroup();
            // ContentSection receives the periods list, the selected config (null until set), the
            // captured selection, the looked-up period label (null when missing) and the three
            // callbacks. The next argument after them is null.
            UiComponents.ContentSection(
                    (ImmutableList) capturedSecond,
                    selectedConfig,
                    (ParcelableSelection) capturedThird,
                    selectedPeriod,
                    requestFocusProvider,
                    onPeriodChange,
                    onReset,
                    null,
                    composer,
                    584
            );
        }
        return Unit.INSTANCE;
    }
}
