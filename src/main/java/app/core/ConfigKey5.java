/*
 * Value key made of two strings, an enabled flag and two ints, compared and hashed on all five
 * fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigKey5 implements ArtworkRef {
    public final String name;
    public final String value;
    public final boolean enabled;
    public final int priority;
    public final int weight;

    /**
     * Parameter order differs from field order: priority, enabled, name, weight, value.
     */
    public ConfigKey5(int priority, boolean enabled, String name, int weight, String value) {
        this.name = name;
        this.value = value;
        this.enabled = enabled;
        this.priority = priority;
        this.weight = weight;
    }

    @Override
    public final boolean equals(Object obj) {

        // name and value are compared with Intrinsics.areEqual, so two nulls match. The flag and
        // both ints must be exactly equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigKey5)) {
            return false;
        }
        ConfigKey5 other = (ConfigKey5) obj;
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, other.value)) {
            return false;
        }
        if (this.enabled != other.enabled) {
            return false;
        }
        if (this.priority != other.priority) {
            return false;
        }

        return this.weight == other.weight;
    }

    @Override
    public final int hashCode() {
        // name must be non-null or this throws NullPointerException. value is folded in by
        // MiscHelpers.hashString, then the flag as 1231 or 1237, then priority and weight, with
        // each step multiplied by 31.
        return (((MiscHelpers.hashString(this.value, this.name.hashCode() * 31, 31) + (this.enabled ? 1231 : 1237)) * 31) + this.priority) * 31 + this.weight;
    }

}
