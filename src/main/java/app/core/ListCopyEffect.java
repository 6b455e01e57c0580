/*
 * Edit operation that inserts every element of a list argument into the node applier at
 * consecutive positions from a start index, sending both a top-down and a bottom-up insert for
 * each item.
 */
package app.core;

import java.util.List;

public final class ListCopyEffect extends EditOperation {
    public static final ListCopyEffect DEFAULT = new ListCopyEffect(0, 2, 1);

    public ListCopyEffect(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void execute(OperationArgs inputs, NodeApplier builder, SlotEditor slots, AnalyticsTracker analyticsTracker, ContextElement contextElement) {
        int start = ((IntArg) inputs.getArg(0)).value;
        List items = (List) inputs.getArg(1);
        int size = items.size();
        for (int index = 0; index < size; index++) {
            Object item = items.get(index);
            // Item i goes to start + i; for example, start 5 with three items fills positions 5, 6
            // and 7, and an empty list inserts nothing.
            builder.insertTopDown(start + index, item);
            builder.insertBottomUp(start + index, item);
        }
    }
}
