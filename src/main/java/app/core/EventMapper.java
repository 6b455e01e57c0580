/*
 * One-argument callback that turns a Boolean into a toggle event for the next function, using the
 * ToggleData's id and position. Variant 0 sends a ToggleEvent; any other variant sends a
 * LabeledToggleEvent that also carries the label.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EventMapper extends Lambda implements Function1 {
    public final int variant;
    public final Function1 next;
    public final ToggleData source;

    public EventMapper(Function1 function1, ToggleData toggleData, int n) {
        super(1);
        this.variant = n;
        this.next = function1;
        this.source = toggleData;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.variant) {
            default: {
                // Unboxing cast: a null or non-Boolean argument throws here.
                boolean bl = (Boolean)object;
                Function1 function1 = this.next;
                String string = this.source.id;
                String label = this.source.label;
                int n = this.source.position;
                // The argument order is (id, value, position, label), unlike ToggleEvent, which
                // takes (id, position, value).
                function1.invoke(new LabeledToggleEvent(string, bl, n, label));
                return Unit.INSTANCE;
            }
            case 0: 
        }
        boolean bl = (Boolean)object;
        Function1 function1 = this.next;
        String string = this.source.id;
        int n = this.source.position;
        function1.invoke(new ToggleEvent(string, n, bl));
        return Unit.INSTANCE;
    }
}
