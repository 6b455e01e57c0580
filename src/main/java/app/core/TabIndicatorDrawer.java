/*
 * Places a row of tabs with their dividers and indicators, and keeps the selected tab scrolled
 * into view. Tab placeables are set left to right from firstItemOffset, and each tab's start,
 * width in dp and matching fraction from tabWidths go into a TabRect list. Divider content is
 * measured and set on the bottom edge, and indicator content built from that list is measured to
 * an exact indicatorSize by indicatorHeight box at the origin. When selectedIndex differs from the
 * index stored in the shared TabScrollState, a scroll toward a centered offset is launched.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.internal.Lambda;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public final class TabIndicatorDrawer extends Lambda implements Function1 {
    public final int firstItemOffset;
    public final ArrayList tabs;
    public final ComposableLambdaImpl indicatorColor;
    public final ItemProvider textMeasurer;
    public final long sizeConstraints;
    public final int selectedIndex;
    public final ComposableLambdaImpl divider;
    public final int indicatorHeight;
    public final int indicatorSize;
    public final TabScrollState scrollState;
    public final ArrayList tabWidths;

    public TabIndicatorDrawer(int n, ArrayList arrayList, ItemProvider itemProvider, ComposableLambdaImpl composableLambda2, TabScrollState tabScrollState, int n2, ArrayList arrayList2, long l, int n3, int n4, ComposableLambdaImpl composableLambda22) {
        this.firstItemOffset = n;
        this.tabs = arrayList;
        this.textMeasurer = itemProvider;
        this.divider = composableLambda2;
        this.scrollState = tabScrollState;
        this.selectedIndex = n2;
        this.tabWidths = arrayList2;
        this.sizeConstraints = l;
        this.indicatorSize = n3;
        this.indicatorHeight = n4;
        this.indicatorColor = composableLambda22;
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        DrawScope scope = (DrawScope) object;
        ArrayList arrayList = new ArrayList<>();
        ArrayList tabs = this.tabs;
        int size = tabs.size();
        int firstItemOffset = this.firstItemOffset;
        int i = 0;
        // Running x position in pixels; each tab starts where the previous one ended.
        int offset = firstItemOffset;
        ItemProvider textMeasurer;
        while (true) {
            textMeasurer = this.textMeasurer;
            if (i >= size) {
                break;
            }
            Placeable placeable = (Placeable) tabs.get(i);
            DrawScope.place(scope, placeable, offset, 0);
            // tabWidths is read at the same index as tabs, so it must be at least as long.
            arrayList.add(new TabRect(textMeasurer.toDp(offset), textMeasurer.toDp(placeable.width), ((Opacity) tabWidths.get(i)).fraction));
            // With firstItemOffset 16 and widths 100 and 80, tabs start at x 16 and 116, and the
            // row ends at 196.
            offset += placeable.width;
            i++;
        }
        List dividers = textMeasurer.items(SlotType.Divider, divider);
        int dividerCount = dividers.size();
        int dividerIndex = 0;
        int indicatorHeight;
        while (true) {
            indicatorHeight = this.indicatorHeight;
            if (dividerIndex >= dividerCount) {
                break;
            }
            Measurable measurable = (Measurable) dividers.get(dividerIndex);
            int indicatorSize = this.indicatorSize;
            Placeable placeable = measurable.measure(ConstraintsHelper.copy(sizeConstraints, indicatorSize, indicatorSize, 0, 0, 8));
            // Each divider sits on the bottom edge: with indicatorHeight 48 and a divider 1 px
            // tall, y is 47.
            DrawScope.place(scope, placeable, 0, indicatorHeight - placeable.height);
            dividerIndex++;
        }
        SlotType indicatorSlot = SlotType.Indicator;
        // The indicator content receives the TabRect list from this pass, so it sees the positions
        // just placed.
        TabIndicatorContent content = new TabIndicatorContent(indicatorColor, arrayList, 1);
        List indicators = textMeasurer.items(indicatorSlot, new ComposableLambdaImpl(1734082948, true, content));
        int indicatorCount = indicators.size();
        for (int indicatorIndex = 0; indicatorIndex < indicatorCount; indicatorIndex++) {
            Measurable measurable = (Measurable) indicators.get(indicatorIndex);
            int indicatorSize = this.indicatorSize;
            // If either dimension is negative, Preconditions.fail is called before measuring.
            if (((indicatorSize >= 0 ? 1 : 0) & (indicatorHeight >= 0 ? 1 : 0)) == 0) {
                Preconditions.fail("width and height must be >= 0");
            }
            DrawScope.place(scope, measurable.measure(ConstraintsKt.create(indicatorSize, indicatorSize, indicatorHeight, indicatorHeight)), 0, 0);
        }
        TabScrollState scrollState = this.scrollState;
        Integer lastIndex = scrollState.lastIndex;
        int selectedIndex = this.selectedIndex;
        // The scroll step runs on the first pass, when lastIndex is null, and whenever the
        // selection changes.
        if (lastIndex == null || lastIndex.intValue() != selectedIndex) {
            // The index is stored before the lookup, so an index with no TabRect isn't retried
            // until the selection changes.
            scrollState.lastIndex = selectedIndex;
            TabRect selectedTab = (TabRect) CollectionsKt.getOrNull(arrayList, selectedIndex);
            if (selectedTab != null) {
                TabRect lastTab = (TabRect) CollectionsKt.last(arrayList);
                // Total row width is the end of the last tab in pixels, plus firstItemOffset.
                int totalWidth = textMeasurer.roundToPx(lastTab.startX + lastTab.width) + firstItemOffset;
                TabScroller scroller = scrollState.scroller;
                // Visible width is the total minus the scroller's maximum value.
                int visibleWidth = totalWidth - scroller.maxValue.getIntValue();
                // Offset that centers the selected tab in the visible area
                int centeredOffset = textMeasurer.roundToPx(selectedTab.startX) - (visibleWidth / 2 - textMeasurer.roundToPx(selectedTab.width) / 2);
                int maxScroll = totalWidth - visibleWidth;
                // With totalWidth 1000, maxValue 400, and selected tab start 300 and width 100,
                // visibleWidth is 600. centeredOffset is then 300 - (300 - 50) = 50, which lies
                // within 0 to 400, so the target is 50.
                int target = RangesKt.coerceIn(centeredOffset, 0, maxScroll < 0 ? 0 : maxScroll);
                // A scroll is launched only when the current value differs from the target, so
                // re-laying out at the target starts no coroutine.
                if (scroller.value.getIntValue() != target) {
                    ScrollToTabAction action = new ScrollToTabAction(scrollState, target, null);
                    Coroutines.launch(scrollState.coroutineScope, null, 0, action, 3);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
