/*
 * Suspended-call frame for CommentsRepository.fetchCommentsBatch: resuming stores the result, sets
 * the label's sign bit and calls that method again with this frame.
 */
package app.core;

public final class RemoteFetchState extends InterceptedContinuation {
    public Object result;
    public int label;
    public final CommentsRepository owner;

    public RemoteFetchState(CommentsRepository commentsRepository, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.owner = commentsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchCommentsBatch(null, this);
    }
}
