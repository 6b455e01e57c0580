/*
 * Read-only view of an item's empty, enabled and loading flags and its model.
 */
package app.core;

public interface ReadableState extends TypedItem {
    boolean isEmpty();

    boolean isEnabled();

    boolean isLoading();

    ValueHolder3 getModel();
}
