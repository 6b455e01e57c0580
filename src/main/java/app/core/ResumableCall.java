/*
 * Holds the suspended state of a CallExecutor.execute coroutine. The fields keep its locals
 * between suspensions, and resuming re-enters execute with this object as the continuation, so all
 * other arguments are passed as null.
 */
package app.core;

public final class ResumableCall extends InterceptedContinuation {
    public ListHolder holder;
    public Dispatcher2 dispatcher;
    public Object scope;
    public CallState state;
    public CallEntry entry;
    public int index;
    public Object result;
    public int label;
    public final CallExecutor owner;

    public ResumableCall(CallExecutor owner, InterceptedContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label tells execute that it is being resumed with a stored
        // result rather than called afresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, null, null, null, this);
    }
}
