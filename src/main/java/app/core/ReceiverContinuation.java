/*
 * Continuation for ClipUploadRepository.getClip. invokeSuspend stores the resumed result, sets the
 * sign bit of label, and re-enters getClip with null and this continuation.
 */
package app.core;

public final class ReceiverContinuation extends InterceptedContinuation {
    public Object result;
    public int label;
    public final ClipUploadRepository this$0;

    public ReceiverContinuation(ClipUploadRepository owner, InterceptedContinuation getClip) {
        super(getClip);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getClip(null, this);
    }
}
