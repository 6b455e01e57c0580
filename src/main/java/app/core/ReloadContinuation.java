/*
 * Continuation for ReloadSource.reload that holds the converter, two load results and the pending
 * state across suspensions. On resume it records the result, sets the high bit of label, and
 * re-enters the static reload with null arguments.
 */
package app.core;

public final class ReloadContinuation extends InterceptedContinuation {
    public final ReloadSource owner;
    public Converter2 converter;
    public LoadResult first;
    public LoadResult second;
    public PendingState state;
    public Object result;
    public int label;

    public ReloadContinuation(ReloadSource source, InterceptedContinuation continuation) {
        super(continuation);
        this.owner = source;
    }

    @Override // app.core.InterceptedContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = this.label | 0x80000000;
        return ReloadSource.reload(this.owner, null, null, null, this);
    }
}
