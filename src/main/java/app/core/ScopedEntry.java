package app.core;

/**
 * Memberless supertype of ScopedKey5; it declares no members.
 */
public interface ScopedEntry {
}
