package app.core;

/**
 * Type of AbstractSelectable; its callers call no members on it.
 */
public interface Selectable {
}
