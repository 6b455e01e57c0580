package app.core;

/**
 * Read-only view of a count, its ChartItems source and its load state.
 */
public interface StateSource {
    int getCount();

    ChartItems getSource();

    LoadState getState();
}
