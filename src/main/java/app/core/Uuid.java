/*
 * Holds a 128-bit identifier as two longs and gives it value semantics. Equality and hashing use
 * both halves, ordering treats each half as unsigned with the high half first, and toString
 * renders the usual hyphenated 36-character form. Instances are immutable, and ZERO is the
 * all-zero value.
 */
package app.core;

import java.io.Serializable;

public final class Uuid implements Comparable, Serializable {

    public static final Uuid ZERO = new Uuid(0L, 0L);

    public final long mostSigBits;
    public final long leastSigBits;

    public Uuid(long mostSigBits, long leastSigBits) {
        this.mostSigBits = mostSigBits;
        this.leastSigBits = leastSigBits;
    }

    // Unsigned comparison of the high bits, then the low bits
    @Override
    public final int compareTo(Object obj) {
        Uuid uuid = (Uuid) obj;
        long otherMost = uuid.mostSigBits;
        long thisMost = this.mostSigBits;
        if (thisMost != otherMost) {
            // XOR with Long.MIN_VALUE flips the sign bit, so a signed compare orders the values as
            // unsigned. For high halves of -1 and 1, the flipped values are Long.MAX_VALUE and
            // Long.MIN_VALUE + 1, so -1 sorts after 1.
            return Long.compare(thisMost ^ Long.MIN_VALUE, otherMost ^ Long.MIN_VALUE);
        }
        return Long.compare(this.leastSigBits ^ Long.MIN_VALUE, uuid.leastSigBits ^ Long.MIN_VALUE);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Uuid)) {
            return false;
        }
        Uuid uuid = (Uuid) obj;
        return this.mostSigBits == uuid.mostSigBits && this.leastSigBits == uuid.leastSigBits;
    }

    @Override
    public final int hashCode() {
        // Both halves are combined, then the upper 32 bits are folded into the lower, so every bit
        // affects the hash.
        long bits = this.mostSigBits ^ this.leastSigBits;
        return (int) (bits ^ (bits >>> 32));
    }

    @Override
    public final String toString() {
        byte[] bArr = new byte[36];
        // Byte ranges 0-4, 4-6 and 6-8 of the high half and 0-2 and 2-8 of the low half fill the
        // 8, 4, 4, 4 and 12-character groups, with hyphens at positions 8, 13, 18 and 23.
        UiUtils.writeEncodedBytes(this.mostSigBits, bArr, 0, 0, 4);
        bArr[8] = 45;
        UiUtils.writeEncodedBytes(this.mostSigBits, bArr, 9, 4, 6);
        bArr[13] = 45;
        UiUtils.writeEncodedBytes(this.mostSigBits, bArr, 14, 6, 8);
        bArr[18] = 45;
        UiUtils.writeEncodedBytes(this.leastSigBits, bArr, 19, 0, 2);
        bArr[23] = 45;
        UiUtils.writeEncodedBytes(this.leastSigBits, bArr, 24, 2, 8);
        return kotlin.text.StringsKt.decodeToString(bArr);
    }

}
