/*
 * Value key built from four fields, name, tag, enabled and priority. equals compares them field by
 * field, and hashCode combines the same fields so equal keys hash alike. The constructor takes
 * enabled and priority before tag, which is not the field order.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class CacheKey20 implements CacheKeyable {
    public final String name;
    public final String tag;
    public final boolean enabled;
    public final int priority;

    public CacheKey20(String slotName, boolean enabled, int priority, String tag) {
        this.name = slotName;
        this.tag = tag;
        this.enabled = enabled;
        this.priority = priority;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CacheKey20)) {
            return false;
        }
        CacheKey20 key = (CacheKey20) other;
        if (!Intrinsics.areEqual(this.name, key.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tag, key.tag)) {
            return false;
        }
        if (this.enabled != key.enabled) {
            return false;
        }
        return this.priority == key.priority;
    }

    @Override
    public final int hashCode() {
        int result = this.name.hashCode();
        // 1231 and 1237 match Boolean.hashCode for true and false. The tag is folded in by
        // MiscHelpers.hashString, seeded with the name hash times 31.
        result = (this.enabled ? 1231 : 1237) + MiscHelpers.hashString(this.tag, result * 31, 31);
        return result * 31 + this.priority;
    }
}
