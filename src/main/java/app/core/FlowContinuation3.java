/*
 * Holds the suspend state for UiHelpers4.animateToValue. invokeSuspend stores the resumed result,
 * sets the high bit of label and re-enters that call with this continuation.
 */
package app.core;

public final class FlowContinuation3 extends InterceptedContinuation {
   public FloatWrapper collector;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= -2147483648;
      return UiHelpers4.animateToValue(null, 0.0F, null, this);
   }

   public FlowContinuation3(ContinuationStep completion) {
      super(completion);
   }
}
