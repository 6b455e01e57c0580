/*
 * Read-only page: a count, its items, and whether more exist.
 */
package app.core;

import java.util.List;

public interface PagedList {
  int getCount();

  List getItems();

  boolean hasMore();
}
