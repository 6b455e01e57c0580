package app.core;

/**
 * Type of the effects that implement it; its callers call no members on it.
 */
public interface Key4 {
}
