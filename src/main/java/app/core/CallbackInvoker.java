/*
 * Runs one of three owner actions when called with a single argument, and kind picks the branch.
 * Kind 0 runs the press-end action. Kind 1 runs the press-start action and then dispatches
 * feedback. Any other kind runs a pending callback.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackInvoker implements Function1 {

    /**
     * Must be assigned before invoke is first called, because every branch dereferences it.
     */
    public  KeyEventHandler2 owner;
    public final  int kind;

    public CallbackInvoker(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        // The argument must be an Offset or null, or the cast throws; no branch reads its value.
        Offset offset = (Offset) obj;
        switch (i) {
            case 0:
                Function0 endAction = this.owner.onPressEnd;
                if (endAction != null) {
                    endAction.invoke();
                }
                return unit;
            case 1:
                KeyEventHandler2 handler = this.owner;
                Function0 startAction = handler.onPressStart;
                if (startAction != null) {
                    startAction.invoke();
                }
                // Feedback goes out only after the start action has run, and only when the handler
                // is ready.
                if (handler.ready) {
                    ((FeedbackDispatcher) ContextServiceKt.getService(handler, ServiceKey.KEY)).dispatch(0);
                }
                return unit;
            default:
                // The default branch treats the same owner as a PendingAction and runs its
                // callback only while pending is true.
                PendingAction pendingAction = this.owner;
                if (pendingAction.pending) {
                    pendingAction.callback.invoke();
                }
                return unit;
        }
    }
}
