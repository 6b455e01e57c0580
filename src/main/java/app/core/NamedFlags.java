/*
 * Immutable value holding a name with visible and selected flags, equal to another only when all
 * three fields match.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class NamedFlags {
    public final boolean isSelected;
    public final boolean isVisible;
    public final String name;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NamedFlags)) {
            return false;
        }
        NamedFlags namedFlags = (NamedFlags) o;
        if (!Intrinsics.areEqual(this.name, namedFlags.name) || this.isVisible != namedFlags.isVisible) {
            return false;
        }
        if (this.isSelected == namedFlags.isSelected) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the Kotlin data class scheme: each step multiplies by 31, and a Boolean adds 1231
        // for true or 1237 for false; e.g. visible and not selected adds 1231 after the name and
        // then 1237.
        return (((this.name.hashCode() * 31) + (this.isVisible ? 1231 : 1237)) * 31) + (this.isSelected ? 1231 : 1237);
    }

    public NamedFlags(String name, boolean isVisible, boolean isSelected) {
        this.name = name;
        this.isVisible = isVisible;
        this.isSelected = isSelected;
    }
}
