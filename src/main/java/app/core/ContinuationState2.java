/*
 * Continuation for IdentityManager.searchShowsByTitle. invokeSuspend stores the result, sets the
 * sign bit of label to mark a resume, and re-enters that method with null and 0 so it continues
 * from its saved state.
 */
package app.core;


public final class ContinuationState2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final IdentityManager this$0;

    public ContinuationState2(IdentityManager identityManager, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = identityManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.searchShowsByTitle(null, 0, this);
    }
}
