/*
 * Starts a Mobius loop from the given model, cast to BaseParcelable, with no initial effects.
 */
package app.core;

import com.spotify.mobius.First;
import com.spotify.mobius.Init;

public final class InitHandler implements Init {
   @Override
   public final First init(Object model) {
      return First.first((BaseParcelable)model);
   }
}
