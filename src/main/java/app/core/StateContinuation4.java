/*
 * Keeps the suspended state of updateCommentsEnabled. On resume it stores the result, sets the
 * label's sign bit, and calls the method again with false and itself as continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for {@link CommentsRepository#updateCommentsEnabled}. */
public final class StateContinuation4 extends ContinuationImpl {
  public Object result;

  public int label;

  public final CommentsRepository owner;

  public StateContinuation4(CommentsRepository commentsRepository, ContinuationImpl completion) {
    super(completion);

    this.owner = commentsRepository;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;

    Object data = this.owner.updateCommentsEnabled(false, this);
    return data;
  }

}
