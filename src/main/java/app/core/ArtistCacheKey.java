/*
 * Wraps an ArtistRef as a cache key whose equality and hash depend only on that reference, so two
 * keys holding equal references find the same cache entry.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ArtistCacheKey extends CacheKeyBase {

    public final ArtistRef key;

    public ArtistCacheKey(ArtistRef artistRef) {
        this.key = artistRef;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ArtistCacheKey) {
            ArtistRef otherKey = ((ArtistCacheKey) obj).key;
            if (Intrinsics.areEqual(this.key, otherKey)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        ArtistRef artistRef = this.key;
        // A null key hashes as 0, which leaves only the constant offset; every key adds the same
        // offset after multiplying by 31.
        return ((artistRef == null ? 0 : artistRef.hashCode()) * 31) - 703117672;
    }
}
