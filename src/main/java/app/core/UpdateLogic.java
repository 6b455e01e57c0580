/*
 * Mobius update function that maps a DisplayState model and a MigrationOutcome event to the next
 * model plus any effects. It holds no state of its own, so the single instance can be shared.
 */
package app.core;

import com.spotify.mobius.Effects;
import com.spotify.mobius.Next;
import com.spotify.mobius.Update;

import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

public final class UpdateLogic implements Update {
   public static final UpdateLogic instance = new UpdateLogic();

   @Override
   public final Next update(Object model, Object event) {
      DisplayState state = (DisplayState) model;
      MigrationOutcome outcome = (MigrationOutcome) event;
      Set effects;
      // Play copies the model with true as the flag argument and emits one PlaybackEffect built
      // from the model's url and label.
      if (outcome instanceof PlayRequested) {
         DisplayState next = DisplayState.copy(state, 0, true, 63);
         PlaybackEffect[] playbackEffects = new PlaybackEffect[]{new PlaybackEffect(state.url, state.label)};
         effects = Effects.effects(playbackEffects);
         return Next.next(next, effects);
      } else if (outcome instanceof LoadRequested) {
         // Load copies the model with the flag false and a different final copy argument, and
         // emits one EffectRequest carrying the event's key and value plus the model's settings.
         DisplayState next = DisplayState.copy(state, 0, false, 127);
         LoadRequested request = (LoadRequested) outcome;
         EffectRequest[] requests = new EffectRequest[]{new EffectRequest(new ConfigEntry(request.key, request.value, state.settings))};
         effects = Effects.effects(requests);
         return Next.next(next, effects);
      } else if (outcome instanceof MigrationEmpty) {
         return Next.next(DisplayState.copy(state, 1, false, 63));
      } else if (outcome instanceof StopRequested) {
         return Next.next(DisplayState.copy(state, 0, false, 63));
      } else {
         // Any other outcome type is rejected with NoWhenBranchMatchedException.
         throw new NoWhenBranchMatchedException();
      }
   }
}
