package app.core;

import androidx.compose.runtime.Composer;

/**
 * Creates a Snapshot2 from an int argument within the given Composer.
 */
public interface Factory {
    Snapshot2 create(int i, Composer composer);
}
