/*
 * A Mobius Init that starts the loop from the given UiState through First.first, with no initial
 * effects.
 */
package app.core;

import com.spotify.mobius.First;
import com.spotify.mobius.Init;

public final class UiInit implements Init {
    @Override
    public final First init(Object obj) {
        return First.first((UiState) obj);
    }
}
