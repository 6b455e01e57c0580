/*
 * Continuation that resumes a pending owner.transform call: invokeSuspend stores the result, sets
 * the top bit of resultState and calls transform again with this object.
 */
package app.core;

import kotlinx.coroutines.channels.SendChannel;

public final class SuspendResumeState extends InterceptedContinuation {
   public int resultState;
   public Object result;
   public TransformTarget continuation;
   public final SendChannel owner;

   public SuspendResumeState(SendChannel owner, InterceptedContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resultState |= -2147483648;
      return this.owner.transform(null, null, this);
   }
}
