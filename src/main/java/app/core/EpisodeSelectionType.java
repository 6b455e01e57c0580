package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What an episode selection is made for (the "selection-type" argument of the selection page):
 * clips, a clip's result, or a poll. Parcelled by name.
 */
public enum EpisodeSelectionType implements Parcelable {
    CLIPS,
    CLIPS_RESULT,
    POLL;

    public static final Parcelable.Creator<EpisodeSelectionType> CREATOR = new Parcelable.Creator<EpisodeSelectionType>() {
        @Override
        public EpisodeSelectionType createFromParcel(Parcel parcel) {
            return EpisodeSelectionType.valueOf(parcel.readString());
        }

        @Override
        public EpisodeSelectionType[] newArray(int size) {
            return new EpisodeSelectionType[size];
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
