/*
 * Provides the single "audience" page request as a parcelable singleton. The id returned by getId
 * and the TabInfo built by createTabInfo use the same "audience" string.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class AudienceTab implements PageRequest {
    public static final AudienceTab INSTANCE;
    public static final Parcelable.Creator<AudienceTab> CREATOR;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getId() {
        return "audience";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The tab carries no fields, so only a constant int goes into the parcel.
        dest.writeInt(1);
    }

    static {
        AudienceTab tab = new AudienceTab();
        INSTANCE = tab;
        CREATOR = new ParcelCreatorHolder(10);
    }

    @Override
    public TabInfo createTabInfo() {
        return new TabInfo("audience");
    }
}
