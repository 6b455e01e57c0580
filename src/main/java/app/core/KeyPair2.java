/*
 * A value key made of chart data and a content type; equal data and the same type mean equal keys.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class KeyPair2 implements Marker19 {
    public final ChartData key;
    public final ContentType kind;

    public KeyPair2(ChartData key, ContentType kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyPair2)) {
            return false;
        }
        KeyPair2 keyPair2 = (KeyPair2) other;
        // Chart data is compared with null-safe equality; the content type is compared by
        // identity.
        return Intrinsics.areEqual(this.key, keyPair2.key) && this.kind == keyPair2.kind;
    }

    @Override
    public final int hashCode() {
        // This is the usual 31-based combination: key hash times 31 plus the kind's hash.
        return this.kind.hashCode() + (this.key.hashCode() * 31);
    }
}
