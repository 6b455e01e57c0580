/*
 * Continuation for a suspending LoadOwner.load call. Its fields keep the request, source, stages
 * and pending value across suspensions, and resumeLabel records where to resume.
 */
package app.core;

public final class SuspendingLoadContinuation extends InterceptedContinuation {
   public LoadRequest request;
   public Object pending;
   public LoadSource source;
   public LoadStage firstStage;
   public LoadStage secondStage;
   public LoadStage thirdStage;
   public LoadStage fourthStage;
   public Object suspendResult;
   public int resumeLabel;
   public final LoadOwner owner;

   public SuspendingLoadContinuation(LoadOwner owner, InterceptedContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.suspendResult = result;
      // Sets the top bit of resumeLabel and keeps the lower bits as the resume point. It then
      // re-enters load with null for the other four arguments and this object as the continuation.
      this.resumeLabel |= Integer.MIN_VALUE;
      return LoadOwner.load(this.owner, null, null, null, null, this);
   }
}
