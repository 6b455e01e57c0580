/*
 * A value type pairing a name with a count. Two instances are equal only when both the name and
 * the count match, and the hash mixes both.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class NamedCount extends KeyBase2 {
    public final String name;
    public final int count;

    public NamedCount(String name, int count) {
        this.name = name;
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NamedCount)) {
            return false;
        }
        NamedCount namedCount = (NamedCount) obj;
        return Intrinsics.areEqual(this.name, namedCount.name) && this.count == namedCount.count;
    }

    @Override
    public final int hashCode() {
        // Example: name "a" (hash 97) with count 2 gives 97 * 31 + 2 = 3009; name must be
        // non-null.
        return (this.name.hashCode() * 31) + this.count;
    }
}
