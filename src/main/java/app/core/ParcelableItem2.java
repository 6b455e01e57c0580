/*
 * Parcelable holding a name, an enabled flag and an Icon2 payload. writeToParcel writes the name,
 * then the flag as an int, then the payload with the same flags, so reading code must use that
 * order.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableItem2 implements Parcelable {
    public static final Parcelable.Creator<ParcelableItem2> CREATOR = new ModelCreator(3);
    public final boolean enabled;
    public final String name;
    public final Icon2 payload;

    @Override
    public final int describeContents() {
        return 0;
    }

    public ParcelableItem2(String name, boolean enabled, Icon2 payload) {
        this.name = name;
        this.enabled = enabled;
        this.payload = payload;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
        int i = 1;
        // Parcel has no boolean write here, so true is stored as 1 and false as 0.
        if (!this.enabled) {
            i = 0;
        }
        parcel.writeInt(i);
        parcel.writeParcelable(this.payload, flags);
    }
}
