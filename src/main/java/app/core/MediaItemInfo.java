/*
 * Immutable description of one media item: a UUID, display text, a content Uri, an optional MIME
 * type, and local and encrypted flags. It implements ArtworkState and can cross Android Parcel
 * boundaries, with writeToParcel flattening it and CREATOR rebuilding it. Equality and hashing
 * cover all eight fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

public final class MediaItemInfo implements ArtworkState {
    /**
     * The creator must read the fields in exactly the order writeToParcel writes them: uuid,
     * title, subtitle, description, uri, mimeType, then the two flags.
     */
    public static final Parcelable.Creator<MediaItemInfo> CREATOR = new CreatorFactory27(25);
    public final UUID uuid;
    public final String title;
    public final String subtitle;
    public final String description;
    public final Uri uri;
    public final String mimeType;
    public final boolean isLocal;
    public final boolean isEncrypted;

    public MediaItemInfo(UUID uuid, String title, String subtitle, String description, Uri uri, String mimeType, boolean isLocal, boolean isEncrypted) {
        this.uuid = uuid;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.uri = uri;
        this.mimeType = mimeType;
        this.isLocal = isLocal;
        this.isEncrypted = isEncrypted;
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
        if (!(obj instanceof MediaItemInfo)) {
            return false;
        }
        MediaItemInfo mediaItemInfo = (MediaItemInfo) obj;
        // Intrinsics.areEqual is null-safe equality, so two null strings or two null MIME types
        // compare equal.
        return Intrinsics.areEqual(this.uuid, mediaItemInfo.uuid) && Intrinsics.areEqual(this.title, mediaItemInfo.title) && Intrinsics.areEqual(this.subtitle, mediaItemInfo.subtitle) && Intrinsics.areEqual(this.description, mediaItemInfo.description) && Intrinsics.areEqual(this.uri, mediaItemInfo.uri) && Intrinsics.areEqual(this.mimeType, mediaItemInfo.mimeType) && this.isLocal == mediaItemInfo.isLocal && this.isEncrypted == mediaItemInfo.isEncrypted;
    }

    @Override
    public final int hashCode() {
        // uuid and uri are dereferenced directly, so both must be non-null. A null mimeType
        // contributes 0, and the flags use 1231 and 1237 as Boolean.hashCode does.
        int iHashCode = ((((this.uri.hashCode() + MiscHelpers.hashString(this.description, MiscHelpers.hashString(this.subtitle, MiscHelpers.hashString(this.title, this.uuid.hashCode() * 31, 31), 31), 31)) * 31) + (this.mimeType == null ? 0 : this.mimeType.hashCode())) * 31) + (this.isLocal ? 1231 : 1237);
        return (iHashCode * 31) + (this.isEncrypted ? 1231 : 1237);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeSerializable(this.uuid);
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.description);
        parcel.writeParcelable(this.uri, i);
        parcel.writeString(this.mimeType);
        // Booleans are written as ints, 1 for true and 0 for false.
        parcel.writeInt(this.isLocal ? 1 : 0);
        parcel.writeInt(this.isEncrypted ? 1 : 0);
    }
}
