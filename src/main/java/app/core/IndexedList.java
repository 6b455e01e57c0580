/*
 * A List marked RandomAccess that also declares subListFrom, which takes a starting index.
 */
package app.core;

import java.util.List;
import java.util.RandomAccess;

public interface IndexedList extends List, RandomAccess {
   IndexedList subListFrom(int index);
}
