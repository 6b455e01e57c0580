package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What an episode selection is made for (the "selection-type" argument of the selection page):
 * clips, a clip's result, or a poll. Parcelled by name.
 */
public enum NavigationTab implements Parcelable {
    CLIPS,
    CLIPS_RESULT,
    POLL;

    public static final Parcelable.Creator<NavigationTab> CREATOR = new Parcelable.Creator<NavigationTab>() {
        @Override
        public NavigationTab createFromParcel(Parcel parcel) {
            return NavigationTab.valueOf(parcel.readString());
        }

        @Override
        public NavigationTab[] newArray(int size) {
            return new NavigationTab[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name());
    }
}
