package app.core;

import app.core.ee3;

public final class ContinuationState2 extends ee3 {
    public int label;
    public Object result;
    public final IdentityManager this$0;

    public ContinuationState2(IdentityManager identityManager, ee3 completion) {
        super(completion);
        this.this$0 = identityManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label so searchShowsByTitle resumes this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.searchShowsByTitle(null, 0, this);
    }
}
