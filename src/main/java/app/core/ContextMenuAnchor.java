/*
 * Provides context-menu data and an anchor point from a StateViewModel. The model's state holds
 * the placed anchor coordinates, and a fixed offset is applied to them.
 */
package app.core;

import kotlin.KotlinNothingValueException;

public final class ContextMenuAnchor implements ListSource {
    public final StateViewModel anchorHolder;
    public final long offset;

    public ContextMenuAnchor(StateViewModel anchorHolder, long j) {
        this.anchorHolder = anchorHolder;
        this.offset = j;
    }

    @Override // app.core.ListSource
    public TextContextMenuData menuData() {
        return ComposeHelpers4.menuDataFor(this.anchorHolder);
    }

    @Override // app.core.ListSource
    public long anchorPosition(PlacementCoordinates coordinates) {
        // The state stays null until the anchor is placed. Opening the menu before that fails with
        // an exception instead of returning a position.
        PlacementCoordinates anchor = (PlacementCoordinates) this.anchorHolder.state.getValue();
        if (anchor == null) {
            LogUtils.fail("Tried to open context menu before the anchor was placed.");
            throw new KotlinNothingValueException();
        }
        return coordinates.positionOf(anchor, this.offset);
    }

    @Override // app.core.ListSource
    public Bounds anchorBounds(PlacementCoordinates coordinates) {
        // The bounds come from the computed position combined with 0L, so they fail in the same
        // way before the anchor is placed.
        return UiHelpers7.addRectOffsets(anchorPosition(coordinates), 0L);
    }
}
