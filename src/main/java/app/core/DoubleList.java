/*
 * A growable double array in which size counts the used slots. ensureCapacity grows the storage
 * without changing size, and copyValues returns a copy trimmed to size.
 */
package app.core;

import java.util.Arrays;

public final class DoubleList extends ArrayBuilder {
    public double[] values;
    public int size;

    @Override
    public final Object copyValues() {
        return Arrays.copyOf(this.values, this.size);
    }

    @Override
    public final void ensureCapacity(int minCapacity) {
        final double[] values = this.values;
        if (values.length < minCapacity) {
            // Capacity doubles, or goes straight to minCapacity when that is larger: length 4 with
            // minCapacity 6 gives 8, and with 10 gives 10; length 0 always takes minCapacity.
            int newSize = values.length * 2;
            if (minCapacity >= newSize) {
                newSize = minCapacity;
            }
            this.values = Arrays.copyOf(values, newSize);
        }
    }

    @Override
    public final int getSize() {
        return this.size;
    }
}
