/*
 * A coroutine continuation that stores the result it is resumed with and then re-enters the
 * owner's resume, passing itself so that the owner can read the result and label.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

    public final class SuspendingContinuation3 extends InterceptedContinuation {
    public String tag;
    public Function1 callback;
    public PendingState state;
    public Object result;
    public int label;
    public final SuspendingOwner owner;

    public SuspendingContinuation3(SuspendingOwner SuspendingOwner, InterceptedContinuation Continuation) {
        super(Continuation);
        this.owner = SuspendingOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its other bits, and does so before resume is
        // called.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, null, this);
    }
}
