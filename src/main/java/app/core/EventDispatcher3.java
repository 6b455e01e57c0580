/*
 * A no-argument callback that reads the three ff9 holders each time it is invoked, packs their
 * current values into one event and passes it to handler. caseIndex picks the event type: 0
 * Submit, 1 Save, 2 Preview, 3 Discard, 4 Reset, and any other index Apply. Because values are
 * read at call time rather than captured at construction, each event carries the latest held
 * values.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;


public final class EventDispatcher3 extends kotlin.jvm.internal.Lambda implements Function0 {
    public final int caseIndex;
    public final Function1 handler;
    public final ff9 valueA;
    public final ff9 valueB;
    public final ff9 valueC;

    public EventDispatcher3(Function1 handler, ff9 firstState, ff9 secondState, ff9 thirdState, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.handler = handler;
        this.valueA = firstState;
        this.valueB = secondState;
        this.valueC = thirdState;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                // In cases 0 to 4, valueA is read as x8c and valueB as d87, and the event
                // constructors take them in the order d87, x8c, Content2.
                x8c first = (x8c) this.valueA.getValue();
                d87 second = (d87) this.valueB.getValue();
                Content2 third = (Content2) this.valueC.getValue();
                this.handler.invoke(new SubmitEvent(second, first, third));
                return Unit.INSTANCE;
            }
            case 1: {
                x8c first = (x8c) this.valueA.getValue();
                d87 second = (d87) this.valueB.getValue();
                Content2 third = (Content2) this.valueC.getValue();
                this.handler.invoke(new SaveEvent(second, first, third));
                return Unit.INSTANCE;
            }
            case 2: {
                x8c first = (x8c) this.valueA.getValue();
                d87 second = (d87) this.valueB.getValue();
                Content2 third = (Content2) this.valueC.getValue();
                this.handler.invoke(new PreviewEvent(second, first, third));
                return Unit.INSTANCE;
            }
            case 3: {
                x8c first = (x8c) this.valueA.getValue();
                d87 second = (d87) this.valueB.getValue();
                Content2 third = (Content2) this.valueC.getValue();
                this.handler.invoke(new DiscardEvent(second, first, third));
                return Unit.INSTANCE;
            }
            case 4: {
                x8c first = (x8c) this.valueA.getValue();
                d87 second = (d87) this.valueB.getValue();
                Content2 third = (Content2) this.valueC.getValue();
                this.handler.invoke(new ResetEvent(second, first, third));
                return Unit.INSTANCE;
            }
            default:
                // In the default case the roles swap: valueA is cast to d87 and valueB to x8c. A
                // dispatcher built for ApplyEvent must therefore receive its first two holders in
                // the opposite order from the other cases, or the casts throw ClassCastException.
                this.handler.invoke(new ApplyEvent((d87) this.valueA.getValue(), (x8c) this.valueB.getValue(), (Content2) this.valueC.getValue()));
                return Unit.INSTANCE;
        }
    }
}
