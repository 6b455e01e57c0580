/*
 * Suspension state for SuspendingLoader.load, keeping its locals, last result and label between
 * resumptions.
 */
package app.core;

public final class ResumeContinuation6 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public StateHandle state;
    public ScopeHandle scope;
    public Object result;
    public int label;
    public final SuspendingLoader owner;

    public ResumeContinuation6(SuspendingLoader owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells load that this is a resumption carrying result, not
        // a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
