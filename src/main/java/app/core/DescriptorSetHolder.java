/*
 * Keeps a list sorted by a shared comparator built from the natural feed state and the default
 * sort key. EMPTY wraps OrderedList.EMPTY.
 */
package app.core;

import java.util.List;

public final class DescriptorSetHolder {
   public static final CompositeComparator COMPARATOR;
   public static final DescriptorSetHolder EMPTY;
   public final OrderedList items;

   static {
      SortKey sortKey = SortKey.DEFAULT;
      FeedState feedState = FeedState.NATURAL;
      // COMPARATOR is assigned before EMPTY is built because the constructor sorts with it.
      COMPARATOR = new CompositeComparator(feedState, sortKey);
      MetadataEntry emptyEntry = ListUtils.EMPTY_ENTRY;
      EMPTY = new DescriptorSetHolder(OrderedList.EMPTY);
      Defaults3.preload(0);
      Defaults3.preload(1);
   }

   public DescriptorSetHolder(List list) {
      this.items = ListUtils.sortedCopy(COMPARATOR, list);
   }
}
