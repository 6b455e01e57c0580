/*
 * Parcelable value holding a title, an explicit flag and an Icon2 image. writeToParcel writes them
 * in that order, the boolean as 1 or 0, so any reader must consume them in the same order.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class PlaybackItem implements Parcelable {
    public static final Parcelable.Creator<PlaybackItem> CREATOR = new ModelCreator2(19);
    public final String title;
    public final boolean explicit;
    public final Icon2 image;

    public PlaybackItem(String title, boolean explicit, Icon2 image) {
        this.title = title;
        this.explicit = explicit;
        this.image = image;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.title);
        parcel.writeInt(this.explicit ? 1 : 0);
        parcel.writeParcelable(this.image, flags);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaybackItem)) {
            return false;
        }
        PlaybackItem otherItem = (PlaybackItem) other;
        return Intrinsics.areEqual(this.title, otherItem.title) &&
                this.explicit == otherItem.explicit &&
                Intrinsics.areEqual(this.image, otherItem.image);
    }

    @Override
    public final int hashCode() {
        int result = this.title.hashCode();
        // Combines title, explicit and image with factor 31, using Boolean's 1231 and 1237. For
        // example, a title hash of 10 with explicit true gives (10·31 + 1231)·31 = 47771, plus the
        // image hash. A null title or image throws here, although equals accepts nulls.
        return this.image.hashCode() + (((result * 31) + (this.explicit ? 1231 : 1237)) * 31);
    }
}
