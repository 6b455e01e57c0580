/*
 * Resumes owner.a after a suspension: it stores the resumed value in result, sets label's sign
 * bit, then calls a again with this continuation and null arguments.
 */
package app.core;

public final class SuspendContinuation23 extends InterceptedContinuation {
    public int label;
    public final MessagesEffectHandler owner;
    public Object result;

    public SuspendContinuation23(MessagesEffectHandler owner, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, null, this);
    }
}
