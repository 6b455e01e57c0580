package app.core;

public final class SuspendContinuation4 extends InterceptedContinuation {
    public final EpisodeRepository owner;
    public Object result;
    public int label;

    public SuspendContinuation4(EpisodeRepository owner, InterceptedContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object it) {
        this.result = it;
        // Records the resumed value, sets the top bit of label and calls fetch again with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(this);
    }
}
