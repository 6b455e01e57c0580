/*
 * An event value keyed by a name string; equal names give equal events and equal hashes.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class NamedKey3 extends ListEvent {
    public final String name;

    public NamedKey3(String name) {
        this.name = name;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NamedKey3)) return false;
        NamedKey3 that = (NamedKey3) obj;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        return true;
    }

    public final int hashCode() {
        // Assumes a non-null name: equals accepts null, but hashCode throws NullPointerException
        // when the name is null.
        return this.name.hashCode();
    }
}
