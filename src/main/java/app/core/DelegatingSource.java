/*
 * Forwards every inset query to the EdgeInsets held in a Compose MutableState. Replacing the held
 * value changes the answers of later calls, and Compose sees these reads as reads of that state.
 */
package app.core;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;

import androidx.compose.runtime.SnapshotStateKt;

public final class DelegatingSource implements EdgeInsets {
    public final MutableState delegate;

    public DelegatingSource(InsetsProvider blockWithReceiverData) {
        // Under structural equality, setting a value equal to the current one does not count as a
        // change.
        this.delegate = SnapshotStateKt.mutableStateOf(blockWithReceiverData, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final int getLeft(Density density, DirectionMode direction) {
            // The held value is cast on each call, so it must implement EdgeInsets or a
            // ClassCastException is thrown.
            return ((EdgeInsets) this.delegate.getValue()).getLeft(density, direction);
    }

    @Override
    public final int getRight(Density density, DirectionMode direction) {
        return ((EdgeInsets) this.delegate.getValue()).getRight(density, direction);
    }

    @Override
    public final int getTop(Density density) {
        return ((EdgeInsets) this.delegate.getValue()).getTop(density);
    }

    @Override
    public final int getBottom(Density density) {
        return ((EdgeInsets) this.delegate.getValue()).getBottom(density);
    }
}
