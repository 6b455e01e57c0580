package app.core;

/**
 * Memberless supertype that NamedKey3, IdentifierKey2 and the list events stand under; no caller reads a member of it.
 */
public abstract class ListEvent {
}
