/*
 * Value holder for four PaintValue slots, any of which may be null, with equality and hashing over
 * all four.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class QuadPaintParams {
    public final PaintValue first;
    public final PaintValue second;
    public final PaintValue third;
    public final PaintValue fourth;

    public QuadPaintParams(PaintValue firstValue, PaintValue secondValue, PaintValue thirdValue, PaintValue fourthValue) {
        this.first = firstValue;
        this.second = secondValue;
        this.third = thirdValue;
        this.fourth = fourthValue;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares the slots in order and stops at the first difference; two null slots count as
        // equal.
        if (obj != null && (obj instanceof QuadPaintParams)) {
            QuadPaintParams quadPaintParams = (QuadPaintParams) obj;
            PaintValue totalPages = this.first;
            PaintValue commentDetails = quadPaintParams.first;
            if (!Intrinsics.areEqual(totalPages, commentDetails)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.second, quadPaintParams.second)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.third, quadPaintParams.third)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fourth, quadPaintParams.fourth)) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Folds the slots with factor 31, with a null slot adding 0. If only the first slot is set and
     * its hash is 1, the result is ((1*31+0)*31+0)*31+0 = 29791; if all slots are null, the result
     * is 0.
     */
    public int hashCode() {
        PaintValue firstValue = this.first;
        int i = 0;
        int hashCode = (firstValue != null ? firstValue.hashCode() : 0) * 31;
        PaintValue secondValue = this.second;
        int hashCode2 = (hashCode + (secondValue != null ? secondValue.hashCode() : 0)) * 31;
        PaintValue thirdValue = this.third;
        int hashCode3 = (hashCode2 + (thirdValue != null ? thirdValue.hashCode() : 0)) * 31;
        PaintValue fourthValue = this.fourth;
        if (fourthValue != null) {
            i = fourthValue.hashCode();
        }
        return hashCode3 + i;
    }
}
