/*
 * Holds the saved state of a suspended call (receiver, event, stage, result, label) so it can be
 * resumed. invokeSuspend stores the incoming result and re-enters either the owner's pinComment or
 * CallbackRunner.awaitCallback.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class ResultContinuation extends InterceptedContinuation {
    public CallbackReceiver receiver;
    public CallbackEvent event;
    public CallbackStage stage;
    public Object result;
    public int label;
    public final CommentsRepository owner;

    public ResultContinuation(CommentsRepository commentsRepository, InterceptedContinuation continuation) {
        super(continuation);
        this.owner = commentsRepository;
    }

    /**
     * Continuation for {@link CallbackRunner#awaitCallback} call; it has no owner.
     */
    public ResultContinuation(Continuation completion) {
        super(completion);
        this.owner = null;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping the lower bits as they are.
        this.label |= 0x80000000;
        if (this.owner == null) {
            // awaitCallback is re-entered with only this continuation and its stored result.
            return CallbackRunner.awaitCallback(null, null, null, this);
        }
        // With an owner, pinComment is re-entered with a null first argument and this
        // continuation.
        return this.owner.pinComment(null, this);
    }
}
