/*
 * Continuation that records the value it is resumed with, sets the top bit of label, and passes
 * itself back to owner.resume to continue the suspended call.
 */
package app.core;

public final class ResumableContinuation extends InterceptedContinuation {
    public int label;
    public final ResumeHandler owner;
    public Object result;

    public ResumableContinuation(ResumeHandler owner, InterceptedContinuation completion) {
        this.owner = owner;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.resume(this);
    }
}
