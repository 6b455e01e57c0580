/*
 * Parcelable singleton idle state with no fields. Every IdleState3 counts as equal to every other
 * and prints as "Idle".
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class IdleState3 implements ParcelableItem {

    public static final IdleState3 INSTANCE = new IdleState3();

    public static final Parcelable.Creator<IdleState3> CREATOR = new ParcelCreator(19);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any IdleState3 instance equals any other, which matches the constant hashCode.
        if (this != obj) {
            if (obj instanceof IdleState3) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return 1740128461;

    }

    @Override
    public final String toString() {
        return "Idle";

    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes one int and nothing else, and ignores flags.
        parcel.writeInt(1);
    }
}
