package app.core;

/**
 * The first half of a ValuePair.
 */
public interface PrimaryKind {
}
