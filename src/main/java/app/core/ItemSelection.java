/*
 * Parcelable value holding a title, a SubscriberStat type and a visibility flag, with field-wise
 * equality and hashing. writeToParcel writes instances and the shared CREATOR reads them back, so
 * both must agree on field order.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ItemSelection implements Parcelable {
    /**
     * It must read title, then type, then visible as an int, the order writeToParcel uses.
     */
    public static final Parcelable.Creator<ItemSelection> CREATOR = new ItemParcelCreator(3);
    public final String title;
    public final SubscriberStat type;
    public final boolean visible;

    public ItemSelection(String title, SubscriberStat type, boolean visible) {
        this.title = title;
        this.type = type;
        this.visible = visible;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemSelection)) {
            return false;
        }
        ItemSelection other = (ItemSelection) obj;
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        // The type is compared by reference.
        if (this.type != other.type) {
            return false;
        }
        if (this.visible == other.visible) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the constants Boolean.hashCode uses. Title and type must be non-null
        // for hashing, even though equals accepts a null title.
        return (((this.type.hashCode() + (this.title.hashCode() * 31)) * 31) + (this.visible ? 1231 : 1237));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.title);
        this.type.writeToParcel(parcel, flags);
        // The boolean is stored as 1 or 0.
        parcel.writeInt(this.visible ? 1 : 0);
    }
}
