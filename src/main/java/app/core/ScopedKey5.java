/*
 * Key combining a Headers2 scope, a tag and an index. Two keys are equal only for the same scope
 * object, an equal tag and the same index.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ScopedKey5 implements ScopedEntry {

    public final Headers2 scope;
    public final String tag;
    public final int index;

    /**
     * Parameter order index, tag, scope is the reverse of the field order.
     */
    public ScopedKey5(int index, String tag, Headers2 scope) {
        this.scope = scope;
        this.tag = tag;
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScopedKey5)) {
            return false;
        }
        ScopedKey5 other = (ScopedKey5) obj;
        if (this.scope != other.scope) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tag, other.tag)) {
            return false;
        }
        return this.index == other.index;
    }

    @Override
    public final int hashCode() {
        // scope must be non-null here or this throws NullPointerException. tag goes through
        // MiscHelpers.hashString before index is added.
        return MiscHelpers.hashString(this.tag, this.scope.hashCode() * 31, 31) + this.index;
    }
}
