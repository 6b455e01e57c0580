/*
 * Holds a named rectangle in Compose snapshot state and answers edge queries from it, so code
 * reading left, top, right or bottom while observing snapshots is notified of later setRect
 * writes. Hashing rests on the name alone, while equality needs both the name and the current
 * rectangle.
 */
package app.core;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.internal.Intrinsics;

public final class BoundsHolder implements BoundsProvider {

    public final String name;
    public final SnapshotState sizeState;

    public BoundsHolder(final RectValue size, final String name) {
        this.name = name;
        // The structural equality policy treats writing an equal RectValue as no change, so
        // observers are not invalidated.
        this.sizeState = SnapshotStateKt.mutableStateOf(size, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public int left(Marker scope, TextDirection direction) {
        // The scope and direction arguments are ignored; every edge is read from the current
        // rectangle.
        return this.getRect().left;
    }

    @Override
    public int top(Marker scope) {
        return this.getRect().top;
    }

    @Override
    public int right(Marker scope, TextDirection direction) {
        return this.getRect().right;
    }

    @Override
    public int bottom(Marker scope) {
        return this.getRect().bottom;
    }

    @Override
    public String toString() {
        return new StringBuilder().append(name).append("(left=")
                .append(getRect().left).append(", top=")
                .append(getRect().top).append(", right=")
                .append(getRect().right).append(", bottom=")
                .append(getRect().bottom).append(')').toString();
    }

    public RectValue getRect() {
        return (RectValue) this.sizeState.getValue();
    }

    public void setRect(RectValue rect) {
        this.sizeState.setValue(rect);
    }

    /**
     * Hashing only the name keeps the hash stable while the rectangle changes. It also stays
     * consistent with equals, which requires equal names as well.
     */
    public int hashCode() {
        return this.name.hashCode();
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof BoundsHolder)) {
            return false;
        } else {
            BoundsHolder that = (BoundsHolder)other;
            return Intrinsics.areEqual(this.name, that.name)
                    && Intrinsics.areEqual(this.getRect(), that.getRect());
        }
    }
}
