/*
 * Parcelable value for an upload request: the account payload, title, description, privacy flag
 * and url, compared field by field. writeToParcel writes account, title, description, isPrivate as
 * 0 or 1, then url. CREATOR must read them back in that same order, because a Parcel is read
 * sequentially.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class UploadRequest2 implements Parcelable {

    public static final Parcelable.Creator<UploadRequest2> CREATOR = new CreatorFactory(27);
    public final EventPayload account;
    public final String title;
    public final String description;
    public final boolean isPrivate;
    public final String url;

    public UploadRequest2(EventPayload accountName, String title, String description, boolean isPrivate, String url) {
        this.account = accountName;
        this.title = title;
        this.description = description;
        this.isPrivate = isPrivate;
        this.url = url;
    }

    @Override
    public final int describeContents() {
        // Returning 0 declares no special objects, such as file descriptors, in the parcel.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof UploadRequest2)) return false;
        UploadRequest2 other = (UploadRequest2) obj;
        if (!Intrinsics.areEqual(
            this.account,
            other.account)) return false;
        if (!Intrinsics.areEqual(this.title, other.title)) return false;
        if (!Intrinsics.areEqual(this.description, other.description))
            return false;
        if (this.isPrivate != other.isPrivate)
            return false;
        return Intrinsics.areEqual(this.url, other.url);
    }

    @Override
    public final int hashCode() {
        // account and url are dereferenced directly, so hashCode expects them non-null. title and
        // description each go through MiscHelpers.hashString with the running hash and 31.
        int hash = this.account.hashCode() * 31;
        int titleHash = MiscHelpers.hashString(this.title, hash, 31);
        int descriptionHash = MiscHelpers.hashString(this.description, titleHash, 31);
        // 1231 for true and 1237 for false match Boolean.hashCode. Example: descriptionHash 5,
        // private, url "a" (97) gives (5+1231)*31+97 = 38413.
        int isPrivateHash = ((descriptionHash + (this.isPrivate ? 1231 : 1237)) * 31) + this.url.hashCode();
        return isPrivateHash;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.account, flags);
        dest.writeString(this.title);
        dest.writeString(this.description);
        // The flag is written as an int, 1 for true and 0 for false.
        dest.writeInt(this.isPrivate ? 1 : 0);
        dest.writeString(this.url);
    }
}
