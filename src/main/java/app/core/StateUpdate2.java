/*
 * Mobius update function for a PanelConfig model, driven by settings events.
 */
package app.core;

import com.spotify.mobius.Next;
import com.spotify.mobius.Update;

import java.util.Collections;

import kotlin.NoWhenBranchMatchedException;

public final class StateUpdate2 implements Update {
   @Override
   public Next update(Object model, Object event) {
      PanelConfig config = (PanelConfig) model;
      PublishEvent publishEvent = (PublishEvent) event;
      // ENABLE passes true to copyWith and emits one TagKey2 effect carrying the current title.
      // DISABLE and RESET pass false with no effects and differ only in the mask given to
      // copyWith. Any other event throws NoWhenBranchMatchedException.
      if (publishEvent.equals(SettingsEvents.ENABLE)) {
         return Next.next(
            PanelConfig.copyWith(config, true, 95),
            Collections.singleton(new TagKey2(config.title))
         );
      } else if (publishEvent.equals(SettingsEvents.DISABLE)) {
         return Next.next(PanelConfig.copyWith(config, false, 95));
      } else if (publishEvent.equals(SettingsEvents.RESET)) {
         return Next.next(PanelConfig.copyWith(config, false, 31));
      } else {
         throw new NoWhenBranchMatchedException();
      }
   }
}
