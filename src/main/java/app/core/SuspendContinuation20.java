/*
 * Coroutine continuation for SuspendingRepository.fetch. It keeps the state machine's locals and
 * label across suspensions, and on resume it stores the result and calls fetch again with itself.
 */
package app.core;

public final class SuspendContinuation20 extends InterceptedContinuation {
    public SuspendingRepository state;
    public RepositoryRequest owner;
    public PendingResult result;
    public Object resultValue;
    public int label;
    public final SuspendingRepository host;

    public SuspendContinuation20(SuspendingRepository host, InterceptedContinuation continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.resultValue = value;
        // High bit flags a resumed call for the state machine.
        this.label |= Integer.MIN_VALUE;
        // fetch is re-entered with this continuation and carries on from the fields saved here.
        return host.fetch(null, this);
    }
}
