/*
 * Wraps a millisecond count compared only by millis. nonPositive is fixed at construction as
 * millis <= 0, so 0 gives true and 5 gives false. hashCode folds the long's high and low halves
 * together and multiplies by 31.
 */
package app.core;

public final class TimeValue {
    public final boolean nonPositive;
    public final long millis;

    public TimeValue(long millis) {
        this.millis = millis;
        this.nonPositive = millis <= 0L;
        Math.abs(0L - millis);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TimeValue) && this.millis == ((TimeValue) obj).millis;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long value = this.millis;
        return ((int) 0L) + (((int) (value ^ (value >>> 32))) * 31);
    }
}
