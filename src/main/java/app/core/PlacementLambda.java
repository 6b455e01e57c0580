/*
 * Placement callback whose fields are filled in after construction and read differently by kind.
 * Kind 0 places an array of items along a row, at x offsets from sizes, aligning each on the cross
 * axis. Any other kind places one item at an offset computed from the space left around it.
 */
package app.core;

import kotlin.Unit;

public final class PlacementLambda implements Lambda1 {

    public final int kind;

    public Object items;
    public Object measurer;
    public int columnOffset;
    public Object sizes;
    public int rowOffset;

    public PlacementLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        PlacementContext placementContext = (PlacementContext) arg;
        switch (kind) {
            case 0: {
                // For kind 0, items is a PlacedItem[], measurer a MeasurerHolder and sizes an
                // int[] at least as long as items, indexed in step with it.
                PlacedItem[] placedItems = (PlacedItem[]) this.items;
                int index = 0;
                for (PlacedItem placedItem : placedItems) {
                    int nextIndex = index + 1;
                    Object parentData = placedItem.parentData();
                    RowColumnData rowColumnData = parentData instanceof RowColumnData ? (RowColumnData) parentData : null;
                    MeasurerHolder measurerHolder = (MeasurerHolder) this.measurer;
                    // getClass() throws NullPointerException here if measurer was never set.
                    measurerHolder.getClass();
                    EarningsUiUtils alignment = rowColumnData != null ? rowColumnData.crossAxisAlignment : null;
                    int rowOffset = this.rowOffset;
                    int position;
                    // An item's own RowColumnData alignment takes precedence; otherwise the
                    // holder's alignment places it within the leftover height. For example,
                    // rowOffset 48 and item height 20 leave 28.
                    if (alignment != null) {
                        position = alignment.align(rowOffset - placedItem.height, Direction.Ltr, placedItem, this.columnOffset);
                    } else {
                        int space = rowOffset - placedItem.height;
                        position = measurerHolder.alignment.align(0, space);
                    }
                    PlacementContext.placeAt(placementContext, placedItem, ((int[]) this.sizes)[index], position);
                    index = nextIndex;
                }
                return Unit.INSTANCE;
            }
            default: {
                Lambda2 offsetProvider = ((OffsetNode) this.items).offsetProvider;
                PlacedItem placedItem = (PlacedItem) this.measurer;
                int width = placedItem.width;
                int remainingWidth = this.rowOffset - width;
                int height = placedItem.height;
                // Packs the remaining width and height into one value.
                long packed = (long) remainingWidth << 32 | this.columnOffset - height & 0xffffffffL;
                // With rowOffset 100, width 60, columnOffset 50 and height 30, packed holds 40 in
                // the high 32 bits and 20 in the low bits. Masking the low part stops a negative
                // gap from filling the high half with ones.
                PlacementContext.placeAtOffset(placementContext, placedItem, ((SizeResult) offsetProvider.invoke(new PackedSize(packed), ((MeasuringScope) this.sizes).getLayoutDirection())).packed);
                return Unit.INSTANCE;
            }
        }
    }
}
