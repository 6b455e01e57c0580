/*
 * Declares an interface that adds nothing to IndexedList.
 */
package app.core;

public interface ResourceProvider extends IndexedList {
}
