/*
 * Compose content lambda that dispatches on selector: cases 0 to 10, with 11 and any other value
 * taking the default branch. It casts three untyped slots and a flag into the chosen composable's
 * arguments. Each constructor fills firstArg, secondArg and thirdArg in the order its case reads
 * them, so a constructor and its case must change together. Most cases forward the slots directly.
 * Cases 3, 7 and the default honour Compose skipping and remember callbacks keyed on their inputs,
 * and case 7 builds a row layout node by hand.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import android.os.Parcelable;

import fm.anchor.android.R;

import app.core.ee9;
import app.core.xo7;

public final class ScreenContentLambda3 extends Lambda implements Function2 {
    /**
     * Fixed to 2, 3, 7, 10 or 11 by the dedicated constructors and supplied by the caller in the
     * others.
     */
    public final int selector;
    public final Object firstArg;
    public final boolean flag;
    public final Object secondArg;
    public final Object thirdArg;

    public ScreenContentLambda3(
            int unused, int selector, Object firstArg, Object secondArg, Object thirdArg, boolean flag) {
        super(2);
        this.selector = selector;
        this.firstArg = firstArg;
        this.flag = flag;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Sentinel for an empty remembered slot, checked in cases 3 and 7.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        boolean z = this.flag;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.thirdArg;
        Object obj4 = this.secondArg;
        Object obj5 = this.firstArg;
        switch (this.selector) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The flags are unboxed only for the cast, and the call always runs. Unlike the
                // other forwarding cases, the changed flags passed on are built from 24961 rather
                // than 1.
                MiscHelpers2.SwipeableContainer(
                        (Modifier) obj5,
                        this.flag,
                        (ComposableLambdaImpl) obj4,
                        (ComposableLambdaImpl) obj3,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(24961));
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // The section sits in firstArg, the modifier in secondArg and the callback in
                // thirdArg.
                UiHelpers9.ClipsSectionContent(
                        (ClipsSection) obj5,
                        this.flag,
                        (Modifier) obj4,
                        (Function1) obj3,
                        composer2,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                // Here the flags come first and the modifier last; the label is in secondArg and
                // the description in thirdArg.
                FlowUtils.ComposeLabelWithAction(
                        RecomposeScopeImplKt.updateChangedFlags(1),
                        (String) obj4,
                        (String) obj3,
                        composer3,
                        (Modifier) obj5,
                        this.flag);
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                // Skips only when the low two flag bits equal 2 and the composer reports that it
                // may skip.
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    composer4.startReplaceGroup(-1746271574);
                    CoroutineScope coroutineScope = (CoroutineScope) obj5;
                    // The dismiss action is rebuilt when the scope, controller or callback
                    // changes. The non-short-circuit OR makes every changed call run, so each one
                    // records its slot.
                    boolean i = composer4.changedInstance(coroutineScope) | composer4.changedInstance((SheetStateController) obj4);
                    Function1 function1 = (Function1) obj3;
                    boolean g = i | composer4.changed(function1);
                    Object L = composer4.rememberedValue();
                    if (g || L == empty) {
                        L = new TaskDispatcher2(
                                coroutineScope, (SheetStateController) obj4, function1, 0);
                        composer4.updateRememberedValue(L);
                    }
                    Function0 onDismiss = (Function0) L;
                    composer4.endReplaceGroup();
                    // The bottom sheet gets the remembered dismiss action and the flag.
                    CommentsUtils.reviewInfoBottomSheet(
                            0, composer4, onDismiss, null, z);
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                ComposeHelper.FindYourContentPrompt(
                        (ContentPrompt) obj5,
                        this.flag,
                        (Function1) obj4,
                        (Modifier) obj3,
                        composer5,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                // secondArg holds the label string, thirdArg the callback and firstArg the
                // modifier, as the Object/FunctionBase constructor stores them.
                ContextServiceKt.OptionRow(
                        (String) obj4,
                        this.flag,
                        (Function1) obj3,
                        (Modifier) obj5,
                        composer6,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                // Same slot layout as case 5, but the callback is a Function0.
                UiHelpers9.FilterAccessibility(
                        (FilterItem) obj4,
                        this.flag,
                        (Function0) obj3,
                        (Modifier) obj5,
                        composer7,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 7:
                Composer composer8 = (Composer) obj;
                // Composes unless the low two flag bits equal 2 while the composer is skipping.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer8.getSkipping()) {
                    composer8.startReplaceGroup(16101098);
                    PodcastDetails podcastDetails = (PodcastDetails) obj5;
                    Modifier noModifier = Modifier.Companion;
                    Modifier y;
                    // When saving is disabled, the row gets no click handler or description and
                    // stays a plain Modifier.
                    if (((Boolean) podcastDetails.saveEnabled.getValue()).booleanValue()) {
                        String description =
                                ComposeUtils.getStringResource(
                                        R.string.podcast_page_save_button_description,
                                        composer8);
                        composer8.startReplaceGroup(-1224400529);
                        Function1 function1 = (Function1) obj4;
                        // The click action is rebuilt when the callback, details, flag or save
                        // context changes.
                        boolean changed = composer8.changed(function1) | composer8.changedInstance(podcastDetails) | composer8.changed(z);
                        SaveContext saveContext = (SaveContext) obj3;
                        boolean changed2 = changed | composer8.changedInstance(saveContext);
                        Object L = composer8.rememberedValue();
                        if (changed2 || L == empty) {
                            L = new BannerActionJob(function1, saveContext, podcastDetails, z);
                            composer8.updateRememberedValue(L);
                        }
                        Function0 onClick = (Function0) L;
                        composer8.endReplaceGroup();
                        // Makes the row clickable with the localized save description and the
                        // remembered action.
                        y = app.core.ComposeBridge.clickable(noModifier, false, description, null, onClick, 13);
                    } else {
                        y = noModifier;
                    }
                    composer8.endReplaceGroup();
                    ArrangementSpec arrangement = LayoutArrangement.defaultSpec;
                    // The row spaces its children by the theme's medium spacing and aligns them
                    // with BIAS_CENTER.
                    MeasurePolicy rememberBox =
                            RowKt.rowMeasurePolicy(
                                    app.core.ComposeBridge.spacedBy(
                                            AppTheme.spacing(composer8).values.medium),
                                    ComponentDispatcher.BIAS_CENTER,
                                    composer8,
                                    0);
                    // Fold the 64-bit compound key into an int hash
                    long compoundKey = composer8.getCompoundKeyHash();
                    // For example, key 0x0000000100000002 folds to 1 ^ 2 = 3.
                    int hashCode = (int) (compoundKey ^ compoundKey >>> 32);
                    CompositionLocalMap currentCompositionLocalScope =
                            composer8.getCurrentCompositionLocalMap();
                    Modifier c = ComposedModifierKt.materializeModifier(composer8, y);
                    DefaultPolicyHolder.defaultPolicy.getClass();
                    Function0 composeNode = ComposeUiNode.Companion.getConstructor();
                    composer8.startReusableNode();
                    // A new layout node is created on first insertion, and recomposition reuses
                    // the existing node.
                    if (composer8.getInserting()) {
                        composer8.createNode(composeNode);
                    } else {
                        composer8.useNode();
                    }
                    ComposeBridge.updaterSet(
                            rememberBox, composer8, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeBridge.updaterSet(
                            currentCompositionLocalScope, composer8, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 function12 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written to the node only on insertion or when it differs
                    // from the remembered value.
                    if (composer8.getInserting()
                            || !Intrinsics.areEqual(
                            composer8.rememberedValue(), Integer.valueOf(hashCode))) {
                        Strings2.applyKeyHash(hashCode, composer8, hashCode, function12);
                    }
                    ComposeBridge.updaterSet(
                            c, composer8, ComposeUiNode.Companion.getSetModifier());
                    composer8.startReplaceGroup(-605385675);
                    // The status text appears only when showStatus is set.
                    if (podcastDetails.showStatus) {
                        CommentsComposables.StatusText(
                                null, 0, 0L, 0L, composer8, 0, 15);
                    }
                    composer8.endReplaceGroup();
                    // The label is drawn at full opacity when saving is enabled and at 0.3
                    // otherwise, in line with the missing click handler.
                    Modifier applyAlpha =
                            UiHelpers11.applyAlpha(
                                    noModifier,
                                    ((Boolean) podcastDetails.saveEnabled.getValue()).booleanValue()
                                            ? 1.0f
                                            : 0.3f);
                    String stringResource =
                            ComposeUtils.getStringResource(
                                    R.string.podcast_page_save_button_action_label,
                                    composer8);
                    ButtonComponent.Label(
                            stringResource,
                            applyAlpha,
                            AppTheme.typography(composer8).label,
                            AppTheme.colors(composer8).text.primary,
                            new IndexKey3(6),
                            0,
                            false,
                            null,
                            0,
                            null,
                            composer8,
                            0,
                            0,
                            2016);
                    // Closes the node opened by startReusableNode.
                    composer8.endNode();
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Number) obj2).intValue();
                // Cases 8 and 9 share the Parcelable constructor's layout: the option in firstArg,
                // the callback in secondArg and the modifier in thirdArg.
                PollUtils.CategoryButton(
                        (CategoryOption) obj5,
                        (Function1) obj4,
                        (Modifier) obj3,
                        this.flag,
                        composer9,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Number) obj2).intValue();
                ComposeHelpers4.LanguageButton(
                        (LanguageOption) obj5,
                        (Function1) obj4,
                        (Modifier) obj3,
                        this.flag,
                        composer10,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Number) obj2).intValue();
                // The dialog state sits in firstArg and the composable lambda in secondArg, as the
                // selector-10 constructor stores them.
                UiHelpers5.DrawCheckboxRow(
                        this.flag,
                        (ComposableLambdaImpl) obj4,
                        (DialogState) obj5,
                        (Modifier) obj3,
                        composer11,
                        RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            default:
                Composer composer12 = (Composer) obj;
                // Reached for selector 11 and any unmatched selector; it skips under the same
                // two-bit rule as case 3.
                if ((((Number) obj2).intValue() & 3) == 2 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                } else {
                    DefaultHolder2 defaultHolder2 = DefaultHolders.primary;
                    long value = ((SurfaceStyle) obj5).tint;
                    // Provides a locale-provider value built from the surface tint to the slot
                    // content, a memoized ListContentLambda over the items, scroll state and flag.
                    DefaultLocaleProvider defaultLocaleProvider =
                            new DefaultLocaleProvider(value);
                    UiHelpers9.slotContent(
                            defaultHolder2.withValue(defaultLocaleProvider),
                            ComposableLambdas.rememberMemoized(
                                    1992872400,
                                    new ListContentLambda(
                                            (ee9) obj4,
                                            (ListScrollState) obj3,
                                            z,
                                            8),
                                    composer12),
                            composer12,
                            56);
                }
                return unit;
        }
    }

    public ScreenContentLambda3(
            Parcelable parcelable, Function1 function1, Modifier noModifier, boolean z, int unused, int selector) {
        super(2);
        // The slot order matches cases 8 and 9, and the caller supplies the selector.
        this.selector = selector;
        this.firstArg = parcelable;
        this.secondArg = function1;
        this.thirdArg = noModifier;
        this.flag = z;
    }

    public ScreenContentLambda3(
            Object obj, boolean z, FunctionBase callback, Modifier modifier, int unused, int selector) {
        super(2);
        // Stores obj in secondArg and the modifier in firstArg, the layout cases 5 and 6 read.
        this.selector = selector;
        this.secondArg = obj;
        this.flag = z;
        this.thirdArg = callback;
        this.firstArg = modifier;
    }

    public ScreenContentLambda3(
            String adLabel,
            String adDescription,
            boolean z,
            Modifier modifier,
            int unused) {
        super(2);
        // Always selects case 2, which reads the modifier from firstArg.
        this.selector = 2;
        this.secondArg = adLabel;
        this.thirdArg = adDescription;
        this.flag = z;
        this.firstArg = modifier;
    }

    public ScreenContentLambda3(
            Function1 function1, SaveContext saveContext, PodcastDetails podcastDetails, boolean z) {
        super(2);
        // Always selects the save-row case 7; the details go in firstArg because that case reads
        // them from there.
        this.selector = 7;
        this.firstArg = podcastDetails;
        this.secondArg = function1;
        this.flag = z;
        this.thirdArg = saveContext;
    }

    public ScreenContentLambda3(
            SurfaceStyle surfaceStyle,
            ee9 items,
            ListScrollState scrollState,
            boolean z) {
        super(2);
        // Selector 11 has no case of its own and runs the default branch.
        this.selector = 11;
        this.firstArg = surfaceStyle;
        this.secondArg = items;
        this.thirdArg = scrollState;
        this.flag = z;
    }

    public ScreenContentLambda3(
            boolean z, ComposableLambdaImpl composableLambda2, DialogState dialogState, Modifier noModifier, int unused) {
        super(2);
        // Always selects case 10, with the dialog state in firstArg.
        this.selector = 10;
        this.flag = z;
        this.secondArg = composableLambda2;
        this.firstArg = dialogState;
        this.thirdArg = noModifier;
    }

    public ScreenContentLambda3(
            boolean z, CoroutineScope coroutineScope, SheetStateController sheetStateController, Function1 function1) {
        super(2);
        // Always selects case 3, which remembers a dismiss action built from these three slots.
        this.selector = 3;
        this.flag = z;
        this.firstArg = coroutineScope;
        this.secondArg = sheetStateController;
        this.thirdArg = function1;
    }
}
