/*
 * Continuation frame for CommentsRepository.refreshComments. On resume it stores the result and
 * sets the top bit of state, then calls refreshComments again, passing itself.
 */
package app.core;

public final class LoContinuation extends InterceptedContinuation {
    public Object value;
    public int state;
    public final CommentsRepository owner;

    public LoContinuation(CommentsRepository commentsRepository, InterceptedContinuation continuation) {
        super(continuation);
        this.owner = commentsRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.value = object;
        // The OR sets only the top bit and leaves the lower bits of state unchanged.
        this.state |= 0x80000000;
        return this.owner.refreshComments(null, this);
    }
}
