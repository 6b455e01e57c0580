/*
 * Composable body, invoked with a scope, the Composer and change flags, that emits one column
 * layout node. The node carries semantics built from the localized year-picker pane title and
 * holds the year grid followed by a divider. Values captured by the constructor flow into a
 * remembered selection handler and straight into PaneSpacing.yearPane. Remembered objects live in
 * the composer and are rebuilt only when their inputs change, so recompositions reuse them.
 */
package app.core;
import kotlin.Unit;
import androidx.compose.material3.internal.CalendarMonth;
import androidx.compose.material3.internal.CalendarModel;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import fm.anchor.android.R;

public final class YearPickerPane extends Lambda implements Function3 {

    public final MutableState yearRange;
    public final LaunchScope onYearSelected;
    public final CommentsActions onDateSelected;
    public final DateFormatter onBack;
    public final CalendarModel onYearClick;
    public final ThemeColors paneState;
    public final YearSpan colors;
    public final CalendarMonth selectedYear;
    /**
     * Passed unchanged to PaneSpacing.yearPane along with the selection handler.
     */
    public final long spacing;

    public YearPickerPane(long spacing, MutableState yearRange, LaunchScope onYearSelected, CommentsActions onDateSelected, YearSpan colors, CalendarMonth selectedYear, DateFormatter onBack, CalendarModel onYearClick, ThemeColors paneState) {
        super(3);
        this.spacing = spacing;
        this.yearRange = yearRange;
        this.onYearSelected = onYearSelected;
        this.onDateSelected = onDateSelected;
        this.colors = colors;
        this.selectedYear = selectedYear;
        this.onBack = onBack;
        this.onYearClick = onYearClick;
        this.paneState = paneState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedFlags) {
        ScopeHolder scopeHolder = (ScopeHolder)scope;
        Composer composer = (Composer)composerArg;
        ((Number)changedFlags).intValue();
        String paneTitle = ComposeUtils.getStringResource(R.string.m3c_date_picker_year_picker_pane_title, composer);
        Modifier modifier = Modifier.Companion;
        boolean titleChanged = composer.changed(paneTitle);
        Object semanticsBlock = composer.rememberedValue();
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        // The semantics block is rebuilt only when the localized title changes or nothing is
        // remembered yet. Otherwise the remembered instance is reused, which keeps the modifier
        // stable across recompositions.
        if(titleChanged || semanticsBlock == empty) {
            semanticsBlock = new UriActionFunction(paneTitle, 21);
            composer.updateRememberedValue(semanticsBlock);
        }

        Modifier semanticsModifier = MarkerFactory.appendSemantics(modifier, false, (Function1)semanticsBlock);

        // column layout node holding the year grid and the divider
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignments.horizontal, composer, 0);
        // The composite key hash, current locals and materialized modifier are captured before the
        // node starts, because the updaters below apply them to it.
        int compositeHash = CompositionKeys.currentHash(composer);
        LocalsMap locals = composer.currentLocals();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, semanticsModifier);
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        // The node sequence must stay in order: start, create or reuse, then measure policy,
        // locals, composite hash and modifier. It is closed by composer.endNode().
        composer.startReusableNode();
        if(composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Updaters.set(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
        Updaters.set(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is written only for a new node or when the stored value differs, so an
        // unchanged node skips this update.
        if(composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeHash)) {
            ComposeBridge.applyKeyHash(compositeHash, composer, compositeHash, setHash);
        }
        Updaters.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());

        // The grid's height is fixed at seven PaneSpacing.unit steps minus Offsets.HEIGHT, with
        // padding applied horizontally only.
        Modifier heightModifier = app.core.ComposeBridge.requiredHeight(modifier, PaneSpacing.unit * 7 - Offsets.HEIGHT);
        Modifier paddedModifier = app.core.ComposeBridge.paddingSymmetric(PaneSpacing.horizontalPadding, 0.0F, 2, heightModifier);
        MutableState yearRange = this.yearRange;
        // The handler is keyed on five captured values. yearRange, onDateSelected and selectedYear
        // are compared with changed, onYearSelected and colors with changedInstance, and a change
        // in any of them builds a new handler.
        boolean changed = composer.changed(yearRange);
        LaunchScope onYearSelected = this.onYearSelected;
        changed = changed | composer.changedInstance(onYearSelected);
        CommentsActions onDateSelected = this.onDateSelected;
        changed = changed | composer.changed(onDateSelected);
        YearSpan colors = this.colors;
        changed = changed | composer.changedInstance(colors);
        CalendarMonth selectedYear = this.selectedYear;
        changed = changed | composer.changed(selectedYear);
        Object onSelectBlock = composer.rememberedValue();
        if(changed || onSelectBlock == empty) {
            // The handler receives the same five values it is keyed on, so the remembered instance
            // always matches the latest inputs.
            EpisodeEditEffectHandler handler = new EpisodeEditEffectHandler(onYearSelected, yearRange, onDateSelected, colors, selectedYear);
            composer.updateRememberedValue(handler);
            onSelectBlock = handler;
        }

        Function1 onSelect = (Function1)onSelectBlock;
        ThemeColors paneColors = this.paneState;
        // The year grid is emitted first and the spacer tinted with dividerColor second, which
        // fixes their top-to-bottom order in the column.
        PaneSpacing.yearPane(paddedModifier, this.spacing, onSelect, this.onBack, this.onYearClick, colors, paneColors, composer, 6);
        AppHelpers2.SpacerBox(0.0F, 0, 3, paneColors.dividerColor, composer, null);
        // endNode closes the node opened by startReusableNode; every path from there must reach
        // it, or the composer's node nesting is left unbalanced.
        composer.endNode();

        return Unit.INSTANCE;
    }
}
