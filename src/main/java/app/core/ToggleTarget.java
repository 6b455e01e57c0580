package app.core;

/**
 * What TargetRunnable drives: it is updated with a flag, then reset.
 */
public interface ToggleTarget {
    void update(boolean enabled);

    void reset();
}
