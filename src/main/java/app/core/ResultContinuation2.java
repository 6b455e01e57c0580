/*
 * Holds the resume state of a suspended withWakeLock call. When resumed, it saves the result,
 * marks label and calls UiUtils2.withWakeLock again with itself as the continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class ResultContinuation2 extends InterceptedContinuation {
    public WakeLock lock;
    public Object result;
    public int label;

    public ResultContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and leaves the lower bits of label as they are. For example, 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return UiUtils2.withWakeLock(null, null, this);
    }
}
