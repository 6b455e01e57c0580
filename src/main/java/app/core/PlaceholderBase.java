package app.core;

/**
 * Memberless supertype that Placeholder6 stands under; no caller reads a member of it.
 */
public abstract class PlaceholderBase {
}
