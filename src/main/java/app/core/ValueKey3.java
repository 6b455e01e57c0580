package app.core;

/**
 * Memberless supertype of the keyed events (IdentityHolder, the events VoidAction casts to it); it declares no members.
 */
public interface ValueKey3 {
}
