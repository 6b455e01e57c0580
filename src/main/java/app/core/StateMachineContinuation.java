/*
 * A continuation that, when resumed, saves the result and re-enters source.checkForcedUpgrade with
 * itself.
 */
package app.core;

public final class StateMachineContinuation extends InterceptedContinuation {
   public Dispatcher savedDispatcher;
   public Object result;
   public int label;
   public final Dispatcher source;

   public StateMachineContinuation(Dispatcher source, InterceptedContinuation completion) {
      super(completion);
      this.source = source;
   }

   @Override
   public Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label, keeping its lower bits, before the call reads this object
      // back.
      this.label |= Integer.MIN_VALUE;
      return this.source.checkForcedUpgrade(this);
   }
}
