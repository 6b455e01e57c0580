/*
 * Iterable collection that can check for a MutableClassMapping, find its Task, and report whether
 * it is empty.
 */
package app.core;

public interface ItemSet3 extends Iterable, MappedMarker {
  boolean contains(MutableClassMapping tMutableClassMapping);

  Task find(MutableClassMapping tMutableClassMapping);

  boolean isEmpty();
}
