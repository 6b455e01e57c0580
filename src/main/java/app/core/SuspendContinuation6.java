/*
 * Continuation for a suspending FlowStage.process call. On resume it stores the result, sets the
 * top bit of resultBits, and reenters process with itself, so process can read its saved result
 * and step.
 */
package app.core;

public final class SuspendContinuation6 extends InterceptedContinuation {
    public final FlowStage owner;
    public Object result;
    public int resultBits;
    public int step;

    public SuspendContinuation6(FlowStage owner, InterceptedContinuation lambda) {
        super(lambda);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultBits |= 0x80000000;
        return this.owner.process(null, null, this);
    }
}
