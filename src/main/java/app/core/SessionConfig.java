/*
 * Immutable settings record for an account, name, region, description and two flags, with
 * field-by-field equality and hashing. withAccount returns a copy that replaces only the account.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class SessionConfig {
    /**
     * Set from the last constructor argument, which comes after enabled.
     */
    public final boolean owner;
    public final UiHelpers7 account;
    public final Region2 region;
    public final String name;
    public final String description;
    public final boolean enabled;

    /**
     * Arguments arrive in the order account, name, region, description, enabled, owner, which
     * differs from the field declaration order.
     */
    public SessionConfig(UiHelpers7 uiHelpers7, String str, Region2 region2, String str2, boolean z, boolean z2) {
        this.account = uiHelpers7;
        this.name = str;
        this.region = region2;
        this.description = str2;
        this.enabled = z;
        this.owner = z2;
    }

    public static SessionConfig withAccount(SessionConfig config, UiHelpers7 uiHelpers7) {
        return new SessionConfig(uiHelpers7, config.name, config.region, config.description, config.enabled, config.owner);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionConfig)) {
            return false;
        }
        SessionConfig other = (SessionConfig) obj;
        if (!Intrinsics.areEqual(this.account, other.account)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.region, other.region)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, other.description)) {
            return false;
        }
        if (this.enabled != other.enabled) {
            return false;
        }
        return this.owner == other.owner;
    }

    @Override
    public final int hashCode() {
        // account and region must be non-null here or hashCode throws, although equals accepts
        // nulls through areEqual.
        int i = this.account.hashCode() * 31;
        int e = MiscHelpers.hashString(this.name, i, 31);
        int i1 = (this.region.hashCode() + e) * 31;
        int e1 = MiscHelpers.hashString(this.description, i1, 31);
        // Booleans hash to 1231 for true and 1237 for false, as Boolean.hashCode does. Each step
        // multiplies the running total by 31.
        int i2 = ((this.enabled ? 1231 : 1237) + e1) * 31;
        return (this.owner ? 1231 : 1237) + i2;
    }
}
