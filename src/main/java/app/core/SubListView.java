/*
 * A window of length elements starting at offset within another immutable list. It shares the
 * source's backing array instead of copying it.
 */
package app.core;

import java.util.Objects;

public final class SubListView extends ImmutableList2 {
    public final transient int length;
    public final transient int offset;
    public final ImmutableList2 source;

    public SubListView(ImmutableList2 immutableList2, int offset2, int length2) {
        Objects.requireNonNull(immutableList2);
        this.source = immutableList2;
        this.offset = offset2;
        this.length = length2;
    }

    @Override
    public int getEndIndex() {
        // Start and end add the source's own start index, so they stay correct in the shared array
        // when the source is itself a window.
        return this.source.getStartIndex() + this.offset + this.length;
    }

    @Override
    public Object get(int i) {
        ResourcesKt.checkElementIndex(i, this.length);
        // For example, with offset 3, i = 2 reads source index 5 after i is checked against
        // length.
        return this.source.get(i + this.offset);
    }

    @Override
    public ImmutableList2 subList(int i, int i2) {
        ResourcesKt.checkPositionIndexes(i, i2, this.length);
        ImmutableList2 immutableList2 = this.source;
        int i3 = this.offset;
        // Bounds are checked against this window, then shifted by offset: subList(1, 4) with
        // offset 3 becomes source.subList(4, 7).
        return immutableList2.subList(i + i3, i2 + i3);
    }

    @Override
    public Object[] getArray() {
        return this.source.getArray();
    }

    @Override
    public int getStartIndex() {
        return this.source.getStartIndex() + this.offset;
    }

    @Override
    public int size() {
        return this.length;
    }
}
