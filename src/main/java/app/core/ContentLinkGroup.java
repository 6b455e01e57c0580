/*
 * Parcelable value object for a titled group of links with an image uri, compared on all five
 * fields. writeToParcel emits the four strings in order, then the link count, then each link
 * through its own writeToParcel. Reading the parcel back has to follow that same order and count.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

public final class ContentLinkGroup extends AbstractParcelable2 {
    public static final Parcelable.Creator<ContentLinkGroup> CREATOR = new CreatorFactory24(4);
    public final String id;
    public final String title;
    public final String subtitle;
    public final String imageUri;
    public final ArrayList links;

    public ContentLinkGroup(String id, String title, String subtitle, String imageUri, ArrayList links) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.imageUri = imageUri;
        this.links = links;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentLinkGroup)) {
            return false;
        }
        ContentLinkGroup contentLinkGroup = (ContentLinkGroup) obj;
        // The strings are compared null-safely through areEqual, but links is compared with equals
        // directly, so links must be non-null here.
        if (Intrinsics.areEqual(this.id, contentLinkGroup.id) && Intrinsics.areEqual(this.title, contentLinkGroup.title) && Intrinsics.areEqual(this.subtitle, contentLinkGroup.subtitle) && Intrinsics.areEqual(this.imageUri, contentLinkGroup.imageUri) && this.links.equals(contentLinkGroup.links)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // id's hash times 31 seeds a chain of MiscHelpers.hashString calls over title, subtitle
        // and imageUri, each with multiplier 31, and the links hash is added at the end; id must
        // be non-null.
        int stringify = MiscHelpers.hashString(this.subtitle, MiscHelpers.hashString(this.title, this.id.hashCode() * 31, 31), 31);
        return this.links.hashCode() + MiscHelpers.hashString(this.imageUri, stringify, 31);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.imageUri);
        ArrayList arrayList = this.links;
        // The size goes before the elements so a reader knows how many links follow; every element
        // must be a ParcelableItem or the cast below throws ClassCastException.
        parcel.writeInt(arrayList.size());
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((ParcelableItem) it.next()).writeToParcel(parcel, i);
        }
    }
}
