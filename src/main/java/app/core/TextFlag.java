/*
 * A flag carrying a key, a text value and an enabled switch, equal when all three match.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class TextFlag extends FlagBase {
    public final String key;
    public final String value;
    public final boolean enabled;

    public TextFlag(String key, String value, boolean enabled) {
        this.key = key;
        this.value = value;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextFlag)) {
            return false;
        }
        TextFlag textFlag = (TextFlag) other;
        return Intrinsics.areEqual(this.key, textFlag.key) &&
               Intrinsics.areEqual(this.value, textFlag.value) &&
               this.enabled == textFlag.enabled;
    }

    @Override
    public final int hashCode() {
        // A null key contributes 0. The key hash times 31 and the value go through
        // MiscHelpers.hashString, and then the Boolean hash, 1231 or 1237, is added.
        int hash = (MiscHelpers.hashString(this.value, (this.key == null ? 0 : this.key.hashCode()) * 31, 31) +
                    (this.enabled ? 1231 : 1237));
        return hash;
    }
}
