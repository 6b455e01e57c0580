/*
 * Continuation that resumes FetchHandler.fetch. It stores the result, sets the high bit of label,
 * and calls fetch again with null arguments and itself.
 */
package app.core;

import kotlinx.coroutines.channels.SendChannel;

public final class FetchContinuation2 extends InterceptedContinuation {
    public Object result;
    public SendChannel transformer;
    public int label;
    public final FetchHandler owner;

    public FetchContinuation2(FetchHandler handler, InterceptedContinuation continuation) {
        super(continuation);
        owner = handler;
    }

    @Override // app.core.InterceptedContinuation
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label = label | 0x80000000;
        return owner.fetch(null, null, this);
    }
}
