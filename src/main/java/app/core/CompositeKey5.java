/*
 * Value type of three strings, which are also passed to the superclass with a true flag. Equality
 * compares all three fields pair by pair, and the hash mixes all three.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class CompositeKey5 extends ClipFileError {
    public final String primary;
    public final String secondary;
    public final String tertiary;

    public CompositeKey5(String primary, String secondary, String tertiary) {
        super(primary, secondary, tertiary, true);
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompositeKey5)) {
            return false;
        }
        CompositeKey5 other = (CompositeKey5) obj;
        // Intrinsics.areEqual treats two nulls as equal, so comparing null fields does not throw.
        if (!Intrinsics.areEqual(this.primary, other.primary) || !Intrinsics.areEqual(this.secondary, other.secondary) || !Intrinsics.areEqual(this.tertiary, other.tertiary)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from primary's hash times 31, passes it with secondary and 31 to
        // MiscHelpers.hashString, then adds tertiary's hash, so all three fields feed the result.
        return this.tertiary.hashCode() + MiscHelpers.hashString(this.secondary, this.primary.hashCode() * 31, 31);
    }
}
