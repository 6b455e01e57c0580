/*
 * Editor event pairing a name with a flag, equal when both match.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class NamedFlag4 extends EditorEvent {
    public final String name;
    public final boolean enabled;

    public NamedFlag4(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NamedFlag4)) {
            return false;
        }
        NamedFlag4 item = (NamedFlag4) other;
        if (!Intrinsics.areEqual(this.name, item.name)) {
            return false;
        }
        return this.enabled == item.enabled;
    }

    @Override
    public final int hashCode() {
        // name.hashCode() needs a non-null name here, even though equals accepts null; the flag
        // adds 1231 or 1237, as Boolean.hashCode does.
        int hash = this.name.hashCode() * 31;
        return hash + (this.enabled ? 1231 : 1237);
    }
}
