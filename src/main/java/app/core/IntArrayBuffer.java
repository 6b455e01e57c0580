/*
 * Holds an int array whose first length slots are in use, grows it on demand and copies out only
 * the used prefix.
 */
package app.core;

import java.util.Arrays;

public final class IntArrayBuffer extends ResizableBuffer {
    public int[] elements;
    public int length;

    @Override
    public final Object copy() {
        return Arrays.copyOf(this.elements, this.length);
    }

    @Override
    public final void ensureCapacity(int required) {
        int[] current = this.elements;
        if (current.length < required) {
            int doubled = current.length * 2;
            if (required < doubled) {
                required = doubled;
            }
            this.elements = Arrays.copyOf(current, required);
        }
    }

    @Override
    public final int size() {
        return this.length;
    }
}
