package app.core;

/**
 * Memberless supertype that PlayableItem2 stands under; no caller reads a member of it.
 */
public interface ItemDescriptor {
}
