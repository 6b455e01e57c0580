/*
 * Walks an ImmutableList2 in both directions with a cursor that starts at the given index, and
 * rejects add and set. The size is captured once at construction, so hasNext compares against that
 * snapshot and not the live size.
 */
package app.core;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ReadOnlyListIterator extends BaseIterator implements ListIterator {

  public final ImmutableList2 list;

  public final int size;

  public int cursor;

  public ReadOnlyListIterator(final ImmutableList2 list, final int index) {
    super(1);
    int size = list.size();
    // An index equal to size is allowed and puts the cursor after the last element; e.g. with 3
    // items, index 3 makes hasNext false, and previous returns the element at 2.
    if (index >= 0 && index <= size) {
      this.size = size;
      this.cursor = index;
      this.list = list;
    } else {
      throw new IndexOutOfBoundsException(Helpers2.outOfBoundsMessage("index", index, size));
    }
  }

  @Override
  public void add(final Object element) {
    throw new UnsupportedOperationException();
  }

  @Override
  public boolean hasNext() {
    return this.cursor < this.size;
  }

  @Override
  public boolean hasPrevious() {
    return this.cursor > 0;
  }

  @Override
  public Object next() {
    if (this.hasNext()) {
      // Post-increment reads the current slot, then advances.
      int position = this.cursor++;
      return this.list.get(position);
    } else {
      throw new NoSuchElementException();
    }
  }

  @Override
  public int nextIndex() {
    return this.cursor;
  }

  @Override
  public Object previous() {
    if (this.hasPrevious()) {
      // Pre-decrement steps back first, so next followed by previous returns the same element.
      int position = --this.cursor;
      return this.list.get(position);
    } else {
      throw new NoSuchElementException();
    }
  }

  @Override
  public int previousIndex() {
    // Gives -1 when the cursor is at the start.
    return this.cursor - 1;
  }

  @Override
  public void set(final Object element) {
    throw new UnsupportedOperationException();
  }
}
