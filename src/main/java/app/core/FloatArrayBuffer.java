/*
 * Growable float array whose first size slots hold the live values; toArray returns a copy trimmed
 * to those slots.
 */
package app.core;

import java.util.Arrays;

public final class FloatArrayBuffer extends ResizableBuffer {
    public float[] buffer;
    public int size;

    @Override // app.core.ResizableBuffer
    public Object toArray() {
        return Arrays.copyOf(this.buffer, this.size);
    }

    @Override // app.core.ResizableBuffer
    public void ensureCapacity(int i) {
        float[] current = this.buffer;
        if (current.length < i) {
            // Grows to at least double the current length. With length 8, a request for 10 gives
            // 16, while a request for 20 gives 20. buffer must be non-null.
            if (i < current.length * 2) {
                i = current.length * 2;
            }
            this.buffer = Arrays.copyOf(current, i);
        }
    }

    @Override // app.core.ResizableBuffer
    public int getSize() {
        return this.size;
    }
}
