/*
 * Immutable value of a key, a flag and a ReactionKind, with equals and hashCode over all three
 * fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class KeyedValue2 implements KeyedEntry {
    public final ReactionKind sortOrder;
    public final String key;
    public final boolean flag;

    public KeyedValue2(String key, ReactionKind sortOrder, boolean flag) {
        this.key = key;
        this.flag = flag;
        this.sortOrder = sortOrder;
    }

    @Override
    public final boolean equals(Object any) {
        if (this != any) {
            if (any instanceof KeyedValue2) {
                KeyedValue2 other = (KeyedValue2) any;
                String s = this.key;
                if (Intrinsics.areEqual(s, other.key) && this.flag == other.flag) {
                    // sortOrder is compared with ==, so it is matched by reference, not with
                    // equals.
                    return this.sortOrder == other.sortOrder;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.key.hashCode();
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the result
        // stays the same as a standard boolean hash.
        result = result * 31 + (this.flag ? 1231 : 1237);
        return result * 31 + this.sortOrder.hashCode();
    }
}
