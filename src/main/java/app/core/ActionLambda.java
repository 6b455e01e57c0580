/*
 * Dispatches a bound function reference by mode. Modes 0 and 1 act the same: they send a
 * ScreenEvent built with false to the CommentsScreen's subscription. Any other mode sends
 * SharedInstance2.INSTANCE to the ConnectionHost's consumerHolder. Each path returns
 * Unit.INSTANCE, and a null sink makes the call a no-op.
 */
package app.core;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionLambda extends FunctionReferenceImpl implements Function0 {
    public final int mode;

    /**
     * Per Kotlin's FunctionReferenceImpl, the second argument (target) is the bound receiver that
     * invoke reads as this.receiver. The receiver string is passed on as the name. mode is kept
     * only to pick the switch branch.
     */
    public ActionLambda(int arity, Object target, Class owner, String receiver, String methodName, int flags, int mode) {
        super(arity, target, owner, receiver, methodName, flags);
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                CommentsScreen screen = (CommentsScreen) this.receiver;
                // getClass() only forces a NullPointerException when the bound receiver is null,
                // before the subscription is read.
                screen.getClass();
                ScreenEvent event = new ScreenEvent(false);
                EventSink subscription = screen.subscription;
                if (subscription != null) subscription.invoke(event);
                return Unit.INSTANCE;
            }
            case 1: {
                CommentsScreen screen = (CommentsScreen) this.receiver;
                screen.getClass();
                ScreenEvent event = new ScreenEvent(false);
                EventSink subscription = screen.subscription;
                if (subscription != null) subscription.invoke(event);
                return Unit.INSTANCE;
            }
            default: {
                // The cast throws ClassCastException if a mode other than 0 or 1 was bound to
                // something that is not a ConnectionHost.
                ConnectionHost host = (ConnectionHost) this.receiver;
                SharedInstance2 instance = SharedInstance2.INSTANCE;
                EventSink consumer = host.consumerHolder;
                if (consumer != null) consumer.invoke(instance);
                return Unit.INSTANCE;
            }
        }
    }
}
