/*
 * Immutable value of label, tag, position and size, equal to another only when all four match.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class LabelInfo implements ScreenMarker {
    public final int size;
    public final String tag;
    public final String label;
    public final int position;

    public LabelInfo(int position, String label, int size, String tag) {
        this.label = label;
        this.tag = tag;
        this.position = position;
        this.size = size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LabelInfo)) {
            return false;
        }
        LabelInfo other = (LabelInfo) obj;
        // Intrinsics.areEqual compares the strings null-safely.
        return Intrinsics.areEqual(this.label, other.label)
                && Intrinsics.areEqual(this.tag, other.tag)
                && this.position == other.position
                && this.size == other.size;
    }

    @Override
    public final int hashCode() {
        // Mixes label's hash times 31 with tag through MiscHelpers.hashString, then folds in
        // position and size by multiply-by-31 steps; label.hashCode() needs a non-null label.
        return (MiscHelpers.hashString(this.tag, this.label.hashCode() * 31, 31) + this.position) * 31 + this.size;
    }
}
