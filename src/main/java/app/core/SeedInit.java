/*
 * Mobius Init that starts the loop with the seed, cast to SeedState, and no effects.
 */
package app.core;

import com.spotify.mobius.First;
import com.spotify.mobius.Init;

public final class SeedInit implements Init {
    @Override
    public final First init(Object seedState) {
        return First.first((SeedState) seedState);
    }
}
