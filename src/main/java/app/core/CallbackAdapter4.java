/*
 * A one-argument Kotlin lambda that adapts a no-argument action to callbacks with different
 * argument types, chosen by kind. Each kind casts the argument to its expected type and then runs
 * the action, ignoring the value. The exceptions are kind 4, which tolerates a null action, and
 * kind 10, which runs the action only on true. Every branch returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CallbackAdapter4 extends Lambda implements Function1 {
    public final int kind;
    public final Function0 action;

    public CallbackAdapter4(int kind, Function0 action) {
        // Passing 1 to the Lambda super constructor declares an arity of one, matching Function1.
        super(1);
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case casts before running the action, so an argument of the wrong type throws
        // ClassCastException and the action never runs.
        switch (this.kind) {
            case 0:
                String lineupErrorItemText = (String) obj;
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                Throwable th = (Throwable) obj;
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                Throwable th2 = (Throwable) obj;
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                Throwable th3 = (Throwable) obj;
                this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                ((Boolean) obj).booleanValue();
                Function0 action2 = this.action;
                // the action is optional for this kind
                if (action2 != null) {
                    action2.invoke();
                }
                return Unit.INSTANCE;
            case 5:
                ResultPayload payload = (ResultPayload) obj;
                this.action.invoke();
                return Unit.INSTANCE;
            case 6:
                String str = (String) obj;
                this.action.invoke();
                return Unit.INSTANCE;
            case 7:
                Throwable th4 = (Throwable) obj;
                this.action.invoke();
                return Unit.INSTANCE;
            case 8:
                // Reading packedValue forces the cast to Offset2, and the long itself is unused.
                long j = ((Offset2) obj).packedValue;
                this.action.invoke();
                return Unit.INSTANCE;
            case 9:
                String lineupErrorItemText2 = (String) obj;
                this.action.invoke();
                return Unit.INSTANCE;
            case 10:
                // For example, invoke(true) runs the action, while invoke(false) returns Unit
                // without calling it.
                if (((Boolean) obj).booleanValue()) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 11:
                String lineupHeaderText = (String) obj;
                this.action.invoke();
                return Unit.INSTANCE;
            // Any kind outside 0 to 11 lands here and expects a String argument.
            default:
                String lineupPlayErrorItemText = (String) obj;
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
