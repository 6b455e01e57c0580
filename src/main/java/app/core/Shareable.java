package app.core;

/**
 * A marker for types that may be shared; it declares no members.
 */
public interface Shareable {
}
