/*
 * Value key wrapping one name, equal to another key with an equal name.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class NameKey2 {

    public final String name;

    public NameKey2(String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NameKey2)) {
            return false;
        }
        NameKey2 other = (NameKey2) obj;
        String ownName = this.name;
        String otherName = other.name;
        return Intrinsics.areEqual(ownName, otherName);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, but name must be non-null here, whereas equals accepts null
        // names.
        return this.name.hashCode();
    }
}
