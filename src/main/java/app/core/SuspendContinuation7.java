/*
 * Continuation state for a suspending step run. invokeSuspend stores the resumed value in label
 * and sets the sign bit of labelState to flag the re-entry. It then calls the runner's run with
 * this continuation.
 */
package app.core;

public final class SuspendContinuation7 extends InterceptedContinuation {
   public Object label;
   public int labelState;
   public StepValue result;
   public StepValue next;
   public final StepRunner lambda;

   public SuspendContinuation7(StepRunner runner, InterceptedContinuation completion) {
      super(completion);
      this.lambda = runner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.label = $result;
      this.labelState |= Integer.MIN_VALUE;
      return this.lambda.run(this);
   }
}
