/*
 * Value key over a source and a label; equality tolerates a null in either field through areEqual.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ImageKey {
    public final Source22 source;
    public final String label;

    public ImageKey(Source22 source, String label) {
        this.source = source;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImageKey)) return false;
        ImageKey key = (ImageKey) other;
        return Intrinsics.areEqual(this.source, key.source) && Intrinsics.areEqual(this.label, key.label);
    }

    @Override
    public int hashCode() {
        // Example: a source hash of 1 and a label hash of 2 give 1*31+2 = 33.
        return source.hashCode() * 31 + label.hashCode();
    }
}
