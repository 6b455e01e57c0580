/*
 * Bundles many two-argument callbacks into one Function2 class: lambdaId picks a branch in invoke,
 * and primary, secondary and tertiary hold captured values that each branch casts to the types it
 * needs. Most branches treat the arguments as a Compose Composer and a changed-flags int and call
 * one composable with the captured model, callback and modifier. Others build their content
 * inline, remembering callbacks in the composer's slot table so recompositions reuse them. Branch
 * 11 is not composable: it takes a pair and a Boolean and rewrites a chart configuration held in a
 * state object.
 */
package app.core;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import com.spotify.s4p.identity.models.WrappedShow;

import fm.anchor.android.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.core.au2;
import app.core.c83;
import app.core.d4a;
import app.core.f4a;
import app.core.ff9;
import app.core.g23;
import app.core.g99;
import app.core.gv6;
import app.core.h33;
import app.core.i33;
import app.core.j33;
import app.core.j83;
import app.core.j99;
import app.core.kw8;
import app.core.m0a;
import app.core.nr6;
import app.core.ns3;
import app.core.ox6;
import app.core.p46;
import app.core.pba;
import kotlin.jvm.internal.Intrinsics;
import app.core.s21;
import app.core.t3a;
import app.core.v5a;
import app.core.vd7;
import app.core.xl4;
import app.core.xo7;
import app.core.yv8;
import app.core.zx6;

public final class SwitchLambda2 extends kotlin.jvm.internal.Lambda implements Function2 {
    /**
     * Fixed at construction and the only thing that decides which branch invoke runs; if the id
     * and the captured types disagree, the cast in that branch throws ClassCastException on the
     * first invoke.
     */
    public final int lambdaId;
    /**
     * The three slots change role per branch: in branch 19 primary is a String, secondary a
     * Function1 and tertiary an AvatarData, while in branch 28 primary and secondary are both
     * Function1.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Arity 2 passed to the superclass matches Function2; the caller supplies the branch id
     * directly.
     */
    public SwitchLambda2(Object primary, Object secondary, Object tertiary, int lambdaId) {
        super(2);
        this.lambdaId = lambdaId;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * The marker argument is accepted but not stored; only lambdaId affects behaviour.
     */
    public SwitchLambda2(Object primary, Object secondary, Object tertiary, int marker, int lambdaId) {
        super(2);
        this.lambdaId = lambdaId;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Same storage as the general constructor; typing secondary as Function1 only narrows what
     * callers may pass.
     */
    public SwitchLambda2(Object primary, Function1 secondary, Object tertiary, int lambdaId) {
        super(2);
        this.lambdaId = lambdaId;
        this.primary = primary;
        this.tertiary = tertiary;
        this.secondary = secondary;
    }

    /**
     * Argument order differs from the field order: the j99 goes to tertiary and the nr6 to
     * secondary, and marker is not stored.
     */
    public SwitchLambda2(Object primary, j99 tertiary, nr6 secondary, int marker, int lambdaId) {
        super(2);
        this.lambdaId = lambdaId;
        this.primary = primary;
        this.tertiary = tertiary;
        this.secondary = secondary;
    }

    /**
     * Fixes lambdaId to 19, whose branch reads primary as the text, secondary as the callback and
     * tertiary as the avatar data.
     */
    public SwitchLambda2(Function1 secondary, String primary, AvatarData tertiary) {
        super(2);
        this.lambdaId = 19;
        this.secondary = secondary;
        this.primary = primary;
        this.tertiary = tertiary;
    }

    /**
     * Fixes lambdaId to 28, whose branch passes secondary, tertiary and primary to SearchBar in
     * that order; marker is not stored.
     */
    public SwitchLambda2(Function1 secondary, j99 tertiary, Function1 primary, int marker) {
        super(2);
        this.lambdaId = 28;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.primary = primary;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Starts null and is assigned only in branch 6 when quartile data exists; if it stays null
        // there, xl4.a is used instead.
        Object quartileRows = null;
        g99 noModifier = g99.a;
        // Compose's empty sentinel, which rememberedValue returns when nothing has been stored in
        // the slot yet; comparing against it makes each remember block create its value on first
        // composition.
        Object variantHandler = androidx.compose.runtime.Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object secondary = this.secondary;
        Object primary = this.primary;
        Object tertiary = this.tertiary;
        switch (this.lambdaId) {
            case 0:
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                // The second argument is converted but its value discarded; the composable
                // receives flags from updateChangedFlags(1) instead. The same pattern repeats in
                // the other single-call branches, with other constants in branches 5, 10 and 14.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                PollUiUtils.ToastHost((ToastModel) primary, (Function1) secondary, (j99) tertiary, composer, changed);
                return unit;
            case 1:
                Composer composer2 = (Composer) first;
                ((Number) second).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeUiHelpers.ShowSection((PanelConfig) primary, (Function1) secondary, (g99) tertiary, composer2, changed2);
                return unit;
            case 2:
                Composer composer3 = (Composer) first;
                // Compose skip test: when the low two bits of the changed int equal 2 and the
                // composer reports it may skip, the group is skipped; otherwise the body runs. For
                // example, flags 2 with skipping true skip, while flags 3, or skipping false,
                // render.
                if ((((Number) second).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    PodcastUiHelpers2.drawFinishButton((FinishButtonModel) primary, (Function1) secondary, ((ShowSummaryPageModel) tertiary).summary, null, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) first;
                ((Number) second).intValue();
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(1);
                PodcastUiHelpers2.drawPodcastSection((ShowSummaryPageModel) primary, (Function1) secondary, (g99) tertiary, composer4, changed3);
                return unit;
            case 4:
                Composer composer5 = (Composer) first;
                ((Number) second).intValue();
                int changed4 = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeUiUtils.SettingsScreenContent((SettingsScreenModel) primary, (g99) tertiary, (Function1) secondary, composer5, changed4);
                return unit;
            case 5:
                Composer composer6 = (Composer) first;
                ((Number) second).intValue();
                int changed5 = RecomposeScopeImplKt.updateChangedFlags(385);
                UiComponents.StateBoundList((StateBoundListModel) primary, (j99) tertiary, (au2) secondary, composer6, changed5);
                return unit;
            case 6:
                Composer composer7 = (Composer) first;
                if ((((Number) second).intValue() & 3) != 2 || !composer7.getSkipping()) {
                    // The replace group wraps the optional bottom sheet so the slot table keeps
                    // the same shape whether or not the sheet is shown.
                    composer7.startReplaceGroup(655413333);
                    ff9 enabledState = (ff9) secondary;
                    boolean visible = (Boolean) enabledState.getValue();
                    ScreenPlayback screenPlayback = (ScreenPlayback) primary;
                    // The retention sheet is emitted only while the state value is true.
                    if (visible) {
                        String title = screenPlayback.title;
                        composer7.startReplaceGroup(5004770);
                        boolean stateChanged = composer7.changedInstance(enabledState);
                        Object remembered = composer7.rememberedValue();
                        // The dismiss lambda is rebuilt only when the state instance changes or
                        // nothing is remembered yet, so later recompositions reuse the same
                        // Function0.
                        if (stateChanged || remembered == variantHandler) {
                            remembered = new StateLambda(enabledState, 9);
                            composer7.updateRememberedValue(remembered);
                        }
                        Function0 dismiss = (Function0) remembered;
                        composer7.endReplaceGroup();
                        ComposeUiUtils.RetentionBottomSheet(title, dismiss, composer7, 0);
                    }
                    composer7.endReplaceGroup();
                    // The empty flag comes from whether the playback has any items; the content
                    // lambda also receives tertiary as a Function0.
                    EmptyState emptyState = new EmptyState(screenPlayback.items.isEmpty());
                    EmptyStateLayout.Layout(yv8.J(-2065703370, new ComposableScreenLambda(21, screenPlayback, (Function0) tertiary), composer7), emptyState, null, screenPlayback.style.container, composer7, 6, 4);
                    QuartileOverview overview = screenPlayback.overview;
                    // With no overview, no quartile section is emitted at all.
                    if (overview != null) {
                        j99 modifierQ = app.core.ComposeBridge.padding(g99.a, 0.0f, AppTheme.dimensions(composer7).padding.medium, 0.0f, 0.0f, 13);
                        composer7.startReplaceGroup(-1197186132);
                        Object quartiles = overview.quartiles;
                        // Each entry's string value is parsed as a double, so a non-numeric value
                        // throws NumberFormatException during composition.
                        if (quartiles != null) {
                            ArrayList rows = new ArrayList<>();
                            for (QuartileEntry entry : (Iterable<QuartileEntry>) quartiles) {
                                String strFormatPercent = UiHelpers7.formatPercent(Double.parseDouble(entry.value), false, 7);
                                // Ordinals 0 to 3 map to the first, second, third and completed
                                // quartile labels. For example, an entry of ordinal 2 with value
                                // "0.5" becomes a row with the third-quartile label and the
                                // formatPercent result for 0.5. Each label is read inside its own
                                // replace group.
                                int ordinal = entry.quartile.ordinal();
                                LabeledValue row;
                                if (ordinal == 0) {
                                    composer7.startReplaceGroup(143157882);
                                    row = new LabeledValue(ox6.D(R.string.overview_section_first_quartile, composer7), strFormatPercent);
                                    composer7.endReplaceGroup();
                                } else if (ordinal == 1) {
                                    composer7.startReplaceGroup(143164310);
                                    row = new LabeledValue(ox6.D(R.string.overview_section_second_quartile, composer7), strFormatPercent);
                                    composer7.endReplaceGroup();
                                } else if (ordinal == 2) {
                                    composer7.startReplaceGroup(143170581);
                                    row = new LabeledValue(ox6.D(R.string.overview_section_third_quartile, composer7), strFormatPercent);
                                    composer7.endReplaceGroup();
                                } else if (ordinal == 3) {
                                    composer7.startReplaceGroup(143176633);
                                    row = new LabeledValue(ox6.D(R.string.overview_section_completed_quartile, composer7), strFormatPercent);
                                    composer7.endReplaceGroup();
                                } else {
                                    // Any other ordinal opens and closes an empty group to keep
                                    // the group structure consistent and yields null. That row is
                                    // dropped below, so the list can be shorter than the input.
                                    composer7.startReplaceGroup(143672349);
                                    composer7.endReplaceGroup();
                                    row = null;
                                }
                                if (row != null) {
                                    rows.add(row);
                                }
                            }
                            quartileRows = rows;
                        }
                        // If quartiles was null, the rows stay null and xl4.a is passed to c83.W
                        // instead.
                        vd7 items = c83.W((Iterable) (quartileRows == null ? xl4.a : quartileRows));
                        composer7.endReplaceGroup();
                        UiUtils3.SectionContent(items, modifierQ, composer7, 0);
                    }
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                Composer composer8 = (Composer) first;
                ((Number) second).intValue();
                int changed6 = RecomposeScopeImplKt.updateChangedFlags(1);
                FlowUtils.PermissionsSection((PermissionsModel) primary, (g99) tertiary, (Function1) secondary, composer8, changed6);
                return unit;
            case 8:
                Composer composer9 = (Composer) first;
                if ((((Number) second).intValue() & 3) != 2 || !composer9.getSkipping()) {
                    ff9 enabledState3 = (ff9) tertiary;
                    ContentType contentType = (ContentType) enabledState3.getValue();
                    composer9.startReplaceGroup(5004770);
                    Function1 callback = (Function1) secondary;
                    boolean callbackChanged = composer9.changed(callback);
                    Object remembered2 = composer9.rememberedValue();
                    // The first wrapper is keyed only on the callback, so it survives
                    // recompositions until the callback changes.
                    if (callbackChanged || remembered2 == variantHandler) {
                        remembered2 = new CallbackLambda(callback, 15);
                        composer9.updateRememberedValue(remembered2);
                    }
                    Function1 function1 = (Function1) remembered2;
                    // The selection handler also depends on the state object, so it is rebuilt
                    // when either the state or the callback changes.
                    boolean stateChanged2 = ComposerChangeCheck.restartGroupChanged(composer9, false, -1633490746, enabledState3) | composer9.changed(callback);
                    Object remembered3 = composer9.rememberedValue();
                    if (stateChanged2 || remembered3 == variantHandler) {
                        remembered3 = new StateCallbackLambda(callback, enabledState3);
                        composer9.updateRememberedValue(remembered3);
                    }
                    Function2 selectionHandler = (Function2) remembered3;
                    // The third wrapper differs from the first only in the id given to
                    // CallbackLambda, 16 instead of 15, and is also keyed on the callback alone.
                    boolean callbackChanged2 = Strings2.restartGroupChanged(5004770, composer9, callback, false);
                    Object remembered4 = composer9.rememberedValue();
                    if (callbackChanged2 || remembered4 == variantHandler) {
                        remembered4 = new CallbackLambda(callback, 16);
                        composer9.updateRememberedValue(remembered4);
                    }
                    Function1 function2 = (Function1) remembered4;
                    composer9.endReplaceGroup();
                    // contentType is the value read from the state at the top of this branch; the
                    // three remembered callbacks are passed in slot order.
                    UiComponents.DataSelectionFlow((ChartData) primary, function1, selectionHandler, function2, null, contentType, composer9, 8);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 9:
                Composer composer10 = (Composer) first;
                ((Number) second).intValue();
                int changed7 = RecomposeScopeImplKt.updateChangedFlags(1);
                AppHelpers3Rest.ListSection((ListSectionModel) primary, (g99) secondary, (Function0) tertiary, composer10, changed7);
                return unit;
            case 10:
                Composer composer11 = (Composer) first;
                ((Number) second).intValue();
                int changed8 = RecomposeScopeImplKt.updateChangedFlags(3457);
                RowComposables.Row((RowModel) primary, (String) secondary, (Function0) tertiary, composer11, changed8);
                return unit;
            case 11:
                // This branch receives a pair and a Boolean rather than a Composer; the pair's
                // second element is a series entry or null.
                v5a pair = (v5a) first;
                boolean bool = (Boolean) second;
                SeriesEntry2 seriesEntry2 = (SeriesEntry2) pair.b;
                SeriesList seriesList = ((SeriesLayout) primary).series;
                // With an entry, the filters map is copied into a new LinkedHashMap before the
                // put, so the map inside the old ChartConfig is left unchanged. The bucket key,
                // taken as an int, maps to the found item summary and replaces any earlier summary
                // at that key.
                if (seriesEntry2 != null) {
                    int key = ((Number) seriesEntry2.bucket.key).intValue();
                    ItemSummary itemSummary = FlowUtils.findItemSummary(pair, seriesList.items);
                    ff9 enabledState4 = (ff9) tertiary;
                    ChartConfig chartConfig = (ChartConfig) enabledState4.getValue();
                    Map map = ((ChartConfig) enabledState4.getValue()).filters;
                    Map linkedHashMap = new LinkedHashMap(map);
                    linkedHashMap.put(Integer.valueOf(key), itemSummary);
                    enabledState4.setValue(ChartConfig.copy(chartConfig, linkedHashMap, bool, true, 0, null, 24));
                } else {
                    // Without an entry, the filters are rebuilt by summing all series items by
                    // group. The third value is true only when the metric type is CANCELLATIONS;
                    // for any other type it is false.
                    ChartConfig chartConfig2 = (ChartConfig) ((ff9) tertiary).getValue();
                    boolean z = ((MetricSelection) ((MetricSource) secondary)).type == MetricType.CANCELLATIONS;
                    ((ff9) tertiary).setValue(ChartConfig.copy(chartConfig2, FlowUtils.sumSeriesByGroup(c83.W((Iterable) seriesList.items)), bool, z, 0, null, 24));
                }
                return unit;
            case 12:
                Composer composer12 = (Composer) first;
                ((Number) second).intValue();
                int changed9 = RecomposeScopeImplKt.updateChangedFlags(1);
                j99 modifier2 = (j99) tertiary;
                PollUiUtils.ScaffoldContent((ScaffoldModel) primary, (Function1) secondary, modifier2, composer12, changed9);
                return unit;
            case 13:
                // Builds a layout node inline: the modifier chain tags it with the layout id
                // "Container" and draws through DispatchLambda3. That lambda gets a property
                // reference to the value of the state in primary, plus the padding values in
                // secondary.
                Composer boxComposer = (Composer) first;
                if ((((Number) second).intValue() & 3) != 2 || !boxComposer.getSkipping()) {
                    j99 modifierC = androidx.compose.ui.layout.LayoutIdKt.layoutId(noModifier, "Container");
                    p46 p46Var = new p46(0, 6, ff9.class, (ff9) primary, "value", "getValue()Ljava/lang/Object;");
                    float f = LayoutDefaults.size;
                    j99 modifierDraw = androidx.compose.ui.draw.DrawModifierKt.drawWithContent(modifierC, new DispatchLambda3(18, p46Var, (PaddingValues) secondary));
                    kw8 measurePolicy = s21.d(gv6.c, true);
                    // The composite key hash and current composition locals are captured before
                    // the node starts, then applied to the node after it is created or reused.
                    int keyHash = j83.w(boxComposer);
                    CompositionLocalMap localMap = boxComposer.getCurrentCompositionLocalMap();
                    j99 modifierA = ns3.Y(boxComposer, modifierDraw);
                    i33.c0.getClass();
                    xo7 factory = h33.b;
                    boxComposer.startReusableNode();
                    // A new node is created only while inserting; during recomposition the
                    // existing node is reused.
                    if (boxComposer.getInserting()) {
                        boxComposer.createNode(factory);
                    } else {
                        boxComposer.useNode();
                    }
                    zx6.S(measurePolicy, boxComposer, h33.f);
                    zx6.S(localMap, boxComposer, h33.e);
                    g23 block = h33.g;
                    // The key-hash block runs only when inserting or when the remembered hash
                    // differs from the current one, which avoids redundant updates.
                    if (boxComposer.getInserting() || !Intrinsics.areEqual(boxComposer.rememberedValue(), keyHash)) {
                        ComposeBridge.applyKeyHash(keyHash, boxComposer, keyHash, block);
                    }
                    zx6.S(modifierA, boxComposer, h33.d);
                    // The content in tertiary is invoked inside the node with flags 0, so its
                    // children attach to this node before endNode closes it.
                    Integer integer = 0;
                    ((au2) tertiary).invoke(boxComposer, integer);
                    boxComposer.endNode();
                } else {
                    boxComposer.skipToGroupEnd();
                }
                return unit;
            case 14:
                Composer composer13 = (Composer) first;
                ((Number) second).intValue();
                int changed10 = RecomposeScopeImplKt.updateChangedFlags(49);
                au2 contentLambda = (au2) tertiary;
                ((DetailsViewModel) primary).Render((Payload) secondary, contentLambda, composer13, changed10);
                return unit;
            case 15:
                Composer composer14 = (Composer) first;
                ((Number) second).intValue();
                int changed11 = RecomposeScopeImplKt.updateChangedFlags(1);
                g99 noModifier2 = (g99) tertiary;
                UiHelpers7.ThemeSwitchRow((ThemeSwitchModel) primary, (Function1) secondary, noModifier2, composer14, changed11);
                return unit;
            case 16:
                Composer composer15 = (Composer) first;
                ((Number) second).intValue();
                int changed12 = RecomposeScopeImplKt.updateChangedFlags(1);
                j99 modifier22 = (j99) tertiary;
                UiHelpers7.ThemeTitleSection((ItemGroup2) primary, (Function1) secondary, modifier22, composer15, changed12);
                return unit;
            case 17:
                Composer composer16 = (Composer) first;
                if ((((Number) second).intValue() & 3) != 2 || !composer16.getSkipping()) {
                    // Same inline node pattern as branch 13, but the modifier is a j33 element
                    // wrapping ComposeLambda2 over the overlay model, and the measure policy is
                    // built with false rather than true.
                    ComposeLambda2 composeLambda2 = new ComposeLambda2(7, (OverlayModel) primary);
                    j33 element = new j33(composeLambda2);
                    kw8 measurePolicy2 = s21.d(gv6.c, false);
                    int keyHash2 = j83.w(composer16);
                    CompositionLocalMap localMap2 = composer16.getCurrentCompositionLocalMap();
                    j99 modifierY = ns3.Y(composer16, element);
                    i33.c0.getClass();
                    xo7 factory2 = h33.b;
                    composer16.startReusableNode();
                    if (composer16.getInserting()) {
                        composer16.createNode(factory2);
                    } else {
                        composer16.useNode();
                    }
                    zx6.S(measurePolicy2, composer16, h33.f);
                    zx6.S(localMap2, composer16, h33.e);
                    g23 block2 = h33.g;
                    if (composer16.getInserting() || !Intrinsics.areEqual(composer16.rememberedValue(), keyHash2)) {
                        ComposeBridge.applyKeyHash(keyHash2, composer16, keyHash2, block2);
                    }
                    zx6.S(modifierY, composer16, h33.d);
                    // The content lambda in secondary receives the ManifestHolder from tertiary
                    // and flags 6.
                    Integer integer2 = 6;
                    ((au2) secondary).invoke((ManifestHolder) tertiary, composer16, integer2);
                    composer16.endNode();
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 18:
                Composer composer17 = (Composer) first;
                ((Number) second).intValue();
                int changed13 = RecomposeScopeImplKt.updateChangedFlags(1);
                g99 noModifier3 = (g99) tertiary;
                BarChartComposables.BarChart((BarChartModel) primary, (Function1) secondary, noModifier3, composer17, changed13);
                return unit;
            case 19:
                Composer composer18 = (Composer) first;
                if ((((Number) second).intValue() & 3) != 2 || !composer18.getSkipping()) {
                    ButtonStyle buttonStyle = ComposeHelpersKt.defaultButtonStyle(composer18);
                    String label = ox6.D(R.string.view_in_browser_button_action_label, composer18);
                    // The click handler is remembered keyed on both the callback and the text, so
                    // changing either builds a new StringCallbackLambda.
                    composer18.startReplaceGroup(-1633490746);
                    Function1 callback3 = (Function1) secondary;
                    boolean callbackChanged3 = composer18.changed(callback3);
                    String text = (String) primary;
                    boolean anyChanged = callbackChanged3 | composer18.changed(text);
                    Object remembered5 = composer18.rememberedValue();
                    if (anyChanged || remembered5 == variantHandler) {
                        remembered5 = new StringCallbackLambda(10, text, callback3);
                        composer18.updateRememberedValue(remembered5);
                    }
                    // The sheet gets a value built by Strings2.endGroupLabeled from the localized
                    // label and the remembered handler, the default button style, and an avatar
                    // slot built from tertiary.
                    UiHelpers.BottomSheetContent(Strings2.endGroupLabeled(composer18, false, label, (Function0) remembered5), noModifier, null, buttonStyle, null, null, null, yv8.J(633987863, new AvatarLambda((AvatarData) tertiary, 0), composer18), composer18, 12582960, 116);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            case 20:
                Composer composer19 = (Composer) first;
                ((Number) second).intValue();
                int changed14 = RecomposeScopeImplKt.updateChangedFlags(1);
                j99 modifier23 = (j99) tertiary;
                UiUtils.UserAvatarRow((AvatarData) primary, (Function1) secondary, modifier23, composer19, changed14);
                return unit;
            case 21:
                Composer composer20 = (Composer) first;
                ((Number) second).intValue();
                int changed15 = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeUpdater.UpdateContent((UpdateModel) primary, (g99) tertiary, (Function1) secondary, composer20, changed15);
                return unit;
            case 22:
                Composer composer21 = (Composer) first;
                if ((((Number) second).intValue() & 3) != 2 || !composer21.getSkipping()) {
                    // Two composition locals are read from m0a. The remembered action is keyed on
                    // the controller, both locals and the callback, so it is rebuilt if any of the
                    // four changes.
                    f4a selectionState2 = (f4a) composer21.consume(m0a.b);
                    t3a commandHandler = (t3a) composer21.consume(m0a.a);
                    composer21.startReplaceGroup(-1224400529);
                    PreviewController previewController = (PreviewController) tertiary;
                    boolean localsChanged = composer21.changedInstance(previewController) | composer21.changedInstance(selectionState2);
                    Function1 callback4 = (Function1) secondary;
                    boolean anyChanged2 = localsChanged | composer21.changed(callback4) | composer21.changedInstance(commandHandler);
                    Object remembered6 = composer21.rememberedValue();
                    if (anyChanged2 || remembered6 == variantHandler) {
                        remembered6 = new ContextActionLambda(previewController, selectionState2, callback4, commandHandler, 15);
                        composer21.updateRememberedValue(remembered6);
                    }
                    Function1 action = (Function1) remembered6;
                    composer21.endReplaceGroup();
                    // The modifier is null here, whereas branch 23 renders the same overlay with a
                    // caller-supplied callback and modifier.
                    VideoPreviewComposables.VideoPreviewOverlay((VideoPreviewState) primary, action, null, composer21, 0);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            case 23:
                Composer composer22 = (Composer) first;
                ((Number) second).intValue();
                int changed16 = RecomposeScopeImplKt.updateChangedFlags(1);
                g99 noModifier4 = (g99) tertiary;
                VideoPreviewComposables.VideoPreviewOverlay((VideoPreviewState) primary, (Function1) secondary, noModifier4, composer22, changed16);
                return unit;
            case 24:
                Composer composer23 = (Composer) first;
                ((Number) second).intValue();
                int changed17 = RecomposeScopeImplKt.updateChangedFlags(1);
                g99 noModifier5 = (g99) tertiary;
                ComposeUtilsKt2.ItemContent((ItemModel) primary, (Function1) secondary, noModifier5, composer23, changed17);
                return unit;
            case 25:
                Composer composer24 = (Composer) first;
                ((Number) second).intValue();
                int changed18 = RecomposeScopeImplKt.updateChangedFlags(1);
                g99 noModifier6 = (g99) tertiary;
                PodcastUiHelpers.PodcastContent((PodcastModel) primary, (Function1) secondary, noModifier6, composer24, changed18);
                return unit;
            case 26:
                Composer composer25 = (Composer) first;
                ((Number) second).intValue();
                int changed19 = RecomposeScopeImplKt.updateChangedFlags(1);
                j99 modifier24 = (j99) tertiary;
                UiHelpers4.WrappedShowContent((WrappedShow) primary, (Function1) secondary, modifier24, composer25, changed19);
                return unit;
            case 27:
                Composer composer26 = (Composer) first;
                if ((((Number) second).intValue() & 3) != 2 || !composer26.getSkipping()) {
                    CloseIcon closeIcon = CloseIcon.instance;
                    ContentDescription contentDescription = new ContentDescription(ox6.D(R.string.clear_content_description, composer26));
                    ComponentColors componentColors = AppTheme.colors(composer26).components;
                    // The icon's size and padding both come from the theme dimensions of the
                    // current composition.
                    j99 modifierM = app.core.ComposeBridge.padding(app.core.ComposeBridge.size(noModifier, AppTheme.dimensions(composer26).iconSize.medium), AppTheme.dimensions(composer26).spacing.small);
                    composer26.startReplaceGroup(-1746271574);
                    ClearableInput clearableInput = (ClearableInput) primary;
                    boolean inputChanged = composer26.changedInstance(clearableInput);
                    ff9 enabledState5 = (ff9) tertiary;
                    boolean stateChanged3 = inputChanged | composer26.changedInstance(enabledState5);
                    Function1 function12 = (Function1) secondary;
                    boolean anyChanged3 = stateChanged3 | composer26.changed(function12);
                    Object remembered7 = composer26.rememberedValue();
                    // onClear is remembered on the input, the state and the callback, and is
                    // attached through a clickable modifier rather than passed to drawIcon.
                    if (anyChanged3 || remembered7 == variantHandler) {
                        remembered7 = new ActionRunner4(clearableInput, function12, enabledState5, 15);
                        composer26.updateRememberedValue(remembered7);
                    }
                    Function0 onClear = (Function0) remembered7;
                    composer26.endReplaceGroup();
                    j99 clickable = app.core.ComposeBridge.clickable(modifierM, false, null, null, onClear, 15);
                    int i2 = CloseIcon.size;
                    ButtonComponent.drawIcon(closeIcon, contentDescription, clickable, componentColors.primary, 0L, false, composer26, i2, 48);
                } else {
                    composer26.skipToGroupEnd();
                }
                return unit;
            case 28:
                Composer composer27 = (Composer) first;
                ((Number) second).intValue();
                int changed20 = RecomposeScopeImplKt.updateChangedFlags(1);
                j99 modifier25 = (j99) tertiary;
                UiUtils3.SearchBar((Function1) secondary, modifier25, (Function1) primary, composer27, changed20);
                return unit;
            // Reached for id 29 and for any id outside 0 to 28, including negatives; it renders
            // PanelSurface.
            default:
                Composer composer28 = (Composer) first;
                ((Number) second).intValue();
                int changed21 = RecomposeScopeImplKt.updateChangedFlags(1);
                j99 modifier26 = (j99) tertiary;
                AppHelpers3Rest.PanelSurface((PanelModel) primary, (Function1) secondary, modifier26, composer28, changed21);
                return unit;
        }
    }
}
