/*
 * Stateless singleton marker implementing PreviewMode, parcelled as a single int. Every Teaser
 * compares equal to every other and shares one constant hash, so equals and hashCode stay
 * consistent.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class Teaser implements PreviewMode {
    public static final Teaser INSTANCE = new Teaser();
    public static final Parcelable.Creator<Teaser> CREATOR = new CreatorFactory24Error(6);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        return obj instanceof Teaser;
    }

    @Override
    public final int hashCode() {
        return -339943441;
    }

    @Override
    public final String toString() {
        return "Teaser";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes 1 whatever the flags are; the describeContents value of 0 declares that the
        // parcel holds no file descriptors.
        parcel.writeInt(1);
    }
}
