/*
 * Continuation state for StateAnimator.animate. invokeSuspend stores the resumed result, sets the
 * sign bit of label, and re-enters animate with this object as its continuation.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class StateContinuation5 extends InterceptedContinuation {
   public kotlin.Function block;
   public Function0 onFinish;
   public float target;
   public Object result;
   public int label;
   public final StateAnimator owner;

   public StateContinuation5(StateAnimator owner, InterceptedContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.animate(null, null, this);
   }
}
