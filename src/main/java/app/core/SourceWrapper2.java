/*
 * Wraps one track key; it equals another wrapper when the keys are equal and hashes as its key
 * does.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class SourceWrapper2 extends SharedHelpers {
    public final TrackKey trackKey;

    public SourceWrapper2(TrackKey trackKey) {
        this.trackKey = trackKey;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceWrapper2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trackKey, ((SourceWrapper2) obj).trackKey)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A null key throws NullPointerException here, though equals accepts it.
        return this.trackKey.hashCode();
    }
}
