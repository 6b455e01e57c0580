/*
 * Cache key compared by value: two keys are equal when name, namespace, path and revision all
 * match. hashCode mixes the same four fields, so equal keys hash alike as hash-based maps require.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class CacheKey7 implements KeySpec {
    public final String name;
    public final String namespace;
    public final String path;
    public final int revision;

    /**
     * The parameter order (name, revision, namespace, path) differs from the field order, so check
     * argument positions at call sites.
     */
    public CacheKey7(String name, int revision, String namespace, String path) {
        this.name = name;
        this.namespace = namespace;
        this.path = path;
        this.revision = revision;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheKey7)) {
            return false;
        }
        CacheKey7 cacheKey7 = (CacheKey7) obj;
        return Intrinsics.areEqual(this.name, cacheKey7.name) && Intrinsics.areEqual(this.namespace, cacheKey7.namespace) && Intrinsics.areEqual(this.path, cacheKey7.path) && this.revision == cacheKey7.revision;
    }

    @Override
    public final int hashCode() {
        // Starts from name.hashCode() * 31, folds in namespace and then path through
        // MiscHelpers.hashString with multiplier 31, and finally adds revision. The name is
        // dereferenced directly, so it must be non-null.
        return MiscHelpers.hashString(this.path, MiscHelpers.hashString(this.namespace, this.name.hashCode() * 31, 31), 31) + this.revision;
    }
}
