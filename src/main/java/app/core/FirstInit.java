/*
 * Mobius Init that starts the loop with the model, cast to InitState, and no effects.
 */
package app.core;

import com.spotify.mobius.First;
import com.spotify.mobius.Init;

public final class FirstInit implements Init {
   @Override
   public final First init(Object model) {
      return First.first((InitState)model);
   }
}
