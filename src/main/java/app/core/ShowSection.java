/*
 * Parcelable group of items for one content type. Equality needs the same type reference and equal
 * item lists, and the hash combines both. The parcel form is the type, then the item count, then
 * each item's own parcel form. A reader must consume them in that order.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

public final class ShowSection implements Parcelable {
    public final ContentType show;
    public final ArrayList items;
    public static final Parcelable.Creator<ShowSection> CREATOR = new ParcelCreatorSet(19);

    public ShowSection(ContentType contentType, ArrayList arrayList) {
        this.show = contentType;
        this.items = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ShowSection) {
            ShowSection showSection = (ShowSection) obj;
            if (this.show == showSection.show && this.items.equals(showSection.items)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // For example, a show hash of 2 and an items hash of 5 give 5 + 2 * 31 = 67.
        return this.items.hashCode() + (this.show.hashCode() * 31);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.show, flags);
        ArrayList arrayList = this.items;
        // The count comes before the items, so a reader knows how many to read back.
        dest.writeInt(arrayList.size());
        Iterator it = arrayList.iterator();
        // Every element must be a ShowItem, or the cast below throws.
        while (it.hasNext()) {
            ((ShowItem) it.next()).writeToParcel(dest, flags);
        }
    }
}
