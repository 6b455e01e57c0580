/*
 * Mobius update step whose behavior is chosen by mode. Each branch turns the incoming EpisodeState
 * into a new one, applies it through ReducerHost.applyState and wraps the result in Next. Modes 0
 * and 1 only rewrite state through copy masks and emit no effects. Mode 2 may also emit a comments
 * flag. Any other mode emits one ChangeEvent that compares the state against the saved meta.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.spotify.mobius.Next;

import java.util.Collections;

public final class ReducerLambda extends Lambda implements Function1 {

   public final int mode;
   public final ReducerHost reducer;

   public ReducerLambda(ReducerHost reducer, int mode) {
      super(1);
      this.mode = mode;
      this.reducer = reducer;
   }

   @Override
   public final Object invoke(Object input) {
      switch(this.mode) {
      case 0: {
         EpisodeState state = EpisodeState.copy$default((EpisodeState)input, null, null, false, null, false, 0, 1791);
         return Next.next(ReducerHost.applyState(this.reducer, state));
      }
      case 1: {
         EpisodeState state = EpisodeState.copy$default((EpisodeState)input, null, null, false, null, true, 2, 767);
         return Next.next(ReducerHost.applyState(this.reducer, state));
      }
      case 2: {
         EpisodeState state = (EpisodeState)input;
         FlagSet flags = new FlagSet();
         ContentTab commentsTab = ContentTab.COMMENTS;
         // COMMENTS is added only when the state's tabs include the comments tab. The copied state
         // then carries the empty flag set.
         if (state.tabs.contains(commentsTab)) {
            flags.add(CommentsFlag.COMMENTS);
         }

         FlagSet effects = UiHelpersKt.keepIfNotEmpty(flags);
         EpisodeState updated = EpisodeState.copy$default(state, null, null, false, EmptyFlagSet.INSTANCE, false, 0, 1407);
         return Next.next(ReducerHost.applyState(this.reducer, updated), effects);
      }
      default: {
         EpisodeState state = (EpisodeState)input;
         ParcelableValue2 saved = state.meta;
         boolean isEnabled = state.isEnabled;
         // only changed values are sent; unchanged ones stay null
         boolean enabledChanged = isEnabled != saved.enabled;
         String title = state.title;
         boolean titleUnchanged = Intrinsics.areEqual(title, saved.text);
         title = titleUnchanged ? null : title;
         ReducerHost host = this.reducer;
         // description is included whenever the title changed, and it is never compared with the
         // saved data itself. Example: an unchanged title, with isEnabled true against a saved
         // false, gives a null title, a null description and TRUE.
         ChangeEvent event = new ChangeEvent(host.reducer, title, !titleUnchanged ? state.description : null, enabledChanged ? Boolean.valueOf(isEnabled) : null);
         return Next.next(ReducerHost.applyState(host, EpisodeState.copy$default(state, null, null, false, null, false, 3, 1023)), Collections.singleton(event));
      }
      }
   }
}
