package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A page request for the "clips" section. Its id and tab info are fixed.
 */
public final class ClipsSection implements PageRequest {
    public static final ClipsSection INSTANCE = new ClipsSection();
    public static final Parcelable.Creator<ClipsSection> CREATOR = new ParcelCreatorFactory(24);

    @Override
    public final String getId() {
        return "clips";
    }

    @Override
    public final TabInfo createTabInfo() {
        return new TabInfo("clips");
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int i) {
        // The object has no fields, so only a fixed 1 is written.
        dest.writeInt(1);
    }
}
