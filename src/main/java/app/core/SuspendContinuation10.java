/*
 * Continuation used by SuspendingLoader. When resumed it stores the result, marks stateIndex and
 * re-enters owner.doResume with false and itself.
 */
package app.core;

public final class SuspendContinuation10 extends InterceptedContinuation {
    public boolean flag;
    public CapturedState state;
    public Object result;
    public int stateIndex;
    public final SuspendingLoader owner;

    public SuspendContinuation10(SuspendingLoader loader, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the top bit of stateIndex, keeping the lower 31 bits unchanged, before
        // doResume runs.
        stateIndex |= 0x80000000;
        return this.owner.doResume(false, this);
    }
}
