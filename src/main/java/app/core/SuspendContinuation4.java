package app.core;

/**
 * Continuation for a suspending CommentsActions.handle call; result holds the value it is resumed
 * with.
 */
public final class SuspendContinuation4 extends RecursionGuard {
    public StateSlot slot;
    public ComposeLambda7 block;
    public Object result;
    public int label;
    public final CommentsActions owner;

    public SuspendContinuation4(CommentsActions lock, RecursionGuard completion) {
        super(completion);
        this.owner = lock;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the label so the resumed call continues from its saved state.
        this.label |= 0x80000000;
        return this.owner.handle(null, null, this);
    }
}
