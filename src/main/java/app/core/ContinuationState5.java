/*
 * Suspension state for UiHelpers.applyBitmapTransform: resuming records the result, sets the top
 * bit of label, and calls applyBitmapTransform again with this continuation. Nothing in this class
 * sets the dispatcher, sink, retries, limit, items, cursor, profile or offset fields.
 */
package app.core;

import kotlin.coroutines.Continuation;
import java.util.List;

public final class ContinuationState5 extends InterceptedContinuation {

    public Request22 dispatcher;

    public Dispatcher2 sink;

    public int retries;

    public int limit;

    public List items;

    public CursorState cursor;

    public Profile profile;

    public int offset;

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return UiHelpers.applyBitmapTransform(null, null, null, null, this);
    }

    public ContinuationState5(Continuation continuation) {
        super(continuation);
    }
}
