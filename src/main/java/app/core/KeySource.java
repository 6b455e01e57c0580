package app.core;

/**
 * Type of the sources that CompositeKey3 and SessionKey hold; its callers call no members on it.
 */
public interface KeySource {
}
