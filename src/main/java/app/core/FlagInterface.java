package app.core;

/**
 * Type of BooleanFlag3; its callers call no members on it.
 */
public interface FlagInterface {
}
