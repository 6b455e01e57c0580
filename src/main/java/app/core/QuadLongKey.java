/*
 * Holds four long values as one immutable value whose equality and hash both use all four fields.
 */
package app.core;

/**
 * Immutable key of four longs. Equality compares each field by value (==),
 * and hashCode has to agree with that comparison.
 */
public final class QuadLongKey {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public QuadLongKey(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || !(other instanceof QuadLongKey)) return false;
        QuadLongKey that = (QuadLongKey) other;
        if (!(first == that.first)) return false;
        if (!(second == that.second)) return false;
        if (!(third == that.third)) return false;
        return (fourth == that.fourth);
    }

    @Override
    public final int hashCode() {
        int result;
        // Each step of the hash reads only field values, first to fourth, so two keys that equals
        // accepts always get the same hash.
        result = UnsignedLong.hashLong(first) * 31;
        result = BitUtils.mixLong(result, 31, second);
        result = BitUtils.mixLong(result, 31, third);
        return UnsignedLong.hashLong(fourth) + result;
    }
}
