/*
 * Parcelable value made of a title, an item list and an enabled flag, compared by value over all
 * three fields. copy builds a variant that can keep some fields from a source group. writeToParcel
 * writes the fields in a fixed order: item count, each item, the flag as 1 or 0, then the title.
 * Whatever reads a parcel back must follow that same order.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

public final class ItemGroup implements Parcelable {
  public static final Parcelable.Creator<ItemGroup> CREATOR = new CreatorFactory24Error(0);
  public final List items;
  public final boolean enabled;
  public final String title;

  public ItemGroup(String title, List items, boolean enabled) {
    this.items = items;
    this.enabled = enabled;
    this.title = title;
  }

  // Bit 0 of mask keeps the source's items, bit 1 keeps its enabled flag.
  public static ItemGroup copy(ItemGroup source, List items, boolean enabled, int mask) {
    if ((mask & 1) != 0) {
      items = source.items;
    }

    if ((mask & 2) != 0) {
      enabled = source.enabled;
    }

    // The title is never taken from the arguments, so mask 3 gives a group equal to the source and
    // mask 0 keeps only its title.
    return new ItemGroup(source.title, items, enabled);
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ItemGroup)) {
      return false;
    }

    ItemGroup that = (ItemGroup) other;
    if (!Intrinsics.areEqual(this.items, that.items)) {
      return false;
    }
    if (this.enabled != that.enabled) {
      return false;
    }
    return Intrinsics.areEqual(this.title, that.title);
  }

  @Override
  public final int hashCode() {
    // Uses the same 1231/1237 constants as Boolean.hashCode. A null title adds 0, but a null items
    // list throws NullPointerException.
    int result = (this.items.hashCode() * 31 + (this.enabled ? 1231 : 1237)) * 31;
    String title = this.title;
    return result + (title == null ? 0 : title.hashCode());
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(this.items.size());
    Iterator iterator = this.items.iterator();

    while (iterator.hasNext()) {
      // Each item must be Parcelable or the cast throws ClassCastException. The count written
      // above tells the reader how many items follow.
      parcel.writeParcelable((Parcelable) iterator.next(), flags);
    }

    parcel.writeInt(this.enabled ? 1 : 0);
    parcel.writeString(this.title);
  }
}
