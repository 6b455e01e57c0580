/*
 * Immutable holder of three possibly null values with value equality; Java serialization works
 * only if each held value is serializable.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Triple implements Serializable {
    public final Object first;
    public final Object second;
    public final Object third;
    public Triple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object checkThat) {
        // Components are compared in order with null-aware equality, stopping at the first
        // mismatch.
        if (this == checkThat) return true;
        if (!(checkThat instanceof Triple)) return false;
        Triple that = (Triple) checkThat;
        if (!Intrinsics.areEqual(this.first, that.first)) return false;
        if (!Intrinsics.areEqual(this.second, that.second)) return false;
        if (!Intrinsics.areEqual(this.third, that.third)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Null parts hash as 0 and parts combine by 31, so parts hashing to 1, null and 2 give
        // (1*31 + 0)*31 + 2 = 963; equal triples therefore have equal hashes.
        int result = first == null ? 0 : first.hashCode();
        result = result * 31 + (second == null ? 0 : second.hashCode());
        result = result * 31 + (third == null ? 0 : third.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "(" + first + ", " + second + ", " + third + ")";
    }
}
