/*
 * Value pairing a name with a count, equal when both match.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class NamedCount2 extends UiHelpers11 {
    public final String name;


    public final int count;

    public NamedCount2(String name, int count) {
        this.name = name;
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NamedCount2)) {
            return false;
        }
        NamedCount2 other = (NamedCount2) obj;
        return Intrinsics.areEqual(this.name, other.name) && this.count == other.count;

    }

    @Override
    public final int hashCode() {
        // name must be non-null or this throws NullPointerException. count is hashed by
        // Strings2.hashInt and added to name's hash times 31.
        return Strings2.hashInt(this.count) + (this.name.hashCode() * 31);

    }

}
