/*
 * Stateless blocked-state value with a shared INSTANCE. Any two UserBlocked objects are equal and
 * share one fixed hash code. Parcelling writes only the int 1, since the type carries no fields.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class UserBlocked implements BlockedState {

    public static final UserBlocked INSTANCE = new UserBlocked();
    public static final Parcelable.Creator<UserBlocked> CREATOR = new CreatorFactory24Error(19);

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof UserBlocked;
    }

    public final int hashCode() {
        return -1336378174;
    }

    public final String toString() {
        return "UserBlocked";
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(1);
    }
}
