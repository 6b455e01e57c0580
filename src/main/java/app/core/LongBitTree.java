/*
 * Multipurpose class whose kind decides what its bits and child fields mean. For kind 0, instances
 * form a chain of 64-bit words: bits holds positions 0 to 63 and child is the next LongBitTree for
 * positions 64 and up, so each bit operation recurses with the index reduced by 64. The kind 4
 * constructor wraps an mv3 as child and subtracts the bits offset from the positions it reports,
 * and the other interface methods forward to child cast to mv3 or m96. Kind 6 keeps a packed pair
 * of floats in bits and an mz9 orientation in child for scrollOffset, and apply treats child as a
 * tm0 for a SQLite upsert.
 */
package app.core;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

public final class LongBitTree implements uzb, l96, m96 {
    public final int kind;
    public long bits;
    public Object child;

    public LongBitTree(int i, long j, Object obj) {
        this.kind = i;
        this.bits = j;
        this.child = obj;
    }

    public LongBitTree(mv3 input, long j) {
        this.kind = 4;
        this.child = input;
        // Requires input.d to be at least j, checked through tdb.I, so m() starts at zero or
        // above.
        tdb.I(input.d >= j);
        this.bits = j;
    }

    @Override
    public final Object apply(Object obj) {
        tm0 transportContext = (tm0) this.child;
        c4b priority = transportContext.c;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        ContentValues contentValues = new ContentValues();
        contentValues.put("next_request_ms", Long.valueOf(this.bits));
        // The where-argument and the inserted priority both go through e4b.a, so a later update
        // finds the row that this insert created.
        if (sQLiteDatabase.update("transport_contexts", contentValues, "backend_name = ? and priority = ?", new String[]{transportContext.a, String.valueOf(e4b.a(priority))}) < 1) {
            contentValues.put("backend_name", transportContext.a);
            contentValues.put("priority", Integer.valueOf(e4b.a(priority)));
            sQLiteDatabase.insert("transport_contexts", null, contentValues);
        }
        return null;
    }

    @Override
    public final void j(int i) {
        ((mv3) this.child).r(i, false);
    }

    @Override
    public final void e(int i) {
        ((mv3) this.child).g(i, false);
    }

    public final void clearAll() {
        this.bits = 0L;
        LongBitTree longBitTree = (LongBitTree) this.child;
        if (longBitTree != null) {
            longBitTree.clearAll();
        }
    }

    public final void clearBit(int i) {
        // Indexes of 64 and above go to the next word; if that word is missing the bit already
        // counts as clear, so no word is created.
        if (i >= 64) {
            LongBitTree longBitTree = (LongBitTree) this.child;
            if (longBitTree != null) {
                longBitTree.clearBit(i - 64);
                return;
            }
            return;
        }
        this.bits &= ~(1L << i);
    }

    public final int countBitsBefore(int i) {
        // Counts set bits at positions below i across the chain; for example bits 0b1011 with no
        // child and i = 2 masks with 0b11 and returns 2.
        LongBitTree longBitTree = (LongBitTree) this.child;
        if (longBitTree == null) {
            if (i >= 64) {
                return Long.bitCount(this.bits);
            }
            return Long.bitCount(this.bits & ((1L << i) - 1L));
        } else if (i < 64) {
            return Long.bitCount(this.bits & ((1L << i) - 1L));
        } else {
            // A full word contributes all of its set bits before the count recurses into the next
            // word with i reduced by 64.
            return Long.bitCount(this.bits) + longBitTree.countBitsBefore(i - 64);
        }
    }

    public final void ensureChild() {
        if (((LongBitTree) this.child) == null) {
            // New chain words are kind 0 and start with every bit clear.
            this.child = new LongBitTree(0);
        }
    }

    @Override
    public final void g(q7c seekMap) {
        // Wraps the seek map in a c9d together with this instance before handing it to child.
        c9d wrapped = new c9d(this, seekMap, seekMap);
        ((m96) this.child).g(wrapped);
    }

    public final boolean getBit(int i) {
        if (i >= 64) {
            ensureChild();
            // Reading past the first word creates any missing word, so a read can lengthen the
            // chain.
            return ((LongBitTree) this.child).getBit(i - 64);
        }
        return (this.bits & (1L << i)) != 0L;
    }

    @Override
    public final long getLength() {
        // The kind 4 wrapper reports mv3 positions minus the bits offset; m() and d() below do the
        // same.
        return ((mv3) this.child).c - this.bits;
    }

    @Override
    public final long m() {
        return ((mv3) this.child).d - this.bits;
    }

    @Override
    public final long d() {
        return ((mv3) this.child).d() - this.bits;
    }

    public final void insertBit(int i, boolean z) {
        if (i >= 64) {
            ensureChild();
            ((LongBitTree) this.child).insertBit(i - 64, z);
            return;
        }
        long j = this.bits;
        // Captures bit 63 before the shift pushes it out of this word.
        boolean z2 = (Long.MIN_VALUE & j) != 0;
        long j2 = j & ((1L << i) - 1L);
        // Keeps the bits below i and moves the rest up one place; for example bits 0b101 with i =
        // 1 become 0b1001 before bit 1 is written.
        this.bits = ((j & ((-1L) << i)) << 1) | j2;
        if (z) {
            setBit(i);
        } else {
            clearBit(i);
        }
        // the bit shifted out of the top moves into the next word
        if (z2 || ((LongBitTree) this.child) != null) {
            // A carry of zero is still pushed when a child exists, because every later word must
            // also move up one place.
            ensureChild();
            ((LongBitTree) this.child).insertBit(0, z2);
        }
    }

    @Override
    public final int l(byte[] bArr, int i, int i2) {
        return ((mv3) this.child).l(bArr, i, i2);
    }

    @Override
    public final void n() {
        ((m96) this.child).n();
    }

    @Override
    public final void k(byte[] bArr, int i, int i2) {
        ((mv3) this.child).c(bArr, i, i2, false);
    }

    @Override
    public final void readFully(byte[] bArr, int i, int i2) {
        ((mv3) this.child).a(bArr, i, i2, false);
    }

    public final boolean removeBit(int i) {
        if (i >= 64) {
            ensureChild();
            return ((LongBitTree) this.child).removeBit(i - 64);
        }
        // Example: bits 0b1101 with i = 2 gives mask 0b100 and wasSet true; the remaining bits
        // 0b1001 become 0b101.
        long mask = 1L << i;
        long j = this.bits;
        boolean wasSet = (j & mask) != 0L;
        long cleared = j & ~mask;
        this.bits = cleared;
        long lower = mask - 1L;
        // shift the bits above i down by one
        this.bits = cleared & lower | Long.rotateRight(~lower & cleared, 1);
        LongBitTree longBitTree = (LongBitTree) this.child;
        if (longBitTree != null) {
            // pull the lowest bit of the next word into the top
            if (longBitTree.getBit(0)) {
                setBit(63);
            }
            ((LongBitTree) this.child).removeBit(0);
        }
        return wasSet;
    }

    @Override
    public final void i() {
        ((mv3) this.child).f = 0;
    }

    public final long scrollOffset(lra change, float f) {
        float f2;
        long delta = iv9.i(change.c, change.g);
        // Adds the delta that iv9.i derives from change.c and change.g to the running total kept
        // in bits.
        long total = iv9.j(this.bits, delta);
        this.bits = total;
        mz9 orientation = (mz9) this.child;
        // With no orientation the size is iv9.d of the total; with one, only the component along
        // that axis counts. A NaN size fails the comparison and also returns the marker.
        if (!((orientation == null ? iv9.d(total) : Math.abs(toFloat(total))) >= f)) {
            // packed pair of NaN halves: no offset yet
            return 9205357640488583168L;
        }
        if (orientation == null) {
            long j = this.bits;
            return iv9.i(j, iv9.k(f, iv9.b(iv9.d(j), j)));
        }
        // Moves the axis component toward zero by the threshold and keeps the other component; for
        // example a Horizontal total of 30 in the high half and 4 in the low half with f = 10
        // returns 20 high and 4 low.
        float signum = toFloat(this.bits) - (Math.signum(toFloat(this.bits)) * f);
        long j2 = this.bits;
        mz9 orientation2 = mz9.Horizontal;
        if (orientation == orientation2) {
            f2 = Float.intBitsToFloat((int) (j2 & 4294967295L));
        } else {
            f2 = Float.intBitsToFloat((int) (j2 >> 32));
        }
        if (orientation == orientation2) {
            return (((long) Float.floatToRawIntBits(signum)) << 32) | (((long) Float.floatToRawIntBits(f2)) & 4294967295L);
        }
        return (((long) Float.floatToRawIntBits(f2)) << 32) | (((long) Float.floatToRawIntBits(signum)) & 4294967295L);
    }

    @Override
    public final b8e s(int i, int i2) {
        return ((m96) this.child).s(i, i2);
    }

    public final void setBit(int i) {
        if (i >= 64) {
            ensureChild();
            ((LongBitTree) this.child).setBit(i - 64);
            return;
        }
        this.bits |= 1L << i;
    }

    public final float toFloat(long j) {
        mz9 orientation = (mz9) this.child;
        // Horizontal reads the high 32 bits; any other orientation, null included, reads the low
        // 32 bits.
        return Float.intBitsToFloat((int) (orientation == mz9.Horizontal ? j >> 32 : j & 4294967295L));
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                // Prints the child first, then xx, then this word, so higher positions appear
                // further left; toBinaryString drops leading zeros in each word.
                return (LongBitTree) this.child == null ? Long.toBinaryString(this.bits) : ((LongBitTree) this.child).toString() + "xx" + Long.toBinaryString(this.bits);
            default:
                return super.toString();
        }
    }

    @Override
    public final boolean c(byte[] bArr, int i, int i2, boolean z) {
        return ((mv3) this.child).c(bArr, i, i2, z);
    }

    @Override
    public final boolean a(byte[] bArr, int i, int i2, boolean z) {
        return ((mv3) this.child).a(bArr, i, i2, z);
    }

    public LongBitTree(BufferedSourceHolder bufferedSourceHolder) {
        this.kind = 1;
        this.child = bufferedSourceHolder;
        this.bits = 262144L;
    }

    public LongBitTree(int i) {
        this.kind = i;
        switch (i) {
            case 3:
                return;
            default:
                this.bits = 0L;
                return;
        }
    }

    public LongBitTree(long j, mz9 orientation) {
        this.kind = 6;
        this.child = orientation;
        this.bits = j;
    }
}
