/*
 * Parcelable value of a name, an explicit flag and artwork, compared and hashed on all three
 * fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class PlayableItem3 implements Parcelable {
    public static final Parcelable.Creator<PlayableItem3> CREATOR = new ParcelCreator8(1);
    public final Icon2 artwork;
    public final boolean explicit;
    public final String name;

    public PlayableItem3(String name, boolean explicit, Icon2 artwork) {
        this.name = name;
        this.explicit = explicit;
        this.artwork = artwork;
    }

    /**
     * Returning 0 declares no file descriptors in the parcel.
     */
    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayableItem3)) {
            return false;
        }
        PlayableItem3 playableItem3 = (PlayableItem3) obj;
        return Intrinsics.areEqual(this.name, playableItem3.name) && this.explicit == playableItem3.explicit && Intrinsics.areEqual(this.artwork, playableItem3.artwork);
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are what Boolean.hashCode gives for true and false; name and artwork must
        // be non-null here.
        return this.artwork.hashCode() + (((this.name.hashCode() * 31) + (this.explicit ? 1231 : 1237)) * 31);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.name);
        // The flag is written as 1 or 0 between name and artwork; reading must follow the same
        // order.
        parcel.writeInt(this.explicit ? 1 : 0);
        parcel.writeParcelable(this.artwork, i);
    }
}
