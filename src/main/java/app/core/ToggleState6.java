/*
 * Holds an action together with whether it is enabled, with equality and hashing over both.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class ToggleState6 {
    public final boolean enabled;
    public final Function0 action;

    public ToggleState6(Function0 action, boolean enabled) {
        this.enabled = enabled;
        this.action = action;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj)  return true;
        if (!(obj instanceof ToggleState6)) return false;
        ToggleState6 other = (ToggleState6)obj;
        if (this.enabled != other.enabled) return false;
        if (!(Intrinsics.areEqual(this.action, other.action))) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode uses, so after multiplying by 31 enabled
        // contributes 38161 and disabled 38347. action must be non-null to hash.
        int enabled = this.enabled ? 1231 : 1237;
        return (enabled * 31) + this.action.hashCode();
    }
}
