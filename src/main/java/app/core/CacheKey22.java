/*
 * Value key made of two strings and two ints, equal only when all four match.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class CacheKey22 implements CacheKey {
    public final String name;
    public final String label;
    public final int width;
    public final int height;

    /**
     * Parameter order (width, name, height, label) differs from the field order, so call sites
     * must pass width first and height third.
     */
    public CacheKey22(int width, String name, int height, String label) {
        this.name = name;
        this.label = label;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CacheKey22)) {
            return false;
        }
        CacheKey22 key = (CacheKey22) other;
        // Intrinsics.areEqual lets either string be null here.
        if (!Intrinsics.areEqual(this.name, key.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, key.label)) {
            return false;
        }
        if (this.width != key.width) {
            return false;
        }
        return this.height == key.height;
    }

    @Override
    public final int hashCode() {
        // name.hashCode() throws NullPointerException for a null name, so hashing needs a non-null
        // name even though equals does not; label, width and height are folded in with factor 31.
        int hash = (MiscHelpers.hashString(this.label, this.name.hashCode() * 31, 31) + this.width) * 31;
        return hash + this.height;
    }
}
