package app.core;

import kotlin.jvm.functions.Function2;

/**
 * Continuation for a suspending CommentsActions.handle call, or for EpisodeRepository.fetch;
 * result holds the value it is resumed with.
 */
public final class SuspendContinuation4 extends InterceptedContinuation {
    public StateSlot slot;
    public Function2 block;
    public Object result;
    public int label;
    public final CommentsActions owner;
    public final EpisodeRepository repository;

    public SuspendContinuation4(CommentsActions lock, InterceptedContinuation completion) {
        super(completion);
        this.owner = lock;
        this.repository = null;
    }

    public SuspendContinuation4(EpisodeRepository owner, InterceptedContinuation completion) {
        super(completion);
        this.owner = null;
        this.repository = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the label so the resumed call continues from its saved state.
        this.label |= 0x80000000;
        if (this.repository != null) {
            // fetch is called again with this continuation.
            return this.repository.fetch(this);
        }
        return this.owner.handle(null, null, this);
    }
}
