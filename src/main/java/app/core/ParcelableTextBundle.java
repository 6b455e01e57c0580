/*
 * Parcelable record of five nullable strings. Parceling writes them in the fixed order title,
 * artist, album, url, imageUrl, so whatever reads the parcel back has to consume them in that same
 * order. Equality compares all five fields and accepts nulls. The hash combines the same fields
 * with the usual 31-multiplier scheme, so equal bundles hash alike.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableTextBundle implements ClipRef {
    public static final Parcelable.Creator<ParcelableTextBundle> CREATOR = new MultiParcelCreator(22);

    public final String title;
    public final String artist;
    public final String album;
    public final String url;
    public final String imageUrl;

    public ParcelableTextBundle(String title, String artist, String album, String url, String imageUrl) {
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.url = url;
        this.imageUrl = imageUrl;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Changing this write order without changing the reading side would shift every field
        // after the change.
        parcel.writeString(this.title);
        parcel.writeString(this.artist);
        parcel.writeString(this.album);
        parcel.writeString(this.url);
        parcel.writeString(this.imageUrl);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ParcelableTextBundle)) return false;
        ParcelableTextBundle other = (ParcelableTextBundle) o;
        // Any field that differs, including null against non-null, makes the bundles unequal.
        return Intrinsics.areEqual(this.title, other.title)
            && Intrinsics.areEqual(this.artist, other.artist)
            && Intrinsics.areEqual(this.album, other.album)
            && Intrinsics.areEqual(this.url, other.url)
            && Intrinsics.areEqual(this.imageUrl, other.imageUrl);
    }

    @Override
    public final int hashCode() {
        int titleHash = this.title == null ? 0 : this.title.hashCode();
        int artistHash = this.artist == null ? 0 : this.artist.hashCode();
        int albumHash = this.album == null ? 0 : this.album.hashCode();
        int urlHash = this.url == null ? 0 : this.url.hashCode();
        int imageUrlHash = this.imageUrl == null ? 0 : this.imageUrl.hashCode();
        // A null field contributes 0. With only title set to hash h, the result is h * 31^4; with
        // all fields null, the result is 0.
        return (((((((titleHash * 31) + artistHash) * 31) + albumHash) * 31) + urlHash) * 31) + imageUrlHash;
    }
}
