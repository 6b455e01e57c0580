/*
 * A value pair of a group number and an optional data offset, with equality, hashing and toString
 * over both fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectLocation {
    public final Integer dataOffset;
    public final int group;

    public ObjectLocation(int group, Integer dataOffset) {
        this.group = group;
        this.dataOffset = dataOffset;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj)  return true;
        if (!(obj instanceof ObjectLocation)) return false;
        ObjectLocation object_location = (ObjectLocation)obj;
        if (this.group != object_location.group) return false;
        if (!(Intrinsics.areEqual(this.dataOffset, object_location.dataOffset))) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int group = this.group;
        // A null offset counts as 0. For example, group 2 with offset 5 gives 2 * 31 + 5 = 67, and
        // group 2 with no offset gives 62.
        int dataOffset = this.dataOffset == null ? 0 : this.dataOffset.hashCode();
        return (group * 31) + dataOffset;
    }

    @Override
    public final String toString() {
        return "ObjectLocation(group=" + this.group + ", dataOffset=" + this.dataOffset + ")";
    }
}
