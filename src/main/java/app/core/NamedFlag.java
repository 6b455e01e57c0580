/*
 * Value object that pairs a name with an on/off state. Two flags are equal only when both the name
 * and the state match.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class NamedFlag implements Flag {
    public final String name;
    public final boolean enabled;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NamedFlag)) {
            return false;
        }
        NamedFlag namedFlag = (NamedFlag) obj;
        if (!Intrinsics.areEqual(this.name, namedFlag.name)) {
            return false;
        }
        if (namedFlag.enabled != this.enabled) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        int hashCode = this.name.hashCode() * 31;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. name must be
        // non-null here.
        if (this.enabled) {
            i = 1231;
        } else {
            i = 1237;
        }
        return hashCode + i;
    }

    public NamedFlag(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }
}
