/*
 * Singleton placeholder item with no data of its own.
 */
package app.core;

public final class EmptyPlaceholder extends PlaceholderItemBase {
    public static final EmptyPlaceholder INSTANCE = new EmptyPlaceholder();
}
