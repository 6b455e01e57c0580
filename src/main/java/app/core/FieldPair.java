/*
 * Value pair of two image vectors, equal when both fields match. hashCode is the second's hash
 * plus 31 times the first's and dereferences both, so neither may be null there, while equals
 * accepts nulls.
 */
package app.core;

import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.internal.Intrinsics;

public final class FieldPair {
    public final ImageVector first;
    public final ImageVector second;

    public FieldPair(ImageVector first, ImageVector second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FieldPair)) return false;
        FieldPair other = (FieldPair) obj;
        if (!Intrinsics.areEqual(this.first, other.first)) return false;
        if (!Intrinsics.areEqual(this.second, other.second)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.second.hashCode() + (this.first.hashCode() * 31);
    }
}
