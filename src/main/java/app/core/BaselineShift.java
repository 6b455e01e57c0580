/*
 * Immutable float wrapper with value equality, where equality and hashing both follow the float's
 * bit pattern.
 */
package app.core;

public final class BaselineShift {
    public final float multiplier;

    public BaselineShift(float multiplier) {
        this.multiplier = multiplier;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof BaselineShift)) {
            return false;
        }
        float f1 = ((BaselineShift) obj).multiplier;
        // Float.compare counts NaN as equal to itself and tells 0.0 from -0.0, which keeps equals
        // consistent with floatToIntBits in hashCode.
        return Float.compare(this.multiplier, f1) == 0;
    }

    public final int hashCode() {
        return Float.floatToIntBits(this.multiplier);
    }

    public final String toString() {
        return "BaselineShift(multiplier=" + this.multiplier + ')';
    }
}
