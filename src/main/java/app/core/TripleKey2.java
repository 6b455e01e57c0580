/*
 * Style key that equals another TripleKey2 only when font family, weight and content all match,
 * with a hash that combines all three.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class TripleKey2 implements StyleKey {
    public final FontFamily2 first;
    public final FontWeight second;
    public final Content2 third;
    /**
     * Parameters come as weight, family, content, unlike the field order, so callers pass the
     * weight first.
     */
    public TripleKey2(FontWeight second, FontFamily2 first, Content2 third) {
        super();
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TripleKey2)) {
            return false;
        }
        TripleKey2 key = (TripleKey2) other;
        FontFamily2 otherFirst = key.first;
        if (!Intrinsics.areEqual(this.first, otherFirst)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.second, key.second)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.third, key.third)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is (first*31 + second)*31 + third. With part hashes 1, 2 and 3 that gives 33*31 + 3
        // = 1026. All three parts must be non-null.
        int i = this.first.hashCode() * 31;
        int i1 = (this.second.hashCode() + i) * 31;
        return this.third.hashCode() + i1;
    }
}
