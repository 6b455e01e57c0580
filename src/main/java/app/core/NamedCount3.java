/*
 * Value pair of a name and a count; two pairs are equal when both parts match.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class NamedCount3 {
    public final String name;
    public final int count;

    public NamedCount3(String name, int count) {
        this.name = name;
        this.count = count;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NamedCount3)) {
            return false;
        }

        NamedCount3 namedCount = (NamedCount3) other;
        if (Intrinsics.areEqual(name, namedCount.name)) {
            return count == namedCount.count;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines name and count the usual way: name "a" with count 2 gives 97 * 31 + 2 = 3009.
        return name.hashCode() * 31 + count;
    }
}
