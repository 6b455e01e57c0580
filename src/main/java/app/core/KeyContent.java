package app.core;

/**
 * The value a WrappedKey wraps; its callers read no members of it.
 */
public interface KeyContent {
}
