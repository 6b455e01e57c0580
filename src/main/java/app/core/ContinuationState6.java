/*
 * Keeps the resume state of one suspending call: a step label, the last result and an AwaitScope
 * job.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class ContinuationState6 extends InterceptedContinuation {
   public int label;
   public Object result;
   public AwaitScope job;

   public ContinuationState6(Continuation continuation) {
      super(continuation);
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label and keeps its lower bits, then re-enters SuspendHelper.resume
      // with this object.
      this.label |= Integer.MIN_VALUE;
      return SuspendHelper.resume(null, this);
   }
}
