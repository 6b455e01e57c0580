/*
 * Value key pairing a name with a version, equal only when both match.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class CacheEntryKey {
    public final String name;
    public final long version;

    public CacheEntryKey(long version, String name) {
        this.name = name;
        this.version = version;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheEntryKey)) {
            return false;
        }
        CacheEntryKey cacheEntryKey = (CacheEntryKey) obj;
        return Intrinsics.areEqual(this.name, cacheEntryKey.name) && this.version == cacheEntryKey.version;
    }

    public final int hashCode() {
        // name must be non-null here; the long is folded by xoring its high and low halves, so
        // version 1L<<32 becomes (1L<<32)|1 and contributes 1.
        int iHashCode = this.name.hashCode() * 31;
        long j = this.version;
        return iHashCode + ((int) (j ^ (j >>> 32)));
    }
}
