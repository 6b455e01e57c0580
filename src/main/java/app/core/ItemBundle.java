/*
 * Parcelable value that holds a list of BottomNavTab and a revision number and compares by both.
 * writeToParcel writes the list through ParcelUtils.writeSizeAndIterate, then each tab in order,
 * then the revision. CREATOR rebuilds instances and must read in that same order.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

public final class ItemBundle implements Parcelable {
    public static final Parcelable.Creator<ItemBundle> CREATOR = new ParcelCreators(10);
    public final List<BottomNavTab> items;
    public final int revision;

    public ItemBundle(List<BottomNavTab> list, int revision) {
        this.items = list;
        this.revision = revision;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemBundle)) {
            return false;
        }
        ItemBundle other2 = (ItemBundle) other;
        return Intrinsics.areEqual(this.items, other2.items) && this.revision == other2.revision;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Example: items hashing to 5 with revision 2 give 5 * 31 + 2 = 157. items must be
        // non-null, since items.hashCode() is called.
        return (this.items.hashCode() * 31) + this.revision;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        Iterator iterator = ParcelUtils.writeSizeAndIterate(this.items, dest);
        while (iterator.hasNext()) {
            ((BottomNavTab) iterator.next()).writeToParcel(dest, flags);
        }
        dest.writeInt(this.revision);
    }
}
