/*
 * A key made of a name and a Headers2 value. Two keys are equal when their names are equal and
 * their kinds are the same constant.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class NamedEnumKey implements KeyedEntry {
    public final Headers2 kind;
    public final String name;

    public NamedEnumKey(String name, Headers2 kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NamedEnumKey)) {
            return false;
        }
        NamedEnumKey namedEnumKey = (NamedEnumKey) obj;
        return Intrinsics.areEqual(this.name, namedEnumKey.name) && this.kind == namedEnumKey.kind;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null name and kind. Both fields feed the hash, with the name weighted by 31,
        // so equal keys get equal hashes.
        return this.kind.hashCode() + (this.name.hashCode() * 31);
    }
}
