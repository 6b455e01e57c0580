/*
 * Keeps a suspended collection's iterator, current value, resume label and last result between
 * resumptions, and each resumption re-enters SuspendCollector.collect with this object.
 */
package app.core;

import kotlin.coroutines.Continuation;

import java.io.Serializable;
import java.util.Iterator;

public final class IteratorContinuation extends InterceptedContinuation {
    public Iterator iterator;
    public int label;
    public Object result;
    public Serializable value;

    public IteratorContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendCollector.collect(null, null, this);
    }
}
