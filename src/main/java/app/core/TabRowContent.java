/*
 * Lays out a horizontally scrollable row of tabs, with one class playing two roles chosen by
 * classId. In the composable role (classId 1) it remembers a coroutine scope and a
 * TabScrollController bound to the ScrollState. It also builds a full-width scrolling modifier and
 * remembers a classId 0 instance keyed on every layout input, handing both to
 * ProgressIndicatorHost. That classId 0 instance is the measure function: it measures all tabs at
 * the tallest tab's height, sums their widths plus padding at both ends, and passes placement to a
 * TabIndicatorDrawer.
 */
package app.core;

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;


import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.List;

public final class TabRowContent extends Lambda implements Function2 {
    /**
     * Horizontal padding in dp. The measure role rounds it to pixels and adds it at both ends of
     * the row.
     */
    public final float $horizontalPadding;
    public final int classId;
    /**
     * Its type depends on the role: a ScrollState when classId is 1 and a TabScrollController when
     * classId is 0. Each branch casts it to its own type, so mixing them up throws
     * ClassCastException.
     */
    public final Object $scrollState;
    /**
     * Index of the selected tab. It is passed to TabIndicatorDrawer and is part of the key that
     * recreates the measure function.
     */
    public final int $selectedPosition;
    public final ComposableLambdaImpl $tabs;
    public final ComposableLambdaImpl $indicator;
    public final ComposableLambdaImpl $divider;

    /**
     * Builds the measure-role instance. The composable role calls it with a controller it has
     * already remembered.
     */
    public TabRowContent(float f, ComposableLambdaImpl composableLambda2, ComposableLambdaImpl composableLambda22, TabScrollController tabScrollController, int i, ComposableLambdaImpl composableLambda23) {
        super(2);
        this.classId = 0;
        this.$horizontalPadding = f;
        this.$tabs = composableLambda2;
        this.$indicator = composableLambda22;
        this.$scrollState = tabScrollController;
        this.$selectedPosition = i;
        this.$divider = composableLambda23;
    }

    /**
     * Builds the composable-role instance; the trailing int is the selected position.
     */
    public TabRowContent(ScrollState scrollState, float f, ComposableLambdaImpl composableLambda2, ComposableLambdaImpl composableLambda22, ComposableLambdaImpl composableLambda23, int i) {
        super(2);
        this.classId = 1;
        this.$scrollState = scrollState;
        this.$horizontalPadding = f;
        this.$tabs = composableLambda2;
        this.$indicator = composableLambda22;
        this.$divider = composableLambda23;
        this.$selectedPosition = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float f = this.$horizontalPadding;
        switch (this.classId) {
            // Measure role: obj is the measure scope and obj2 wraps the incoming constraints as a
            // packed long.
            case 0:
                ItemProvider itemProvider = (ItemProvider) obj;
                long jPackedValue = ((ColorChannels) obj2).packedValue;
                int iRoundToPx = itemProvider.roundToPx(SliderDefaults.defaultThickness);
                int iRoundToPx2 = itemProvider.roundToPx(f);
                // Subcomposes the tab slot under LayoutIds.Tabs, giving one Measurable per tab.
                List<Measurable> listItems = itemProvider.items(LayoutIds.Tabs, this.$tabs);
                // Tallest tab at unbounded width. With no tabs it stays 0, so the row has no
                // height.
                int iMax = 0;
                int size = listItems.size();
                int i = 0;
                while (i < size) {
                    Measurable measurable = listItems.get(i);
                    i++;
                    // Intrinsic height is asked for at Integer.MAX_VALUE width, so there is no
                    // width limit. Tabs of 40, 48 and 44 px give i2 = 48.
                    iMax = Math.max(iMax, measurable.maxIntrinsicHeight(Integer.MAX_VALUE));
                }
                int i2 = iMax;
                // Every tab is measured with the same constraints built from the tallest height. i2
                // is also reused as the layout height below.
                long jPackConstraints = ColorChannels.packConstraints(jPackedValue, iRoundToPx, 0, i2, i2, 2);
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = new ArrayList();
                int size2 = listItems.size();
                int i3 = 0;
                while (i3 < size2) {
                    Measurable measurable2 = listItems.get(i3);
                    i3++;
                    Placeable placeableMeasure = measurable2.measure(jPackConstraints);
                    // Per-tab width in dp for the drawer: the smaller of the tab's min intrinsic
                    // width at its measured height and its measured width, minus twice
                    // DimensionDefaults.defaultSize. At density 2, a tab measured 120 px wide with
                    // a min intrinsic width of 90 px gives 45 dp minus 2 × defaultSize.
                    float f2 = itemProvider.toDp(Math.min(measurable2.minIntrinsicWidth(placeableMeasure.height), placeableMeasure.width)) - (DimensionDefaults.defaultSize * 2);
                    // arrayList and arrayList2 stay index-aligned: entry i in each describes tab
                    // i.
                    arrayList.add(placeableMeasure);
                    arrayList2.add(new Opacity(f2));
                }
                // Row width starts with the padding at both ends. With 16 px padding and tabs 100
                // and 120 px wide, i5 = 32 + 220 = 252 px.
                int iIntValue = (iRoundToPx2 * 2);
                int size3 = arrayList.size();
                int i4 = 0;
                while (i4 < size3) {
                    Placeable placeable = (Placeable) arrayList.get(i4);
                    i4++;
                    iIntValue += placeable.width;
                }
                int i5 = iIntValue;
                ComposableLambdaImpl composableLambda2 = this.$indicator;
                ComposableLambdaImpl composableLambda22 = this.$divider;
                TabScrollController tabScrollController = (TabScrollController) this.$scrollState;
                int i6 = this.$selectedPosition;
                // The drawer gets everything it needs to place the tabs, indicator and divider
                // inside the i5 × i2 box, including the scroll controller and selected index.
                TabIndicatorDrawer tabIndicatorDrawer = new TabIndicatorDrawer(iRoundToPx2, arrayList, itemProvider, composableLambda2, tabScrollController, i6, arrayList2, jPackedValue, i5, i2, composableLambda22);
                return itemProvider.layout(i5, i2, Alignment.EMPTY_LINES, tabIndicatorDrawer);
            // Composable role: obj is the Composer and obj2 its change flags.
            default:
                Composer composer = (Composer) obj;
                // Skips the body when the flags report unchanged inputs and the composer allows
                // skipping.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The scope holder is created only when its slot is empty, so the same scope
                    // survives recompositions.
                    Object objRememberedValue = composer.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (objRememberedValue == empty) {
                        CompositionScopedCoroutineScopeCanceller scopeHolder = new CompositionScopedCoroutineScopeCanceller(ComposerHelpers.rememberCoroutineScope(composer));
                        composer.updateRememberedValue(scopeHolder);
                        objRememberedValue = scopeHolder;
                    }
                    CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) objRememberedValue).getCoroutineScope();
                    ScrollState scrollState = (ScrollState) this.$scrollState;
                    // The controller is rebuilt whenever the scroll state or the scope changes, so
                    // it always drives the current ScrollState.
                    boolean zChanged = composer.changed(scrollState) | composer.changed(coroutineScope);
                    Object objRememberedValue2 = composer.rememberedValue();
                    if (zChanged || objRememberedValue2 == empty) {
                        objRememberedValue2 = new TabScrollController(scrollState, coroutineScope);
                        composer.updateRememberedValue(objRememberedValue2);
                    }
                    TabScrollController tabScrollController2 = (TabScrollController) objRememberedValue2;
                    // Modifiers applied in order: fillMaxWidth, wrapContentSize with
                    // ContentAlignments.vertical, horizontalScroll on scrollState,
                    // appendSemanticsScroll, then clearColorFilter.
                    Modifier modifierClearColorFilter = KotlinHelpers.clearColorFilter(SemanticsModifiers.appendSemanticsScroll(AppHelpers.horizontalScroll(app.core.ComposeBridge.wrapContentSize(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), ContentAlignments.vertical, 2), scrollState, 14), false, DispatchFunction2.playlistBuilder));
                    boolean zChanged2 = composer.changed(f);
                    ComposableLambdaImpl composableLambda23 = this.$tabs;
                    boolean zChanged3 = zChanged2 | composer.changed(composableLambda23);
                    ComposableLambdaImpl composableLambda24 = this.$indicator;
                    boolean zChanged4 = zChanged3 | composer.changed(composableLambda24);
                    ComposableLambdaImpl composableLambda25 = this.$divider;
                    // Every input the measure role reads is in this key: padding, all three slots,
                    // the controller instance and the selected index. A change to any of them
                    // yields a fresh measure function; leaving one out would let layout keep using
                    // an old value.
                    boolean zChangedInstance = zChanged4 | composer.changed(composableLambda25) | composer.changedInstance(tabScrollController2) | composer.changed(this.$selectedPosition);
                    Object objRememberedValue3 = composer.rememberedValue();
                    if (zChangedInstance || objRememberedValue3 == empty) {
                        objRememberedValue3 = new TabRowContent(f, composableLambda23, composableLambda24, tabScrollController2, this.$selectedPosition, composableLambda25);
                        composer.updateRememberedValue(objRememberedValue3);
                    }
                    // Hands the modifier and the remembered measure function to
                    // ProgressIndicatorHost.
                    EpisodeUiKt.ProgressIndicatorHost(modifierClearColorFilter, (Function2) objRememberedValue3, composer, 0, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
