package app.core;
import kotlinx.collections.immutable.ImmutableList;

/**
 * Read-only view of a count, its ImmutableList source and its load state.
 */
public interface StateSource {
    int getCount();

    ImmutableList getSource();

    LoadState getState();
}
