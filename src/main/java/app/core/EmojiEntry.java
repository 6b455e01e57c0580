/*
 * Reads one entry from a binary table in a ByteBuffer, found by slotIndex in a vector under the
 * dispatcher's root table. Field reads go through a per-thread Accessor that getAccessor re-points
 * at this entry. getIntAt reads codepoints, and toString prints the id and codepoints as hex.
 */
package app.core;

import java.nio.ByteBuffer;

public final class EmojiEntry {
    /**
     * One Accessor per thread is reused, so a later getAccessor call on the same thread re-points
     * the object an earlier call returned.
     */
    public static final ThreadLocal threadCache = new ThreadLocal<>();
    public volatile int cacheSlot = 0;
    public final TaskDispatcher table;
    public final int slotIndex;

    public EmojiEntry(TaskDispatcher table, int slotIndex) {
        this.table = table;
        this.slotIndex = slotIndex;
    }

    public final int getIntAt(int index) {
        TagKeyIterator entry = getAccessor();
        // A zero field offset means the field is absent, and 0 is returned.
        int offset = entry.getShortAt(16);
        if (offset != 0) {
            ByteBuffer buffer = (ByteBuffer) entry.backing;
            int position = offset + entry.tagKey;
            // Vector offsets are relative to where they were read. The length sits at the target
            // and 4-byte elements follow it, so index 2 reads at the target plus 4 plus 8.
            return buffer.getInt(index * 4 + (buffer.getInt(position) + position + 4));
        }
        return 0;
    }

    public final Accessor getAccessor() {
        ThreadLocal cache = threadCache;
        Accessor accessor = (Accessor) cache.get();
        if (accessor == null) {
            accessor = new Accessor();
            cache.set(accessor);
        }
        TagKeyIterator list = (TableHolder) this.table.root;
        int offset = list.getShortAt(6);
        if (offset != 0) {
            // Resolve the table at slotIndex inside the root vector.
            int position = offset + list.tagKey;
            int vectorStart = ((ByteBuffer) list.backing).getInt(position) + position + 4;
            int elementPosition = slotIndex * 4 + vectorStart;
            // Each element holds an offset relative to itself that leads to the entry's table. The
            // table's first int, subtracted, locates its field offset table, whose first short is
            // stored as that table's size.
            int tablePosition = ((ByteBuffer) list.backing).getInt(elementPosition) + elementPosition;
            ByteBuffer buffer = (ByteBuffer) list.backing;
            accessor.backing = buffer;
            if (buffer != null) {
                accessor.tagKey = tablePosition;
                int vtable = accessor.vtableStart = tablePosition - buffer.getInt(tablePosition);
                accessor.vtableSize = ((ByteBuffer) accessor.backing).getShort(vtable);
                return accessor;
            }
            accessor.tagKey = 0;
            accessor.vtableStart = 0;
            accessor.vtableSize = 0;
        }
        return accessor;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append(super.toString());
        sb2.append(", id:");
        TagKeyIterator entry = getAccessor();
        int idOffset = entry.getShortAt(4);
        int i = 0;
        sb2.append(Integer.toHexString(idOffset != 0 ? ((ByteBuffer) entry.backing).getInt(idOffset + entry.tagKey) : 0));
        sb2.append(", codepoints:");
        // This is the same per-thread object as entry, re-resolved.
        TagKeyIterator entry2 = getAccessor();
        int codepointsOffset = entry2.getShortAt(16);
        int count;
        if (codepointsOffset != 0) {
            int position = codepointsOffset + entry2.tagKey;
            int vectorPosition = ((ByteBuffer) entry2.backing).getInt(position) + position;
            // The vector length is read at the offset target itself, the slot that getIntAt skips
            // with its +4.
            count = ((ByteBuffer) entry2.backing).getInt(vectorPosition);
        } else {
            count = 0;
        }
        for (; i < count; i++) {
            sb2.append(Integer.toHexString(getIntAt(i)));
            sb2.append(" ");
        }
        return sb2.toString();
    }
}
