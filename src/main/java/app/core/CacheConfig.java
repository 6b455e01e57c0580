/*
 * Describes a cache by its size limit, version and backoff transform, and turns that description
 * into a new BoundedCache on each convert call. Two configs are equal and hash alike only when all
 * three fields match.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class CacheConfig implements ValueConverter2 {
    public final int maxSize;
    public final int version;
    public final FloatTransform backoff;

    /**
     * Bit 1 of i replaces maxSize with 300, and bit 4 replaces backoff with
     * ThemeColors2.shadowColor. Version is always 0 here. Example: i = 5 ignores both arguments
     * and gives (300, 0, shadowColor).
     */
    public CacheConfig(int maxSize, FloatTransform backoff, int i) {
        this((i & 1) != 0 ? 300 : maxSize, 0, (i & 4) != 0 ? ThemeColors2.shadowColor : backoff);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CacheConfig) {
            CacheConfig other = (CacheConfig) obj;
            if (other.maxSize == this.maxSize && other.version == this.version && Intrinsics.areEqual(other.backoff, this.backoff)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // backoff must be non-null here, unlike in equals, which accepts null.
        return ((this.backoff.hashCode() + this.maxSize * 31) * 31) + this.version;
    }

    @Override
    public final Cache convert(CacheScope cache) {
        // The scope argument is ignored, so every call yields a separate cache with the same
        // settings.
        return new BoundedCache(this.maxSize, this.version, this.backoff);
    }

    public CacheConfig(int maxSize, int version, FloatTransform backoff) {
        this.maxSize = maxSize;
        this.version = version;
        this.backoff = backoff;
    }
}
