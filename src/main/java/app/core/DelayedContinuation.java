/*
 * Holds the suspend state for a call to AnimationHelpers.animateTo. On resume, invokeSuspend
 * stores the result, sets the sign bit of label and re-enters animateTo with this continuation.
 */
package app.core;

public final class DelayedContinuation extends InterceptedContinuation {
   public AnimatableHandle handler;
   public boolean enabled;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= -2147483648;
      return AnimationHelpers.animateTo(null, 0.0F, 0.0F, 0.0F, false, 0L, this);
   }

   public DelayedContinuation(ContinuationStep completion) {
      super(completion);
   }
}
