/*
 * Groups three Mobius update steps for episode selection, picked by variant, and each of them
 * reads the EpisodeSelectionModel held in reducer. Variant 0 turns a selected episode into an
 * EpisodeAction according to the model's mode and returns a Next built from a single
 * DeselectEpisode effect. Variant 1 clears the submitting flag and returns a Next with the updated
 * model. The default variant starts a submission only when the text is usable and no submission is
 * already running.
 */
package app.core;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.spotify.mobius.Effects;
import com.spotify.mobius.Next;

import kotlin.NoWhenBranchMatchedException;

public final class EpisodeSelectionLambda extends Lambda implements Function1 {
   public final int variant;
   public final EpisodeSelectionModel reducer;

   public EpisodeSelectionLambda(EpisodeSelectionModel reducer, int variant) {
      super(1);
      this.variant = variant;
      this.reducer = reducer;
   }

   @Override
   public final Object invoke(Object input) {
      switch (this.variant) {
         case 0: {
            ParcelableRecord2 episode = (ParcelableRecord2) input;
            // The mode ordinal picks the action. 0 gives a NamedString holding only the id. 1
            // gives an EpisodeInfoAction whose flag is true when the status is PUBLISHED. 2 gives
            // a LabeledSetting whose flag is true when the status is SCHEDULED. Any other ordinal
            // throws.
            int ordinal = this.reducer.mode.ordinal();
            String id = episode.id;
            EpisodeAction action;
            if (ordinal != 0) {
               PublishStatus status = episode.type;
               String name = episode.name;
               if (ordinal != 1) {
                  if (ordinal != 2) {
                     throw new NoWhenBranchMatchedException();
                  }
                  action = new LabeledSetting(id, name, status == PublishStatus.SCHEDULED);
               } else {
                  action = new EpisodeInfoAction(new EpisodeInfo(id, name, status == PublishStatus.PUBLISHED));
               }
            } else {
               action = new NamedString(id);
            }
            return Next.a(Effects.a(new DeselectEpisode[]{new DeselectEpisode(action)}));
         }
         case 1: {
            EpisodeSelectionState state = EpisodeSelectionState.withSubmitting((EpisodeSelectionState) input, false);
            return Next.e(EpisodeSelectionModel.withState(this.reducer, state));
         }
         default: {
            EpisodeSelectionState state = (EpisodeSelectionState) input;
            String text = state.text;
            Next next;
            // Null text, empty or whitespace-only text, or a submission already in progress all
            // lead to Next.g(), which takes neither a model nor effects; for example, text "  "
            // falls to the else branch.
            if (text != null && !StringsKt.isBlank(text) && !state.submitting) {
               // The flag is set in the returned model, so a repeat call on that state is turned
               // away until variant 1 resets it.
               EpisodeSelectionState submitting = EpisodeSelectionState.withSubmitting(state, true);
               SubmitSelection[] effects = new SubmitSelection[1];
               EpisodeSelectionModel reducer = this.reducer;
               EpisodeSelectionModel updated = EpisodeSelectionModel.withState(reducer, submitting);
               effects[0] = new SubmitSelection(reducer.scope, reducer.mode, text);
               next = Next.f(updated, Effects.a(effects));
            } else {
               next = Next.g();
            }
            return next;
         }
      }
   }
}
