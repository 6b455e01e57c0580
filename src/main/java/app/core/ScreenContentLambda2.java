/*
 * Hosts many small composable bodies, plus one pointer-selection handler, behind a single
 * two-argument lambda type. Each instance captures up to five values in the fields first to fifth
 * plus a caseId, and invoke switches on caseId to cast those slots to the types that body needs.
 * Most bodies take the Composer and a changed-flags mask, skip themselves when Compose reports
 * nothing changed, and otherwise build layout nodes, remember event handlers keyed on the captured
 * values, and call other composables. Several cases only restart a composable by forwarding the
 * captured values with a fixed mask passed through updateChangedFlags. Constructors differ in
 * parameter order and in whether caseId is passed or fixed, so which slot holds which value
 * depends on both the constructor used and the caseId.
 */
package app.core;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Picture;

import androidx.compose.ui.semantics.AppendedSemanticsElement;

import fm.anchor.android.R;

import kotlin.NoWhenBranchMatchedException;

// One lambda class for several composable bodies; caseId picks which body runs.
public final class ScreenContentLambda2 extends Lambda implements Function2 {
    /**
     * Selects the body that invoke runs. Values 0 to 28 have their own branches and any other
     * value falls to the default body. The field is final and set once per instance, so one object
     * always renders the same body.
     */
    public final int caseId;
    /**
     * The five slots are untyped, and each case casts them itself. A value stored under the wrong
     * caseId fails with ClassCastException only when invoke reaches that cast. For example, case 7
     * reads first as a ModifierChain and fifth as the list of ReportReason items, while case 13
     * reads both first and second as String.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Stores each argument in the slot of the same name, together with caseId. The other
     * constructors fill the same six fields in other parameter orders, so callers must match the
     * order to what the chosen case reads.
     */
    public ScreenContentLambda2(Object first, Object second, Object third, Object fourth, Object fifth, int flags, int caseId) {
        // Arity 2 matches Function2, because invoke always takes exactly two values: usually the
        // Composer and the changed mask, or a layout result and a pointer position in case 17.
        super(2);
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Body for case 27: a column holding a top app bar followed by content chosen by the load
     * state in first. A ProgressItem shows a progress bar wired to a retry handler built from
     * third. The EmptyItem singleton shows the empty state. A DualMapParcelable shows a full-width
     * surface whose handler combines that state with second and fourth, and any other value
     * throws. Case 26 in invoke follows the same steps with different handler codes, reading
     * fourth as a FilterState.
     */
    private final Object renderLoadState(Object firstArg, Object secondArg) {
        Composer composer = (Composer) firstArg;
        // Compose passes change information in secondArg. When its two low bits equal 2 and the
        // composer may skip, the earlier output is reused and nothing below runs. A mask of 6
        // gives 6 & 3 = 2 and skips, while a mask of 1 gives 1 and the body runs. The same test
        // opens every other composing case.
        if ((((Number) secondArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier noModifier = Modifier.Companion;
            // The column modifier is a ModifierHolder around an EventStatsFactory built with 7.
            // The materialize call below resolves it against the composer before it is set on the
            // node.
            EventStatsFactory semantics = new EventStatsFactory(7);
            ModifierHolder modifierHolder = new ModifierHolder(semantics);
            // Top arrangement and start alignment stack the app bar and the state content
            // vertically from the column's top start corner.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            long keyHash = composer.getCompoundKeyHash();
            // Folds the 64-bit compound key into an int by xoring the high half into the low half.
            // For a key of 0x0000000100000002, the high half 1 xor the low half 2 gives 3.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionScope localMap = composer.currentCompositionLocalMap();
            ModifierChain materialized = DrawingUtils.materialize(composer, modifierHolder);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Opens the column's layout node. On first composition a node is created from the
            // ComposeUiNode constructor, and later passes reuse the existing one. The endNode at
            // the end of this branch must close it after all children are emitted.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Properties are set in a fixed order once the node exists: measure policy,
            // composition locals, key hash, then modifier. The key hash is applied only while
            // inserting or when the remembered value differs from the new hash, so an unchanged
            // hash does no work.
            UiComponents.setNodeProperty(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            UiComponents.setNodeProperty(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                ComposeBridge.applyKeyHash(hash, composer, hash, setKeyHash);
            }
            UiComponents.setNodeProperty(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // The app bar takes a shared title and a remembered composable built around the
            // Function0 in fifth. The key 417476961 keeps that composable's identity stable across
            // recompositions.
            AppBars.topAppBar(FullScreenSingletons.titleContent, null, ComposableLambdas.rememberComposableLambda(417476961, new IndexedLambda(27, (Function0) fifth), composer), null, 0.0F, null, null, null, composer, 390, 250);
            ParcelableItem6 markdownLoadState = (ParcelableItem6) this.first;
            // Dispatches on the runtime type of the state. Progress is tested with instanceof, the
            // empty case by equality with the EmptyItem singleton, and the loaded case with
            // instanceof DualMapParcelable.
            boolean isProgress = markdownLoadState instanceof ProgressItem;
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (isProgress) {
                // Each branch opens a replace group with its own key. Switching from one state
                // type to another therefore discards the old branch's slots instead of reusing
                // them for different content.
                composer.startReplaceGroup(-1994196577);
                ModifierChain progressModifier = app.core.ComposeBridge.wrapContentHeight(2, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(noModifier, 1.0F));
                boolean loading = ((ProgressItem) markdownLoadState).loading;
                composer.startReplaceGroup(5004770);
                Function0 onRetry = (Function0) this.third;
                // The retry click handler is cached in the slot table. It is rebuilt only when the
                // Function0 in third is not equal to the previous one, or when the slot still
                // holds the empty sentinel on first composition.
                boolean retryChanged = composer.changed(onRetry);
                Object rememberedClick = composer.rememberedValue();
                if (retryChanged || rememberedClick == empty) {
                    rememberedClick = new ClickHandler(9, onRetry);
                    composer.updateRememberedValue(rememberedClick);
                }
                Function0 clickAction = (Function0) rememberedClick;
                composer.endReplaceGroup();
                // The bar receives the ProgressItem's loading flag, the cached click handler and
                // the full-width, wrap-content-height modifier built above.
                UiComponents.ProgressBar(0, composer, clickAction, progressModifier, loading);
                composer.endReplaceGroup();
            } else if (Intrinsics.areEqual(markdownLoadState, EmptyItem.INSTANCE)) {
                composer.startReplaceGroup(-1993880625);
                UiComponents.EmptyState(app.core.ComposeBridge.wrapContentHeight(2, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(noModifier, 1.0F)), composer, 0);
                composer.endReplaceGroup();
            } else {
                // A state that is neither progress, empty nor DualMapParcelable ends composition
                // with the exception built by ComposeErrors.noWhenBranch.
                if (!(markdownLoadState instanceof DualMapParcelable)) {
                    throw ComposeErrors.noWhenBranch(905500816, composer, false);
                }
                composer.startReplaceGroup(-1993632966);
                ModifierChain surfaceModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(noModifier, 1.0F);
                composer.startReplaceGroup(-1746271574);
                // changedInstance compares the state by reference, while changed compares the
                // callback and the LanguageOption with equals. The three results are joined with
                // the non-short-circuit | because each call records its value in the slot table,
                // and skipping one would shift every later slot.
                boolean stateChanged = composer.changedInstance(markdownLoadState);
                Callback callback = (Callback) this.second;
                boolean callbackChanged = stateChanged | composer.changed(callback);
                LanguageOption statuses = (LanguageOption) this.fourth;
                boolean invalid = callbackChanged | composer.changed(statuses);
                Object rememberedHandler = composer.rememberedValue();
                if (invalid || rememberedHandler == empty) {
                    // The handler captures the loaded state, the callback and the LanguageOption,
                    // and the trailing 22 is passed through to ScreenActionHandler2. Case 26
                    // builds the same class with 21 and a FilterState.
                    rememberedHandler = new ScreenActionHandler2(markdownLoadState, callback, statuses, 22);
                    composer.updateRememberedValue(rememberedHandler);
                }
                Callback handler = (Callback) rememberedHandler;
                composer.endReplaceGroup();
                UiHelpers5.ModifiedSurface(surfaceModifier, null, null, null, null, null, false, null, handler, composer, 0, 510);
                composer.endReplaceGroup();
            }
            // Closes the column node. The app bar and whichever state branch ran are its children.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for case 28: two filter sections one after the other, the first for the status value
     * and the second for the items value, both read from the SearchStateHolder in first. Each
     * section takes an expanded flag from its own MutableState (fourth for status, fifth for
     * items) and the page config from the FilterPageModel in third. Each also gets three
     * remembered handlers: a toggle, a clear bound to the state holder, and a select bound to the
     * Callback in second.
     */
    private final Object renderFilterControls(Object firstArg, Object secondArg) {
        Composer composer = (Composer) firstArg;
        if ((((Number) secondArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SearchStateHolder stateHolder = (SearchStateHolder) this.first;
            FilterState status = (FilterState) stateHolder.statusState.getValue();
            MutableState statusExpanded = (MutableState) this.fourth;
            // Reading the MutableState value during composition subscribes this body to it, so
            // flipping the flag recomposes the section with the new value.
            boolean statusExpandedValue = (Boolean) statusExpanded.getValue();
            FilterPageModel pageModel = (FilterPageModel) this.third;
            composer.startReplaceGroup(5004770);
            boolean statusExpandedChanged = composer.changedInstance(statusExpanded);
            Object rememberedToggle = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // changedInstance compares the state object itself. The toggle is rebuilt only when a
            // different MutableState is passed, not when its value changes.
            if (statusExpandedChanged || rememberedToggle == empty) {
                rememberedToggle = new ToggleHandler(statusExpanded, 10);
                composer.updateRememberedValue(rememberedToggle);
            }
            Callback onStatusToggle = (Callback) rememberedToggle;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            // The clear handler depends only on the state holder's identity. ClearHandler receives
            // 3 here and 4 for the items section, so the two sections get distinct handlers over
            // the same holder.
            boolean stateChanged = composer.changedInstance(stateHolder);
            Object rememberedClear = composer.rememberedValue();
            if (stateChanged || rememberedClear == empty) {
                rememberedClear = new ClearHandler(stateHolder, 3);
                composer.updateRememberedValue(rememberedClear);
            }
            Callback onStatusClear = (Callback) rememberedClear;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            Callback onSelect = (Callback) this.second;
            // The select handler is keyed with changed, an equals comparison, on the Callback in
            // second. SelectionHandler gets 1 here and 2 for the items section.
            boolean selectChanged = composer.changed(onSelect);
            Object rememberedSelect = composer.rememberedValue();
            if (selectChanged || rememberedSelect == empty) {
                rememberedSelect = new SelectionHandler(onSelect, 1);
                composer.updateRememberedValue(rememberedSelect);
            }
            Function0 onStatusSelect = (Function0) rememberedSelect;
            composer.endReplaceGroup();
            // The status section comes first and the items section second. The remembered groups
            // around it must keep this order in every composition, because slots are matched by
            // position inside the enclosing group.
            FilterSections.statusSection(statusExpandedValue, status, pageModel.config, onStatusToggle, onStatusClear, onStatusSelect, null, 0, composer, 0, 192);
            LanguageOption statuses = (LanguageOption) stateHolder.itemsState.getValue();
            MutableState itemsExpanded = (MutableState) this.fifth;
            boolean itemsExpandedValue = (Boolean) itemsExpanded.getValue();
            composer.startReplaceGroup(5004770);
            boolean itemsExpandedChanged = composer.changedInstance(itemsExpanded);
            Object rememberedItemsToggle = composer.rememberedValue();
            if (itemsExpandedChanged || rememberedItemsToggle == empty) {
                // A second ToggleHandler over the items flag, built with 11 where the status
                // toggle used 10, and stored in its own replace group.
                rememberedItemsToggle = new ToggleHandler(itemsExpanded, 11);
                composer.updateRememberedValue(rememberedItemsToggle);
            }
            Callback onItemsToggle = (Callback) rememberedItemsToggle;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean stateChangedAgain = composer.changedInstance(stateHolder);
            Object rememberedItemsClear = composer.rememberedValue();
            if (stateChangedAgain || rememberedItemsClear == empty) {
                rememberedItemsClear = new ClearHandler(stateHolder, 4);
                composer.updateRememberedValue(rememberedItemsClear);
            }
            Callback onItemsClear = (Callback) rememberedItemsClear;
            // The boolean returned here plays the part that changed(onSelect) plays in the status
            // section: true, or an empty slot, rebuilds the SelectionHandler for the items
            // section.
            boolean selectChangedAgain = ComposeHelpers.startGroupChanged(5004770, composer, onSelect, false);
            Object rememberedItemsSelect = composer.rememberedValue();
            if (selectChangedAgain || rememberedItemsSelect == empty) {
                rememberedItemsSelect = new SelectionHandler(onSelect, 2);
                composer.updateRememberedValue(rememberedItemsSelect);
            }
            Function0 onItemsSelect = (Function0) rememberedItemsSelect;
            composer.endReplaceGroup();
            // The items section receives the LanguageOption read from itemsState before the
            // expanded flag, whereas statusSection takes the flag before the status.
            UiComponents.itemsFilterSection(statuses, itemsExpandedValue, pageModel.config, onItemsToggle, onItemsClear, onItemsSelect, null, 0, composer, 0, 192);
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on caseId. The first argument is usually the Composer and the second the changed
     * mask. In case 17 they are instead a SelectionLayoutResult and a PointerPosition. Every case
     * returns Unit.
     */
    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        // Values hoisted before the switch: the empty modifier, the sentinel that marks a
        // remembered slot as never written, and the five fields copied into locals for the cases
        // to cast.
        Modifier noModifier = Modifier.Companion;
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object first = this.first;
        Object second = this.second;
        Object fourth = this.fourth;
        Object fifth = this.fifth;
        Object third = this.third;
        switch (caseId) {
            case 0:
                {
                    // Case 0: a share action button, padded with the theme's medium spacing in the
                    // second side position and labelled with the localized share string.
                    Composer composer = (Composer) firstArg;
                    if ((((Number) secondArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ModifierChain modifier = app.core.ComposeBridge.padding(Modifier.Companion, 0.0F, AppTheme.getDimens(composer).spacing.medium, 0.0F, 0.0F, 13);
                        String shareLabel = ComposeUtils.stringResource(R.string.share, composer);
                        composer.startReplaceGroup(-1224400529);
                        // The share handler is rebuilt when any of the five captured values
                        // changes. The target and callback use equality checks, and the Bitmap,
                        // Picture and ItemList use reference checks. All five calls always run,
                        // since | does not short-circuit.
                        boolean invalid = composer.changed((ContentComposables) first) | composer.changed((Callback) second) | composer.changedInstance((Bitmap) third) | composer.changedInstance((Picture) fourth) | composer.changedInstance((ItemList) fifth);
                        Object onShare = composer.rememberedValue();
                        if (invalid || onShare == empty) {
                            Callback callback = (Callback) second;
                            Bitmap bitmap = (Bitmap) third;
                            ContentComposables target = (ContentComposables) first;
                            Picture picture = (Picture) fourth;
                            ItemList items = (ItemList) fifth;
                            // EventFragmentBuilder captures all five values, and the trailing 0 is
                            // passed through as given.
                            onShare = new EventFragmentBuilder(target, callback, bitmap, picture, items, 0);
                            composer.updateRememberedValue(onShare);
                        }
                        // buildAction combines the remembered handler and the share label into the
                        // button's action. Colors come from the bottom sheet theme, and the icon
                        // is a shared singleton.
                        UiHelpers.actionButton(ComposeHelpers.buildAction(composer, false, shareLabel, (Function0) onShare), modifier, null, BottomSheetTheme.buttonColors(composer), null, null, null, ShareButtonSingletons.icon, composer, 12582912,
                                116);
                    }
                    return unit;
                }
            case 1:
                {
                    // Case 1 restarts animatedPodcasts with the values stored by the ItemList
                    // constructor: fifth holds the items, first the loaded UI state, second the
                    // callback, third the modifier and fourth the list state. The mask forwarded
                    // is a fixed one passed through updateChangedFlags, not the value in
                    // secondArg.
                    Composer composer = (Composer) firstArg;
                    ((Number) secondArg).intValue();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    UiStateLoaded state = (UiStateLoaded) first;
                    Callback callback = (Callback) second;
                    PodcastComposables.animatedPodcasts((ItemList) fifth, state, callback, (Modifier) third, (EpisodeListState) fourth, composer, updatedFlags);
                    return unit;
                }
            case 2:
                {
                    // Case 2: the about-clip sheet. The four requirement strings are joined into
                    // an HTML unordered list. For example, strings A, B, C and D give
                    // <ul><li>A</li><li>B</li><li>C</li><li>D</li></ul>. The HtmlRenderer in first
                    // turns that into an AnnotatedString styled with the theme's link style.
                    Composer composer = (Composer) firstArg;
                    if ((((Number) secondArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(1273717930);
                        String maxLength = ComposeUtils.stringResource(R.string.about_clip_max_length_requirement, composer);
                        String maxSize = ComposeUtils.stringResource(R.string.about_clip_max_size_requirement, composer);
                        String resolution = ComposeUtils.stringResource(R.string.about_clip_resolution_requirement, composer);
                        String includeAudio = ComposeUtils.stringResource(R.string.about_clip_include_audio_requirement, composer);
                        String infography = StringConcat.builderOf("<ul><li>", maxLength, "</li><li>", maxSize, "</li><li>").append(resolution).append("</li><li>")
                                .append(includeAudio).append("</li></ul>").toString();
                        composer.endReplaceGroup();
                        LinkStyle linkStyle = AppTheme.getTextStyles(composer).body.spans.linkStyle;
                        TypographyOverrides overrides = new TypographyOverrides(linkStyle);
                        AnnotatedString infographyData = ((HtmlRenderer) first).render(infography, overrides);
                        composer.startReplaceGroup(-1746271574);
                        // The dismiss action wraps the LaunchScope in third, the SheetController
                        // in fourth and the Function0 in fifth. It is rebuilt when any of these
                        // changes, using reference checks for the scope and controller and an
                        // equals check for the function.
                        LaunchScope scope = (LaunchScope) third;
                        boolean scopeChanged = composer.changedInstance(scope);
                        SheetController sheetController = (SheetController) fourth;
                        boolean controllerChanged = scopeChanged | composer.changedInstance(sheetController);
                        Function0 onDismiss = (Function0) fifth;
                        boolean invalid = controllerChanged | composer.changed(onDismiss);
                        Object rememberedDismiss = composer.rememberedValue();
                        if (invalid || rememberedDismiss == empty) {
                            rememberedDismiss = new CoroutineLauncherLambda(scope, sheetController, onDismiss, 1);
                            composer.updateRememberedValue(rememberedDismiss);
                        }
                        Function0 dismissAction = (Function0) rememberedDismiss;
                        composer.endReplaceGroup();
                        // The Callback in second goes straight to aboutClipContent as its third
                        // argument without being remembered.
                        AboutClipSheet.aboutClipContent(infographyData, dismissAction, (Callback) second, null, composer, 0);
                    }
                    return unit;
                }
            case 3:
                {
                    // Case 3 restarts actionsRow: first is the String, second the ActionsRowItems,
                    // third the modifier, fourth the PaddingValues and fifth the Function0.
                    Composer composer = (Composer) firstArg;
                    ((Number) secondArg).intValue();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    PaddingValues bounds = (PaddingValues) fourth;
                    ActionsRowItems items = (ActionsRowItems) second;
                    ModifierChain modifier = (ModifierChain) third;
                    ComposeHelper.actionsRow((String) first, items, modifier, bounds, (Function0) fifth, composer, updatedFlags);
                    return unit;
                }
            case 4:
                {
                    // Case 4 restarts collapsingToolbarBlurConfig with the values from the
                    // CommentsFilterLambda constructor, which stores one filter in first and the
                    // other in third.
                    Composer composer = (Composer) firstArg;
                    ((Number) secondArg).intValue();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    CommentsFilterLambda startFilter = (CommentsFilterLambda) first;
                    CommentsFilterLambda endFilter = (CommentsFilterLambda) third;
                    ListAdapterHelpers.collapsingToolbarBlurConfig((ItemList) fifth, startFilter, endFilter, (Modifier) fourth, (Callback) second, composer, updatedFlags);
                    return unit;
                }
            case 5:
                {
                    // Case 5 restarts initContent with a fixed mask of its own. The restart cases
                    // do not share one mask, so a mask from one case cannot be reused for another.
                    Composer composer = (Composer) firstArg;
                    ((Number) secondArg).intValue();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(385);
                    ModifierChain modifier = (ModifierChain) first;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) third;
                    Objects2.initContent((ItemList) fifth, modifier, content, (Callback) second, (ValueWrapper7) fourth, composer, updatedFlags);
                    return unit;
                }
            case 6:
                {
                    // Case 6: a metric chip. The click handler captures the Callback in second and
                    // the MutableState in fifth. It is rebuilt when the callback is unequal or a
                    // different state object is passed.
                    Composer composer = (Composer) firstArg;
                    if ((((Number) secondArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(-1633490746);
                        MutableState enabledState = (MutableState) fifth;
                        boolean stateChanged = composer.changedInstance(enabledState);
                        Callback callback = (Callback) second;
                        boolean invalid = stateChanged | composer.changed(callback);
                        Object rememberedHandler = composer.rememberedValue();
                        if (invalid || rememberedHandler == empty) {
                            rememberedHandler = new IndexedFunction(4, callback, enabledState);
                            composer.updateRememberedValue(rememberedHandler);
                        }
                        Callback handler = (Callback) rememberedHandler;
                        composer.endReplaceGroup();
                        String label = (String) third;
                        // first and third are the chip's two strings and fourth its
                        // FeedbackMessage. They are passed directly, so only the handler is
                        // cached.
                        MetricHeaderRow.metricChip((String) first, label, (FeedbackMessage) fourth, handler, null, composer, 0);
                    }
                    return unit;
                }
            case 7:
                {
                    // Case 7: a report sheet. An outer column holds a clickable header column with
                    // a title and subtitle, followed by one item per ReportReason in fifth. Both
                    // columns use the theme's small spacing between children and center them
                    // horizontally.
                    Composer composer = (Composer) firstArg;
                    if ((((Number) secondArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                        Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
                        SpacedArrangement outerSpacing = app.core.ComposeBridge.spacedBy(AppTheme.getDimens(composer).spacing.small);
                        InsetSizes insets = AppTheme.getDimens(composer).insets;
                        ModifierChain modifier = (ModifierChain) first;
                        // The caller's ModifierChain in first comes first. Symmetric padding from
                        // the theme's horizontal inset follows, then medium spacing in the last
                        // side position, then full width.
                        ModifierChain columnModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(app.core.ComposeBridge.padding(app.core.ComposeBridge.paddingSymmetric(insets.horizontal,
                                0.0F, 2, modifier), 0.0F, 0.0F, 0.0F, AppTheme.getDimens(composer).spacing.medium, 7), 1.0F);
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(outerSpacing, centerHorizontally, composer, 0);
                        long keyHash = composer.getCompoundKeyHash();
                        int hash = (int) (keyHash ^ keyHash >>> 32);
                        CompositionScope localMap = composer.currentCompositionLocalMap();
                        ModifierChain materialized = DrawingUtils.materialize(composer, columnModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // Outer column node. Its endNode is the last call in this case, after the
                        // reason items.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // The four property setters are fetched once and reused for the header
                        // node below, which also uses the same node constructor.
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        UiComponents.setNodeProperty(measurePolicy, composer, setMeasurePolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        UiComponents.setNodeProperty(localMap, composer, setLocalMap);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                            ComposeBridge.applyKeyHash(hash, composer, hash, setKeyHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        UiComponents.setNodeProperty(materialized, composer, setModifier);
                        SpacedArrangement innerSpacing = app.core.ComposeBridge.spacedBy(AppTheme.getDimens(composer).spacing.small);
                        ModifierChain headerModifier = app.core.ComposeBridge.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(noModifier, 1.0F),
                                0.0F, 0.0F, 0.0F, AppTheme.getDimens(composer).spacing.large, 7);
                        // The header's click callback is remembered with no keys. It is created
                        // once, on first composition, and never replaced afterwards.
                        composer.startReplaceGroup(1849434622);
                        Object rememberedClick = composer.rememberedValue();
                        if (rememberedClick == empty) {
                            rememberedClick = NoOpCallbacks.NO_OP;
                            composer.updateRememberedValue(rememberedClick);
                        }
                        Callback noOpClick = (Callback) rememberedClick;
                        composer.endReplaceGroup();
                        // The header is clickable with enabled set to true, and its click goes to
                        // the shared no-op callback.
                        ModifierChain clickableHeader = ClickModifiers.clickable(headerModifier, true, noOpClick);
                        MeasurePolicy headerPolicy = ColumnKt.columnMeasurePolicy(innerSpacing, centerHorizontally, composer, 0);
                        long headerKeyHash = composer.getCompoundKeyHash();
                        int headerHash = (int) (headerKeyHash ^ headerKeyHash >>> 32);
                        CompositionScope headerLocalMap = composer.currentCompositionLocalMap();
                        ModifierChain headerMaterialized = DrawingUtils.materialize(composer, clickableHeader);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        UiComponents.setNodeProperty(headerPolicy, composer, setMeasurePolicy);
                        UiComponents.setNodeProperty(headerLocalMap, composer, setLocalMap);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerHash)) {
                            ComposeBridge.applyKeyHash(headerHash, composer, headerHash, setKeyHash);
                        }
                        UiComponents.setNodeProperty(headerMaterialized, composer, setModifier);
                        String title = ComposeUtils.stringResource(R.string.comments_report_title, composer);
                        TextColors titleColors = AppTheme.getTokens(composer).text;
                        ButtonComponent.text(title, null, AppTheme.getTextStyles(composer).title, titleColors.primary, null, 0, false, null, 0, null, composer, 0, 0, 2034);
                        String subtitle = ComposeUtils.stringResource(R.string.comments_report_subtitle, composer);
                        TextColors subtitleColors = AppTheme.getTokens(composer).text;
                        ButtonComponent.text(subtitle, null, AppTheme.getTextStyles(composer).subtitle, subtitleColors.secondary, null, 0, false, null, 0, null, composer, 0, 0, 2034);
                        // Closes the header node, so the reason items below become children of the
                        // outer column rather than of the header.
                        composer.endNode();
                        // The loop sits in its own replace group, so the number of reasons can
                        // change between compositions without disturbing the slots that follow.
                        composer.startReplaceGroup(-1700900824);
                        for (ReportReason reason : (Iterable<ReportReason>) (ItemList) fifth) {
                            composer.startReplaceGroup(-1224400529);
                            LaunchScope scope = (LaunchScope) third;
                            boolean scopeChanged = composer.changedInstance(scope);
                            SheetController sheetController = (SheetController) fourth;
                            boolean controllerChanged = scopeChanged | composer.changedInstance(sheetController);
                            Callback onReport = (Callback) second;
                            // Each reason's handler is keyed on the scope and controller by
                            // reference, the callback by equality, and the reason by its ordinal
                            // through changedInt. Every iteration uses the same group key, so
                            // slots are matched by position in the loop. Reordering the list
                            // therefore rebuilds the handlers whose ordinal moved.
                            boolean invalid = controllerChanged | composer.changed(onReport) | composer.changedInt(reason.ordinal());
                            Object rememberedReport = composer.rememberedValue();
                            if (invalid || rememberedReport == empty) {
                                // DispatchLambda7 captures the scope, controller, callback and the
                                // current reason, with 3 passed through as its last argument.
                                rememberedReport = new DispatchLambda7(scope, sheetController, onReport, reason, 3);
                                composer.updateRememberedValue(rememberedReport);
                            }
                            Function0 reportAction = (Function0) rememberedReport;
                            composer.endReplaceGroup();
                            ComposeHelper.reportReasonItem(reason, null, reportAction, composer, 0);
                        }
                        composer.endReplaceGroup();
                        // Closes the outer column after the header and all reason items have been
                        // emitted.
                        composer.endNode();
                    }
                    return unit;
                }
            case 8:
                {
                    // Case 8: a full-width column containing a row with optional start and end
                    // content, and an optional divider beneath. first and second hold the start
                    // and end composables, and either may be null.
                    Composer composer = (Composer) firstArg;
                    if ((((Number) secondArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ModifierChain columnModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(noModifier, 1.0F);
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int hash = (int) (composer.getCompoundKeyHash() ^ composer.getCompoundKeyHash() >>> 32);
                        CompositionScope localMap = composer.currentCompositionLocalMap();
                        ModifierChain materialized = DrawingUtils.materialize(composer, columnModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        UiComponents.setNodeProperty(measurePolicy, composer, setMeasurePolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        UiComponents.setNodeProperty(localMap, composer, setLocalMap);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                            ComposeBridge.applyKeyHash(hash, composer, hash, setKeyHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        UiComponents.setNodeProperty(materialized, composer, setModifier);
                        ComposableLambdaImpl startContent = (ComposableLambdaImpl) first;
                        ComposableLambdaImpl endContent = (ComposableLambdaImpl) second;
                        // Arrangement rules: start and end both present gives spaceBetween, only
                        // start gives start, and only end or neither gives end. For example, a
                        // null start with an end composable places it at the row's end.
                        RowArrangement arrangement = startContent != null && endContent != null ? Arrangement.INSTANCE.getSpaceBetween() : startContent != null ? Arrangement.INSTANCE.getStart() : Arrangement.INSTANCE.getEnd();
                        ModifierChain rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(noModifier, 1.0F);
                        // The row centers its children vertically, and 48 is the flag mask passed
                        // to measureRow.
                        RowPolicy rowPolicy = RowLayouts.measureRow(arrangement, Alignment.Companion.getCenterVertically(), composer, 48);
                        int rowHash = (int) (composer.getCompoundKeyHash() ^ composer.getCompoundKeyHash() >>> 32);
                        CompositionScope rowLocalMap = composer.currentCompositionLocalMap();
                        ModifierChain rowMaterialized = DrawingUtils.materialize(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        UiComponents.setNodeProperty(rowPolicy, composer, setMeasurePolicy);
                        UiComponents.setNodeProperty(rowLocalMap, composer, setLocalMap);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                            ComposeBridge.applyKeyHash(rowHash, composer, rowHash, setKeyHash);
                        }
                        UiComponents.setNodeProperty(rowMaterialized, composer, setModifier);
                        // Start and end content each get their own replace group, so a slot
                        // becoming null or non-null changes only its own group.
                        composer.startReplaceGroup(-1287344744);
                        if (startContent != null) {
                            // Start content is wrapped in a remembered Sizing lambda and provided
                            // with the ContentStyle in fifth. End content is invoked directly with
                            // mask 0.
                            ComposableLambdaImpl sizedContent = ComposableLambdas.rememberComposableLambda(-962031352, new Sizing(startContent, 11), composer);
                            ContentProviders.provideContent((ContentStyle) fifth, sizedContent, composer, 48);
                        }
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-1287336668);
                        if (endContent != null) {
                            endContent.invoke(composer, Integer.valueOf(0));
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                        composer.startReplaceGroup(1995137078);
                        // The divider appears when any of third, first or second is non-null, so
                        // an instance with only third set still draws it. Its color comes from the
                        // ThemeColors in fourth.
                        if ((ComposableLambdaImpl) third != null || startContent != null || endContent != null) {
                            SpacerBox.divider(0.0F, 0, 3, ((ThemeColors) fourth).dividerColor, composer, null);
                        }
                        composer.endReplaceGroup();
                        // Closes the outer column, whose children are the row and, when drawn, the
                        // divider.
                        composer.endNode();
                    }
                    return unit;
                }
            case 9:
                {
                    // Case 9 restarts landscapeScene: first is the ContentSource, third the
                    // modifier, fourth the LaunchScope, fifth the list state and second the
                    // callback.
                    Composer composer = (Composer) firstArg;
                    ((Number) secondArg).intValue();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    ModifierChain modifier = (ModifierChain) third;
                    LaunchScope scope = (LaunchScope) fourth;
                    AudioUtils.landscapeScene((ContentSource) first, modifier, scope, (EpisodeListState) fifth, (Callback) second, composer, updatedFlags);
                    return unit;
                }
            case 10:
                {
                    // Case 10 restarts notesList, with first as the NoteData, third the actions,
                    // second and fourth two callbacks, and fifth the modifier, under its own fixed
                    // mask.
                    Composer composer = (Composer) firstArg;
                    ((Number) secondArg).intValue();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(3137);
                    NoteActions actions = (NoteActions) third;
                    Callback callback = (Callback) second;
                    ContentComposables.notesList((NoteData) first, actions, callback, (Callback) fourth, (Modifier) fifth, composer, updatedFlags);
                    return unit;
                }
            case 11:
                {
                    // Case 11 restarts layerPanel: first is the ImpressionSource2, third the
                    // PollEffects, fourth a Function0, and second and fifth are callbacks.
                    Composer composer = (Composer) firstArg;
                    ((Number) secondArg).intValue();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(199681);
                    PollEffects effects = (PollEffects) third;
                    Callback callback = (Callback) second;
                    Function0 action = (Function0) fourth;
                    ComposableLambdas.layerPanel((ImpressionSource2) first, effects, callback, action, (Callback) fifth, composer, updatedFlags);
                    return unit;
                }
            case 12:
                {
                    // Case 12 restarts bindHeroToLifecycle, with first as the HeroState, third the
                    // HeroHandler, fourth the Logger2, fifth the modifier and second the callback.
                    Composer composer = (Composer) firstArg;
                    ((Number) secondArg).intValue();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    HeroHandler heroHandler = (HeroHandler) third;
                    Logger2 logger = (Logger2) fourth;
                    UiComposables.bindHeroToLifecycle((HeroState) first, heroHandler, logger, (ModifierChain) fifth, (Callback) second, composer, updatedFlags);
                    return unit;
                }
            case 13:
                {
                    // Case 13 restarts infoBadge: two strings in first and second, two Function0
                    // values in third and fourth, and the modifier in fifth.
                    Composer composer = (Composer) firstArg;
                    ((Number) secondArg).intValue();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    Objects2.infoBadge((String) first, (String) second, (Function0) third, (Function0) fourth, (ModifierChain) fifth, composer, updatedFlags);
                    return unit;
                }
            case 14:
                {
                    // Case 14 restarts firstLevelCommentItem. The PollEffects from fourth is
                    // passed as the fourth argument, after the callbacks from second and third.
                    Composer composer = (Composer) firstArg;
                    ((Number) secondArg).intValue();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    PollEffects effects = (PollEffects) fourth;
                    Callback callback = (Callback) second;
                    Callback secondCallback = (Callback) third;
                    EffectUtils.firstLevelCommentItem((ShowSummaryPageModel) first, callback, secondCallback, effects, (Modifier) fifth, composer, updatedFlags);
                    return unit;
                }
            case 15:
                {
                    // Case 15 restarts subNavigationTab, with first as its String, second the
                    // modifier, third the colors, fourth the arrangement and fifth the content
                    // slot.
                    Composer composer = (Composer) firstArg;
                    ((Number) secondArg).intValue();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
                    ModifierChain modifier = (ModifierChain) second;
                    NoContentDescription colors = (NoContentDescription) third;
                    ItemComposables.subNavigationTab((String) first, modifier, colors, (HorizontalArrangement) fourth, (ContentSlot) fifth, composer, updatedFlags);
                    return unit;
                }
            case 16:
                {
                    // Case 16 restarts sectionBlock: two strings in first and second, the
                    // ImpressionSource in third, a Function0 in fourth and the modifier in fifth.
                    Composer composer = (Composer) firstArg;
                    ((Number) secondArg).intValue();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    ImpressionSource impressionSource = (ImpressionSource) third;
                    SectionComposables.sectionBlock((String) first, (String) second, impressionSource, (Function0) fourth, (Modifier) fifth, composer, updatedFlags);
                    return unit;
                }
            case 17:
                {
                    // Case 17 does not compose. invoke receives a SelectionLayoutResult and a
                    // PointerPosition. The layout result's selectionAnchor goes to handleSelection
                    // together with the flag true, the BarLayoutParams in first, the callbacks in
                    // second and fourth, the Function2 in third and the ItemList in fifth.
                    SelectionLayoutResult layoutResult = (SelectionLayoutResult) firstArg;
                    long position = ((PointerPosition) secondArg).packedValue;
                    long anchor = layoutResult.selectionAnchor;
                    Callback callback = (Callback) second;
                    Function2 lambda = (Function2) third;
                    ComposeUtils.handleSelection(anchor, (BarLayoutParams) first, true, callback, lambda, (Callback) fourth, (ItemList) fifth);
                    return unit;
                }
            case 18:
                {
                    // Case 18 restarts errorStateBody: first is a Function0, second and third are
                    // callbacks, fourth the QuestionState and fifth the modifier.
                    Composer composer = (Composer) firstArg;
                    ((Number) secondArg).intValue();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    Callback callback = (Callback) second;
                    Callback secondCallback = (Callback) third;
                    UiComponents.errorStateBody((Function0) first, callback, secondCallback, (QuestionState) fourth, (ModifierChain) fifth, composer, updatedFlags);
                    return unit;
                }
            case 19:
                {
                    // Case 19: builds an impression from the PlayerEndModel in first and shows it
                    // in playerEndContainer at full size, with a remembered handler.
                    Composer composer = (Composer) firstArg;
                    if ((((Number) secondArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The memoizer is remembered without keys. It is created once from the
                        // ExtractorFactory in fifth, using the ENTRY_CLIP_THUMBNAIL entry and a
                        // NavigationLambda over second. Later changes to those slots do not
                        // replace it.
                        composer.startReplaceGroup(1849434622);
                        Object rememberedMemoizer = composer.rememberedValue();
                        if (rememberedMemoizer == empty) {
                            Callback callback = (Callback) second;
                            NavigationLambda navigation = new NavigationLambda(callback, 1);
                            BundleMapper entry = BundleMapper.ENTRY_CLIP_THUMBNAIL;
                            rememberedMemoizer = ((ExtractorFactory) fifth).create(entry, navigation);
                            composer.updateRememberedValue(rememberedMemoizer);
                        }
                        FlagBasedMemoizer4 memoizer = (FlagBasedMemoizer4) rememberedMemoizer;
                        composer.endReplaceGroup();
                        ModifierChain modifier = SizeModifiers.fullSize(noModifier);
                        EndSource source = ((PlayerEndModel) first).source;
                        ImpressionSource2 impression;
                        // Maps the end source to an impression: EmptyEndSource gives
                        // EmptyImpression, PendingEndSource gives PendingImpression with null, and
                        // ActiveEndSource gives SourceImpression wrapping the source. Any other
                        // type throws NoWhenBranchMatchedException. A new impression object is
                        // built on every composition of this body.
                        if (source instanceof EmptyEndSource) {
                            impression = new EmptyImpression();
                        } else if (source instanceof PendingEndSource) {
                            impression = new PendingImpression(null);
                        } else {
                            if (!(source instanceof ActiveEndSource)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            impression = new SourceImpression(source);
                        }
                        composer.startReplaceGroup(-1746271574);
                        DeepLinkHandler deepLinkHandler = (DeepLinkHandler) third;
                        boolean handlerChanged = composer.changedInstance(deepLinkHandler);
                        ScreenController screenController = (ScreenController) fourth;
                        // The handler is keyed by reference on the DeepLinkHandler, the
                        // ScreenController and the memoizer. The memoizer is the same remembered
                        // instance each time, so only a change in the first two rebuilds the
                        // handler.
                        boolean invalid = handlerChanged | composer.changedInstance(screenController) | composer.changedInstance(memoizer);
                        Object rememberedHandler = composer.rememberedValue();
                        if (invalid || rememberedHandler == empty) {
                            rememberedHandler = new ScreenActionHandler2(deepLinkHandler, screenController, memoizer, 14);
                            composer.updateRememberedValue(rememberedHandler);
                        }
                        Callback handler = (Callback) rememberedHandler;
                        composer.endReplaceGroup();
                        PlayerEndComposables.playerEndContainer(impression, handler, modifier, composer, 0);
                    }
                    return unit;
                }
            case 20:
                {
                    // Case 20: a line chart container. On top of the ModifierChain in first, the
                    // modifier chain applies full width, the standard chart height, the test tag,
                    // and a rectangular background in the chart background color, in that order.
                    Composer composer = (Composer) firstArg;
                    if ((((Number) secondArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ModifierChain modifier = app.core.ComposeBridge.background(androidx.compose.ui.platform.TestTagKt.testTag(app.core.ComposeBridge.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth((ModifierChain) first,
                                1.0F), ChartStyle.Standard.height), "OptimizedLineChart"), ChartColors.background, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                        Callback callback = (Callback) second;
                        MutableState enabledState = (MutableState) fourth;
                        ItemList items = (ItemList) fifth;
                        Function2 lambda = (Function2) third;
                        // The chart content is a remembered composable over the ItemList, the
                        // Function2, the callback and the MutableState. Its fixed key keeps the
                        // same lambda identity across recompositions.
                        ContentComposables.chartContainer(modifier, null, ComposableLambdas.rememberComposableLambda(1232994168, new ChartContentLambda(items, lambda, callback, enabledState), composer), composer, 3072, 6);
                    }
                    return unit;
                }
            case 21:
                {
                    // Case 21: a settings list item on a card surface. The ModifierChain in first
                    // is clipped to a rounded shape with the medium corner radius before the
                    // container background is drawn, then padded with regular spacing in the
                    // second side position.
                    Composer composer = (Composer) firstArg;
                    if ((((Number) secondArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        CardDimens card = AppTheme.getDimens(composer).card;
                        RoundedShape shape = ShapeFactory.rounded(AppTheme.getDimens(composer).corners.medium);
                        ModifierChain clipped = ClipModifiers.clip((ModifierChain) first, shape);
                        SurfaceColors surfaceColors = AppTheme.getTokens(composer).surface;
                        AnimationEasing backgroundShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
                        ModifierChain modifier = app.core.ComposeBridge.padding(app.core.ComposeBridge.background(clipped, surfaceColors.container, backgroundShape),
                                0.0F, AppTheme.getDimens(composer).spacing.regular, 0.0F, 0.0F, 13);
                        String title = (String) third;
                        // The title and subtitle composables wrap the strings in third and fourth.
                        // The leading content combines the callback in second with the
                        // SheetOptions in fifth, and the trailing content is a shared singleton.
                        ComposableLambdaImpl titleContent = ComposableLambdas.rememberComposableLambda(-588747416, new TextLambda(title, 19, (byte) 0), composer);
                        String subtitle = (String) fourth;
                        ComposableLambdaImpl subtitleContent = ComposableLambdas.rememberComposableLambda(1121903431, new TextLambda(subtitle, 20, (byte) 0), composer);
                        Callback callback = (Callback) second;
                        SheetOptions sheetOptions = (SheetOptions) fifth;
                        ComposableLambdaImpl leadingContent = ComposableLambdas.rememberComposableLambda(-1462413018, new PageContentLambda2(27, callback, sheetOptions), composer);
                        ComposableLambdaImpl trailingContent = NoteSingletons.trailing;
                        float cardValue = card.value;
                        SettingsScaffold.listItem(titleContent, subtitleContent, leadingContent, modifier, trailingContent, null, new Opacity(cardValue), composer, 25014, 96);
                    }
                    return unit;
                }
            case 22:
                {
                    // Case 22 restarts lazyTabRow: first is the LocationState, third a Function0,
                    // second the callback, fourth the SelectionState2 and fifth the modifier.
                    Composer composer = (Composer) firstArg;
                    ((Number) secondArg).intValue();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    Function0 action = (Function0) third;
                    Callback callback = (Callback) second;
                    TabRowComposables.lazyTabRow((LocationState) first, action, callback, (SelectionState2) fourth, (Modifier) fifth, composer, updatedFlags);
                    return unit;
                }
            case 23:
                {
                    // Case 23: an editable poll question bound to three MutableState slots. first
                    // holds the PollQuestion, fourth a text state and fifth another state. second
                    // is the shared callback, and third is the String passed to pollQuestionItem.
                    Composer composer = (Composer) firstArg;
                    if ((((Number) secondArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        MutableState questionState = (MutableState) first;
                        // Reading the question from its state here subscribes this body, so
                        // storing a new question recomposes it.
                        PollQuestion question = (PollQuestion) questionState.getValue();
                        composer.startReplaceGroup(5004770);
                        boolean questionChanged = composer.changedInstance(questionState);
                        Object rememberedToggle = composer.rememberedValue();
                        if (questionChanged || rememberedToggle == empty) {
                            rememberedToggle = new ToggleHandler(questionState, 4);
                            composer.updateRememberedValue(rememberedToggle);
                        }
                        // The toggle handler becomes part of a semantics modifier, and symmetric
                        // padding with the regular spacing is then applied around that element.
                        AppendedSemanticsElement element = SemanticsHelper.semanticsModifier(composer, false, false, (Callback) rememberedToggle);
                        ModifierChain modifier = app.core.ComposeBridge.paddingSymmetric(AppTheme.getDimens(composer).spacing.regular, 0.0F, 2, element);
                        composer.startReplaceGroup(-1633490746);
                        Callback callback = (Callback) second;
                        boolean callbackChanged = composer.changed(callback);
                        MutableState textState = (MutableState) fourth;
                        // The text-change handler is rebuilt when the callback is unequal or a
                        // different text state object arrives. A change in that state's value
                        // alone does not rebuild it.
                        boolean invalid = callbackChanged | composer.changedInstance(textState);
                        Object rememberedTextChange = composer.rememberedValue();
                        if (invalid || rememberedTextChange == empty) {
                            rememberedTextChange = new TextChangeLambda(callback, textState);
                            composer.updateRememberedValue(rememberedTextChange);
                        }
                        Combiner5 onTextChange = (Combiner5) rememberedTextChange;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-1746271574);
                        MutableState uriState = (MutableState) fifth;
                        // The last handler depends on three values, including the question state
                        // again. All three checks run because of the non-short-circuit |.
                        boolean uriInvalid = composer.changedInstance(uriState) | composer.changed(callback) | composer.changedInstance(questionState);
                        Object rememberedUri = composer.rememberedValue();
                        if (uriInvalid || rememberedUri == empty) {
                            rememberedUri = new UriCallback(callback, uriState, questionState, 2);
                            composer.updateRememberedValue(rememberedUri);
                        }
                        Callback onUri = (Callback) rememberedUri;
                        composer.endReplaceGroup();
                        ItemComposables.pollQuestionItem(question, (String) third, onTextChange, modifier, onUri, composer, 0);
                    }
                    return unit;
                }
            case 24:
                {
                    // Case 24 restarts pollQuestionItem with ready-made arguments, in the same
                    // order case 23 uses: first is the question, third the text, fourth the change
                    // handler, fifth the modifier and second the final callback.
                    Composer composer = (Composer) firstArg;
                    ((Number) secondArg).intValue();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    String text = (String) third;
                    Combiner5 onTextChange = (Combiner5) fourth;
                    ItemComposables.pollQuestionItem((PollQuestion) first, text, onTextChange, (ModifierChain) fifth, (Callback) second, composer, updatedFlags);
                    return unit;
                }
            case 25:
                {
                    // Case 25 calls render on the DelegatingHandler2 in first with the
                    // ScopedProperties in second, the DispatcherState in third, the Context in
                    // fourth and the content in fifth.
                    Composer composer = (Composer) firstArg;
                    ((Number) secondArg).intValue();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(35841);
                    Context context = (Context) fourth;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) fifth;
                    ScopedProperties properties = (ScopedProperties) second;
                    DispatcherState dispatcherState = (DispatcherState) third;
                    ((DelegatingHandler2) first).render(properties, dispatcherState, context, content, composer, updatedFlags);
                    return unit;
                }
            case 26:
                {
                    // Case 26 repeats the steps of renderLoadState under its own group keys. Its
                    // app bar title comes from BadgesSingletons, the retry handler is a
                    // ClickHandler built with 6, and the loaded handler pairs the state and
                    // callback with a FilterState from fourth.
                    Composer composer = (Composer) firstArg;
                    if ((((Number) secondArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        EventStatsFactory semantics = new EventStatsFactory(7);
                        ModifierHolder modifierHolder = new ModifierHolder(semantics);
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        long keyHash = composer.getCompoundKeyHash();
                        int hash = (int) (keyHash ^ keyHash >>> 32);
                        CompositionScope localMap = composer.currentCompositionLocalMap();
                        ModifierChain materialized = DrawingUtils.materialize(composer, modifierHolder);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        UiComponents.setNodeProperty(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                        UiComponents.setNodeProperty(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                            ComposeBridge.applyKeyHash(hash, composer, hash, setKeyHash);
                        }
                        UiComponents.setNodeProperty(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                        ComposableLambdaImpl titleContent = BadgesSingletons.titleContent;
                        Function0 onBack = (Function0) fifth;
                        AppBars.topAppBar(titleContent, null, ComposableLambdas.rememberComposableLambda(1004329999, new IndexedLambda(26, onBack), composer), null, 0.0F, null, null, null, composer, 390, 250);
                        ParcelableItem6 loadState = (ParcelableItem6) first;
                        if (loadState instanceof ProgressItem) {
                            composer.startReplaceGroup(427758801);
                            ModifierChain progressModifier = app.core.ComposeBridge.wrapContentHeight(2,
                                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(noModifier, 1.0F));
                            boolean loading = ((ProgressItem) loadState).loading;
                            composer.startReplaceGroup(5004770);
                            Function0 onRetry = (Function0) third;
                            boolean retryChanged = composer.changed(onRetry);
                            Object rememberedClick = composer.rememberedValue();
                            if (retryChanged || rememberedClick == empty) {
                                rememberedClick = new ClickHandler(6, onRetry);
                                composer.updateRememberedValue(rememberedClick);
                            }
                            Function0 clickAction = (Function0) rememberedClick;
                            composer.endReplaceGroup();
                            UiComponents.ProgressBar(0, composer, clickAction, progressModifier, loading);
                            composer.endReplaceGroup();
                        } else if (Intrinsics.areEqual(loadState, EmptyItem.INSTANCE)) {
                            composer.startReplaceGroup(428074753);
                            UiComponents.EmptyState(app.core.ComposeBridge.wrapContentHeight(2,
                                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(noModifier, 1.0F)), composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            if (!(loadState instanceof DualMapParcelable)) {
                                throw ComposeErrors.noWhenBranch(-2064412789, composer, false);
                            }
                            composer.startReplaceGroup(428325791);
                            ModifierChain surfaceModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(noModifier, 1.0F);
                            composer.startReplaceGroup(-1746271574);
                            boolean stateChanged = composer.changedInstance(loadState);
                            Callback callback = (Callback) second;
                            boolean callbackChanged = stateChanged | composer.changed(callback);
                            FilterState filterState = (FilterState) fourth;
                            // The FilterState is compared with equals, so an equal but distinct
                            // filter keeps the cached handler.
                            boolean invalid = callbackChanged | composer.changed(filterState);
                            Object rememberedHandler = composer.rememberedValue();
                            if (invalid || rememberedHandler == empty) {
                                rememberedHandler = new ScreenActionHandler2(loadState, callback, filterState, 21);
                                composer.updateRememberedValue(rememberedHandler);
                            }
                            Callback handler = (Callback) rememberedHandler;
                            composer.endReplaceGroup();
                            UiHelpers5.ModifiedSurface(surfaceModifier, null, null, null, null, null, false, null, handler, composer, 0, 510);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                    }
                    return unit;
                }
            case 27:
                // Cases 27 and 28 run in the helper methods but read the same six fields as the
                // inline cases.
                return renderLoadState(firstArg, secondArg);
            case 28:
                return renderFilterControls(firstArg, secondArg);
            default:
                {
                    // Fallback body, reached by any caseId not listed above. It expects first to
                    // be a TypedHolder, third a FilterPageModel, fourth an MutableState and fifth
                    // a SearchStateHolder.
                    Composer composer = (Composer) firstArg;
                    if ((((Number) secondArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The page gets its title from resources and two remembered composables.
                        // The first captures the page model, the MutableState, the state holder
                        // and the callback. The second captures the state holder, the callback and
                        // the page model.
                        String pageTitle = ComposeUtils.stringResource(R.string.user_facing_page_title, composer);
                        FilterPageModel pageModel = (FilterPageModel) third;
                        SearchStateHolder stateHolder = (SearchStateHolder) fifth;
                        MutableState enabledState = (MutableState) fourth;
                        Callback callback = (Callback) second;
                        // Both composables are created through rememberComposableLambda with fixed
                        // keys, and the TypedHolder in first is passed as the page's fifth
                        // argument.
                        PageScaffolds.page(pageTitle, null, ComposableLambdas.rememberComposableLambda(890351609, new ComposeContentLambda5(pageModel, enabledState, stateHolder, callback, 9), composer),
                                ComposableLambdas.rememberComposableLambda(586494074, new SwitchLambda2((Object) stateHolder, (Object) callback, (Object) pageModel, 2), composer), (TypedHolder) first,
                                0.0F, 0.0F, composer, 3456);
                    }
                    return unit;
                }
        }
    }

    /**
     * Takes the Callback last in the parameter list but stores it in second. This overload and the
     * next differ only by an int placed before caseId.
     */
    public ScreenContentLambda2(Object first, Object third, Object fourth, Object fifth, Callback second, int caseId) {
        super(2);
        this.caseId = caseId;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.second = second;
    }

    /**
     * Same slot mapping as the previous constructor, with an extra int ahead of caseId.
     */
    public ScreenContentLambda2(Object first, Object third, Object fourth, Object fifth, Callback second, int flags, int caseId) {
        super(2);
        this.caseId = caseId;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.second = second;
    }

    /**
     * The Callback is the fourth parameter and still lands in second, and fifth comes last.
     */
    public ScreenContentLambda2(Object first, Object third, Object fourth, Callback second, Object fifth, int caseId) {
        super(2);
        this.caseId = caseId;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.fifth = fifth;
    }

    /**
     * The Callback is the third parameter here, followed by the values for fourth and fifth.
     */
    public ScreenContentLambda2(Object first, Object third, Callback second, Object fourth, Object fifth, int caseId) {
        super(2);
        this.caseId = caseId;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Same slot mapping as the previous constructor, with an extra int ahead of caseId.
     */
    public ScreenContentLambda2(Object first, Object third, Callback second, Object fourth, Object fifth, int flags, int caseId) {
        super(2);
        this.caseId = caseId;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Stores a ContentCallback in second, with the other slots in their natural order.
     */
    public ScreenContentLambda2(Object first, ContentCallback second, Object third, Object fourth, Object fifth, int caseId) {
        super(2);
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Fixes caseId to 1 and fills the slots case 1 reads: items in fifth, state in first, callback
     * in second, modifier in third and list state in fourth.
     */
    public ScreenContentLambda2(ItemList items, UiStateLoaded state, Callback callback, Modifier modifier, EpisodeListState episodeListState, int flags) {
        super(2);
        this.caseId = 1;
        this.fifth = items;
        this.first = state;
        this.second = callback;
        this.third = modifier;
        this.fourth = episodeListState;
    }

    /**
     * Fixes caseId to 4. The two CommentsFilterLambda values go to first and third, the items to
     * fifth, the modifier to fourth and the callback to second.
     */
    public ScreenContentLambda2(ItemList items, CommentsFilterLambda startFilter, CommentsFilterLambda endFilter, Modifier modifier, Callback callback, int flags) {
        super(2);
        this.caseId = 4;
        this.fifth = items;
        this.first = startFilter;
        this.third = endFilter;
        this.fourth = modifier;
        this.second = callback;
    }

    /**
     * Fixes caseId to 5. The items go to fifth, the modifier to first, the content to third, the
     * callback to second and the ValueWrapper7 to fourth.
     */
    public ScreenContentLambda2(ItemList items, ModifierChain modifier, ComposableLambdaImpl content, Callback callback, ValueWrapper7 valueWrapper, int flags) {
        super(2);
        this.caseId = 5;
        this.fifth = items;
        this.first = modifier;
        this.third = content;
        this.second = callback;
        this.fourth = valueWrapper;
    }

    /**
     * Fixes caseId to 7. The modifier goes to first, the reason list to fifth, the scope to third,
     * the controller to fourth and the report callback to second.
     */
    public ScreenContentLambda2(ModifierChain modifier, ItemList reasons, LaunchScope scope, SheetController sheetController, Callback onReport) {
        super(2);
        this.caseId = 7;
        this.first = modifier;
        this.fifth = reasons;
        this.third = scope;
        this.fourth = sheetController;
        this.second = onReport;
    }

    /**
     * Fixes caseId to 20. The modifier goes to first, the items to fifth, the Function2 to third,
     * the callback to second and the MutableState to fourth.
     */
    public ScreenContentLambda2(ModifierChain modifier, ItemList items, Function2 lambda, Callback callback, MutableState enabledState) {
        super(2);
        this.caseId = 20;
        ChartStyle style = ChartStyle.Standard;
        this.first = modifier;
        this.fifth = items;
        this.third = lambda;
        this.second = callback;
        this.fourth = enabledState;
    }
}
