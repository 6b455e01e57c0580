/*
 * A value object that pairs an int id with a name; two pairs are equal when both the id and the
 * name match.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class IdNamePair implements NamedIdentity {
    public final int id;
    public final String name;

    public IdNamePair(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdNamePair)) {
            return false;
        }
        IdNamePair idNamePair = (IdNamePair) obj;
        return this.id == idNamePair.id && Intrinsics.areEqual(this.name, idNamePair.name);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31 multiplier over the same two fields that equals compares, so equal
        // pairs give equal hashes.
        return (BitUtils.hashInt(this.id) * 31) + this.name.hashCode();
    }
}
