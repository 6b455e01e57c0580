/*
 * Key of type KeyBase2 that holds a key, a label and an index; two instances are equal when all
 * three match.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class KeyedLabel extends KeyBase2 {
    public final String key;
    public final String label;
    public final int index;

    public KeyedLabel(int index, String key, String label) {
        this.key = key;
        this.label = label;
        this.index = index;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyedLabel)) {
            return false;
        }
        KeyedLabel other2 = (KeyedLabel) other;
        return Intrinsics.areEqual(this.key, other2.key) && Intrinsics.areEqual(this.label, other2.label) && this.index == other2.index;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Passes key.hashCode() * 31 and label into MiscHelpers.hashString, then adds index; a
        // null key throws NullPointerException here.
        return MiscHelpers.hashString(this.label, this.key.hashCode() * 31, 31) + this.index;
    }
}
