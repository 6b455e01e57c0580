/*
 * Exposes an array of ByteBlock items as a read-only, random-access list whose size and get read
 * that array directly.
 */
package app.core;

import java.util.RandomAccess;

public final class ItemList2 extends ReadOnlyList implements RandomAccess {
    public final ByteBlock[] items;
    public final int[] indices;

    public ItemList2(ByteBlock[] byteBlockArr, int[] iArr) {
        super(0);
        this.items = byteBlockArr;
        this.indices = iArr;
    }

    @Override
    public final int size3() {
        return this.items.length;
    }

    @Override
    public final boolean contains(Object obj) {
        // Arguments that are not ByteBlock short-circuit to false here, and to -1 in indexOf and
        // lastIndexOf, before the typed search in the superclass runs; contains("x") returns
        // false.
        return !(obj instanceof ByteBlock) ? false : super.contains((ByteBlock) obj);
    }

    @Override
    public final Object get(int i) {
        return this.items[i];
    }

    @Override
    public final int indexOf(Object obj) {
        return !(obj instanceof ByteBlock) ? -1 : super.indexOf((ByteBlock) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        return !(obj instanceof ByteBlock) ? -1 : super.lastIndexOf((ByteBlock) obj);
    }
}
