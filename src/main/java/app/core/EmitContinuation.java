/*
 * Resumable continuation for an emit call on either an EmitTarget or a Collector. Exactly one of
 * owner and collector is set, and the constructor used decides which one.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends InterceptedContinuation {
    public final EmitTarget owner;
    /** Set instead of owner when this continuation resumes a Collector's emit. */
    public final Collector collector;
    public Object result;
    public int label;
    public EmittedValue pending;

    public EmitContinuation(EmitTarget target, ContinuationFrame continuation) {
        super(continuation);
        this.owner = target;
        this.collector = null;
    }

    public EmitContinuation(Collector collector, Continuation continuation) {
        super(continuation);
        this.owner = null;
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit of label is set before emit is re-entered. emit receives a null value and
        // this continuation, whose fields carry the saved state.
        this.label |= Integer.MIN_VALUE;
        return this.owner != null ? this.owner.emit(null, this) : this.collector.emit(null, this);
    }
}
