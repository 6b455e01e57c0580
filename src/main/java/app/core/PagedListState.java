/*
 * An immutable snapshot of a paged list, with value equality over all eight fields. Its
 * PagedListInfo getters expose sections as the items, together with the page index, the extra
 * list, the total count and the has-more flag. The items field and the loading flag are not
 * exposed through these getters, but they still take part in equals and hashCode.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PagedListState implements PagedListInfo {
   public final PagingSource config;
   public final List items;
   public final boolean loading;
   public final List sections;
   public final int pageIndex;
   public final Object extra;
   public final int totalCount;
   public final boolean hasMore;

   public PagedListState(PagingSource config, List items, boolean loading, List sections, int pageIndex, List extra, int totalCount, boolean hasMore) {
      super();
      this.config = config;
      this.items = items;
      this.loading = loading;
      this.sections = sections;
      this.pageIndex = pageIndex;
      this.extra = extra;
      this.totalCount = totalCount;
      this.hasMore = hasMore;
   }

   @Override
   public final List getItems() {
      // getItems returns the sections list, not the items field.
      return this.sections;
   }

   @Override
   public final int getPageIndex() {
      return this.pageIndex;
   }

   @Override
   public final List getExtra() {
      // extra is stored as Object, but the constructor only accepts a List, so this cast holds.
      return (List)this.extra;
   }

   @Override
   public final boolean hasMore() {
      return this.hasMore;
   }

   @Override
   public final int getCount() {
      return this.totalCount;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof PagedListState) {
            PagedListState it = (PagedListState)other;
            PagingSource otherConfig = it.config;
            // config and items are compared in a null-tolerant way, but sections and extra call
            // equals directly and so must be non-null.
            if (Intrinsics.areEqual(this.config, otherConfig) && Intrinsics.areEqual(this.items, it.items) && this.loading == it.loading && this.sections.equals(it.sections) && this.pageIndex == it.pageIndex && this.extra.equals(it.extra) && this.totalCount == it.totalCount && this.hasMore == it.hasMore) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // The hash grows as h*31 plus the next field, in declaration order. Booleans count as 1231
      // for true and 1237 for false, the same values Boolean.hashCode uses.
      int itemsHash = MiscHelpers.hashList(this.config.hashCode() * 31, 31, this.items);
      int sectionsHash = (MiscHelpers.hashList(((this.loading ? 1231 : 1237) + itemsHash) * 31, 31, this.sections) + this.pageIndex) * 31;
      int extraHash = ((this.extra.hashCode() + sectionsHash) * 31 + this.totalCount) * 31;
      return (this.hasMore ? 1231 : 1237) + extraHash;
   }
}
