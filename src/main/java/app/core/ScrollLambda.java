/*
 * One-argument callback with three behaviours chosen by kind: placing items in a box by alignment,
 * dispatching a nested pre-scroll with saved values, and testing a typed set against a size limit.
 * The fields target, source, mode and size take a different meaning in each branch. The
 * four-argument constructor always sets kind 2.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ScrollLambda extends Lambda implements Fn1 {
    public final int mode;
    public final Object target;
    public final Object source;
    public final int size;
    public final int kind;

    public ScrollLambda(Object obj, Object obj2, int i, int i2, int i3) {
        super(1);
        this.kind = i3;
        this.target = obj;
        this.source = obj2;
        this.mode = i;
        this.size = i2;
    }

    public ScrollLambda(int i, TypedSet set, Holder5 holder, int i2) {
        super(1);
        this.kind = 2;
        this.mode = i;
        this.target = set;
        this.source = holder;
        this.size = i2;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                PlaceScope placeScope = (PlaceScope) object;
                // Null entries are skipped; sizes are packed into longs with width in the high 32
                // bits and height in the low 32 bits, and each offset is half the free space on
                // that axis scaled by one plus the bias.
                for (PlacedItem note : (PlacedItem[]) this.target) {
                    if (note != null) {
                        BoxAlignment alignment = ((Holder4) this.source).alignment;
                        long j = (long) note.width << 32 | note.height & 0xffffffffL;
                        long j2 = (long) this.mode << 32 | this.size & 0xffffffffL;
                        // f is 1, so (f + bias) runs from 0 at the start to 2 at the end. For
                        // example, mode 100, width 40 and a centered alignment give 30 * 1 = 30.
                        float f = 1;
                        int round = Math.round((f + alignment.horizontalBias) * (((int) (j2 >> 32) - (int) (j >> 32)) / 2.0F));
                        // The vertical offset works the same with size and height: size 50, height
                        // 10 and bias -1 give 0, placing the item at the top.
                        long offset = Math.round((f + alignment.verticalBias)
                                * (((int) (j2 & 0xffffffffL) - (int) (j & 0xffffffffL)) / 2.0F)) & 0xffffffffL
                                | (long) round << 32;
                        // Unpacks the high half as x and the low half as y for placement.
                        PlaceScope.place(placeScope, note, (int) (offset >> 32), (int) (offset & 0xffffffffL));
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                NestedScrollHost gi = (NestedScrollHost) object;
                ScrollDispatcherState dispatcherState = (ScrollDispatcherState) this.target;
                int[] targetArray = dispatcherState.consumed;
                int[] values = (int[]) this.source;
                // The two saved values are copied into the dispatcher's consumed array, which is
                // passed to the host; mode and size are passed as the first two arguments and the
                // host's result is returned.
                targetArray[0] = values[0];
                targetArray[1] = values[1];
                return gi.dispatchNestedPreScroll(this.mode, this.size, targetArray, null);
            }
            default: {
                TypedSet resources = (TypedSet) object;
                boolean c = true;
                // Returns false when mode is 1, the set equals the captured one and a holder was
                // captured; otherwise returns false only when size exceeds both first and second.
                // Size 10 with first 3 and second 8 gives false; with second 12 it gives true.
                if (this.mode != 1 || !Intrinsics.areEqual((TypedSet) this.target, resources) || ((Holder5) this.source) == null) {
                    if (this.size > resources.first && this.size > resources.second) {
                        c = false;
                    }
                } else {
                    c = false;
                }
                return Boolean.valueOf(c);
            }
        }
    }
}
