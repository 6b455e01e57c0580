/*
 * Parcelable selection value holding a name, a place, an enabled flag, a count and an index.
 * Equality covers all five fields, and writeToParcel writes them in a fixed order that CREATOR
 * must read back in the same order.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class SelectionState implements SelectionResult {
    public static final Parcelable.Creator<SelectionState> CREATOR = new ParcelableCreator(18);
    public final boolean enabled;
    public final int count;
    public final String name;

    public final int index;
    public final EpisodeItem2 place;


    public SelectionState(String str, EpisodeItem2 episodeItem2, boolean z, int i, int i2) {
        this.name = str;
        this.place = episodeItem2;
        enabled = z;
        this.count = i;
        this.index = i2;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionState)) {
            return false;
        }
        SelectionState selectionState = (SelectionState)obj;
        // Name and place are compared with areEqual; the flag and the two ints are compared
        // directly.
        return Intrinsics.areEqual(this.name, selectionState.name) && Intrinsics.areEqual(place, selectionState.place) && this.enabled == selectionState.enabled && this.count == selectionState.count && this.index == selectionState.index;
    }

    @Override
    public final int hashCode() {
        // Starts from name*31 + place, then folds in enabled (1231 or 1237), count and index, each
        // step multiplied by 31. Name and place must be non-null.
        return (((place.hashCode() + (this.name.hashCode() * 31)) * 31 + (enabled ? 1231 : 1237)) * 31 + this.count) * 31 + this.index;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeParcelable(place, flags);
        // The boolean is written as the int 1 or 0, so reading it back means comparing with 0.
        dest.writeInt(enabled ? 1 : 0);
        dest.writeInt(this.count);
        dest.writeInt(this.index);
    }
}
