/*
 * Holds a parcelable selection made of a header configuration, an immutable list of sections and a
 * content mode. The two-argument constructor supplies a default ChartConfig. Equality and hashing
 * combine all three fields, and writeToParcel writes the header, sections and mode in a fixed
 * order for the creator to read back.
 */
package app.core;
import kotlinx.collections.immutable.ImmutableList;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ParcelableSelection implements Parcelable {

  public static final Parcelable.Creator<ParcelableSelection> CREATOR = new SelectionCreator(0);

  public final ImmutableList items;

  public final ChartConfig header;

  public final ContentType mode;

  public ParcelableSelection(ChartConfig header, ImmutableList items, ContentType mode) {
    this.header = header;
    this.items = items;
    this.mode = mode;
  }

  public ParcelableSelection(ImmutableList items, ContentType mode) {
    // Passes null strings and false with a default mask so ChartConfig fills in its own defaults.
    this(new ChartConfig((String) null, false, (String) null, 31), items, mode);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;

    if (!(other instanceof ParcelableSelection)) {
      return false;
    }
    // Intrinsics.areEqual is a null-safe equals, so two null headers or item lists compare equal
    // here.
    if (!Intrinsics.areEqual(this.header, ((ParcelableSelection) other).header)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.items, ((ParcelableSelection) other).items)) {
      return false;
    }
    return this.mode == ((ParcelableSelection) other).mode;
  }

  @Override
  public int hashCode() {
    // Header, items and mode must be non-null for hashing; each step multiplies the running result
    // by 31 and adds the next field's hash.
    int result = this.header.hashCode();
    result = result * 31 + (this.items.hashCode());
    result = result * 31 + (this.mode.hashCode());
    return result;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // Parcel layout is the header, then the section count, then each section in list order, then
    // the mode. A reader must consume them in that order.
    this.header.writeToParcel(out, flags);
    // The items must be a java.util.List of ParcelSection; any other element type fails the cast
    // during iteration.
    List sections = (List) this.items;
    out.writeInt(sections.size());
    for (ParcelSection section : (List<ParcelSection>) sections) {
      section.writeToParcel(out, flags);
    }

    this.mode.writeToParcel(out, flags);
  }
}
