/*
 * Provides the single "CommentsTab" page request as a parcelable singleton. The id returned by
 * getId and the TabInfo built by createTabInfo share that string.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class CommentsTab implements PageRequest {
    public static final CommentsTab INSTANCE;
    public static final Parcelable.Creator<CommentsTab> CREATOR;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getId() {
        return "CommentsTab";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The tab carries no fields, so only a constant int is written.
        dest.writeInt(1);
    }

    static {
        CommentsTab tab = new CommentsTab();
        INSTANCE = tab;
        CREATOR = new CreatorFactory24Error(28);
    }

    @Override
    public TabInfo createTabInfo() {
        return new TabInfo("CommentsTab");
    }
}
