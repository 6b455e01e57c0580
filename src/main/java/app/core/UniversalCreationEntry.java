/*
 * Singleton linkable page entry with a fixed path and URI. Its view model and source type come
 * from UiHelpers6 lookups on this instance. It carries no state, so parceling writes only an int 1
 * and describeContents returns 0.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class UniversalCreationEntry implements Linkable {
    public static final UniversalCreationEntry INSTANCE = new UniversalCreationEntry();
    public static final String PATH;
    public static final String URI;

    public static final Parcelable.Creator<UniversalCreationEntry> CREATOR;

    static {
        PageIdentifier sourceType = PageIdentifier.AAA_CON;
        PATH = "s4p/universal-creation";
        URI = "spotify:s4p:universal-creation";
        CREATOR = new CreatorFactory(16);
    }

    @Override // app.core.Linkable
    public ViewState getViewModel() {
        return UiHelpers6.readFromBundle(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override // app.core.Linkable
    public PageIdentifier getSourceType() {
        return UiHelpers6.fromKey(this);
    }

    @Override
    public String getPath() {
        return PATH;
    }

    @Override
    public String getUri() {
        return URI;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(1);
    }
}
