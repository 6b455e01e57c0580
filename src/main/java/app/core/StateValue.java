package app.core;

/**
 * Type of BooleanValue and the states cast to it; its callers call no members on it.
 */
public interface StateValue {
}
