/*
 * Continuation state for a suspending lock-toggle call on the owner: it stores the resumed result
 * and re-enters handleToggleLock with itself as the continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;
public final class SuspendContinuation11 extends InterceptedContinuation {
   public LockRequest delegate;
   public Object result;
   public int label;
   public final CommentThreadEffectHandler owner;

   public SuspendContinuation11(final CommentThreadEffectHandler owner, final Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      this.result = result;
      // Setting the sign bit marks this as a resumption, so the owner's state machine reuses this
      // object instead of creating a new one.
      this.label |= Integer.MIN_VALUE;
      return this.owner.handleToggleLock((LockRequest)null, this);
   }
}
