/*
 * Mobius Init that starts the loop with the given EpisodeFilter as model and no effects.
 */
package app.core;

import com.spotify.mobius.First;
import com.spotify.mobius.Init;

public final class ScreenInit implements Init {
    @Override
    public final First init(Object model) {
        return First.first((EpisodeFilter) model);
    }
}
