/*
 * Parcelable value holding a list of items with a ChartGranularity, a count and a BatchKind, and
 * equal to another batch only when all four fields match. writeToParcel fixes the order in which
 * fields are written.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

public final class ItemBatch implements Parcelable {
    /**
     * Reads instances back; it must follow the field order written by writeToParcel.
     */
    public static final Parcelable.Creator<ItemBatch> CREATOR = new ParcelCreators(4);
    public final List items;
    public final ChartGranularity source;
    public final int count;
    public final BatchKind kind;

    public ItemBatch(List list, ChartGranularity chartGranularity, int i, BatchKind kind) {
        this.items = list;
        this.source = chartGranularity;
        this.count = i;
        this.kind = kind;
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
        if (!(other instanceof ItemBatch)) {
            return false;
        }
        ItemBatch itemBatch = (ItemBatch) other;
        return Intrinsics.areEqual(this.items, itemBatch.items) && this.source == itemBatch.source && this.count == itemBatch.count && this.kind == itemBatch.kind;
    }

    @Override
    public final int hashCode() {
        int i = this.items.hashCode() * 31;
        // Standard 31-multiplier combination; e.g. with every field hash 0 and count 2, the result
        // is 2 * 31 = 62.
        int i1 = ((this.source.hashCode() + i) * 31 + this.count) * 31;
        return this.kind.hashCode() + i1;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Every element of items must be Parcelable, or the cast below throws ClassCastException.
        Iterator it = CodegenHelpers.beginParcelList(this.items, dest);
        while (it.hasNext()) {
            dest.writeParcelable((Parcelable) it.next(), flags);
        }
        dest.writeParcelable(this.source, flags);
        dest.writeInt(this.count);
        this.kind.writeToParcel(dest, flags);
    }
}
