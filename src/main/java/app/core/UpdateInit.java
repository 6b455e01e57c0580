/*
 * A Mobius Init that starts the loop with the given model, cast to UpdateState, and no initial
 * effects.
 */
package app.core;

import com.spotify.mobius.First;
import com.spotify.mobius.Init;

public final class UpdateInit implements Init {
    public static final UpdateInit INSTANCE = new UpdateInit();

    @Override
    public final First init(Object model) {
        return First.first((UpdateState) model);
    }
}
