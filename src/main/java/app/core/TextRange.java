/*
 * Packs a text range's start and end into one long and provides static queries on that long; the
 * instance wrapper only supplies equals, hashCode and toString.
 */
package app.core;

import androidx.compose.ui.text.TextRangeKt;

// start is kept in the high 32 bits, end in the low 32 bits
public final class TextRange {
    public static final int NONE;
    public static final long ZERO;
    public final long packedValue;

    static {
        NONE = 0;
        ZERO = TextRangeKt.TextRange(0, 0);
    }

    public TextRange(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean contains(long j, long j2) {
        // Direction is ignored: contains(pack(2,8), pack(5,3)) is true, since 2 ≤ 3 and 5 ≤ 8.
        return minOf(j) <= minOf(j2) & maxOf(j2) <= maxOf(j);
    }

    public static boolean equalsPacked(long j, Object obj) {
        // Only another TextRange with an identical packed long is equal, so (3,7) and (7,3)
        // differ.
        return (obj instanceof TextRange) ? j == ((TextRange) obj).packedValue : false;
    }

    public static final boolean same(long j, long j2) {
        return j == j2;
    }

    public static final boolean isCollapsed(long packedValue) {
        // Only equality of the two halves matters, so (4,4) is collapsed either way.
        return ((int) (packedValue >> 32)) == ((int) (packedValue & 0x00000000FFFFFFFFL));
    }

    public static final int length(long j) {
        // Never negative: the reversed range (7,3) has length 4.
        return maxOf(j) - minOf(j);
    }

    public static final int maxOf(long j) {
        return Math.max((int) (j >> 32), (int) (j & 0x00000000FFFFFFFFL));
    }

    public static final int minOf(long j) {
        return Math.min((int) (j >> 32), (int) (j & 0x00000000FFFFFFFFL));
    }

    public static final boolean isReversed(long packedValue) {
        // True when start exceeds end: (7,3) is reversed and (3,7) is not.
        return ((int) (packedValue >> 32)) > ((int) (packedValue & 0x00000000FFFFFFFFL));
    }

    public static int hashPacked(long j) {
        // Same folding as Long.hashCode, the XOR of the high and low 32 bits.
        return (int) (j ^ (j >>> 32));
    }

    public static String toStringPacked(long j) {
        // Prints start then end in stored order, for example TextRange(7, 3).
        return StringBuilders.appendAndFinish(new StringBuilder("TextRange(").append((int) (j >> 32)).append(", "), (int) (j & 0x00000000FFFFFFFFL), ')');
    }

    @Override
    public final boolean equals(Object obj) {
        return TextRange.equalsPacked(this.packedValue, obj);
    }

    @Override
    public final int hashCode() {
        return hashPacked(packedValue);
    }

    @Override
    public final String toString() {
        return toStringPacked(packedValue);
    }

}
