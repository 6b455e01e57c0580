/*
 * Forwards each call to action, which must be set before invoke. Tag 0 discards the result and
 * returns Unit, tags 1 and 2 return the result as is, and every other tag casts it to Offset.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DelegatingLambda implements Function1 {

    public Function0 action;
    public final int tag;

    public DelegatingLambda(int tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.tag) {
            case 0:
                // The cast throws ClassCastException on a wrong argument type, even though the
                // value is unused.
                TriggerEvent event = (TriggerEvent) arg;
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                SourceState state = (SourceState) arg;
                return this.action.invoke();
            case 2:
                return this.action.invoke();
            default:
                Marker marker = (Marker) arg;
                return (Offset) this.action.invoke();
        }
    }
}
