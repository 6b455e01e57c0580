package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** The Parcelable.Creator that ItemSelection names (kind 3): reads its fields back in the order its writeToParcel writes them. */
public final class ItemParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ItemParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        if (this.kind == 3) {
            return new ItemSelection(parcel.readString(), SubscriberStat.CREATOR.createFromParcel(parcel), parcel.readInt() != 0);
        }
        // The other kinds' classes (PlayableItem, kind 7) are in no compiled file.
        throw new IllegalArgumentException("ItemParcelCreator kind " + this.kind);
    }

    @Override
    public final Object[] newArray(int size) {
        if (this.kind == 3) {
            return new ItemSelection[size];
        }
        throw new IllegalArgumentException("ItemParcelCreator kind " + this.kind);
    }
}
