/*
 * Reads and writes primitive values at raw offsets through sun.misc.Unsafe, with variant picking
 * the strategy. Variant 0 calls the matching Unsafe get or put directly. Any other variant handles
 * bytes and booleans through UnsafeBytes, choosing the big-endian or little-endian helpers by
 * UnsafeBytes.BIG_ENDIAN. It handles floats and doubles by converting them to int or long bits and
 * reusing the int and long accessors of MemoryAccessor.
 */
package app.core;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {

    public final int variant;

    public UnsafeMemoryAccessor(Unsafe unsafe, int i) {
        // The superclass always receives 1. The variant stores only i, and every overridden
        // accessor reads it.
        super(unsafe, 1);
        this.variant = i;
    }

    private final void writeBoolean(Object obj, long j, boolean z) {
        unsafe.putBoolean(obj, j, z);
    }

    private final boolean readBoolean(long j, Object obj) {
        return unsafe.getBoolean(obj, j);
    }

    @Override // app.core.MemoryAccessor
    public final void putBoolean(Object obj, long j, boolean z) {
        switch (this.variant) {
            case 0:
                writeBoolean(obj, j, z);
                break;
            default:
                if (UnsafeBytes.BIG_ENDIAN) {
                    // A boolean is stored as one byte, 1 for true and 0 for false.
                    UnsafeBytes.putByteBigEndian(obj, j, (byte) (z ? 1 : 0));
                    break;
                } else {
                    UnsafeBytes.putByteLittleEndian(obj, j, (byte) (z ? 1 : 0));
                    break;
                }
        }
    }

    @Override // app.core.MemoryAccessor
    public final double getDouble(long j, Object obj) {
        switch (this.variant) {
            case 0:
                return readDouble(j, obj);
            default:
                // Reads 64 raw bits with getLong and reinterprets them as an IEEE 754 double; for
                // example, bits 0x3FF0000000000000 give 1.0.
                return Double.longBitsToDouble(getLong(j, obj));
        }
    }

    @Override // app.core.MemoryAccessor
    public final float getFloat(long j, Object obj) {
        switch (this.variant) {
            case 0:
                return readFloat(j, obj);
            default:
                // Does the same at 32 bits: the bits 0x3F800000 read back as 1.0f.
                return Float.intBitsToFloat(getInt(j, obj));
        }
    }

    @Override // app.core.MemoryAccessor
    public final void putByte(Object obj, long j, byte b2) {
        switch (this.variant) {
            case 0:
                writeByte(obj, j, b2);
                break;
            default:
                if (UnsafeBytes.BIG_ENDIAN) {
                    UnsafeBytes.putByteBigEndian(obj, j, b2);
                    break;
                } else {
                    UnsafeBytes.putByteLittleEndian(obj, j, b2);
                    break;
                }
        }
    }

    @Override // app.core.MemoryAccessor
    public final void putDouble(Object obj, long j, double d) {
        switch (this.variant) {
            case 0:
                writeDouble(obj, j, d);
                break;
            default:
                // Stores the double's bit pattern through putLong; doubleToLongBits collapses
                // every NaN to one canonical pattern.
                putLong(obj, j, Double.doubleToLongBits(d));
                break;
        }
    }

    @Override // app.core.MemoryAccessor
    public final void putFloat(Object obj, long j, float f) {
        switch (this.variant) {
            case 0:
                writeFloat(obj, j, f);
                break;
            default:
                // floatToIntBits likewise turns any NaN into its canonical pattern before the int
                // is written.
                putInt(Float.floatToIntBits(f), j, obj);
                return;
        }
    }

    private final byte readByte(long j, Object obj) {
        return unsafe.getByte(obj, j);
    }

    @Override // app.core.MemoryAccessor
    public final byte getByte(long j, Object obj) {
        switch (this.variant) {
            case 0:
                return readByte(j, obj);
            default:
                return UnsafeBytes.BIG_ENDIAN ? UnsafeBytes.getByteBigEndian(j, obj) : UnsafeBytes.getByteLittleEndian(j, obj);
        }
    }

    private final float readFloat(long j, Object obj) {
        return unsafe.getFloat(obj, j);
    }

    @Override // app.core.MemoryAccessor
    public final boolean getBoolean(long j, Object obj) {
        switch (this.variant) {
            case 0:
                return readBoolean(j, obj);
            default:
                // Any nonzero byte reads as true, not only 1.
                return UnsafeBytes.BIG_ENDIAN ? UnsafeBytes.getByteBigEndian(j, obj) != 0 : UnsafeBytes.getByteLittleEndian(j, obj) != 0;
        }
    }

    private final void writeByte(Object obj, long j, byte b2) {
        this.unsafe.putByte(obj, j, b2);
    }

    private final double readDouble(long j, Object obj) {
        return unsafe.getDouble(obj, j);
    }

    private final void writeDouble(Object obj, long j, double d) {
        unsafe.putDouble(obj, j, d);
    }

    private final void writeFloat(Object obj, long j, float f) {
        unsafe.putFloat(obj, j, f);
    }
}
