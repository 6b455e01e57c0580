/*
 * A SealedToken identified by a type string, an id string and a parent token. Two keys are equal
 * only when all three are equal, so keys can be chained through their parents.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ScopedKey implements SealedToken {
    public final String type;
    public final String id;

    public final SealedToken parent;

    public ScopedKey(String type, String id, SealedToken parent) {
        this.type = type;
        this.id = id;
        this.parent = parent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScopedKey)) {
            return false;
        }
        ScopedKey scopedKey = (ScopedKey) obj;
        return Intrinsics.areEqual(this.type, scopedKey.type) && Intrinsics.areEqual(this.id, scopedKey.id) && Intrinsics.areEqual(this.parent, scopedKey.parent);
    }

    @Override
    public final int hashCode() {
        // parent must be non-null here, although equals accepts a null parent.
        return this.parent.hashCode() + MiscHelpers.hashString(this.id, this.type.hashCode() * 31, 31);
    }
}
