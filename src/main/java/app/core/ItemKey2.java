/*
 * Immutable key made of a cache id, locale, path suffix and revision, compared and hashed on all
 * four fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ItemKey2 implements Tag4 {
    public final String cacheId;
    public final String locale;
    public final String pathSuffix;
    public final int revision;

    /**
     * Revision comes second in the constructor but is combined last in hashCode.
     */
    public ItemKey2(String cacheId, int revision, String locale, String pathSuffix) {
        this.cacheId = cacheId;
        this.locale = locale;
        this.pathSuffix = pathSuffix;
        this.revision = revision;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemKey2)) {
            return false;
        }
        ItemKey2 key = (ItemKey2) other;
        return Intrinsics.areEqual(this.cacheId, key.cacheId)
            && Intrinsics.areEqual(this.locale, key.locale)
            && Intrinsics.areEqual(this.pathSuffix, key.pathSuffix)
            && this.revision == key.revision;
    }

    @Override
    public final int hashCode() {
        // cacheId is dereferenced directly, so it must be non-null for hashing.
        int result = this.cacheId.hashCode() * 31;
        int hash = MiscHelpers.hashString(this.locale, result, 31);
        // Revision is added without a final multiply by 31; for example, keys with equal strings
        // and revisions 1 and 2 hash exactly one apart.
        return MiscHelpers.hashString(this.pathSuffix, hash, 31) + this.revision;
    }
}
