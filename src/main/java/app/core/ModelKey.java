/*
 * Value key made of a model type, name, url and two version numbers. It is equal to another key
 * only when all five fields match, with type compared by reference and the strings compared
 * null-aware.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ModelKey implements FontCacheKey {
    public final ModelType type;
    public final String name;
    public final String url;
    public final int major;
    public final int minor;

    public ModelKey(int major, int minor, String name, String url, ModelType type) {
        this.type = type;
        this.name = name;
        this.url = url;
        this.major = major;
        this.minor = minor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModelKey)) {
            return false;
        }
        ModelKey modelKey = (ModelKey) obj;
        // The cheapest check runs first, so keys of another type fail before any string
        // comparison.
        if (this.type != modelKey.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, modelKey.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, modelKey.url)) {
            return false;
        }
        if (this.major != modelKey.major) {
            return false;
        }
        return this.minor == modelKey.minor;
    }

    /**
     * Mixes the fields in the same order as equals, multiplying by 31 between steps, so equal keys
     * give equal hashes.
     */
    public final int hashCode() {
        int hashCode = this.type.hashCode() * 31;
        int hashCode2 = MiscHelpers.hashString(this.name, hashCode, 31);
        return (MiscHelpers.hashString(this.url, hashCode2, 31) + this.major) * 31 + this.minor;
    }
}
