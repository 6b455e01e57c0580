package app.core;

/**
 * The model SeedInit starts its loop from; its callers read no members of it.
 */
public interface SeedState {
}
