package app.core;

import androidx.compose.runtime.SnapshotStateKt;

/**
 * EdgeInsets that forwards each side to the insets held in delegate. The value is read on every
 * call, so a change in the state shows at the next query.
 */
public final class DelegatingSource implements EdgeInsets {
    public final StateHolder delegate;

    public DelegatingSource(InsetsProvider blockWithReceiverData) {
        this.delegate = SnapshotStateKt.mutableStateOf(blockWithReceiverData, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final int getLeft(ContinuationArgs density, DirectionMode direction) {
            return ((EdgeInsets) this.delegate.getValue()).getLeft(density, direction);
    }

    @Override
    public final int getRight(ContinuationArgs density, DirectionMode direction) {
        return ((EdgeInsets) this.delegate.getValue()).getRight(density, direction);
    }

    @Override
    public final int getTop(ContinuationArgs density) {
        return ((EdgeInsets) this.delegate.getValue()).getTop(density);
    }

    @Override
    public final int getBottom(ContinuationArgs density) {
        return ((EdgeInsets) this.delegate.getValue()).getBottom(density);
    }
}
