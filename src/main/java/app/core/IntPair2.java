/*
 * Immutable pair of ints, compared field by field, with a hash that mixes both fields so that
 * equal pairs hash alike.
 */
package app.core;

public final class IntPair2 {
    public final int first;
    public final int second;

    public IntPair2(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntPair2)) {
            return false;
        }
        IntPair2 other = (IntPair2) obj;
        if (this.first != other.first) {
            return false;
        }
        if (this.second == other.second) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, (2, 3) gives 2 * 31 + 3 = 65 while (3, 2) gives 95, so the order of the
        // fields matters; overflow wraps silently.
        return (this.first * 31) + this.second;
    }
}
