/*
 * Parcelable wrapper around an int state code, equal and hashed by that code alone. When written,
 * codes 1 to 4 are stored as the names LOCKED, PLAYING, PAUSED and LOADING rather than as numbers.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class PlayerState extends PlayerStateBase {
    public static final Parcelable.Creator<PlayerState> CREATOR = new StateParcelCreator(11);
    public final int state;

    @Override // app.core.PlayerStateBase, android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public PlayerState(int state) {
        this.state = state;
    }

    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof PlayerState) && this.state == ((PlayerState) obj).state);
    }

    public int hashCode() {
        return Strings2.hashInt(this.state);
    }

    @Override // app.core.PlayerStateBase, android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        int value = this.state;
        String name;
        if (value == 1) {
            name = "LOCKED";
        } else if (value == 2) {
            name = "PLAYING";
        } else if (value == 3) {
            name = "PAUSED";
        } else if (value == 4) {
            name = "LOADING";
        } else {
            // Any code outside 1 to 4 reaches throw null, which raises NullPointerException, so
            // writing such a state fails before any string is written.
            throw null;
        }
        parcel.writeString(name);
    }
}
