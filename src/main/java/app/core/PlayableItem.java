/*
 * Parcelable value of a name, two flags, an item and an optional ShowEntry extra. It is compared
 * and hashed over all five fields and written to a parcel in field order. copy builds a new
 * instance from a source, always taking the given item and choosing extra by a bit mask.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class PlayableItem implements Parcelable {
    public static final Parcelable.Creator<PlayableItem> CREATOR = new ItemParcelCreator(7);
    /**
     * May be null: hashCode maps a null extra to 0 and equals compares it with areEqual.
     */
    public final ShowEntry extra;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final AbstractParcelable item;
    public final String name;

    public PlayableItem(String name, boolean flagOne, boolean flagTwo, AbstractParcelable item, ShowEntry extra) {
        this.name = name;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.item = item;
        this.extra = extra;
    }

    /**
     * Name and flags always come from source and item always from the argument. Bit 16 of i
     * replaces the given extra with source.extra, and no other bit is read. E.g. copy(src,
     * newItem, null, 16) keeps src.extra, while mask 0 leaves extra null.
     */
    public static PlayableItem copy(PlayableItem source, AbstractParcelable item, ShowEntry extra, int i) {
        String name = source.name;
        boolean flagOne = source.flagOne;
        boolean flagTwo = source.flagTwo;
        if ((i & 16) != 0) {
            extra = source.extra;
        }
        return new PlayableItem(name, flagOne, flagTwo, item, extra);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayableItem)) {
            return false;
        }
        PlayableItem playableItem = (PlayableItem) obj;
        if (!Intrinsics.areEqual(this.name, playableItem.name)) {
            return false;
        }
        if (this.flagOne != playableItem.flagOne) {
            return false;
        }
        if (this.flagTwo != playableItem.flagTwo) {
            return false;
        }
        if (!Intrinsics.areEqual(this.item, playableItem.item)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extra, playableItem.extra)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Chains the fields in base 31, with 1231 or 1237 for each boolean; name and item are
        // dereferenced, so both have to be non-null.
        int i = ((this.flagOne ? 1231 : 1237) + (this.name.hashCode() * 31)) * 31;
        boolean second = this.flagTwo;
        ShowEntry extra = this.extra;
        return ((this.item.hashCode() + (((second ? 1231 : 1237) + i) * 31)) * 31) + (extra == null ? 0 : extra.hashCode());
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
        parcel.writeInt(this.flagOne ? 1 : 0);
        parcel.writeInt(this.flagTwo ? 1 : 0);
        // item and extra follow the name and the two 1/0 flag ints; a reader has to take them back
        // in this order.
        parcel.writeParcelable(this.item, flags);
        parcel.writeParcelable(this.extra, flags);
    }
}
