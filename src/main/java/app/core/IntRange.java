/*
 * Inclusive integer range on top of a stepped progression, in which all empty ranges count as
 * equal.
 */
package app.core;

public final class IntRange extends IntProgression {
    /**
     * Canonical empty range: first 1 exceeds last 0.
     */
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    public IntRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    public final boolean contains(int value) {
        return this.first <= value && value <= this.last;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof IntRange) {
            // Any two empty ranges are equal whatever their bounds, so 5..3 equals 1..0. Otherwise
            // only first and last are compared, never the step.
            if (!isEmpty() || !((IntRange) other).isEmpty()) {
                IntRange intRange = (IntRange) other;
                if (this.first != intRange.first || this.last != intRange.last) {
                    return false;
                }
                return true;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Every empty range hashes to -1, consistent with equals treating them alike; 2..4 hashes
        // to 66.
        if (isEmpty()) {
            return -1;
        }
        return (this.first * 31) + this.last;
    }

    @Override
    public boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public String toString() {
        return this.first + ".." + this.last;
    }
}
