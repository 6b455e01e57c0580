/*
 * Extends TypedBase with a getType accessor that returns the item's ItemType.
 */
package app.core;

public interface TypedItem extends TypedBase {
   ItemType getType();
}
