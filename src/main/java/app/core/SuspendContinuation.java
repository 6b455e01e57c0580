/*
 * Continuation frame for the owner's process call. Resuming stores the result, sets the sign bit
 * of label, and re-enters process with this frame.
 */
package app.core;

import kotlin.coroutines.Continuation;
public final class SuspendContinuation extends InterceptedContinuation {
   public Object result;
   public int label;
   public final SourceEffectHandler owner;

   public SuspendContinuation(SourceEffectHandler owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.process(null, null, this);
   }
}
