package app.core;

/**
 * Memberless supertype of ResourceKey8; it declares no members.
 */
public abstract class ResourceKeyBase {
}
