/*
 * Iterator that forwards hasNext and next to the strs iterator, casting each element to String.
 * remove is unsupported. Both kinds behave the same.
 */
package app.core;

import java.util.Iterator;

public final class StringIterator implements Iterator {

  /**
   * strs stays null until it is assigned, so any call before then throws NullPointerException. A
   * non-String element makes next throw ClassCastException.
   */
  public Iterator strs;
  public final int kind;

  public StringIterator(int kind) {
    this.kind = kind;
  }

  @Override
  public final boolean hasNext() {
    switch (kind) {
      case 0:
        return strs.hasNext();
      default:
        return strs.hasNext();
    }
  }

  @Override
  public final Object next() {
    switch (kind) {
      case 0:
        return (String) strs.next();
      default:
        return (String) strs.next();
    }
  }

  @Override
  public final void remove() {
    switch (kind) {
      case 0:
        throw new UnsupportedOperationException();
      default:
        throw new UnsupportedOperationException();
    }
  }
}
