/*
 * Accumulates bytes in a growable array, tracking the used count apart from capacity. build copies
 * only the used bytes.
 */
package app.core;

import java.util.Arrays;

public final class ByteArrayBuilder extends ResizableBuffer {
    public byte[] buffer;
    public int length;

    @Override
    public int size() {
        return this.length;
    }

    @Override
    public void ensureCapacity(int i) {
        byte[] bArr = this.buffer;
        if (bArr.length < i) {
            // Grows to at least double: with capacity 8, a request for 10 gives 16 and a request
            // for 20 gives 20.
            int length2 = bArr.length * 2;
            if (i < length2) {
                i = length2;
            }
            this.buffer = Arrays.copyOf(bArr, i);
        }
    }

    @Override
    public Object build() {
        byte[] copyOf = Arrays.copyOf(this.buffer, this.length);
        return new UByteArrayType(copyOf);
    }
}
