/*
 * Runs one of many bodies chosen by classId. Most bodies are Compose content called with a
 * Composer and an int of changed flags; one stores two picked integers and a formatted string into
 * states; the default body parses a ZIP extended-timestamp extra field, given a header id and a
 * data size. The constructors put their arguments into four untyped slots, and each case casts
 * those slots to the types it expects, so the slot order used at construction must match the case
 * that will read it. Restart cases pass the slots straight to another composable, while inline
 * cases build layout nodes and remembered callbacks. Every exception leaves invoke unchanged
 * through sneakyThrow.
 */
package app.core;
import kotlinx.collections.immutable.ExtensionsKt;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.collections.EmptyList;

import kotlin.Pair;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.text.format.DateFormat;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import fm.anchor.android.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

/**
 * Two-argument lambda shared by several composables; {@code classId} selects which body runs.
 */
public final class ComposeContentLambda5 extends Lambda implements Function2 {
    /**
     * Picks the branch in invoke; values 0 to 19 have their own cases and any other value runs the
     * ZIP extra-field parser.
     */
    public final int classId;
    /**
     * The four slots below hold different kinds of objects per classId, so a slot is only
     * meaningful together with the case that reads it.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * General constructor: the arguments fill first through fourth in order, and the last argument
     * becomes classId.
     */
    public ComposeContentLambda5(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        super(2);
        this.classId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Same slot order as the general constructor, with the last slot typed as a Modifier; the int
     * before classId is not stored.
     */
    public ComposeContentLambda5(Object obj, Object obj2, Object obj3, Modifier modifier, int flags, int i) {
        super(2);
        this.classId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = modifier;
    }

    /**
     * The order is changed here: action goes to third and obj to first. This matches cases such as
     * 10 and 15, which read third as their Function0.
     */
    public ComposeContentLambda5(Function0 action, Object obj, Function1 function1, Modifier modifier, int flags, int i) {
        super(2);
        this.classId = i;
        this.third = action;
        this.first = obj;
        this.second = function1;
        this.fourth = modifier;
    }

    /**
     * Fixes classId to 18 and places the values in the slots case 18 reads: the poll data in
     * first, the callback in second, the action in third and the modifier in fourth.
     */
    public ComposeContentLambda5(PollUiUtils pollUiUtils, Modifier modifier, Function1 function1, Function0 action, int flags) {
        super(2);
        this.classId = 18;
        this.first = pollUiUtils;
        this.fourth = modifier;
        this.second = function1;
        this.third = action;
    }

    /**
     * Fixes classId to 4; items go to first, the lambda to second, the action to third and the
     * controller to fourth, as case 4 expects.
     */
    public ComposeContentLambda5(ImmutableList items, Function2 lambda, SheetStateController controller, Function0 action) {
        super(2);
        this.classId = 4;
        this.first = items;
        this.second = lambda;
        this.fourth = controller;
        this.third = action;
    }

    /**
     * State goes to first, holder to second, obj to third and function1 to fourth, the layout that
     * cases 7 and 17 read; the lambda argument is not stored.
     */
    public ComposeContentLambda5(MutableState state, ComposeStateHolder holder, Lambda lambda, Object obj, Function1 function1, int i) {
        super(2);
        this.classId = i;
        this.first = state;
        this.second = holder;
        this.third = obj;
        this.fourth = function1;
    }

    /**
     * obj and obj2 are a Composer and its changed flags for the Compose cases, two ints for case
     * 3, and a header id and a data size for the default case.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            // Each case must return Unit.INSTANCE, because the caller treats this object as a
            // Function2 that yields a value.
            switch (this.classId) {
                case 0:
                    // Restart body: it calls the composable again with the captured slots. The
                    // incoming flags are read and then dropped, and fresh flags come from
                    // updateChangedFlags(1).
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    PollUtils.NavigateToTopicsLink((String) this.first, (String) this.second, (Function0) this.third, (Modifier) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                case 1:
                    Composer composer2 = (Composer) obj;
                    // Low two bits equal to 2 means the caller reports no parameter change; if the
                    // composer also allows skipping, the whole group is skipped and the previous
                    // output is kept.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        // Provides three composition locals and renders the fourth slot inside
                        // them: the shimmer local gets the secondary field of first, and the other
                        // two get the values in second and third. The content lambda is memoized
                        // under a fixed key, so it is created once per call site.
                        SlotProviders.multiSlotContent(new SlotProvider[]{ThemeUtils.LocalShimmer.provides((InsetsManager) ((DelegatingHandler2) this.first).secondary), AppLocals.LocalProvidedValue.provides((ProvidedValue) this.second), AppLocals.LocalConfigSource.provides((ConfigSource) this.third)}, UiHelpers9.rememberMemoized(-1000975218, new ProvidedContentLambda((ComposableLambda) this.fourth, 26), composer2), composer2, 56);
                    }
                    return Unit.INSTANCE;
                case 2:
                    Composer composer3 = (Composer) obj;
                    ((Number) obj2).intValue();
                    // Restart body for the note actions row, with the same recall pattern and
                    // fresh flags as case 0.
                    SampleParser.noteActionsRow((NoteActions) this.first, (Function1) this.second, (Function1) this.third, (Modifier) this.fourth, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                case 3:
                    // This case gets two ints instead of a Composer. They are written into the
                    // states in second and third. The string that formatTime builds from both,
                    // using the device's 24-hour setting read through the Context in first, goes
                    // into the state in fourth.
                    int intValue = ((Number) obj).intValue();
                    int intValue1 = ((Number) obj2).intValue();
                    ((MutableState) this.second).setValue(Integer.valueOf(intValue));
                    ((MutableState) this.third).setValue(Integer.valueOf(intValue1));
                    ((MutableState) this.fourth).setValue(Composables.formatTime(intValue, intValue1, DateFormat.is24HourFormat((Context) this.first)));
                    return Unit.INSTANCE;
                case 4:
                    Composer composer4 = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                        composer4.skipToGroupEnd();
                    } else {
                        // Full width, then medium padding on all sides, then an extra padding
                        // where only the fourth value, large spacing, is non-zero.
                        Modifier paddedModifier = app.core.ComposeBridge.padding(app.core.ComposeBridge.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), AppTheme.current(composer4).spacing.medium), 0.0f, 0.0f, 0.0f, AppTheme.current(composer4).spacing.large, 7);
                        composer4.startReplaceableGroup(1849434622);
                        // The semantics block is a constant, so it is remembered with no keys and
                        // stored only the first time, when the slot still holds the empty marker.
                        Object rememberedValue = composer4.rememberedValue();
                        EmptyMarker empty = Composer.Companion.getEmpty();
                        if (rememberedValue == empty) {
                            rememberedValue = ViewUris.CONTENT_SEMANTICS;
                            composer4.updateRememberedValue(rememberedValue);
                        }
                        composer4.endReplaceableGroup();
                        Modifier semanticsModifier = CollectionRef.semantics(paddedModifier, false, (Function1) rememberedValue);
                        ComposerEmpty composerEmpty = FunctionHub.top;
                        HorizontalBias horizontalBias = ComponentDispatcher.WEIGHT_MIN;
                        // The column policy combines the vertical arrangement from FunctionHub.top
                        // with the horizontal alignment, which is also reused for the lazy list
                        // below.
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(composerEmpty, horizontalBias, composer4, 0);
                        long j = composer4.compositionKey;
                        // Folds the 64-bit composition key into an int by XOR-ing its high and low
                        // halves; for example, key 0x0000000100000002 gives 1 ^ 2 = 3.
                        int i = (int) (j ^ (j >>> 32));
                        CompositionLocalMap currentCompositionLocalScope = composer4.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer4, semanticsModifier);
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        // Starts a reusable layout node. On first composition a node is built with
                        // the factory; otherwise the existing node is reused. The node must be
                        // closed by the endNode call at the end of this case.
                        composer4.startReusableNode();
                        if (composer4.getInserting()) {
                            composer4.createNode(factory);
                        } else {
                            composer4.useNode();
                        }
                        // setIfChanged applies each setter only when the stored value differs, so
                        // an unchanged policy or set of locals does not touch the node.
                        Strings2.setIfChanged(measurePolicy, composer4, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Strings2.setIfChanged(currentCompositionLocalScope, composer4, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written on insertion or when the remembered hash differs
                        // from the folded key.
                        if (composer4.getInserting() || !Intrinsics.areEqual(composer4.rememberedValue(), i)) {
                            ComposeBridge.applyKeyHash(i, composer4, i, keyHashSetter);
                        }
                        Strings2.setIfChanged(materialized, composer4, ComposeUiNode.Companion.getSetModifier());
                        if (1.0f <= 0.0f) {
                            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        // A weight of 1 without fill lets the list take the height left over after
                        // the footer button, without being forced to fill it.
                        LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, false);
                        Arrangement.HorizontalOrVertical spaced = app.core.ComposeBridge.spacedBy(AppTheme.current(composer4).spacing.medium);
                        composer4.startReplaceableGroup(5004770);
                        ImmutableList items = (ImmutableList) this.first;
                        // The item handler is rebuilt whenever the list compares as changed, so
                        // the lazy column always renders the current items.
                        boolean changed = composer4.changed(items);
                        Object rememberedValue2 = composer4.rememberedValue();
                        if (changed || rememberedValue2 == empty) {
                            rememberedValue2 = new ListHandler(2, items);
                            composer4.updateRememberedValue(rememberedValue2);
                        }
                        composer4.endReplaceableGroup();
                        // The lazy column gets the weight modifier, spacing of medium between
                        // items and the shared alignment, and fills its content through the
                        // remembered handler.
                        LayoutElement.lazyColumn(layoutWeightElement, null, null, spaced, horizontalBias, null, true, null, (Function1) rememberedValue2, composer4, 12582912, 334);
                        // The footer button is aligned on its own; only the second padding value,
                        // medium spacing, is non-zero.
                        Modifier buttonModifier = app.core.ComposeBridge.padding(new HorizontalAlignElement(ComponentDispatcher.WEIGHT_ZERO), 0.0f, AppTheme.current(composer4).spacing.medium, 0.0f, 0.0f, 13);
                        composer4.startReplaceableGroup(-1746271574);
                        // Non-short-circuit OR makes every changed call run, because each one
                        // reads its own slot; skipping one would shift the slots that later calls
                        // read.
                        boolean changed2 = composer4.changed((Function2) this.second) | composer4.changed((SheetStateController) this.fourth) | composer4.changedValue((Function0) this.third);
                        Object rememberedValue3 = composer4.rememberedValue();
                        if (changed2 || rememberedValue3 == empty) {
                            // The launcher captures the lambda, the sheet controller and the
                            // action, and is recreated only when one of the three changes.
                            rememberedValue3 = new CoroutineLauncherLambda((Function2) this.second, (SheetStateController) this.fourth, (Function0) this.third, 12);
                            composer4.updateRememberedValue(rememberedValue3);
                        }
                        composer4.endReplaceableGroup();
                        Layouts.footerButton(0, composer4, (Function0) rememberedValue3, buttonModifier);
                        // Closes the node opened by startReusableNode.
                        composer4.endNode();
                    }
                    return Unit.INSTANCE;
                case 5:
                    Composer composer5 = (Composer) obj;
                    ((Number) obj2).intValue();
                    // Restart body for the reaction row, using the same recall pattern as case 0.
                    AppHelpers.reactionRow((ReactionState) this.first, (Function1) this.second, (Function1) this.third, (Modifier) this.fourth, composer5, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                case 6:
                    Composer composer6 = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer6.getSkipping()) {
                        composer6.skipToGroupEnd();
                    } else {
                        DataHolder dataHolder = (DataHolder) this.first;
                        PageState pageState = dataHolder.pageState;
                        // The action content is passed only when hasAction is set; otherwise
                        // pageContent gets null.
                        ComposableLambda content = dataHolder.hasAction ? (ComposableLambda) this.second : null;
                        composer6.startReplaceableGroup(5004770);
                        // The toggle handler wraps the state in the fourth slot and is rebuilt
                        // only when that state object changes.
                        boolean changed3 = composer6.changed((MutableState) this.fourth);
                        Object rememberedValue4 = composer6.rememberedValue();
                        if (changed3 || rememberedValue4 == Composer.Companion.getEmpty()) {
                            rememberedValue4 = new ToggleHandler((MutableState) this.fourth, 7);
                            composer6.updateRememberedValue(rememberedValue4);
                        }
                        composer6.endReplaceableGroup();
                        // The page is built from the holder's header, flag, page state and
                        // entries; the callback in third is passed through unchanged.
                        UiUtils4.pageContent(dataHolder.header, dataHolder.flag, pageState, dataHolder.entries, (Function1) this.third, content, (Function1) rememberedValue4, null, composer6, 4608);
                    }
                    return Unit.INSTANCE;
                case 7:
                    Composer composer7 = (Composer) obj;
                    // Uses mask 0xb instead of 3, so both the low two bits and bit 3 must match 2
                    // before the group may be skipped.
                    if ((((Number) obj2).intValue() & 0xb) == 2 && composer7.getSkipping()) {
                        composer7.skipToGroupEnd();
                    } else {
                        ((MutableState) this.first).setValue(Unit.INSTANCE);
                        ComposeStateHolder composeStateHolder = (ComposeStateHolder) this.second;
                        composeStateHolder.reset();
                        composer7.startReplaceableGroup(-1532403497);
                        CacheHelper cacheHelper = composeStateHolder.cacheHelper;
                        // The cache helper is created once per holder and stored on it, so later
                        // compositions reuse the same object.
                        if (cacheHelper == null) {
                            cacheHelper = new CacheHelper(26, composeStateHolder);
                            composeStateHolder.cacheHelper = cacheHelper;
                        }
                        ComposeStateHolder composeStateHolder2 = (ComposeStateHolder) cacheHelper.owner;
                        // Three refs are created in a fixed order, header, divider and footer; the
                        // constraint callbacks below depend on this order.
                        SlotRef headerRef = composeStateHolder2.createRef();
                        SlotRef dividerRef = composeStateHolder2.createRef();
                        SlotRef footerRef = composeStateHolder2.createRef();
                        composer7.startReplaceableGroup(5004770);
                        // The header's constraint block is built from footerRef and is rebuilt
                        // only when that ref changes.
                        boolean changed4 = composer7.changed(footerRef);
                        Object rememberedValue5 = composer7.rememberedValue();
                        EmptyMarker empty2 = Composer.Companion.getEmpty();
                        if (changed4 || rememberedValue5 == empty2) {
                            rememberedValue5 = new SlotCallback(footerRef, 3);
                            composer7.updateRememberedValue(rememberedValue5);
                        }
                        composer7.endReplaceableGroup();
                        Modifier headerModifier = ThemeUtils.constrained(new ContentSlot(headerRef, (Function1) rememberedValue5));
                        PanelConfig panelConfig = (PanelConfig) this.third;
                        // The header reads image, title and subtitle from the panel config in
                        // third.
                        ComposeUiHelpers.panelHeader(panelConfig.image, panelConfig.title, panelConfig.subtitle, headerModifier, composer7, 0);
                        composer7.startReplaceableGroup(5004770);
                        boolean changed5 = composer7.changed(footerRef);
                        Object rememberedValue6 = composer7.rememberedValue();
                        if (changed5 || rememberedValue6 == empty2) {
                            // The divider's constraint block also depends on footerRef, with
                            // callback variant 4.
                            rememberedValue6 = new SlotCallback(footerRef, 4);
                            composer7.updateRememberedValue(rememberedValue6);
                        }
                        composer7.endReplaceableGroup();
                        ContentSlot contentSlot = new ContentSlot(dividerRef, (Function1) rememberedValue6);
                        composer7.startReplaceableGroup(1849434622);
                        Object rememberedValue7 = composer7.rememberedValue();
                        // Both the divider semantics and the footer constraints are constants, so
                        // each is stored once with no keys.
                        if (rememberedValue7 == empty2) {
                            rememberedValue7 = ViewUris.CONTROL_SEMANTICS;
                            composer7.updateRememberedValue(rememberedValue7);
                        }
                        composer7.endReplaceableGroup();
                        ComposeUiHelpers.panelDivider(0, 0, composer7, CollectionRef.semantics(contentSlot, false, (Function1) rememberedValue7));
                        composer7.startReplaceableGroup(1849434622);
                        Object rememberedValue8 = composer7.rememberedValue();
                        if (rememberedValue8 == empty2) {
                            rememberedValue8 = CaseConstants.FILL_CONSTRAINTS;
                            composer7.updateRememberedValue(rememberedValue8);
                        }
                        composer7.endReplaceableGroup();
                        ContentSlot contentSlot2 = new ContentSlot(footerRef, (Function1) rememberedValue8);
                        // The footer gets the callback in fourth and the config's action, placed
                        // with the footer constraints.
                        ComposeUiHelpers.panelFooter(0, composer7, (Function1) this.fourth, contentSlot2, panelConfig.action);
                        composer7.endReplaceableGroup();
                    }
                    return Unit.INSTANCE;
                case 8:
                    Composer composer8 = (Composer) obj;
                    ((Number) obj2).intValue();
                    // Restart body for the summary header, with the recall pattern of case 0.
                    AnnotationBase.summaryHeader((ShowSummaryPageModel) this.first, (SeriesStyle) this.second, (Function1) this.third, (Modifier) this.fourth, composer8, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                case 9:
                    Composer composer9 = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer9.getSkipping()) {
                        composer9.skipToGroupEnd();
                    } else {
                        // The model's variant ordinal picks the button style: 0 gives an outlined
                        // button, 1 gives a filled one, and any other value throws through
                        // PathFactory.composeError.
                        int ordinal = ComposeSupport.ordinalOf(((ShowSummaryPageModel) this.first).variant);
                        EmptyMarker empty3 = Composer.Companion.getEmpty();
                        Modifier noModifier = Modifier.Companion;
                        SeriesStyle seriesStyle = (SeriesStyle) this.third;
                        Function1 function1 = (Function1) this.fourth;
                        MutableState enabledState = (MutableState) this.second;
                        if (ordinal == 0) {
                            composer9.startReplaceableGroup(-1253115785);
                            // Only the third padding value, small spacing, is non-zero.
                            Modifier buttonPadding = app.core.ComposeBridge.padding(noModifier, 0.0f, 0.0f, AppTheme.current(composer9).spacing.small, 0.0f, 11);
                            composer9.startReplaceableGroup(-1746271574);
                            // The click handler depends on the enabled state, the series style and
                            // the callback; all three changed calls run so the slots stay aligned.
                            boolean changed6 = composer9.changed(enabledState) | composer9.changed(seriesStyle) | composer9.changedValue(function1);
                            Object rememberedValue9 = composer9.rememberedValue();
                            if (changed6 || rememberedValue9 == empty3) {
                                // Handler variant 1 belongs to the outlined button; the filled
                                // branch builds the same handler with variant 2.
                                rememberedValue9 = new ClickHandler(seriesStyle, function1, enabledState, 1);
                                composer9.updateRememberedValue(rememberedValue9);
                            }
                            composer9.endReplaceableGroup();
                            UiUtils4.outlinedButton(buttonPadding, null, null, null, null, 0L, (Function0) rememberedValue9, composer9, 0, 62);
                            composer9.endReplaceableGroup();
                        } else if (ordinal != 1) {
                            throw PathFactory.composeError(929405822, composer9, false);
                        } else {
                            // Each branch opens its own replaceable group key, so switching
                            // variants replaces the previous button instead of updating it.
                            composer9.startReplaceableGroup(-1252664456);
                            Modifier buttonPadding2 = app.core.ComposeBridge.padding(noModifier, 0.0f, 0.0f, AppTheme.current(composer9).spacing.small, 0.0f, 11);
                            composer9.startReplaceableGroup(-1746271574);
                            boolean changed7 = composer9.changed(enabledState) | composer9.changed(seriesStyle) | composer9.changedValue(function1);
                            Object rememberedValue10 = composer9.rememberedValue();
                            if (changed7 || rememberedValue10 == empty3) {
                                rememberedValue10 = new ClickHandler(seriesStyle, function1, enabledState, 2);
                                composer9.updateRememberedValue(rememberedValue10);
                            }
                            composer9.endReplaceableGroup();
                            UiUtils4.filledButton(buttonPadding2, null, null, null, null, 0L, (Function0) rememberedValue10, composer9, 0, 62);
                            composer9.endReplaceableGroup();
                        }
                    }
                    return Unit.INSTANCE;
                case 10:
                    Composer composer10 = (Composer) obj;
                    ((Number) obj2).intValue();
                    // Restart body for the action row; it takes the Function0 from third first,
                    // matching the constructor that stores the action there.
                    ActionRows.actionRow((Function0) this.third, (Function1) this.first, (Function1) this.second, (Modifier) this.fourth, composer10, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                case 11:
                    Composer composer11 = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer11.getSkipping()) {
                        composer11.skipToGroupEnd();
                    } else {
                        composer11.startReplaceableGroup(5004770);
                        // The episode callback wraps the function in third and is recreated only
                        // when that function changes; the functions in second and fourth go to
                        // statusContent unwrapped.
                        boolean changed8 = composer11.changedValue((Function1) this.third);
                        Object rememberedValue11 = composer11.rememberedValue();
                        if (changed8 || rememberedValue11 == Composer.Companion.getEmpty()) {
                            rememberedValue11 = new EpisodeCallbackFactory((Function1) this.third, 8);
                            composer11.updateRememberedValue(rememberedValue11);
                        }
                        composer11.endReplaceableGroup();
                        StatusSection.statusContent((PageState) this.first, (Function1) this.second, (Function1) rememberedValue11, (Function1) this.fourth, null, composer11, 8);
                    }
                    return Unit.INSTANCE;
                case 12:
                    Composer composer12 = (Composer) obj;
                    ((Number) obj2).intValue();
                    // Restart body for the pager; the pager state is taken from third.
                    PagerHelpers.pagerContent((ImmutableList) this.first, (Function1) this.second, (PagerState) this.third, (Modifier) this.fourth, composer12, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                case 13:
                    Composer composer13 = (Composer) obj;
                    ((Number) obj2).intValue();
                    // Restart body for the chart; here the fresh flags come from
                    // updateChangedFlags(3073) instead of 1.
                    EventFactory.renderChart((BarLayoutParams) this.first, (ImmutableList) this.second, (ChartStyle) this.third, (Modifier) this.fourth, composer13, RecomposeScopeImplKt.updateChangedFlags(3073));
                    return Unit.INSTANCE;
                case 14:
                    Composer composer14 = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer14.getSkipping()) {
                        composer14.skipToGroupEnd();
                    } else {
                        // The chart state in first has three handled kinds: error, empty and data.
                        // Any other kind throws through PathFactory.composeError.
                        ChartState chartState = (ChartState) this.first;
                        if (chartState instanceof ErrorState) {
                            composer14.startReplaceableGroup(1438237053);
                            composer14.startReplaceableGroup(68100465);
                            // The error card uses two fixed strings and no third value.
                            StatusCardData errorCard = new StatusCardData(ComposeUtils.getStringResource(R.string.couldnt_get_data, composer14), ComposeUtils.getStringResource(R.string.pull_to_refresh_try_again, composer14), null);
                            composer14.endReplaceableGroup();
                            UiUtils2.renderStatusCard(errorCard, null, composer14, 0, 2);
                            composer14.endReplaceableGroup();
                        } else if (chartState instanceof EmptyState) {
                            composer14.startReplaceableGroup(1438367408);
                            composer14.startReplaceableGroup(1503697635);
                            ChartType chartType = ((EmptyState) chartState).type;
                            // The cancellations chart type gets its own empty header and sub
                            // header; every other type uses the generic pair.
                            int subHeaderId = chartType == ChartType.CANCELLATIONS
                                    ? R.string.subscriptions_line_chart_cancellations_empty_sub_header
                                    : R.string.subscriptions_line_chart_generic_empty_sub_header;
                            String header = ComposeUtils.getStringResource(chartType == ChartType.CANCELLATIONS
                                    ? R.string.subscriptions_line_chart_cancellations_empty_header
                                    : R.string.subscriptions_line_chart_generic_empty_header, composer14);
                            String subHeader = ComposeUtils.getStringResource(subHeaderId, composer14);
                            StatusCardData emptyCard = new StatusCardData(header, subHeader, null);
                            composer14.endReplaceableGroup();
                            UiUtils2.renderStatusCard(emptyCard, null, composer14, 0, 2);
                            composer14.endReplaceableGroup();
                        } else {
                            if (!(chartState instanceof DataState)) {
                                throw PathFactory.composeError(1570417071, composer14, false);
                            }
                            composer14.startReplaceableGroup(1438621267);
                            DataState dataState = (DataState) chartState;
                            Iterable points = (Iterable) dataState.points;
                            // Builds one label pair per point: the point's timestamp label
                            // together with the label of the data's period, which is the same for
                            // every pair.
                            ArrayList labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(points, 10));
                            for (ChartPoint point : (Iterable<ChartPoint>) points) {
                                labels.add(Pairs.of(AnnotationBase.toLabel(point.timestamp), AnnotationBase.toLabel(dataState.period)));
                            }
                            ImmutableList immutableList = ExtensionsKt.toImmutableList(labels);
                            ChartPoint chartPoint = dataState.latest;
                            // The series come from the latest point; if there is no latest point,
                            // an empty list is used, which makes the maximum search below throw
                            // NoSuchElementException.
                            List list = chartPoint != null ? chartPoint.series : null;
                            EmptyList emptyList = EmptyList.INSTANCE;
                            Iterable seriesItems = ExtensionsKt.toImmutableList((Iterable) (list == null ? emptyList : list));
                            composer14.startReplaceableGroup(52276591);
                            // Usable width in dp is the screen width minus gutter and medium
                            // spacing; one more medium spacing is then taken off. For example,
                            // width 360, gutter 16 and medium 16 give 328 and then 312.
                            float f = ((Configuration) composer14.consume(AndroidCompositionLocals_androidKt.a)).screenWidthDp - (AppTheme.current(composer14).spacing.gutter + AppTheme.current(composer14).spacing.medium);
                            StyleBuilder styleBuilder = new StyleBuilder();
                            float f2 = f - AppTheme.current(composer14).spacing.medium;
                            Iterator it = seriesItems.iterator();
                            if (!it.hasNext()) {
                                throw new NoSuchElementException();
                            }
                            // Finds the longest series and takes its value count minus one, which
                            // is the number of gaps between points.
                            int size = ((ChartSeries) it.next()).values.size() - 1;
                            while (it.hasNext()) {
                                int size2 = ((ChartSeries) it.next()).values.size() - 1;
                                if (size < size2) {
                                    size = size2;
                                }
                            }
                            // Clamping to 1 avoids division by zero for series of zero or one
                            // value. With 7 values the divisor is 6, and the 312 above gives a
                            // step of 52.
                            if (size < 1) {
                                size = 1;
                            }
                            styleBuilder.step = f2 / size;
                            Iterator it2 = seriesItems.iterator();
                            if (!it2.hasNext()) {
                                throw new NoSuchElementException();
                            }
                            int size3 = ((ChartSeries) it2.next()).values.size();
                            while (it2.hasNext()) {
                                int size4 = ((ChartSeries) it2.next()).values.size();
                                if (size3 < size4) {
                                    size3 = size4;
                                }
                            }
                            // The horizontal builder also records the largest value count, 7 in
                            // the example.
                            styleBuilder.count = size3;
                            IndexedWeight horizontalWeight = styleBuilder.build();
                            StyleBuilder styleBuilder2 = new StyleBuilder();
                            Iterator it3 = seriesItems.iterator();
                            if (!it3.hasNext()) {
                                throw new NoSuchElementException();
                            }
                            int size5 = ((ChartSeries) it3.next()).values.size();
                            while (it3.hasNext()) {
                                int size6 = ((ChartSeries) it3.next()).values.size();
                                if (size5 < size6) {
                                    size5 = size6;
                                }
                            }
                            // A second builder carries only the largest value count, with no step
                            // set.
                            styleBuilder2.count = size5;
                            IndexedWeight countWeight = styleBuilder2.build();
                            composer14.startReplaceableGroup(412753567);
                            // One entry is built for each direction in DragDirection.ALL, in that
                            // list's order.
                            ReadOnlyList readOnlyList = DragDirection.ALL;
                            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(readOnlyList, 10));
                            Iterator it4 = readOnlyList.iterator();
                            while (it4.hasNext()) {
                                DragDirection dragDirection = (DragDirection) it4.next();
                                int ordinal2 = dragDirection.ordinal();
                                int i2 = R.string.line_chart_line_name_off_platform;
                                // Ordinal 0 takes the other line-name string, ordinal 1 keeps the
                                // off-platform name, and any other ordinal throws
                                // NoWhenBranchMatchedException.
                                if (ordinal2 == 0) {
                                    i2 = R.string.line_chart_line_name_spotify;
                                } else if (ordinal2 != 1) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                Integer valueOf = Integer.valueOf(i2);
                                long lineColor = AnnotationBase.lineColor(dragDirection, composer14);
                                Pair pair2 = new Pair(valueOf, ComposeBridge.color(lineColor));
                                // Linear search for the series whose source is this direction; the
                                // first match wins.
                                Iterator it5 = seriesItems.iterator();
                                Object found;
                                while (true) {
                                    if (!it5.hasNext()) {
                                        found = null;
                                        break;
                                    }
                                    found = it5.next();
                                    if (((ChartSeries) found).source == dragDirection) {
                                        break;
                                    }
                                }
                                ChartSeries chartSeries = (ChartSeries) found;
                                // A direction with no series gets an empty value list, so it still
                                // has a legend entry and a color.
                                List list2 = chartSeries != null ? chartSeries.values : emptyList;
                                long lineColor2 = AnnotationBase.lineColor(dragDirection, composer14);
                                composer14.startReplaceableGroup(1519208553);
                                // The caption size is turned into pixels through the current
                                // Density, so point captions scale with the display.
                                float captionPixels = ((Density) composer14.consume(UiLocals.LocalDensity)).toPixelSize(AppTheme.current(composer14).typography.caption);
                                composer14.endReplaceableGroup();
                                EmptyOffset emptyOffset = new EmptyOffset(lineColor2, captionPixels, 12);
                                LineStyle lineStyle = new LineStyle(AppTheme.colorsOf(composer14).colors.primary);
                                long lineColor3 = AnnotationBase.lineColor(dragDirection, composer14);
                                TitleColors titleColors = AppTheme.colorsOf(composer14).title;
                                ColorScheme colorScheme = AppTheme.colorsOf(composer14).colors;
                                // The selection style uses the line color for this direction
                                // together with theme title and secondary colors.
                                SelectionStyle selectionStyle = new SelectionStyle(lineColor3, titleColors.primary, colorScheme.secondary, 0.0f, 248);
                                TitleColors titleColors2 = AppTheme.colorsOf(composer14).title;
                                TypeStyle labelStyle = AppTheme.typographyOf(composer14).label;
                                Typeface typeface = ViewInfoFunction.resolveTypeface(AppTheme.typographyOf(composer14).label, composer14, 0);
                                SurfaceColors surfaceColors = AppTheme.colorsOf(composer14).surface;
                                Iterator it6 = seriesItems.iterator();
                                Object found2;
                                while (true) {
                                    if (!it6.hasNext()) {
                                        found2 = null;
                                        break;
                                    }
                                    found2 = it6.next();
                                    if (((ChartSeries) found2).source == dragDirection) {
                                        break;
                                    }
                                }
                                ChartSeries chartSeries2 = (ChartSeries) found2;
                                ChartGranularity granularity;
                                // Uses the matched series' granularity, falling back to DAY when
                                // the series or its granularity is missing.
                                if (chartSeries2 == null || (granularity = chartSeries2.granularity) == null) {
                                    granularity = ChartGranularity.DAY;
                                }
                                TextPaintStyle textPaintStyle = new TextPaintStyle(titleColors2.primary, labelStyle, typeface, surfaceColors.outline, granularity, 0, 902);
                                // Each entry combines the name and color pair, the values, the
                                // three styles and the resolved display name.
                                arrayList.add(new SeriesEntry2(pair2, list2, emptyOffset, lineStyle, selectionStyle, textPaintStyle, null, null, ComposeUtils.getStringResource(i2, composer14), 704));
                            }
                            // The layout combines all entries with the step and count weights
                            // computed above.
                            SeriesLayout seriesLayout = new SeriesLayout(new SeriesList(arrayList), horizontalWeight, countWeight);
                            composer14.endReplaceableGroup();
                            composer14.endReplaceableGroup();
                            String stringResource3 = ComposeUtils.getStringResource(R.string.line_chart_line_name_off_platform, composer14);
                            String stringResource4 = ComposeUtils.getStringResource(R.string.line_chart_line_name_spotify, composer14);
                            composer14.startReplaceableGroup(1849434622);
                            Object rememberedValue12 = composer14.rememberedValue();
                            EmptyMarker empty4 = Composer.Companion.getEmpty();
                            ChartType dataType = dataState.type;
                            if (rememberedValue12 == empty4) {
                                // The selection state is created once, seeded with the initial
                                // selection for the current layout and chart type.
                                rememberedValue12 = SnapshotStateKt.mutableStateOf(AnnotationBase.initialSelection(seriesLayout, dataType), SnapshotStateKt.structuralEqualityPolicy());
                                composer14.updateRememberedValue(rememberedValue12);
                            }
                            composer14.endReplaceableGroup();
                            MutableState selectionState = (MutableState) rememberedValue12;
                            // The selection goes back to the initial selection only when the data
                            // type changes, so a chosen point survives other recompositions of
                            // this body.
                            if (composer14.changed(dataType.ordinal())) {
                                selectionState.setValue(AnnotationBase.initialSelection(seriesLayout, dataType));
                            }
                            composer14.startReplaceableGroup(-1746271574);
                            // The action handler depends on the function in second, the ordinal of
                            // the chart type in third and the function in fourth; all three checks
                            // run so the slots stay in order.
                            boolean changed9 = composer14.changedValue((Function1) this.second) | composer14.changed(((ChartType) this.third).ordinal()) | composer14.changedValue((Function2) this.fourth);
                            Object rememberedValue13 = composer14.rememberedValue();
                            if (changed9 || rememberedValue13 == empty4) {
                                rememberedValue13 = new ScreenActionHandler2((Function1) this.second, (ChartType) this.third, (Function2) this.fourth, 27);
                                composer14.updateRememberedValue(rememberedValue13);
                            }
                            composer14.endReplaceableGroup();
                            // The content lambda is memoized under a fixed key and captures the
                            // selection state, so selecting a point updates the chart without
                            // rebuilding the layout.
                            SeriesCharts.renderSeries(immutableList, null, (Function1) rememberedValue13, UiHelpers9.rememberMemoized(580678739, new PlayerLambdaWrapper((Function1) this.second, chartState, seriesLayout, stringResource3, stringResource4, selectionState), composer14), composer14, 24968, 2);
                            composer14.endReplaceableGroup();
                        }
                    }
                    return Unit.INSTANCE;
                case 15:
                    Composer composer15 = (Composer) obj;
                    ((Number) obj2).intValue();
                    // Restart body for the panel row; as in case 10, the Function0 is read from
                    // third.
                    UiUtils4.panelRow((Function0) this.third, (ParcelableValue3) this.first, (Function1) this.second, (Modifier) this.fourth, composer15, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                case 16:
                    Composer composer16 = (Composer) obj;
                    ((Number) obj2).intValue();
                    // Restart body for the list item row, with the recall pattern of case 0.
                    PollUtils.listItemRow((ListItemModel) this.first, (CommandHandler) this.second, (Dispatcher7) this.third, (Modifier) this.fourth, composer16, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                case 17:
                    Composer composer17 = (Composer) obj;
                    // Same skip rule as case 7, using mask 0xb.
                    if ((((Number) obj2).intValue() & 0xb) == 2 && composer17.getSkipping()) {
                        composer17.skipToGroupEnd();
                    } else {
                        ((MutableState) this.first).setValue(Unit.INSTANCE);
                        ComposeStateHolder composeStateHolder3 = (ComposeStateHolder) this.second;
                        composeStateHolder3.reset();
                        composer17.startReplaceableGroup(-1816267713);
                        // As in case 7, the cache helper is created lazily once and kept on the
                        // holder.
                        CacheHelper cacheHelper2 = composeStateHolder3.cacheHelper;
                        if (cacheHelper2 == null) {
                            cacheHelper2 = new CacheHelper(26, composeStateHolder3);
                            composeStateHolder3.cacheHelper = cacheHelper2;
                        }
                        ComposeStateHolder composeStateHolder4 = (ComposeStateHolder) cacheHelper2.owner;
                        // Two refs, content then actions; the content constraints are built from
                        // actionsRef.
                        SlotRef contentRef = composeStateHolder4.createRef();
                        SlotRef actionsRef = composeStateHolder4.createRef();
                        composer17.startReplaceableGroup(5004770);
                        boolean changed10 = composer17.changed(actionsRef);
                        Object rememberedValue14 = composer17.rememberedValue();
                        EmptyMarker empty5 = Composer.Companion.getEmpty();
                        if (changed10 || rememberedValue14 == empty5) {
                            rememberedValue14 = new SlotCallback(actionsRef, 5);
                            composer17.updateRememberedValue(rememberedValue14);
                        }
                        composer17.endReplaceableGroup();
                        UiHelpers7.panelContent(new ContentSlot(contentRef, (Function1) rememberedValue14), composer17, 0);
                        composer17.startReplaceableGroup(1849434622);
                        Object rememberedValue15 = composer17.rememberedValue();
                        if (rememberedValue15 == empty5) {
                            // The action slot's constraint block is a constant, stored once with
                            // no keys.
                            rememberedValue15 = ConstraintBlocks.SPREAD_WRAP;
                            composer17.updateRememberedValue(rememberedValue15);
                        }
                        composer17.endReplaceableGroup();
                        ContentSlot actionsSlot = new ContentSlot(actionsRef, (Function1) rememberedValue15);
                        // The panel actions get the action in third and the callback in fourth,
                        // placed by the action slot.
                        UiHelpers7.panelActions(0, composer17, (Function0) this.third, (Function1) this.fourth, actionsSlot);
                        composer17.endReplaceableGroup();
                    }
                    return Unit.INSTANCE;
                case 18:
                    Composer composer18 = (Composer) obj;
                    ((Number) obj2).intValue();
                    // Restart body for the poll content; the argument order follows the slots set
                    // by the classId-18 constructor.
                    ComposeUtils2.pollContent((PollUiUtils) this.first, (Modifier) this.fourth, (Function1) this.second, (Function0) this.third, composer18, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                case 19:
                    Composer composer19 = (Composer) obj;
                    ((Number) obj2).intValue();
                    // Restart body for the page renderer, with the recall pattern of case 0.
                    Layouts.renderPage((PageSpec) this.first, (InsetsManager) this.second, (Function1) this.third, (Modifier) this.fourth, composer19, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                default:
                    // Reads the ZIP extended timestamp extra field (header id 0x5455)
                    int intValue2 = ((Number) obj).intValue();
                    long longValue = ((Number) obj2).longValue();
                    // Any other header id is ignored, and the callback returns with no read.
                    if (intValue2 == 21589) {
                        // At least the flags byte must be present.
                        if (longValue < 1) {
                            throw new IOException("bad zip: extended timestamp extra too short");
                        }
                        BufferedSourceHolder bufferedSourceHolder = (BufferedSourceHolder) this.first;
                        byte readFlags = bufferedSourceHolder.readFlags();
                        // Bit 0 marks a modification time, bit 1 an access time and bit 2 a
                        // creation time.
                        boolean hasModifiedTime = (readFlags & 1) == 1;
                        boolean hasAccessTime = (readFlags & 2) == 2;
                        boolean hasCreateTime = (readFlags & 4) == 4;
                        // One byte of flags plus four bytes for each time present. For example,
                        // flags 0b101 need 1 + 4 + 4 = 9 bytes, so a size of 5 throws.
                        long requiredSize = hasModifiedTime ? 5L : 1L;
                        if (hasAccessTime) {
                            requiredSize += 4;
                        }
                        if (hasCreateTime) {
                            requiredSize += 4;
                        }
                        if (longValue < requiredSize) {
                            throw new IOException("bad zip: extended timestamp extra too short");
                        }
                        // The times are read in the order modification, access, creation. Each
                        // stored value is seconds times 1000, which is milliseconds, and goes into
                        // the holder in the slot that matches its bit.
                        if (hasModifiedTime) {
                            ((MutableLong) this.second).value = Long.valueOf(bufferedSourceHolder.readTimestamp() * 1000L);
                        }
                        if (hasAccessTime) {
                            ((MutableLong) this.third).value = Long.valueOf(bufferedSourceHolder.readTimestamp() * 1000L);
                        }
                        if (hasCreateTime) {
                            ((MutableLong) this.fourth).value = Long.valueOf(bufferedSourceHolder.readTimestamp() * 1000L);
                        }
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, is rethrown unchanged, so an IOException from the
            // ZIP case reaches callers of invoke.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it on invoke
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T does nothing at runtime, so the original throwable is
        // thrown; the RuntimeException return type only lets callers write throw in front of the
        // call.
        throw (T) thrown;
    }
}
