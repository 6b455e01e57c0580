/*
 * Continuation state for a suspending load. invokeSuspend records the resumed result and sets the
 * sign bit of label to mark a resumed call. It then re-enters the loader's load with this
 * continuation.
 */
package app.core;

public final class LoadContinuation extends InterceptedContinuation {
   public Object result;
   public int label;
   public LoadState owner;
   public final Loader lambda;

   public LoadContinuation(Loader loader, InterceptedContinuation completion) {
      super(completion);
      this.lambda = loader;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.lambda.load(null, null, this);
   }
}
