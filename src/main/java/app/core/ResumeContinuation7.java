/*
 * Continuation for AudienceResponseMapper.requestAudience. invokeSuspend saves the resumed value,
 * sets the high bit of resumeState to mark a resumption, and calls requestAudience again with this
 * object to continue the suspended call.
 */
package app.core;

public final class ResumeContinuation7 extends InterceptedContinuation {
    public Object result;
    public int resumeState;
    public final AudienceResponseMapper owner;

    public ResumeContinuation7(AudienceResponseMapper audienceResponseMapper, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.owner = audienceResponseMapper;
    }

    @Override // app.core.InterceptedContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.requestAudience(null, this);
    }
}
