/*
 * Value key made of a string key, a variant and an enabled flag, compared field by field.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ValueKey4 implements Marker27 {
    public final String key;
    public final String variant;
    public final boolean enabled;

    public ValueKey4(String key, String variant, boolean enabled) {
        this.key = key;
        this.variant = variant;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object checkThat) {
        if (this == checkThat) return true;
        if (!(checkThat instanceof ValueKey4)) return false;
        ValueKey4 that = (ValueKey4) checkThat;
        if (!Intrinsics.areEqual(this.key, that.key)) return false;
        if (!Intrinsics.areEqual(this.variant, that.variant)) return false;
        return this.enabled == that.enabled;
    }

    @Override
    public final int hashCode() {
        // key must be non-null for hashing, though equals accepts null; enabled adds 1231 or 1237,
        // the same values Boolean.hashCode uses.
        int result = key.hashCode() * 31;
        result = MiscHelpers.hashString(variant, result, 31);
        result += enabled ? 1231 : 1237;
        return result;
    }
}
