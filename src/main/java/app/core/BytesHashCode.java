/*
 * Holds a hash as a byte array and reads it back as little-endian int or long values. The array
 * passed to the constructor is stored by reference and returned as is by rawBytes, while copyBytes
 * hands out a clone.
 */
package app.core;

import java.io.Serializable;

public final class BytesHashCode extends HashCodeValue implements Serializable {
    public final byte[] bytes;

    public BytesHashCode(byte[] bytes) {
        super(0);
        // rejects a null array
        bytes.getClass();
        this.bytes = bytes;
    }

    @Override
    public final byte[] copyBytes() {
        return (byte[]) this.bytes.clone();
    }

    @Override
    public final int asInt() {
        byte[] bytes = this.bytes;
        if (bytes.length >= 4) {
            // Byte 0 is the least significant byte, so bytes {1, 2, 3, 4, ...} give 0x04030201.
            // The & 255 on each byte stops sign extension, so a byte of -1 adds 0xFF rather than
            // all ones.
            return (bytes[0] & 255) | ((bytes[1] & 255) << 8) | ((bytes[2] & 255) << 16) | ((255 & bytes[3]) << 24);
        }
        throw new IllegalStateException(StringFormats.lenientFormat("HashCode#asInt() requires >= 4 bytes (it only has %s bytes).", Integer.valueOf(bytes.length)));
    }

    @Override
    public final long asLong() {
        byte[] bytes = this.bytes;
        if (bytes.length >= 8) {
            long value = bytes[0] & 255;
            // Only the first eight bytes are read, and longer arrays are cut off. The Math.min
            // always yields 8 here because of the length check above.
            for (int i = 1; i < Math.min(bytes.length, 8); i++) {
                value |= (((long) bytes[i]) & 255) << (i * 8);
            }
            return value;
        }
        throw new IllegalStateException(StringFormats.lenientFormat("HashCode#asLong() requires >= 8 bytes (it only has %s bytes).", Integer.valueOf(bytes.length)));
    }

    @Override
    public final int bitLength() {
        return this.bytes.length * 8;
    }

    @Override
    public final boolean sameBytes(HashCodeValue other) {
        byte[] bytes = this.bytes;
        if (bytes.length != other.rawBytes().length) {
            return false;
        }
        boolean equal = true;
        for (int i = 0; i < bytes.length; i++) {
            equal &= bytes[i] == other.rawBytes()[i];
        }
        return equal;
    }

    @Override
    public final byte[] rawBytes() {
        return this.bytes;
    }
}
