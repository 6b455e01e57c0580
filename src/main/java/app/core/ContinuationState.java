/*
 * Continuation frame for a suspending call on bh4.a. It stores the resumed result, marks the
 * label, and calls that method again with itself so the method can continue from where it
 * suspended.
 */
package app.core;

public final class ContinuationState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final bh4 host;

    public ContinuationState(bh4 host, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells the suspending method that it is being resumed, not started
        // fresh.
        this.label |= Integer.MIN_VALUE;
        return host.a(null, null, this);
    }
}
