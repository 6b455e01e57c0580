/*
 * Wraps a millisecond count with value equality. Two instances are equal exactly when their millis
 * match.
 */
package app.core;

public final class EpochValue {

    public final long millis;

    public EpochValue(long millis) {
        this.millis = millis;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpochValue)) {
            return false;
        }
        return this.millis == ((EpochValue) obj).millis;
    }

    /**
     * Folds the high 32 bits into the low ones. Example: millis = 2^32 + 5 gives 1 ^ 5 = 4.
     */
    public final int hashCode() {
        long j = this.millis;
        return (int) (j ^ (j >>> 32));
    }
}
