/*
 * Event carrying a single double. Equality uses Double.compare, so NaN equals NaN while 0.0 and
 * -0.0 differ, and this stays consistent with the bit-based hash.
 */
package app.core;

public final class DoubleValue extends EpisodeDetailsEvent {
    public final double value;

    public DoubleValue(double value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoubleValue)) {
            return false;
        }
        return Double.compare(this.value, ((DoubleValue) obj).value) == 0;
    }

    @Override
    public final int hashCode() {
        long doubleToLongBits = Double.doubleToLongBits(this.value);
        // Folds the 64 raw bits into 32 by XOR of the high and low halves, the same scheme
        // Double.hashCode uses.
        return (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
    }
}
