/*
 * Value key pairing an artwork reference with an enabled flag; two instances are equal exactly
 * when both fields are equal, and hashCode combines the same two fields so equal keys hash alike.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class CacheKey19
implements ScreenMarker {
    public final ArtworkRef key;
    public final boolean enabled;

    public CacheKey19(ArtworkRef key, boolean enabled) {
        this.key = key;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof CacheKey19)) return false;
            ArtworkRef key = ((CacheKey19)object).key;
            if (!Intrinsics.areEqual(this.key, key)) return false;
            boolean enabled = this.enabled;
            boolean otherEnabled = ((CacheKey19)object).enabled;
            return enabled == otherEnabled;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int keyHash = this.key.hashCode();
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so the
        // combined hash is keyHash * 31 plus one of them.
        int enabledHash = this.enabled ? 1231 : 1237;
        return keyHash * 31 + enabledHash;
    }
}
