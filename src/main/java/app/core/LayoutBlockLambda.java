/*
 * Placement callback that places every placeable in the given PlacementContext. Each placeable is
 * paired by position with the ItemMeasurement at the same index in items. Every item also gets the
 * shared direction, density, sizing and alignment values. All six fields are public and must be
 * set before invoke runs.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class LayoutBlockLambda implements Function1 {
    public PlacedItem[] layouts;
    public List items;
    public MeasureContext direction;
    public IntHolder density;
    public IntHolder sizing;
    public ColumnAlignment alignment;

    @Override
    public final Object invoke(Object o) {
        PlacementContext scope = (PlacementContext) o;
        PlacedItem[] placeables = this.layouts;
        int index = 0;
        for (PlacedItem placeable : placeables) {
            // items needs at least as many entries as layouts: layouts[2] pairs with items.get(2),
            // and a shorter list makes get fail.
            LayoutPlacement.placeItem(scope, placeable, (ItemMeasurement) this.items.get(index), this.direction.getLayoutDirection(), this.density.value, this.sizing.value, this.alignment.value);
            index++;
        }
        return Unit.INSTANCE;
    }
}
