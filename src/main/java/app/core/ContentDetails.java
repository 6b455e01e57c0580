/*
 * Holds the details of one content item as an immutable value that can be passed between Android
 * components as a Parcelable and resolved as a link through Linkable. The constructor copies its
 * arguments, sets the route to a constant string and reuses the id as the uri. The route and uri
 * getters return those stored values, while linkTarget and pageIdentifier hand this object to
 * LinkableDefaults. Equality, hashing and writeToParcel all cover the same eleven values: the id,
 * five text fields and five flags.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ContentDetails implements Linkable, Parcelable {

    public static final Parcelable.Creator<ContentDetails> CREATOR = new ModelCreator(21);
    public final String id;
    /**
     * Not a constructor argument: it is copied from id, so uri and id always hold the same
     * reference.
     */
    public final String uri;
    public final String title;
    public final String subtitle;
    public final String description;
    public final String imageUrl;
    public final String thumbnailUrl;
    public final boolean explicit;
    public final boolean downloaded;
    public final boolean saved;
    public final boolean playable;
    public final boolean hidden;
    /**
     * Every instance gets the same constant, assigned in the constructor.
     */
    public final String route;

    public ContentDetails(
            String id,
            String title,
            String subtitle,
            String description,
            String imageUrl,
            String thumbnailUrl,
            boolean explicit,
            boolean downloaded,
            boolean isSaved,
            boolean playable,
            boolean hidden) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.imageUrl = imageUrl;
        this.thumbnailUrl = thumbnailUrl;
        this.explicit = explicit;
        this.downloaded = downloaded;
        this.saved = isSaved;
        this.playable = playable;
        this.hidden = hidden;
        PageIdentifier pageIdentifier = PageIdentifier.AAA_CON;
        this.route = "s4p/podcast/episode/additional-details";
        // Because uri comes from id and route is constant, equals, hashCode and writeToParcel can
        // leave both out without losing anything that tells two instances apart.
        this.uri = id;
    }

    @Override // app.core.Linkable
    public final LinkTarget linkTarget() {
        return LinkableDefaults.linkTarget(this);
    }

    @Override // app.core.Linkable
    public final PageIdentifier pageIdentifier() {
        return LinkableDefaults.pageIdentifier(this);
    }

    @Override // app.core.Linkable
    public final String route() {
        return this.route;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // app.core.Linkable
    public final String uri() {
        return this.uri;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ContentDetails)) {
                return false;
            }
            ContentDetails contentModel = (ContentDetails) obj;
            if (!Intrinsics.areEqual(this.id, contentModel.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, contentModel.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.subtitle, contentModel.subtitle)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.description, contentModel.description)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.imageUrl, contentModel.imageUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.thumbnailUrl, contentModel.thumbnailUrl)) {
                return false;
            }
            if (this.explicit != contentModel.explicit) {
                return false;
            }
            if (this.downloaded != contentModel.downloaded) {
                return false;
            }
            if (this.saved != contentModel.saved) {
                return false;
            }
            if (this.playable != contentModel.playable) {
                return false;
            }
            if (this.hidden != contentModel.hidden) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // id must be non-null because its hashCode is called directly. The two URL fields fall
        // back to 0 when null.
        int hashString = this.id.hashCode() * 31;
        // After each step the running value is multiplied by 31. Each flag then adds 1231 when
        // true and 1237 when false, as Boolean.hashCode does. For example, an accumulator h
        // followed by hidden false gives h*31+1237.
        return ((((((((((((MiscHelpers.hashString(
                                                        this.description,
                                                MiscHelpers.hashString(
                                                        this.subtitle,
                                                        MiscHelpers.hashString(
                                                                this.title, hashString, 31),
                                                        31),
                                                31)
                                + (this.imageUrl == null
                                ? 0
                                : this.imageUrl.hashCode()))
                        * 31)
                        + (this.thumbnailUrl != null ? this.thumbnailUrl.hashCode() : 0))
                        * 31)
                        + (this.explicit ? 1231 : 1237))
                        * 31)
                        + (this.downloaded ? 1231 : 1237))
                        * 31)
                        + (this.saved ? 1231 : 1237))
                        * 31)
                        + (this.playable ? 1231 : 1237))
                        * 31)
                + (this.hidden ? 1231 : 1237);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes the values in constructor-parameter order. A Parcel carries no field names, so
        // whatever reads through CREATOR must consume them in exactly this order.
        parcel.writeString(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.description);
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.thumbnailUrl);
        // Each flag is written as one int, 1 for true and 0 for false.
        parcel.writeInt(this.explicit ? 1 : 0);
        parcel.writeInt(this.downloaded ? 1 : 0);
        parcel.writeInt(this.saved ? 1 : 0);
        parcel.writeInt(this.playable ? 1 : 0);
        parcel.writeInt(this.hidden ? 1 : 0);
    }
}
