/*
 * Immutable settings value with six fields and field-by-field equality. copy builds a new value
 * that always keeps enabled, muted and locked from the source, and picks overrides, priority and
 * version either from the arguments or from the source depending on the mask.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ConfigState {
    public final boolean enabled;
    public final boolean muted;
    public final Map overrides;
    public final int priority;
    public final int version;
    public final boolean locked;

    public ConfigState(boolean enabled, boolean muted, Map overrides, int priority, int version, boolean locked) {
        this.enabled = enabled;
        this.muted = muted;
        this.overrides = overrides;
        this.priority = priority;
        this.version = version;
        this.locked = locked;
    }

    // A set bit in mask keeps the state's own value instead of the given one.
    public static ConfigState copy(ConfigState state, LinkedHashMap overrides, int priority, int version, int mask) {
        boolean enabled = state.enabled;
        boolean muted = state.muted;
        // For example, mask 0x0C keeps the state's overrides and priority but takes the given
        // version; mask 0 takes all three from the arguments.
        Map newOverrides = (mask & 4) != 0 ? state.overrides : overrides;
        int newPriority = (mask & 8) != 0 ? state.priority : priority;
        int newVersion = (mask & 0x10) != 0 ? state.version : version;
        boolean locked = state.locked;
        return new ConfigState(enabled, muted, newOverrides, newPriority, newVersion, locked);
    }

    @Override public final boolean equals(Object o) {
        return this == o || (o instanceof ConfigState
                && this.enabled == ((ConfigState) o).enabled
                && this.muted == ((ConfigState) o).muted
                && Intrinsics.areEqual(this.overrides, ((ConfigState) o).overrides)
                && this.priority == ((ConfigState) o).priority
                && this.version == ((ConfigState) o).version
                && this.locked == ((ConfigState) o).locked);
    }

    @Override public final int hashCode() {
        // Booleans hash to 1231 or 1237, as Boolean.hashCode does, and each step multiplies by 31.
        int h = (this.enabled ? 1231 : 1237) * 31;
        h = (h + (this.muted ? 1231 : 1237)) * 31;
        h = (h + this.overrides.hashCode()) * 31;
        // A priority or version of 0 contributes 0, and any other value goes through
        // Strings2.ordinalHash.
        h = (h + (this.priority == 0 ? 0 : Strings2.ordinalHash(this.priority))) * 31;
        h = (h + (this.version != 0 ? Strings2.ordinalHash(this.version) : 0)) * 31;
        return (h + (this.locked ? 1231 : 1237));
    }
}
