/*
 * Resumption state for a suspended flow.collect call. invokeSuspend stores the delivered value in
 * result, sets the sign bit of label, and calls flow.collect again with a null collector and this
 * object, which also carries the iterator and current element.
 */
package app.core;

import kotlin.coroutines.Continuation;
import java.util.Iterator;

import app.core.rg6;

public final class CollectContinuation4 extends InterceptedContinuation {
    public final SwitchingFlow2 flow;
    public Object result;
    public int label;
    public Iterator iterator;
    public rg6 current;

    public CollectContinuation4(SwitchingFlow2 mergeFlow, Continuation continuation) {
        super(continuation);
        flow = mergeFlow;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
