/*
 * Holds two mutable longs that are compared by value, with equals and hashCode both using both
 * fields.
 */
package app.core;

public final class LongPair {
    /**
     * Both fields are public and mutable, so a pair used as a hash key must not change while it is
     * stored.
     */
    public long high;
    public long low;

    public LongPair() {
        this(0, 0);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LongPair)) {
            return false;
        }
        LongPair other = (LongPair) o;
        if (this.high != other.high) {
            return false;
        }
        return this.low == other.low;
    }

    @Override
    public final int hashCode() {
        long high = this.high;
        long low = this.low;
        // Folds each long's upper and lower 32 bits together, then combines the two results as 31
        // times the high part plus the low part; high 1 and low 2 give 31 + 2 = 33.
        return ((int) (high ^ (high >>> 32))) * 31 + ((int) ((low >>> 32) ^ low));
    }

    public LongPair(long high, long low) {
        this.high = high;
        this.low = low;
    }
}
