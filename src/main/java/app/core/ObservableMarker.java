/*
 * Adds no members of its own to IndexedList; implementing it only tags a type.
 */
package app.core;

public interface ObservableMarker extends IndexedList {
}
