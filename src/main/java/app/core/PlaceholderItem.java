/*
 * A single shared instance of a CommentsUtils subclass that adds no members.
 */
package app.core;

public final class PlaceholderItem extends CommentsUtils {
   public static final PlaceholderItem INSTANCE = new PlaceholderItem();
}
