/*
 * Holds the suspended state of EpisodeCommentsEffectHandler.loadRepliesPage, with state, result
 * and label recording where a paused call resumes.
 */
package app.core;

public final class SuspendContinuation15 extends InterceptedContinuation {
   public ResourceKey5 state;
   public Object result;
   public int label;
   public final EpisodeCommentsEffectHandler owner;

   public SuspendContinuation15(EpisodeCommentsEffectHandler owner, InterceptedContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The top bit of label is set before re-entering loadRepliesPage with this continuation and
      // a null first argument.
      this.label |= Integer.MIN_VALUE;
      return this.owner.loadRepliesPage(null, this);
   }
}
