/*
 * Stores up to ten int values by slot index, with the bits of mask recording which slots have been
 * set.
 */
package app.core;

/** @noinspection ALL*/
public final class IndexedIntSet {
    public final int[] values = new int[10];
    public int mask;

    public IndexedIntSet() {
    }

    public final int getSlotValue() {
        // 128 is 1 << 7, the bit that setSlotValue sets for slot 7. Until slot 7 is set, this
        // returns 65535.
        if ((mask & 128) != 0) {
            return values[7];
        }

        return 65535;
    }

    public final void setSlotValue(int place, int value) {
        // A place that is negative, or 10 or above, is ignored without an error.
        if (place >= 0 && place < values.length) {
            int mask = 1 << place;
            this.mask = mask | this.mask;
            values[place] = value;
        }

    }
}
