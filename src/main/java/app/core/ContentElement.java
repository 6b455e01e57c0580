package app.core;

/**
 * Supertype with no members of its own; the classes that implement it are told apart by type.
 */
public interface ContentElement {
}
