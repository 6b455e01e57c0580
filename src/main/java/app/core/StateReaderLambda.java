/*
 * A no-argument function that either updates a MagnifierNode or reads a position from it,
 * depending on the int fixed at construction. 0 updates the magnifier, 1 returns its center
 * offset, and any other value returns its local origin mapped to root coordinates. state must be
 * assigned before invoke is called.
 */
package app.core;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class StateReaderLambda implements Function0 {
    public MagnifierNode state;
    public final int switching_field;

    public StateReaderLambda(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object invoke() {
        int i = this.switching_field;
        MagnifierNode magnifierNode = this.state;
        switch (i) {
            case 0:
                magnifierNode.updateMagnifier();
                return Unit.INSTANCE;
            case 1:
                return new OffsetHolder(magnifierNode.centerOffset);
            default:
                // coordinatesState can hold null, and then the fallback below is used. 0L is the
                // packed local offset (0, 0) that localToRoot maps.
                LayoutCoordinates coordinates = (LayoutCoordinates) magnifierNode.coordinatesState.getValue();
                // 9205357640488583168L packs two NaN floats
                return new OffsetHolder(coordinates != null ? coordinates.localToRoot(0L) : 9205357640488583168L);
        }
    }
}
