/*
 * Holds a repository of item pages keyed by publish state, together with the filter that chooses
 * which page is shown. The filter kind selects PUBLISHED or NEED_REVIEW. The lookup and page
 * methods read only that page. withItemsFilter and withSorting build a new state with a
 * transformed repository and keep the same filter. Parceling writes both parts.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class ContentLibraryState implements ParcelableState {
   public final ItemStateMap repository;
   public final FilterState filter;
   public static final Parcelable.Creator<ContentLibraryState> CREATOR = new CreatorFactory24Error(2);

   public ContentLibraryState(ItemStateMap repository, FilterState filter) {
      this.repository = repository;
      this.filter = filter;
   }

   // bit 1 keeps the current repository, bit 2 the current filter
   public static ContentLibraryState copy(ContentLibraryState state, ItemStateMap repository, FilterState filter, int defaults) {
      // Example: defaults 2 takes the given repository but keeps state.filter, which is how
      // withItemsFilter and withSorting call it with a null filter.
      ItemStateMap newRepository = (defaults & 1) != 0 ? state.repository : repository;
      FilterState newFilter = (defaults & 2) != 0 ? state.filter : filter;
      return new ContentLibraryState(newRepository, newFilter);
   }

   public final LibraryItem findItemByUri(String uri) {
      PublishState state;
      // Ordinal 0 of the filter kind maps to PUBLISHED and ordinal 1 to NEED_REVIEW; any other
      // ordinal throws.
      switch(this.filter.kind.ordinal()) {
      case 0:
         state = PublishState.PUBLISHED;
         break;
      case 1:
         state = PublishState.NEED_REVIEW;
         break;
      default:
         throw new NoWhenBranchMatchedException();
      }

      Iterable items = (Iterable)this.repository.getState(state).items;
      Iterator iterator = items.iterator();

      Object found;
      // Linear scan that returns the first item whose content URI equals uri under
      // Intrinsics.areEqual, where two nulls count as equal. With no match, or an empty page, the
      // result is null.
      while(true) {
         if (iterator.hasNext()) {
            LibraryItem it = (LibraryItem)iterator.next();
            if (!Intrinsics.areEqual(it.content.getUri(), uri)) {
               continue;
            }

            found = it;
            break;
         }

         found = null;
         break;
      }

      return (LibraryItem)found;
   }

   public final StatePage selectedPage() {
      PublishState state;
      switch(this.filter.kind.ordinal()) {
      case 0:
         state = PublishState.PUBLISHED;
         break;
      case 1:
         state = PublishState.NEED_REVIEW;
         break;
      default:
         throw new NoWhenBranchMatchedException();
      }

      ItemPage page = this.repository.getState(state);
      List items = page.items;
      boolean hasMore = page.hasMore;
      String cursor = page.cursor;
      // Pairs the chosen state with a new ItemPage built from the same cursor, items and hasMore
      // values.
      ItemPage pageCopy = new ItemPage(cursor, items, hasMore);
      return new StatePage(state, pageCopy);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ContentLibraryState)) {
         return false;
      }
      ContentLibraryState state = (ContentLibraryState)other;
      if (!Intrinsics.areEqual(this.repository, state.repository)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.filter, state.filter)) {
         return false;
      }
      return true;
   }

   public final ContentLibraryState withItemsFilter(Function1 predicate) {
      // The predicate is wrapped in an adapter with tag 2 and applied through mapAll. The null
      // filter is ignored because bit 2 keeps the current one.
      return copy(this, this.repository.mapAll(new ItemFunctionAdapter(predicate, 2)), null, 2);
   }

   public final ContentLibraryState withSorting(Function1 transform) {
      // Same pattern as withItemsFilter, but the adapter uses tag 3 and the wrapped function is
      // applied through mapItems.
      return copy(this, this.repository.mapItems(new ItemFunctionAdapter(transform, 3)), null, 2);
   }

   @Override
   public int hashCode() {
      // Combines the hashes as entries hash * 31 + filter hash.
      return this.repository.entries.hashCode() * 31 + this.filter.hashCode();
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      // Repository is written before filter, so reading has to take them back in the same order.
      dest.writeParcelable(this.repository, flags);
      dest.writeParcelable(this.filter, flags);
   }

   @Override
   public int describeContents() {
      return 0;
   }
}
