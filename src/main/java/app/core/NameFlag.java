/*
 * A value object pairing a name with an enabled flag; equals and hashCode both use the two fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class NameFlag implements Tagged6 {
    public final String name;
    public final boolean enabled;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NameFlag)) {
            return false;
        }
        NameFlag other = (NameFlag) obj;
        String value = other.name;
        String val = this.name;
        if (!Intrinsics.areEqual(val, value)) {
            return false;
        }
        return enabled == other.enabled;
    }

    @Override
    public final int hashCode() {
        // The hash is name.hashCode() * 31 plus 1231 when enabled or 1237 when not. A null name
        // makes this throw NullPointerException, while equals compares nulls through
        // Intrinsics.areEqual.
        return this.name.hashCode() * 31 + (this.enabled ? 1231 : 1237);
    }

    public NameFlag(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }
}
