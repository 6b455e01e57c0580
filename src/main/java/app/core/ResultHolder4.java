package app.core;

import androidx.compose.runtime.MutableState;
/**
 * Holds one MutableState, fixed at construction.
 */
public final class ResultHolder4 {
    public final MutableState value;

    public ResultHolder4(MutableState value) {
        this.value = value;
    }
}
