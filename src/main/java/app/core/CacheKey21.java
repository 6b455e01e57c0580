/*
 * Immutable key made of a name, an entry type and a priority. Equality and hash use all three
 * fields, so two instances built from the same values act as one key in hash-based collections.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class CacheKey21 implements ScrollableHost {
    public final String name;
    public final EntryType type;
    public final int priority;

    public CacheKey21(String name, EntryType type, int priority) {
        this.name = name;
        this.type = type;
        this.priority = priority;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheKey21)) {
            return false;
        }
        CacheKey21 cacheKey21 = (CacheKey21) obj;
        return Intrinsics.areEqual(this.name, cacheKey21.name) && this.type == cacheKey21.type && this.priority == cacheKey21.priority;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (name * 31 + type) * 31 + priority. A null name or type makes
        // this throw NullPointerException, although equals accepts a null name.
        return (this.type.hashCode() + this.name.hashCode() * 31) * 31 + this.priority;
    }
}
