/*
 * Subtype of ItemDescriptor that adds no members of its own.
 */
package app.core;

public interface PlayableItem2 extends ItemDescriptor {
}
