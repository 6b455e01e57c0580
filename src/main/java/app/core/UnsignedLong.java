/*
 * Wraps a 64-bit value that is read as unsigned. compareTo flips the sign bit on both sides so
 * that signed comparison gives unsigned order, and hashCode folds the high and low halves the same
 * way Long.hashCode does.
 */
package app.core;

public final class UnsignedLong implements Comparable {
    public final long value;

    public UnsignedLong(long value) {
        this.value = value;
    }

    public static int hashLong(long value) {
        return (int) (value ^ (value >>> 32));
    }

    @Override
    public final int compareTo(Object obj) {
        return kotlin.jvm.internal.Intrinsics.compare(this.value ^ Long.MIN_VALUE, ((UnsignedLong) obj).value ^ Long.MIN_VALUE);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof UnsignedLong) && this.value == ((UnsignedLong) obj).value;
    }

    @Override
    public final int hashCode() {
        return hashLong(this.value);
    }

    @Override
    public final String toString() {
        long j = this.value;
        if (j >= 0) {
            kotlin.text.CharsKt.checkRadix(10);
            return Long.toString(j, 10);
        }
        // Values at or above 2^63 would print as negative, so the number is split into value/10
        // and value%10. The unsigned shift halves it, then it is divided by 10 and doubled, which
        // leaves the quotient at most one too small; the remainder check corrects it. Example: -1,
        // which is 2^64-1, gives quotient 1844674407370955160 and remainder 15, which is adjusted
        // to 1844674407370955161 and 5, printing "18446744073709551615".
        long j2 = ((j >>> 1) / 10) << 1;
        long j3 = j - (10 * j2);
        if (j3 >= 10) {
            j2++;
            j3 -= 10;
        }
        StringBuilder sb = new StringBuilder();
        kotlin.text.CharsKt.checkRadix(10);
        sb.append(Long.toString(j2, 10));
        kotlin.text.CharsKt.checkRadix(10);
        sb.append(Long.toString(j3, 10));
        return sb.toString();
    }
}
