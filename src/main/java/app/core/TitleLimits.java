package app.core;

import androidx.compose.runtime.MutableState;

/**
 * The title's length limit that TitleSyncCoroutine sets.
 */
public class TitleLimits {
    public MutableState length;
}
