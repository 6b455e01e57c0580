/*
 * Holds the suspended state of a withTimeoutOrNull call. Resuming stores the result, sets the
 * label's sign bit and re-enters the call with this continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class RetryContinuation4 extends InterceptedContinuation {
   public Mutex mutex;
   public Object result;
   public int label;

   public RetryContinuation4(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return ComposeUiUtils.withTimeoutOrNull(0L, null, this);
   }
}
