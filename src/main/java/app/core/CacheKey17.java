/*
 * Immutable key that combines a priority, a sticky flag, a style and optional extras. Equality and
 * hash are both computed over all four fields, so equal keys hash alike.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class CacheKey17 {
    public final LabeledKey2 extras;
    public final int priority;
    public final boolean sticky;
    public final CacheStyle style;

    public CacheKey17(int priority, boolean sticky, CacheStyle cacheStyle, LabeledKey2 extras) {
        this.priority = priority;
        this.sticky = sticky;
        this.style = cacheStyle;
        this.extras = extras;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CacheKey17)) {
            return false;
        }
        CacheKey17 key17 = (CacheKey17) other;
        if (this.priority != key17.priority || this.sticky != key17.sticky || !Intrinsics.areEqual(this.style, key17.style) || !Intrinsics.areEqual(this.extras, key17.extras)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses the usual multiply-by-31 hash. 1231 and 1237 are the values Boolean.hashCode gives
        // for true and false, and a null extras adds 0. For example, priority 2 with sticky true
        // starts at 2*31+1231 = 1293.
        int hashCode = ((((this.priority * 31) + (this.sticky ? 1231 : 1237)) * 31) + this.style.hashCode()) * 31;
        LabeledKey2 key2 = this.extras;
        return hashCode + (key2 == null ? 0 : key2.hashCode());
    }
}
