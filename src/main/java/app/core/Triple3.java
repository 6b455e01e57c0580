/*
 * Immutable holder of three CubicBezierEasing curves, compared and hashed by value.
 */
package app.core;

import androidx.compose.animation.core.CubicBezierEasing;

/**
 * Holder of three components with value equality and hash code.
 */
public final class Triple3 {
    public final CubicBezierEasing first;

    public final CubicBezierEasing second;

    public final CubicBezierEasing third;

    public Triple3(CubicBezierEasing component, CubicBezierEasing component2, CubicBezierEasing component3) {
        this.first = component;
        this.second = component2;
        this.third = component3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Triple3)) {
            return false;
        }
        Triple3 tripleData = (Triple3) obj;
        // Compares components in order and stops at the first mismatch; every component must be
        // non-null, since equals and hashCode call methods on them.
        return this.first.equals(tripleData.first) && this.second.equals(tripleData.second) && this.third.equals(tripleData.third);
    }

    @Override
    public final int hashCode() {
        // With component hashes 1, 2 and 3 the result is (1*31+2)*31+3 = 1026, so swapping
        // components usually changes the hash.
        return (((this.first.hashCode() * 31) + this.second.hashCode()) * 31) + this.third.hashCode();
    }
}
