package app.core;

/**
 * The resources that a WrappedItem holds.
 */
public interface ResourceSet {
}
