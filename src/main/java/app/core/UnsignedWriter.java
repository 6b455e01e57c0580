/*
 * Writer that prints integer primitives as unsigned decimal text. Bytes, shorts and ints are
 * masked to their unsigned ranges, and negative longs are converted digit by digit. When unsigned
 * is true each number goes through printQuoted, otherwise through print.
 */
package app.core;

public final class UnsignedWriter extends TaggedWrapper2 {
    public final boolean unsigned;

    public UnsignedWriter(EnhancedResult enhancedResult, boolean unsigned) {
        super(enhancedResult, 5, false);
        this.unsigned = unsigned;
    }

    @Override
    public final void writeByte(byte b) {
        // Masking with 255 turns byte -1 into 255.
        if (this.unsigned) {
            printQuoted(String.valueOf(b & 255));
            return;
        }
        print(String.valueOf(b & 255));
    }

    @Override
    public final void writeInt(int value) {
        if (this.unsigned) {
            // The 32-bit mask widens to a non-negative long, so int -1 prints as 4294967295.
            printQuoted(Long.toString(value & 4294967295L, 10));
            return;
        }
        print(Long.toString(value & 4294967295L, 10));
    }

    @Override
    public final void writeLong(long value) {
        String text = "0";
        if (value != 0L) {
            if (value > 0L) {
                text = Long.toString(value, 10);
            } else {
                // unsigned decimal form of a value above Long.MAX_VALUE
                char[] buffer = new char[64];
                // Shifting right once before dividing by 5 gives the unsigned value divided by 10
                // without overflow. Example: -1 (2^64-1) gives quotient 1844674407370955161 and a
                // last digit of 5.
                long quotient = (value >>> 1) / 5;
                long radix = 10;
                int start = 63;
                buffer[63] = Character.forDigit((int) (value - quotient * radix), 10);
                // The quotient is now non-negative, so signed % and / produce the remaining digits
                // right to left.
                for (; quotient > 0L; quotient /= radix) {
                    start--;
                    buffer[start] = Character.forDigit((int) (quotient % radix), 10);
                }
                text = new String(buffer, start, 64 - start);
            }
        }
        if (this.unsigned) {
            printQuoted(text);
            return;
        }
        print(text);
    }

    @Override
    public final void writeShort(short s) {
        if (this.unsigned) {
            // Masking with 65535 turns short -1 into 65535.
            printQuoted(String.valueOf(s & 65535));
            return;
        }
        print(String.valueOf(s & 65535));
    }
}
