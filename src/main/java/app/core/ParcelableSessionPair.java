/*
 * Parcelable pair of a SessionItem and an Icon2. The item writes itself inline and the extras
 * follow as a nested parcelable, so reading must take them back in that same order.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSessionPair implements Parcelable {
    public static final Parcelable.Creator<ParcelableSessionPair> CREATOR = new ModelCreator(26);

    public final SessionItem item;
    public final Icon2 extras;

    public ParcelableSessionPair(SessionItem sessionItem, Icon2 sessionExtras) {
        this.item = sessionItem;
        this.extras = sessionExtras;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The item goes first, with no marker before it. The extras are written after it through
        // writeParcelable.
        this.item.writeToParcel(dest, flags);
        dest.writeParcelable(this.extras, flags);
    }

}
