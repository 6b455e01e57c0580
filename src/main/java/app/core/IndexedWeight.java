/*
 * Immutable pair of an int index and a float weight with value equality, so instances can serve as
 * hash keys.
 */
package app.core;

public final class IndexedWeight {
    public final int index;
    public final float weight;

    public IndexedWeight(int index, float weight) {
        this.index = index;
        this.weight = weight;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexedWeight)) {
            return false;
        }
        IndexedWeight indexedWeight = (IndexedWeight) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as distinct from -0.0f, consistent
        // with floatToIntBits in hashCode.
        return this.index == indexedWeight.index && Float.compare(this.weight, indexedWeight.weight) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.weight) + (this.index * 31);
    }
}
