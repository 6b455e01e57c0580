package app.core;

/**
 * Memberless supertype that RangeKey3 stands under; no caller reads a member of it.
 */
public interface KeyInterface {
}
