/*
 * Keeps the suspended state of retry. On resume it stores the result, sets the label's sign bit to
 * mark a resumption, and re-enters retry with a null argument and itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for {@link SessionState#retry}. */
public final class RetryContinuation3 extends ContinuationImpl {

  public Object result;

  public int label;

  public final SessionState owner;

  public RetryContinuation3(SessionState webSocketManager, ContinuationImpl completion) {
    super(completion);
    this.owner = webSocketManager;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;

    Object outcome = this.owner.retry(null, this);

    return outcome;
  }

}
