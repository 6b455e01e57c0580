/*
 * Measures one item of a lazy list by index. It looks up the item's key and content type from
 * itemProvider, measures the item's placeables with the given constraints and takes the main-axis
 * size from those constraints. It then bundles these with the layout direction, offsets and the
 * list's placement state into a MeasuredItem. measureItem is the entry point, and it supplies the
 * configured item spacing.
 */
package app.core;

import java.util.List;

public final class LazyItemLayout extends ItemMeasurer {
    public final ItemMeasureScope layoutScope;
    public final ItemListState listState;
    public final int leadingOffset;
    public final int trailingOffset;
    public final long visualOffset;
    public final ItemProvider itemProvider;
    public final ItemMeasureScope measureScope;
    public final int itemSpacing;

    public LazyItemLayout(ItemProvider itemProvider, ItemMeasureScope scope, int itemSpacing, ItemListState listState, int leadingOffset, int trailingOffset, long visualOffset) {
        super(6);
        this.itemProvider = itemProvider;
        this.layoutScope = scope;
        this.listState = listState;
        this.leadingOffset = leadingOffset;
        this.trailingOffset = trailingOffset;
        this.visualOffset = visualOffset;
        // Same scope object as layoutScope; this one is used for measuring, the other for layout
        // direction.
        this.measureScope = scope;
        this.itemSpacing = itemSpacing;
    }

    @Override
    public final HashTableView measureItem(int index, int crossIndex, int crossSpan, long constraints) {
        return measure(index, crossIndex, crossSpan, this.itemSpacing, constraints);
    }

    public final MeasuredItem measure(int index, int crossIndex, int crossSpan, int spacing, long constraints) {
        ItemProvider itemProvider = this.itemProvider;
        Object key = itemProvider.keyAt(index);
        Object contentType = itemProvider.content.contentTypeAt(index);
        List placeables = placeablesAt(this.measureScope, index, constraints);
        int mainSize;
        // A fixed width takes priority. Otherwise the constraints must fix the height; when they
        // don't, LogUtils.fail is called before fixedHeight is read.
        if (ColorChannels.hasFixedWidth(constraints)) {
            mainSize = ColorChannels.fixedWidth(constraints);
        } else {
            if (!ColorChannels.hasFixedHeight(constraints)) {
                LogUtils.fail("does not have fixed height");
            }
            mainSize = ColorChannels.fixedHeight(constraints);
        }
        androidx.compose.foundation.lazy.layout.b placementState = this.listState.placementState;
        return new MeasuredItem(index, key, mainSize, spacing, this.layoutScope.layoutOwner.getLayoutDirection(), this.leadingOffset, this.trailingOffset, placeables, this.visualOffset, contentType, placementState, constraints, crossIndex, crossSpan);
    }
}
