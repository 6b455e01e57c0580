/*
 * Immutable key made of a version, a key string and a value string, compared by all three fields.
 * hashCode folds the value and the key through MiscHelpers.hashString and then adds the version,
 * so equal keys hash alike.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class CacheKey5 implements Key3 {
    public final String key;
    public final String value;
    public final int version;

    public CacheKey5(int version, String key, String value) {
        this.key = key;
        this.value = value;
        this.version = version;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheKey5)) {
            return false;
        }
        CacheKey5 other = (CacheKey5) obj;
        if (!Intrinsics.areEqual(this.key, other.key) || !Intrinsics.areEqual(this.value, other.value) || this.version != other.version) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The key must be non-null here because key.hashCode() is called directly, while equals
        // accepts null fields through Intrinsics.areEqual.
        return MiscHelpers.hashString(this.value, this.key.hashCode() * 31, 31) + this.version;
    }
}
