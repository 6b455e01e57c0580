/*
 * Keeps the suspended state of fetch. On resume it stores the result, sets the label's sign bit to
 * mark a resumption, and calls fetch again with null arguments and itself as continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for {@link NonHostedEpisodeFetchHandler#fetch}. */
public final class ResultContinuation4 extends ContinuationImpl {
  public FetchState state;

  public Object result;

  public int label;

  public final NonHostedEpisodeFetchHandler owner;

  public ResultContinuation4(
    NonHostedEpisodeFetchHandler handler,
    ContinuationImpl completion
  ) {
    super(completion);
    owner = handler;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    result = obj;
    label |= Integer.MIN_VALUE;

    return owner.fetch(null, null, this);
  }
}
