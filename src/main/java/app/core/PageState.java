/*
 * Parcelable page model holding a list of ShowSection items, a label, a ContentType and extra
 * state. Equality and hashing cover all four fields. copy can replace config and extras while
 * keeping items and label. writeToParcel flattens the fields in a fixed order, and the
 * ParcelFactory creator has to read them back in that same order.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;


public final class PageState implements Parcelable {
    public final ArrayList items;
    public final String label;
    public final ContentType config;
    public final ParcelableState3 extras;

    public static final Parcelable.Creator<PageState> CREATOR = new ParcelFactory(25);

    public PageState(ArrayList items, String str, ContentType pagecontenttype, ParcelableState3 parcelablestate3) {
        this.items = items;
        label = str;
        config = pagecontenttype;
        extras = parcelablestate3;
    }

    /**
     * Bit 4 of i2 keeps the old config and bit 8 keeps the old extras; otherwise the passed values
     * are used. Example: i2 = 4 with new extras keeps config and swaps extras only. items and
     * label are always carried over, and the same list reference is shared, not copied.
     */
    public static PageState copy(PageState pagestate, ContentType pagecontenttype, ParcelableState3 parcelablestate3, int i2) {
        ArrayList arrayList = pagestate.items;
        String str = pagestate.label;
        if ((i2 & 4) != 0) {
            pagecontenttype = pagestate.config;
        }
        if ((i2 & 8) != 0) {
            parcelablestate3 = pagestate.extras;
        }
        pagestate.getClass();
        return new PageState(arrayList, str, pagecontenttype, parcelablestate3);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageState)) {
            return false;
        }
        PageState pageState = (PageState) obj;
        return this.items.equals(pageState.items) && Intrinsics.areEqual(this.label, pageState.label) && this.config == pageState.config && Intrinsics.areEqual(this.extras, pageState.extras);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int h = this.items.hashCode() * 31;
        int hStringAndMultiply = MiscHelpers.hashString(this.label, h, 31);
        return this.extras.hashCode() + ((hStringAndMultiply + this.config.hashCode()) * 31);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        ArrayList arrayList = this.items;
        // Writes the count first so the reader knows how many sections follow; each element must
        // be a ShowSection or the cast fails.
        parcel.writeInt(arrayList.size());
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((ShowSection) it.next()).writeToParcel(parcel, i);
        }
        parcel.writeString(this.label);
        parcel.writeParcelable(this.config, i);
        this.extras.writeToParcel(parcel, i);
    }
}
