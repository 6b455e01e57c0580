package app.core;

/**
 * Memberless type of the resource IdentityKey wraps (compared by reference); it declares no members.
 */
public interface ResourceId {
}
