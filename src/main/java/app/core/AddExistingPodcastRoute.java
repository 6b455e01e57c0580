/*
 * Describes a linkable route whose only varying state is a boolean flag. The path and URI are
 * fixed strings set in the constructor, and the page scope and page id are computed by UiHelpers6
 * from this route. The route is parcelled as that single flag.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class AddExistingPodcastRoute implements Linkable {
    public static final Parcelable.Creator<AddExistingPodcastRoute> CREATOR;
    public final String path;
    public final String uri;
    public final boolean flag;

    public AddExistingPodcastRoute(boolean z) {
        this.flag = z;
        PageIdentifier pageIdentifier = PageIdentifier.AAA_CON;
        this.path = "s4p/claim-podcast/add-existing-podcast";
        this.uri = "spotify:s4p:add-existing-podcast";
    }

    @Override // app.core.Linkable
    public final PageScope getPageScope() {
        return UiHelpers6.readFromBundle(this);
    }

    @Override // app.core.Linkable
    public final PageIdentifier getPageId() {
        return UiHelpers6.fromKey(this);
    }

    @Override // app.core.Linkable
    public final String getPath() {
        return this.path;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // app.core.Linkable
    public final String getUri() {
        return this.uri;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddExistingPodcastRoute)) {
            return false;
        }
        // Only flag is compared, because path and uri hold the same constants in every instance.
        return this.flag == ((AddExistingPodcastRoute) obj).flag;
    }

    public final int hashCode() {
        // Same values as Boolean.hashCode, so routes that are equal by flag also hash alike.
        return this.flag ? 1231 : 1237;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.flag ? 1 : 0);
    }

    static {
        CREATOR = new ParcelCreator4(12);
    }
}
