package app.core;

/**
 * The second half of a ValuePair.
 */
public interface SecondaryKind {
}
