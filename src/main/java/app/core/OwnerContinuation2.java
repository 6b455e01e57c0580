/*
 * Continuation state for PodcastEpisodeRepository.loadEpisodes. invokeSuspend stores the resumed
 * result, sets the sign bit of label, and re-enters loadEpisodes with this object as its
 * continuation.
 */
package app.core;

public final class OwnerContinuation2 extends InterceptedContinuation {
   public Object result;
   public int label;
   public final PodcastEpisodeRepository owner;

   public OwnerContinuation2(PodcastEpisodeRepository owner, InterceptedContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.loadEpisodes(null, false, null, null, this);
   }
}
