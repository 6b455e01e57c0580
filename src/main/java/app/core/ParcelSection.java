/*
 * Parcelable section made of a title, a raw list of items and a status. writeToParcel writes them
 * in that order, with the item count ahead of the items. CREATOR comes from SectionParcelCreator
 * with the argument 3.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelSection implements Parcelable {
    public static final Parcelable.Creator<ParcelSection> CREATOR = new SectionParcelCreator(3);
    public final SectionTitle title;
    public final ArrayList items;
    public final ChartGranularity status;

    public ParcelSection(SectionTitle title, ArrayList items, ChartGranularity status) {
        this.title = title;
        this.items = items;
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ParcelSection)) return false;
        ParcelSection section = (ParcelSection) other;
        // title is compared with nulls allowed, items by list equality, and status by reference.
        return Intrinsics.areEqual(title, section.title)
                && this.items.equals(section.items)
                && this.status == section.status;
    }

    @Override
    public int hashCode() {
        // title, items and status must all be non-null here, since each one's hashCode is called
        // directly.
        int result = title.hashCode();
        result = (result * 31) + items.hashCode();
        result = (result * 31) + status.hashCode();
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(title, flags);
        // The count comes before the items so a reader knows how many records follow. Each item
        // has to be a ParcelableRecord, or the cast throws ClassCastException, and each writes
        // itself inline rather than as a typed parcelable.
        dest.writeInt(items.size());
        for (Object item : items) {
            ((ParcelableRecord) item).writeToParcel(dest, flags);
        }
        status.writeToParcel(dest, flags);
    }
}
