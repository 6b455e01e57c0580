/*
 * Two shared collectors that accept each emitted value and drop it, finishing without suspending.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class UnitEmitter implements FlowCollector {

    public static final UnitEmitter FIRST = new UnitEmitter(0);
    public static final UnitEmitter SECOND = new UnitEmitter(1);
    public final int kind;

    public UnitEmitter(int i) {
        this.kind = i;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Kind 0 expects a CollectedState and any other kind a CollectedEvent; a value of the
        // wrong type fails the cast with a ClassCastException.
        switch (this.kind) {
            case 0:
                CollectedState state = (CollectedState)obj;
                return Unit.INSTANCE;
            default:
                CollectedEvent event = (CollectedEvent)obj;
                return Unit.INSTANCE;
        }
    }
}
