/*
 * Suspension frame for IdentityManager.refreshIdentity. Resuming saves the result, sets the
 * label's top bit and calls refreshIdentity with three false flags and this frame.
 */
package app.core;

public final class StateContinuation2 extends InterceptedContinuation {

    /**
     * invokeSuspend leaves these Z$ and L$ slots unchanged.
     */
    public boolean Z$0;
    public boolean Z$1;
    public boolean Z$2;
    public final IdentityManager owner;

    public ApiResult L$0;

    public Object L$1;

    public Object L$2;

    public Object result;

    public int label;

    public StateContinuation2(IdentityManager session, InterceptedContinuation continuation) {
        super(continuation);
        this.owner = session;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.refreshIdentity(false, false, false, this);
    }
}
