/*
 * Wraps one GridShownEvent and bases equality, hashing and the readable string on that event.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ImpressionHolder {
    public final GridShownEvent impression;

    public ImpressionHolder(GridShownEvent gridShownEvent) {
        this.impression = gridShownEvent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ImpressionHolder)) {
            return false;
        }
        // Intrinsics.areEqual tolerates null on either side, but hashCode dereferences impression,
        // so hashing needs a non-null event.
        return Intrinsics.areEqual(this.impression, ((ImpressionHolder) obj).impression);
    }

    @Override
    public final int hashCode() {
        return this.impression.hashCode();
    }

    @Override
    public final String toString() {
        return "Impression(impression=" + this.impression + ')';
    }
}
