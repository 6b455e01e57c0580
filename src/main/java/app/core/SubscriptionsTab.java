/*
 * Parcelable page request with no fields. Writing to a parcel stores only the int 1, CREATOR comes
 * from CreatorFactory24, and INSTANCE is the shared value.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Singleton tab. getId and createTabInfo both use "subscriptions", so change them together.
 */
public final class SubscriptionsTab implements PageRequest {
    public static final SubscriptionsTab INSTANCE;
    public static final Parcelable.Creator<SubscriptionsTab> CREATOR;
    static {
        INSTANCE = new SubscriptionsTab();

        CREATOR = new CreatorFactory24(29);
        
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getId() {
        return "subscriptions";
    }

    @Override
    public TabInfo createTabInfo() {
        // A new TabInfo is built on each call rather than kept.
        return new TabInfo("subscriptions");
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(1);
    }

}
