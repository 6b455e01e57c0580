/*
 * Immutable key made of an int kind, optional from and to bounds and an optional timestamp. Two
 * keys are equal when all four match.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class RangeKey extends RangeKeyBase {
    public final int kind;
    public final Integer from;
    public final Integer to;
    public final Long timestamp;

    public RangeKey(int kind, Integer from, Integer to, Long timestamp) {
        this.kind = kind;
        this.from = from;
        this.to = to;
        this.timestamp = timestamp;
    }

    public final boolean equals(Object other) {
        if (this == other) {

            return true;
        }
        if (other instanceof RangeKey) {
            RangeKey rangeKey = (RangeKey) other;
            // The bounds and timestamp go through Intrinsics.areEqual, so null equals null and
            // boxed values compare by value.
            if (this.kind == rangeKey.kind && Intrinsics.areEqual(this.from, rangeKey.from) && Intrinsics.areEqual(this.to, rangeKey.to) && Intrinsics.areEqual(this.timestamp, rangeKey.timestamp)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        int z = BitUtils.enumHash(this.kind) * 31;
        // A null field contributes 0. Example: from null, to 5 and timestamp null give
        // ((K*31+0)*31+5)*31, where K is BitUtils.enumHash(kind).
        int hashCode = (z + (this.from == null ? 0 : this.from.hashCode())) * 31;
        Integer num = this.to;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        Long l = this.timestamp;
        return hashCode2 + (l != null ? l.hashCode() : 0);
    }
}
