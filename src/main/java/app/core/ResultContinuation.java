package app.core;

public final class ResultContinuation extends InterceptedContinuation {
    public Object result;
    public int label;
    public final CommentsRepository owner;

    public ResultContinuation(CommentsRepository commentsRepository, InterceptedContinuation continuation) {
        super(continuation);
        this.owner = commentsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resuming. pinComment then continues from
        // the saved label instead of restarting.
        this.label |= 0x80000000;
        return this.owner.pinComment(null, this);
    }
}
