package app.core;

/**
 * Memberless supertype of StateValueWrapper; it declares no members.
 */
public interface Flagged {
}
