package app.core;

/**
 * Memberless type that IdNamePair2 (a code and a label) implements; it declares no members.
 */
public interface IdNameContract {
}
