/*
 * Four shared operations share one class and differ only in kind, which both run and slotOf switch
 * on. run takes its inputs from the Frame's object and int slots and works on the MachineState.
 * Kinds 0 and 1 move a node through the Emitter. Kinds 2 and 3 swap a value into a slot and
 * release whatever value was there before. slotOf reports the Slot that kinds 0 and 1 read, and
 * leaves the others to the superclass.
 */
package app.core;

import kotlin.jvm.functions.Function0;

import app.core.rhb;

public final class StackOp extends AbstractStackOp {
    /**
     * The second constructor argument equals the number of frame objects each kind reads: 2 for
     * kinds 0 and 2, and 1 for kinds 1 and 3.
     */
    public static final StackOp LOAD_STATIC = new StackOp(1, 2, 0);
    public static final StackOp STORE_LOCAL = new StackOp(1, 1, 1);
    public static final StackOp LOAD_LOCAL = new StackOp(1, 2, 2);
    public static final StackOp STORE_STATIC = new StackOp(1, 1, 3);
    /**
     * Selects the branch in run and slotOf; the values 0 to 3 are the only ones the constants use.
     */
    public final int kind;

    public StackOp(int i, int i2, int i3) {
        super(i, i2, 1, (byte) 0);
        this.kind = i3;
    }

    @Override
    public final void run(Frame frame, Emitter emitter, MachineState machineState, AnalyticsTracker analyticsTracker, TypeListener typeListener) {
        int i = this.kind;
        if (i == 0) {
            // Kind 0 calls the Function0 at object 0 to get the value. It stores the value at the
            // slot's anchor position, places it at intAt(0), then descends into it.
            Object value = ((Function0) frame.objectAt(0)).invoke();
            Slot slot = (Slot) frame.objectAt(1);
            int index = frame.intAt(0);
            int position = machineState.anchorIndex(slot);
            machineState.writeSlot(position, value);
            emitter.placeAt(index, value);
            emitter.descend(value);
        } else if (i == 1) {
            Slot slot2 = (Slot) frame.objectAt(0);
            int index2 = frame.intAt(0);
            emitter.ascend();
            emitter.putAt(index2, machineState.nodeAt(machineState.anchorIndex(slot2)));
        } else if (i != 2) {
            Object value2 = frame.objectAt(0);
            int index3 = frame.intAt(0);
            // An incoming RememberedHolder is removed from the tracker's remembering set and
            // appended to its leaving list before it is stored.
            if (value2 instanceof RememberedHolder) {
                RememberedHolder holder = (RememberedHolder) value2;
                ((ObserverSet) analyticsTracker.remembering).remove(holder);
                ((ObserverList) analyticsTracker.leaving).add(holder);
            }
            // swapSlot returns the previous occupant. A RememberedHolder is handed to
            // analyticsTracker.forget, an rhb gets d(), and any other value is dropped.
            Object previous = machineState.swapSlot(machineState.currentGroup, index3, value2);
            if (previous instanceof RememberedHolder) {
                analyticsTracker.forget((RememberedHolder) previous);
            } else if (previous instanceof rhb) {
                ((rhb) previous).d();
            }
        } else {
            // Kind 2 does the same as kind 3, but the group is the one anchored by the Slot in
            // object 1 instead of currentGroup.
            Object value3 = frame.objectAt(0);
            Slot slot3 = (Slot) frame.objectAt(1);
            int index4 = frame.intAt(0);
            if (value3 instanceof RememberedHolder) {
                RememberedHolder holder2 = (RememberedHolder) value3;
                ((ObserverSet) analyticsTracker.remembering).remove(holder2);
                ((ObserverList) analyticsTracker.leaving).add(holder2);
            }
            int position2 = machineState.anchorIndex(slot3);
            Object previous2 = machineState.swapSlot(position2, index4, value3);
            if (previous2 instanceof RememberedHolder) {
                analyticsTracker.forget((RememberedHolder) previous2);
            } else if (previous2 instanceof rhb) {
                ((rhb) previous2).d();
            }
        }
    }

    @Override
    public Slot slotOf(Frame frame) {
        int i = this.kind;
        if (i == 0) {
            return (Slot) frame.objectAt(1);
        }
        // Kinds 2 and 3 use the superclass's slot lookup.
        if (i != 1) {
            return super.slotOf(frame);
        }
        return (Slot) frame.objectAt(0);
    }
}
