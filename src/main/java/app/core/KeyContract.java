package app.core;

/**
 * A key compared by value (ValueKey5, TripleKey).
 */
public interface KeyContract {
}
