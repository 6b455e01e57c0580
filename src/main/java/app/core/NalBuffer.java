/*
 * Gathers byte ranges into a growing array, but only while collecting is true; size counts the
 * bytes stored.
 */
package app.core;

import java.util.Arrays;

public final class NalBuffer {

    public static final byte[] startCode;
    public byte[] buffer;
    public int size;
    public int marker;
    public boolean collecting;

    static {
        startCode = new byte[]{0, 0, 1};
    }

    public final void append(byte[] bytes, int offset, int limit) {
        if (!this.collecting) {
            return;
        }
        // limit is an exclusive end index. If size 10 plus 6 new bytes meets a 12-byte buffer, the
        // array is reallocated to 32.
        int nalLength = limit - offset;
        int bufferSize = this.buffer.length;
        int required = this.size + nalLength;
        if (bufferSize < required) {
            this.buffer = Arrays.copyOf(this.buffer, required * 2);
        }
        System.arraycopy(bytes, offset, this.buffer, this.size, nalLength);
        this.size += nalLength;
    }
}
