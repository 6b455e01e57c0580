/*
 * Continuation frame for SuspendingLoader.load, keeping a request, the last result and a step
 * label between suspensions.
 */
package app.core;


public final class ContinuationState7 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public PendingRequest request;
   public Object result;
   public int label;
   public final SuspendingLoader loader;

   public ContinuationState7(SuspendingLoader loader, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
      super(continuation);
      this.loader = loader;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label, keeping its lower bits, before re-entering load with this
      // frame and null arguments.
      this.label |= Integer.MIN_VALUE;
      return this.loader.load(null, null, this);
   }
}
