/*
 * Key of two strings and an mo2 value, compared field by field, with Intrinsics.areEqual for the
 * strings and identity for kind.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceKey implements oh2 {
    public final String first;
    public final String second;
    public final mo2 kind;

    public ResourceKey(String str, String str2, mo2 kind) {
        this.first = str;
        this.second = str2;
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResourceKey)) {
            return false;
        }
        ResourceKey resourceKey = (ResourceKey) obj;
        if (!Intrinsics.areEqual(this.first, resourceKey.first)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.second, resourceKey.second)) {
            return false;
        }
        if (this.kind != resourceKey.kind) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls first.hashCode and kind.hashCode directly, so both must be non-null to hash;
        // second is mixed in through MiscHelpers.hashString, seeded with first.hashCode() * 31.
        return this.kind.hashCode() + MiscHelpers.hashString(this.second, this.first.hashCode() * 31, 31);
    }
}
