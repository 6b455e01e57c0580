/*
 * Encodes protobuf wire-format values (tags, varints, little-endian fixed32 and fixed64,
 * length-delimited bytes, strings and nested messages) into a fixed byte array, and writes that
 * array to an OutputStream whenever it fills. position is the shared cursor: every writer advances
 * it, and flushBuffer hands bytes 0 to position to the stream and resets it to zero. Each
 * fixed-size writer first calls ensureSpace with a worst-case size, after which the unchecked
 * helpers (writeTag, writeUInt32NoTag, writeUInt64NoTag and the fixed writers) store bytes with no
 * bounds checks. The last bytes written stay in the buffer until flushBuffer is called.
 */
package app.core;

import com.google.protobuf.CodedOutputStream$OutOfSpaceException;

import java.io.IOException;
import java.io.OutputStream;

public final class BufferedCodedOutput
extends zv1 {
    public final byte[] buffer;
    public final int bufferLimit;
    public final OutputStream out;
    /**
     * Index of the next free byte; runs from 0 to bufferLimit and drops back to 0 after each
     * flush.
     */
    public int position;

    public BufferedCodedOutput(OutputStream outputStream, int n) {
        if (n < 0) {
            throw new IllegalArgumentException("bufferSize must be >= 0");
        }
        // Sizes below 20 are raised to 20, the largest ensureSpace request made here, so after one
        // flush every reserved write fits. A requested size of 0 yields a 20-byte buffer.
        n = Math.max(n, 20);
        this.buffer = new byte[n];
        this.bufferLimit = n;
        if (outputStream == null) {
            throw new NullPointerException("out");
        }
        this.out = outputStream;
    }

    public final void flushBuffer() throws IOException {
        // Writes only the filled prefix and rewinds the cursor; the array is reused, not cleared.
        this.out.write(this.buffer, 0, this.position);
        this.position = 0;
    }

    @Override
    public final void D(byte[] byArray, int n, int n2) throws IOException {
        this.writeRawBytes(byArray, n, n2);
    }

    @Override
    public final void O(byte by) throws IOException {
        if (this.position == this.bufferLimit) {
            this.flushBuffer();
        }
        byte[] byArray = this.buffer;
        int n = this.position;
        this.position = n + 1;
        byArray[n] = by;
    }

    @Override
    public final void P(int n, boolean bl) throws IOException {
        // Reserves room for the tag and the single byte 1 or 0 before either is stored.
        this.ensureSpace(11);
        this.writeTag(n, 0);
        byte[] byArray = this.buffer;
        n = this.position;
        this.position = n + 1;
        byArray[n] = (byte)(bl ? 1 : 0);
    }

    @Override
    public final void Q(byte[] byArray, int n) throws IOException {
        this.f0(n);
        this.writeRawBytes(byArray, 0, n);
    }

    @Override
    public final void R(int n, j71 bytes) throws IOException {
        // Wire type 2 marks a length-delimited field; S supplies the length and the content.
        this.d0(n, 2);
        this.S(bytes);
    }

    @Override
    public final void S(j71 bytes) throws IOException {
        this.f0(bytes.size());
        // The content is written by bytes.t, which receives this stream, after the size prefix.
        bytes.t(this);
    }

    @Override
    public final void T(int n, int n2) throws IOException {
        this.ensureSpace(14);
        this.writeTag(n, 5);
        this.writeFixed32LittleEndian(n2);
    }

    @Override
    public final void U(int n) throws IOException {
        this.ensureSpace(4);
        this.writeFixed32LittleEndian(n);
    }

    @Override
    public final void V(int n, long l) throws IOException {
        this.ensureSpace(18);
        this.writeTag(n, 1);
        this.writeFixed64LittleEndian(l);
    }

    @Override
    public final void W(long l) throws IOException {
        this.ensureSpace(8);
        this.writeFixed64LittleEndian(l);
    }

    @Override
    public final void Y(int n, int n2) throws IOException {
        this.ensureSpace(20);
        this.writeTag(n, 0);
        // Negative ints are sign-extended to long and written as 64-bit varints, so -1 takes ten
        // bytes rather than five; the 20 reserved bytes cover the tag plus those ten.
        if (n2 >= 0) {
            this.writeUInt32NoTag(n2);
        } else {
            this.writeUInt64NoTag(n2);
        }
    }

    @Override
    public final void Z(int n) throws IOException {
        if (n >= 0) {
            this.f0(n);
        } else {
            this.h0((long)n);
        }
    }

    @Override
    public final void a0(d39 message) throws IOException {
        // The serialized size goes first, then the message writes its fields into this same
        // stream.
        this.f0(message.getSerializedSize());
        message.writeTo(this);
    }

    @Override
    public final void b0(int n, String string2) throws IOException {
        this.d0(n, 2);
        this.c0(string2);
    }

    @Override
    public final void c0(String string2) throws IOException {
        try {
            // The worst case is three bytes per UTF-16 char, so a 10-char string reserves 30
            // bytes; total adds L's result for that count.
            int n2 = string2.length() * 3;
            int n = zv1.L(n2);
            int total = n + n2;
            int n3 = this.bufferLimit;
            // If even the worst case cannot fit in an empty buffer, the string is encoded into a
            // separate n2-byte array. M's return value becomes the length prefix, and that many
            // bytes are copied out through writeRawBytes.
            if (total > n3) {
                byte[] byArray = new byte[n2];
                n2 = une.a.M(string2, byArray, 0, n2);
                this.f0(n2);
                this.writeRawBytes(byArray, 0, n2);
                return;
            }
            // Otherwise a single flush makes the worst case fit, so the in-place paths below stay
            // inside the buffer.
            if (total > n3 - this.position) {
                this.flushBuffer();
            }
            int n4 = zv1.L(string2.length());
            int oldPosition = this.position;
            byte[] byArray = this.buffer;
            try {
                if (n4 == n) {
                    // the length prefix has a known size, so encode in place and back-fill it
                    int start = oldPosition + n4;
                    this.position = start;
                    int end = une.a.M(string2, byArray, start, n3 - start);
                    // The cursor is rewound to the reserved slot so the prefix (end minus start,
                    // the encoded byte count) lands before the text. It must take exactly n4
                    // bytes, or it would overlap the text or leave a gap.
                    this.position = oldPosition;
                    this.writeUInt32NoTag(end - oldPosition - n4);
                    this.position = end;
                    return;
                }
                // When the sizes differ, une.b's result is written first as the prefix, and M then
                // encodes after it.
                int encodedLength = une.b(string2);
                this.writeUInt32NoTag(encodedLength);
                this.position = une.a.M(string2, byArray, this.position, encodedLength);
                return;
            }
            catch (sne sne4) {
                // Rolls the cursor back so a partly written prefix or partly written text is
                // discarded before the error propagates.
                this.position = oldPosition;
                throw sne4;
            }
            catch (ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException) {
                throw new CodedOutputStream$OutOfSpaceException(arrayIndexOutOfBoundsException);
            }
        }
        catch (sne sne4) {
            // sne failures from either path, including the one rethrown above, are passed to N
            // together with the string.
            this.N(string2, sne4);
        }
    }

    @Override
    public final void d0(int n, int n2) throws IOException {
        // A tag is the field number shifted left three bits, ORed with the wire type; field 1 with
        // wire type 2 gives 10.
        this.f0(n << 3 | n2);
    }

    @Override
    public final void e0(int n, int n2) throws IOException {
        this.ensureSpace(20);
        this.writeTag(n, 0);
        this.writeUInt32NoTag(n2);
    }

    @Override
    public final void f0(int n) throws IOException {
        this.ensureSpace(5);
        this.writeUInt32NoTag(n);
    }

    @Override
    public final void g0(int n, long l) throws IOException {
        this.ensureSpace(20);
        this.writeTag(n, 0);
        this.writeUInt64NoTag(l);
    }

    @Override
    public final void h0(long l) throws IOException {
        this.ensureSpace(10);
        this.writeUInt64NoTag(l);
    }

    /**
     * Unchecked: callers reserve 4 bytes first. The low byte goes first, so 1 is stored as 01 00
     * 00 00.
     */
    public final void writeFixed32LittleEndian(int n) {
        int n2 = this.position;
        byte[] byArray = this.buffer;
        byArray[n2] = (byte)n;
        byArray[n2 + 1] = (byte)(n >> 8);
        byArray[n2 + 2] = (byte)(n >> 16);
        byArray[n2 + 3] = (byte)(n >> 24);
        this.position += 4;
    }

    public final void writeFixed64LittleEndian(long l) {
        int n = this.position;
        byte[] byArray = this.buffer;
        byArray[n] = (byte)l;
        byArray[n + 1] = (byte)(l >> 8);
        byArray[n + 2] = (byte)(l >> 16);
        byArray[n + 3] = (byte)(l >> 24);
        byArray[n + 4] = (byte)(l >> 32);
        byArray[n + 5] = (byte)(l >> 40);
        byArray[n + 6] = (byte)(l >> 48);
        byArray[n + 7] = (byte)(l >> 56);
        this.position += 8;
    }

    /**
     * Same encoding as d0, but without the space check.
     */
    public final void writeTag(int n, int n2) {
        this.writeUInt32NoTag(n << 3 | n2);
    }

    /**
     * Seven bits per byte, lowest first, with the high bit set on every byte but the last; 300
     * becomes 0xAC 0x02. The unsigned shift ends a negative value after five bytes.
     */
    public final void writeUInt32NoTag(int n) {
        byte[] byArray = this.buffer;
        // With zv1.n set, each byte goes through lke.k instead of a direct array store; the byte
        // values passed are the same in both branches.
        if (zv1.n) {
            while ((n & ~0x7F) != 0) {
                int n2 = this.position;
                this.position = n2 + 1;
                lke.k(byArray, n2, (byte)(n | 0x80));
                n >>>= 7;
            }
            int n2 = this.position;
            this.position = n2 + 1;
            lke.k(byArray, n2, (byte)n);
        } else {
            while ((n & ~0x7F) != 0) {
                int n2 = this.position;
                this.position = n2 + 1;
                byArray[n2] = (byte)(n | 0x80);
                n >>>= 7;
            }
            int n2 = this.position;
            this.position = n2 + 1;
            byArray[n2] = (byte)n;
        }
    }

    public final void writeUInt64NoTag(long l) {
        long l2 = l;
        byte[] byArray = this.buffer;
        if (zv1.n) {
            // The same scheme over 64 bits; the unsigned shift ends any value within ten bytes.
            while ((l2 & ~0x7FL) != 0L) {
                int n = this.position;
                this.position = n + 1;
                lke.k(byArray, n, (byte)((int)l2 | 0x80));
                l2 >>>= 7;
            }
            int n = this.position;
            this.position = n + 1;
            lke.k(byArray, n, (byte)((int)l2));
        } else {
            while ((l2 & ~0x7FL) != 0L) {
                int n = this.position;
                this.position = n + 1;
                byArray[n] = (byte)((int)l2 | 0x80);
                l2 >>>= 7;
            }
            int n = this.position;
            this.position = n + 1;
            byArray[n] = (byte)((int)l2);
        }
    }

    public final void ensureSpace(int n) throws IOException {
        // Flushing empties the buffer but never grows it, so any request must stay within
        // bufferLimit.
        if (this.bufferLimit - this.position < n) {
            this.flushBuffer();
        }
    }

    /**
     * Fills the room left, flushes, then either copies the rest into the emptied buffer or, if the
     * rest is larger than the whole buffer, writes it straight to out. With a 20-byte buffer at
     * position 15, 30 bytes go as 5 copied, a flush, then 25 written directly, leaving position 0.
     */
    public final void writeRawBytes(byte[] byArray, int n, int n2) throws IOException {
        block4: {
            block3: {
                int n3 = this.position;
                int n4 = this.bufferLimit - n3;
                byte[] byArray2 = this.buffer;
                if (n4 >= n2) {
                    System.arraycopy(byArray, n, byArray2, n3, n2);
                    this.position += n2;
                    break block3;
                }
                System.arraycopy(byArray, n, byArray2, n3, n4);
                n += n4;
                n2 -= n4;
                // Marking the buffer full makes flushBuffer send the copied head along with the
                // earlier bytes.
                this.position = this.bufferLimit;
                this.flushBuffer();
                if (n2 <= this.bufferLimit) {
                    System.arraycopy(byArray, n, this.buffer, 0, n2);
                    this.position = n2;
                    break block4;
                }
                this.out.write(byArray, n, n2);
            }
            return;
        }
    }
}
