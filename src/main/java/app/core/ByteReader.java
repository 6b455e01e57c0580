/*
 * Holds parsing state for a byte reader and decodes big-endian unsigned integers of up to eight
 * bytes from an extractor input.
 */
package app.core;

import java.util.ArrayDeque;

public final class ByteReader {
    public Converter2 source;
    public final BoundedCache buffer = new BoundedCache(1);
    public final ArrayDeque pending = new ArrayDeque();
    public long position;
    public int readOffset;
    public final byte[] scratch = new byte[8];
    public int remaining;

    public final long readBigEndianLong(BufferedExtractorInput input, int length) {
        input.readFully(this.scratch, 0, length, false);
        long value = 0;
        for (int i = 0; i < length; i++) {
            // Example: bytes 0x01 0x02 with length 2 give (1 << 8) | 2 = 258. Masking with 255
            // stops sign extension, and length must not exceed scratch's 8 bytes.
            value = (value << 8) | ((long) (this.scratch[i] & 255));
        }
        return value;
    }
}
