/*
 * Keeps one slot per position of a measured lazy-layout item. It creates gb8 slots for entries
 * that are qa8 specs and releases the others through c(). update copies the item's measurement
 * data and resizes the slot array to the item's a() count. remeasure first reads a cross-axis
 * offset out of the item, then calls update.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;
import java.util.Arrays;

public final class LazyLayoutSlotManager {
    public na3 measureState;
    public int crossAxisOffset;
    public int lane;
    public int minOffset;
    public int maxOffset;
    public final androidx.compose.foundation.lazy.layout.b parent;
    /**
     * Indexed by item position; an element is null where the item's entry is not a qa8.
     */
    public gb8[] slots;
    public int span;

    public LazyLayoutSlotManager(androidx.compose.foundation.lazy.layout.b parent) {
        this.parent = parent;
        this.slots = Objects2.EMPTY_ITEMS;
        this.span = 1;
    }

    public static void remeasure(LazyLayoutSlotManager manager, qb8 item, CoroutineScope scope, wv6 graphics, int minOffset, int maxOffset) {
        manager.parent.getClass();
        long offset = item.n(0);
        // Picks one half of the packed offset depending on the item's orientation
        manager.update(item, scope, graphics, minOffset, maxOffset, (int) (!item.l() ? offset & 4294967295L : offset >> 32));
    }

    public final void update(qb8 item, CoroutineScope scope, wv6 graphics, int minOffset, int maxOffset, int crossAxisOffset) {
        // The new offsets are stored only when no slot has g set. If any slot does, the previous
        // minOffset and maxOffset are kept.
        gb8[] current = this.slots;
        int length = current.length;
        int index = 0;
        while (true) {
            if (index >= length) {
                this.minOffset = minOffset;
                this.maxOffset = maxOffset;
                break;
            }
            gb8 slot = current[index];
            if (slot != null && slot.g) {
                break;
            }
            index++;
        }
        int size = item.a();
        int oldLength = this.slots.length;
        // Slots past the new count are released before the array shrinks, since copyOf would
        // otherwise drop them unreleased. Going from 5 to 3, slots 3 and 4 get c() and the array
        // is cut to length 3; growing pads the array with nulls.
        for (int stale = size; stale < oldLength; stale++) {
            gb8 slot = this.slots[stale];
            if (slot != null) {
                slot.c();
            }
        }
        if (this.slots.length != item.a()) {
            this.slots = Arrays.copyOf(this.slots, item.a());
        }
        long packed = item.k();
        this.measureState = new na3(packed);
        this.crossAxisOffset = crossAxisOffset;
        this.lane = item.o();
        this.span = item.i();
        int count = item.a();
        for (int position = 0; position < count; position++) {
            Object entry = item.j(position);
            qa8 spec = entry instanceof qa8 ? (qa8) entry : null;
            if (spec == null) {
                gb8 slot = this.slots[position];
                if (slot != null) {
                    slot.c();
                }
                this.slots[position] = null;
            } else {
                gb8 slot = this.slots[position];
                // Existing slots are reused; only their d, e and f values are refreshed from the
                // spec.
                if (slot == null) {
                    SlotCallback callback = new SlotCallback(12);
                    callback.parent = this.parent;
                    slot = new gb8(scope, graphics, callback);
                    this.slots[position] = slot;
                }
                slot.d = spec.o;
                slot.e = spec.p;
                slot.f = spec.q;
            }
        }
    }
}
